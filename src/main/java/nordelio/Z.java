/*
 * Creates a Java peer for a managed .NET type and registers it with an empty method list, so no
 * Java call reaches managed code through it. Apart from activation in the constructor, it only
 * holds references in refList on the runtime's behalf.
 */
package nordelio;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Z implements IGCUserPeer {
	public static final String __md_methods = "";
	private ArrayList refList;

	// Registers the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.Z, App", Z.class, __md_methods);
	}

	public Z() {
		if (getClass() == Z.class) {
			TypeManager.Activate("q.Z, App", "", this, new Object[0]);
		}
	}

	@Override // mono.android.IGCUserPeer
	public void monodroidAddReference(Object obj) {
		if (this.refList == null) {
			this.refList = new ArrayList();
		}
		this.refList.add(obj);
	}

	@Override // mono.android.IGCUserPeer
	public void monodroidClearReferences() {
		ArrayList arrayList = this.refList;
		if (arrayList != null) {
			arrayList.clear();
		}
	}
}
