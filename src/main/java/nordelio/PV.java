/*
 * Hosts the app as an Android activity whose lifecycle, key, activity-result and permission
 * callbacks are handled by a managed .NET peer. Each override calls its native method and never
 * the MauiAppCompatActivity version, so any call to the superclass behaviour has to come from the
 * managed side. onKeyDown and onKeyUp return the managed result unchanged, and that value tells
 * Android whether the key was consumed.
 */
package nordelio;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import crc6488302ad6e9e4df1a.MauiAppCompatActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PV extends MauiAppCompatActivity implements IGCUserPeer {
	public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\nn_onKeyUp:(ILandroid/view/KeyEvent;)Z:GetOnKeyUp_ILandroid_view_KeyEvent_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n";
	private ArrayList refList;

	// Binds the native callback methods to the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.PV, App", PV.class, __md_methods);
	}

	private native void n_onActivityResult(int requestCode, int resultCode, Intent intent);

	private native void n_onCreate(Bundle bundle);

	private native void n_onDestroy();

	private native boolean n_onKeyDown(int keyCode, KeyEvent keyEvent);

	private native boolean n_onKeyUp(int keyCode, KeyEvent keyEvent);

	private native void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	/**
	 * The superclass constructor runs first with the layout id. The string "System.Int32,
	 * System.Private.CoreLib" then selects the managed constructor that takes an int, with
	 * contentLayoutId boxed as its argument.
	 */
	public PV(int contentLayoutId) {
		super(contentLayoutId);
		if (getClass() == PV.class) {
			TypeManager.Activate("q.PV, App", "System.Int32, System.Private.CoreLib", this, new Object[]{contentLayoutId});
		}
	}

	/**
	 * Android creates activities through a no-argument constructor, so this path activates the
	 * managed peer with no arguments; a subclass skips activation here.
	 */
	public PV() {
		if (getClass() == PV.class) {
			TypeManager.Activate("q.PV, App", "", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		n_onCreate(bundle);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		return n_onKeyDown(keyCode, keyEvent);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		return n_onKeyUp(keyCode, keyEvent);
	}

	@Override
	public void onDestroy() {
		n_onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		n_onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		n_onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Adds obj to refList so it stays reachable from this Java object. Duplicates are kept, and
	 * the list is emptied only by monodroidClearReferences.
	 */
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
