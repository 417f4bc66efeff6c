/*
 * Gives a managed .NET type a Java counterpart with no callbacks. The empty method string
 * registers no native methods, so the class only supports activation and the reference list the
 * runtime uses to keep Java objects reachable.
 */
package nordelio;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Yz implements IGCUserPeer {
	public static final String __md_methods = "";
	private ArrayList refList;

	// Registers the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.Yz, App", Yz.class, __md_methods);
	}

	public Yz() {
		if (getClass() == Yz.class) {
			TypeManager.Activate("q.Yz, App", "", this, new Object[0]);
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
