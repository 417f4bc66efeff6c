/*
 * Relays Bluetooth HID device callbacks from the Android framework to a managed .NET peer. The
 * static initializer registers the n_ methods with the Mono runtime before any instance exists.
 * Each framework override then passes its arguments unchanged to its native counterpart, so the
 * managed type decides what happens. The constructor activates the managed peer, and refList holds
 * Java objects the runtime asks this peer to keep reachable.
 */
package nordelio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FM_bu extends BluetoothHidDevice.Callback implements IGCUserPeer {
	/**
	 * Each line holds a native method name, its JNI signature and a handler getter. This string
	 * is the one passed to register below.
	 */
	public static final String __md_methods = "n_onConnectionStateChanged:(Landroid/bluetooth/BluetoothDevice;I)V:GetOnConnectionStateChanged_Landroid_bluetooth_BluetoothDevice_IHandler\nn_onAppStatusChanged:(Landroid/bluetooth/BluetoothDevice;Z)V:GetOnAppStatusChanged_Landroid_bluetooth_BluetoothDevice_ZHandler\nn_onGetReport:(Landroid/bluetooth/BluetoothDevice;BBI)V:GetOnGetReport_Landroid_bluetooth_BluetoothDevice_BBIHandler\n";
	private ArrayList refList;

	// Binds the native callback methods to the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.FM+bu, App", FM_bu.class, __md_methods);
	}

	private native void n_onAppStatusChanged(BluetoothDevice bluetoothDevice, boolean registered);

	private native void n_onConnectionStateChanged(BluetoothDevice bluetoothDevice, int state);

	private native void n_onGetReport(BluetoothDevice bluetoothDevice, byte type, byte id, int bufferSize);

	/**
	 * Only an exact FM_bu instance activates "q.FM+bu, App" here. A subclass skips this step and
	 * is left to activate its own managed type.
	 */
	public FM_bu() {
		if (getClass() == FM_bu.class) {
			TypeManager.Activate("q.FM+bu, App", "", this, new Object[0]);
		}
	}

	@Override
	public void onConnectionStateChanged(BluetoothDevice bluetoothDevice, int state) {
		n_onConnectionStateChanged(bluetoothDevice, state);
	}

	@Override
	public void onAppStatusChanged(BluetoothDevice bluetoothDevice, boolean registered) {
		n_onAppStatusChanged(bluetoothDevice, registered);
	}

	@Override
	public void onGetReport(BluetoothDevice bluetoothDevice, byte type, byte id, int bufferSize) {
		n_onGetReport(bluetoothDevice, type, id, bufferSize);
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
