/*
 * Passes companion-device association events to a managed .NET peer. The framework calls the four
 * CompanionDeviceManager.Callback overrides, and each hands its argument unchanged to the matching
 * n_ method bound at class load; the argument is an IntentSender, an AssociationInfo or a failure
 * message. Construction activates the managed peer only for an exact dq instance, and refList
 * holds objects the runtime asks this peer to keep reachable.
 */
package nordelio;

import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class dq extends CompanionDeviceManager.Callback implements IGCUserPeer {
	public static final String __md_methods = "n_onAssociationPending:(Landroid/content/IntentSender;)V:GetOnAssociationPending_Landroid_content_IntentSender_Handler\nn_onAssociationCreated:(Landroid/companion/AssociationInfo;)V:GetOnAssociationCreated_Landroid_companion_AssociationInfo_Handler\nn_onDeviceFound:(Landroid/content/IntentSender;)V:GetOnDeviceFound_Landroid_content_IntentSender_Handler\nn_onFailure:(Ljava/lang/CharSequence;)V:GetOnFailure_Ljava_lang_CharSequence_Handler\n";
	private ArrayList refList;

	// Binds the native callback methods to the managed type in the Mono runtime.
	static {
		// There are four entries, one per override. An override without an entry in
		// __md_methods would leave its native method unbound.
		mono.android.Runtime.register("q.dq, App", dq.class, __md_methods);
	}

	private native void n_onAssociationCreated(AssociationInfo associationInfo);

	private native void n_onAssociationPending(IntentSender intentSender);

	private native void n_onDeviceFound(IntentSender intentSender);

	private native void n_onFailure(CharSequence charSequence);

	public dq() {
		if (getClass() == dq.class) {
			TypeManager.Activate("q.dq, App", "", this, new Object[0]);
		}
	}

	@Override
	public void onAssociationPending(IntentSender intentSender) {
		n_onAssociationPending(intentSender);
	}

	@Override
	public void onAssociationCreated(AssociationInfo associationInfo) {
		n_onAssociationCreated(associationInfo);
	}

	@Override
	public void onDeviceFound(IntentSender intentSender) {
		n_onDeviceFound(intentSender);
	}

	@Override
	public void onFailure(CharSequence charSequence) {
		n_onFailure(charSequence);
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
