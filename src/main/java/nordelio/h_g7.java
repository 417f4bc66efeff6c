/*
 * Forwards the outcome of a Bluetooth LE advertising start request to a managed .NET peer. Android
 * reports the result through onStartSuccess with the settings in use or through onStartFailure
 * with an error code. Each is passed unchanged to its native method, which is registered at class
 * load.
 */
package nordelio;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class h_g7 extends AdvertiseCallback implements IGCUserPeer {
	/**
	 * The two entries match the two overrides below and are registered with the runtime.
	 */
	public static final String __md_methods = "n_onStartSuccess:(Landroid/bluetooth/le/AdvertiseSettings;)V:GetOnStartSuccess_Landroid_bluetooth_le_AdvertiseSettings_Handler\nn_onStartFailure:(I)V:GetOnStartFailure_IHandler\n";
	private ArrayList refList;

	// Binds the native callback methods to the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.h+g7, App", h_g7.class, __md_methods);
	}

	private native void n_onStartFailure(int errorCode);

	private native void n_onStartSuccess(AdvertiseSettings advertiseSettings);

	public h_g7() {
		if (getClass() == h_g7.class) {
			TypeManager.Activate("q.h+g7, App", "", this, new Object[0]);
		}
	}

	@Override
	public void onStartSuccess(AdvertiseSettings advertiseSettings) {
		n_onStartSuccess(advertiseSettings);
	}

	@Override
	public void onStartFailure(int errorCode) {
		n_onStartFailure(errorCode);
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
