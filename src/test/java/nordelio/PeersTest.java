/*
 * Checks, through Monodroid.log, that constructing a peer logs one activation with the
 * constructor's managed signature, and that each native callback is logged with its arguments.
 * Callbacks are triggered as their caller would: directly for listeners, through Robolectric
 * shadows for advertising and companion pairing, and through a proxied stack for HID. The last
 * test asserts that an object handed on through IGCUserPeer stays reachable until
 * monodroidClearReferences.
 */
package nordelio;

import static nordelio.Monodroid.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.IBluetoothHidDevice;
import android.bluetooth.IBluetoothHidDeviceCallback;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void billingResponsesReachTheRuntimeCalledInTheBillingClientsRole() {
		// A started activity with a cleared log, so the first expected line is the activation that
		// takes it.
		PV activity = PVTest.started();
		fH withActivity = new fH(activity);
		fH listener = new fH();
		BillingResult result = new BillingResult();
		List<String> products = List.of("premium");

		listener.onBillingSetupFinished(result);
		listener.onBillingServiceDisconnected();
		listener.onProductDetailsResponse(result, products);
		listener.onQueryPurchasesResponse(result, products);
		listener.onAcknowledgePurchaseResponse(result);
		listener.onPurchasesUpdated(result, products);
		// A null list is passed on as it is and is logged as null.
		listener.onPurchasesUpdated(result, null);

		String fH = "q.fH, App";
		// The activity constructor's line gives the managed parameter type q.PV, App and then the
		// activity; List.of renders it just as Activate's deepToString renders a one-element
		// array.
		assertEquals(List.of("activate q.fH, App (q.PV, App) " + List.of(activity), "activate q.fH, App () []",
				call(fH, "n_onBillingSetupFinished", result), call(fH, "n_onBillingServiceDisconnected"),
				call(fH, "n_onProductDetailsResponse", result, products), call(fH, "n_onQueryPurchasesResponse", result, products),
				call(fH, "n_onAcknowledgePurchaseResponse", result), call(fH, "n_onPurchasesUpdated", result, products),
				call(fH, "n_onPurchasesUpdated", result, null)), Monodroid.log());
	}

	@Test
	public void reviewTaskReachesTheRuntimeCalledInPlayCoresRole() {
		FakeReviewManager manager = new FakeReviewManager();
		// The cast picks the ReviewManager overload, logged with the IReviewManager signature; the
		// next line picks the FakeReviewManager one.
		new Od((ReviewManager) manager);
		new Od(manager);
		Od listener = new Od();
		// Task is abstract, so an empty anonymous subclass serves as the completed task.
		Task<Void> completed = new Task<Void>() {
		};

		listener.onComplete(completed);

		assertEquals(List.of("activate q.Od, App (Com.Google.Android.Play.Core.Review.IReviewManager, PlayCore) " + List.of(manager),
				"activate q.Od, App (Com.Google.Android.Play.Core.Review.Testing.FakeReviewManager, PlayCore) " + List.of(manager),
				"activate q.Od, App () []", call("q.Od, App", "n_onComplete", completed)), Monodroid.log());
	}

	@Test
	public void advertisingOutcomesReachTheRuntime() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		AdvertiseSettings settings = new AdvertiseSettings.Builder().build();
		// Forty bytes of manufacturer data exceed the 31-byte legacy advertising payload, so this
		// start fails with ADVERTISE_FAILED_DATA_TOO_LARGE.
		AdvertiseData tooLarge = new AdvertiseData.Builder().addManufacturerData(1, new byte[40]).build();

		adapter.getBluetoothLeAdvertiser().startAdvertising(settings, new AdvertiseData.Builder().build(), new h_g7());
		// Idling the main looper runs any outcome posted to it before the next start, so each
		// outcome's line follows its own activation.
		shadowOf(Looper.getMainLooper()).idle();
		adapter.getBluetoothLeAdvertiser().startAdvertising(settings, tooLarge, new h_g7());
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("activate q.h+g7, App () []", call("q.h+g7, App", "n_onStartSuccess", settings),
				"activate q.h+g7, App () []",
				call("q.h+g7, App", "n_onStartFailure", AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE)), Monodroid.log());
	}

	@Test
	public void hidDeviceCallbacksReachTheRuntime() throws Exception {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice host = adapter.getRemoteDevice("00:11:22:33:44:55");
		// Robolectric has no HID device service: this one plays the Bluetooth stack's part.
		IBluetoothHidDeviceCallback[] app = new IBluetoothHidDeviceCallback[1];
		// Any method other than registerApp is taken to be connect, whose first argument is the
		// device, and the proxy answers it with a connected state through the stored callback.
		IBluetoothHidDevice stack = (IBluetoothHidDevice) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{IBluetoothHidDevice.class}, (proxy, method, args) -> {
					if (method.getName().equals("registerApp")) {
						// The fourth argument of registerApp is the callback the HID device class
						// hands to the stack; keeping it lets the test act as the host later.
						app[0] = (IBluetoothHidDeviceCallback) args[3];
						app[0].onAppStatusChanged(host, true);
					} else {
						app[0].onConnectionStateChanged((BluetoothDevice) args[0], BluetoothProfile.STATE_CONNECTED);
					}
					return true;
				});
		Binder service = new Binder();
		// With the proxy attached as a local interface, IBluetoothHidDevice.Stub.asInterface
		// returns it directly, so no parcel crosses a binder.
		service.attachInterface(stack, IBluetoothHidDevice.Stub.DESCRIPTOR);
		BluetoothHidDevice hid = ReflectionHelpers.callConstructor(BluetoothHidDevice.class,
				ClassParameter.from(Context.class, context), ClassParameter.from(BluetoothAdapter.class, adapter));
		// Hands the binder over so that later calls on hid reach the proxy.
		hid.onServiceConnected(service);
		// Drops whatever connecting the service logged, leaving only what registerApp and the
		// later calls trigger.
		ShadowLog.clear();

		// Runnable::run runs each callback on the calling thread, so the log follows the order of
		// the calls.
		hid.registerApp(new BluetoothHidDeviceAppSdpSettings("pad", "pad", "nordelio", BluetoothHidDevice.SUBCLASS1_COMBO, new byte[0]),
				null, null, Runnable::run, new FM_bu());
		hid.connect(host);
		// In the HID host's role.
		app[0].onGetReport(host, BluetoothHidDevice.REPORT_TYPE_INPUT, (byte) 2, 64);

		// The report id, passed as byte 2, prints as 2, just like the int given to call(), and 64
		// is the buffer size.
		assertEquals(List.of("activate q.FM+bu, App () []", call("q.FM+bu, App", "n_onAppStatusChanged", host, true),
				call("q.FM+bu, App", "n_onConnectionStateChanged", host, BluetoothProfile.STATE_CONNECTED),
				call("q.FM+bu, App", "n_onGetReport", host, BluetoothHidDevice.REPORT_TYPE_INPUT, 2, 64)), Monodroid.log());
	}

	@Test
	public void companionCallbacksReachTheRuntimeCalledInTheCompanionServicesRole() {
		CompanionDeviceManager manager = context.getSystemService(CompanionDeviceManager.class);
		// Robolectric's shadow keeps the callback passed here, and the test then calls it in the
		// companion service's role.
		manager.associate(new AssociationRequest.Builder().build(), Runnable::run, new dq());
		CompanionDeviceManager.Callback callback = shadowOf(manager).getLastAssociationCallback();
		IntentSender chooser = PendingIntent.getActivity(context, 0, new Intent("nordelio.CHOOSE"), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
		// The shadow needs a stored association before getMyAssociations can return one to pass to
		// onAssociationCreated.
		shadowOf(manager).addAssociation("00:11:22:33:44:55");
		AssociationInfo association = manager.getMyAssociations().get(0);
		// A StringBuilder rather than a String, so the CharSequence parameter is logged through
		// its toString, which is the message text.
		CharSequence reason = new StringBuilder("discovery timed out");

		callback.onAssociationPending(chooser);
		callback.onDeviceFound(chooser);
		callback.onAssociationCreated(association);
		callback.onFailure(reason);

		// Android's base onAssociationPending, which the runtime calls, reports onDeviceFound too.
		assertEquals(List.of("activate q.dq, App () []", call("q.dq, App", "n_onAssociationPending", chooser),
				call("q.dq, App", "n_onDeviceFound", chooser), call("q.dq, App", "n_onDeviceFound", chooser), call("q.dq, App", "n_onAssociationCreated", association),
				call("q.dq, App", "n_onFailure", reason)), Monodroid.log());
	}

	@Test
	public void plainPeersActivate() {
		new Yz();
		new Z();

		assertEquals(List.of("activate q.Yz, App () []", "activate q.Z, App () []"), Monodroid.log());
	}

	private static WeakReference<Object> handOn(IGCUserPeer peer) {
		// Once this method returns, only the peer keeps a strong reference, so the weak reference
		// tells whether the peer still holds the object.
		Object held = new Object();
		peer.monodroidAddReference(held);
		return new WeakReference<>(held);
	}

	private static void collect() throws InterruptedException {
		// System.gc is only a request, so several rounds with pauses make a collection likely
		// before the weak reference is checked.
		for (int i = 0; i < 5; i++) {
			System.gc();
			Thread.sleep(20);
		}
	}

	@Test
	public void peersHoldReferencesUntilCleared() throws Exception {
		for (IGCUserPeer peer : new IGCUserPeer[]{new PV(), new fH(), new Od(), new h_g7(), new FM_bu(), new dq(), new Yz(), new Z()}) {
			// Clearing first starts from an empty set, so only the object handed on below is in
			// question.
			peer.monodroidClearReferences();
			WeakReference<Object> held = handOn(peer);
			collect();
			assertNotNull(peer.getClass().getName(), held.get());

			peer.monodroidClearReferences();
			collect();
			assertNull(peer.getClass().getName(), held.get());
		}
	}
}
