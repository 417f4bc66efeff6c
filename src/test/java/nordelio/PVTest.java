package nordelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PVTest {
	@Test
	public void launcherActivityStartsThroughTheRuntime() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(PV.class.getName(), launch.getComponent().getClassName());

		ActivityController<PV> controller = Robolectric.buildActivity(PV.class, launch).setup();

		assertTrue(controller.get().isResumed());
		assertEquals(List.of("activate q.PV, App () []", "q.PV, App n_onCreate [null]"), Monodroid.log());
	}

	@Test
	public void layoutConstructorActivatesWithItsId() {
		new PV(7);

		assertEquals(List.of("activate q.PV, App (System.Int32, System.Private.CoreLib) [7]"), Monodroid.log());
	}
}
