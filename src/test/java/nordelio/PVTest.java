/*
 * Drives PV through Robolectric and checks, via Monodroid.log, which activations and native
 * callbacks reach the runtime log and in what order. Tests that need a quiet log start from
 * started(). Expected lines are either written out or built with Monodroid.call, whose list text
 * matches Arrays.deepToString for non-array arguments.
 */
package nordelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PVTest {
	@Test
	public void launcherActivityStartsThroughTheRuntime() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(PV.class.getName(), launch.getComponent().getClassName());

		// setup() runs create, start, post-create, resume and visible in turn, so a full launch
		// has been logged by the time it returns.
		ActivityController<PV> controller = Robolectric.buildActivity(PV.class, launch).setup();

		assertTrue(controller.get().isResumed());
		// Activation comes first, then n_onCreate with a null bundle since nothing was saved;
		// start and resume add no lines.
		assertEquals(List.of("activate q.PV, App () []", "q.PV, App n_onCreate [null]"), Monodroid.log());
	}

	@Test
	public void layoutConstructorActivatesWithItsId() {
		// Without a controller only the activation is logged, carrying the int overload's managed
		// signature and its argument.
		new PV(7);

		assertEquals(List.of("activate q.PV, App (System.Int32, System.Private.CoreLib) [7]"), Monodroid.log());
	}

	// A started PV, with the log of its start cleared.
	static PV started() {
		// Clearing drops the activation and n_onCreate lines that setup wrote.
		PV activity = Robolectric.buildActivity(PV.class).setup().get();
		ShadowLog.clear();
		return activity;
	}

	@Test
	public void keysReachTheRuntimeAndItsVerdictIsReturned() {
		PV activity = started();
		KeyEvent backDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		KeyEvent otherDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);

		// The result is what the base Activity.onKeyDown returns after Runtime.invoke logs the
		// call: true for Back, which that base starts tracking, and false for A.
		assertTrue(activity.dispatchKeyEvent(backDown));
		activity.dispatchKeyEvent(backUp);
		assertFalse(activity.dispatchKeyEvent(otherDown));

		// Android marks the events it tracks, so their flags are left out.
		List<String> log = Monodroid.log();
		assertEquals(3, log.size());
		// Keycode 4 is KEYCODE_BACK and 29 is KEYCODE_A; each shows once as the int argument and
		// again inside the event's own text.
		assertTrue(log.get(0).startsWith("q.PV, App n_onKeyDown [4, KeyEvent { action=ACTION_DOWN, keyCode=4,"));
		assertTrue(log.get(1).startsWith("q.PV, App n_onKeyUp [4, KeyEvent { action=ACTION_UP, keyCode=4,"));
		assertTrue(log.get(2).startsWith("q.PV, App n_onKeyDown [29, KeyEvent { action=ACTION_DOWN, keyCode=29,"));
	}

	@Test
	public void activityResultReachesTheRuntimeUnchanged() {
		PV activity = started();
		Intent request = new Intent("nordelio.PICK");
		activity.startActivityForResult(request, 5);
		Intent data = new Intent("nordelio.PICKED").putExtra("choice", 3);

		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);

		// RESULT_OK is -1, so the expected line reads q.PV, App n_onActivityResult [5, -1,
		// <data>], holding the delivered intent itself.
		assertEquals(List.of(Monodroid.call("q.PV, App", "n_onActivityResult", 5, Activity.RESULT_OK, data)), Monodroid.log());
	}

	@Test
	public void permissionResultsReachTheRuntimeInOrder() {
		PV activity = started();
		activity.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 9);
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		Intent result = new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
						new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

		// As Android delivers the answer of its permission dialog.
		shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);

		// Written out because Runtime.invoke renders the String[] and int[] with
		// Arrays.deepToString as element lists, which the Arrays.asList inside Monodroid.call
		// would not do; granted is 0 and denied is -1.
		assertEquals(List.of("q.PV, App n_onRequestPermissionsResult [9, [android.permission.CAMERA, android.permission.RECORD_AUDIO], [0, -1]]"),
				Monodroid.log());
	}

	@Test
	public void destroyReachesTheRuntimeAndTheBaseActivity() {
		ActivityController<PV> controller = Robolectric.buildActivity(PV.class).setup();
		List<Activity> destroyed = new ArrayList<>();
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle state) {}
			public void onActivityStarted(Activity activity) {}
			public void onActivityResumed(Activity activity) {}
			public void onActivityPaused(Activity activity) {}
			public void onActivityStopped(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
			// Android's Activity.onDestroy reports here: the base call happened.
			public void onActivityDestroyed(Activity activity) {
				destroyed.add(activity);
			}
		});

		controller.destroy();

		// The log still holds the launch lines, hence contains rather than a comparison of the
		// whole log.
		assertTrue(Monodroid.log().contains("q.PV, App n_onDestroy []"));
		// One destroyed activity, the controller's, shows that n_onDestroy went on to the base
		// onDestroy.
		assertEquals(List.of(controller.get()), destroyed);
		assertTrue(controller.get().isDestroyed());
	}

	public static class SubclassOfPV extends PV {
	}

	@Test
	public void subclassIsNotActivatedButItsCallbacksReachTheRuntime() {
		Robolectric.buildActivity(SubclassOfPV.class).setup();

		// No activation is expected for the subclass, yet its callback still logs as q.PV, App,
		// since Runtime.invoke looks up the name by the declaring class of the frame that called
		// it.
		assertEquals(List.of("q.PV, App n_onCreate [null]"), Monodroid.log());
	}
}
