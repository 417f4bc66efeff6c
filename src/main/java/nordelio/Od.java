/*
 * Forwards Play Core task completion to a managed .NET listener. The static initializer binds
 * n_onComplete, and onComplete hands each finished Task to it unchanged. The three constructors
 * choose which managed constructor runs: one with no arguments, one taking a review manager, or
 * one taking a fake review manager. The type-name string passed to TypeManager.Activate, together
 * with the argument, identifies which one.
 */
package nordelio;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class Od implements IGCUserPeer, OnCompleteListener {
	public static final String __md_methods = "n_onComplete:(Lcom/google/android/play/core/tasks/Task;)V:GetOnComplete_Lcom_google_android_play_core_tasks_Task_Handler:Com.Google.Android.Play.Core.Tasks.IOnCompleteListenerInvoker, PlayCore\n";
	private ArrayList refList;

	// Binds the native callback methods to the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.Od, App", Od.class, __md_methods);
	}

	private native void n_onComplete(Task task);

	public Od() {
		if (getClass() == Od.class) {
			TypeManager.Activate("q.Od, App", "", this, new Object[0]);
		}
	}

	/**
	 * The second Activate argument names the managed parameter type, so the runtime can choose the
	 * matching managed constructor; reviewManager goes along as its sole argument.
	 */
	public Od(ReviewManager reviewManager) {
		if (getClass() == Od.class) {
			TypeManager.Activate("q.Od, App", "Com.Google.Android.Play.Core.Review.IReviewManager, PlayCore", this, new Object[]{reviewManager});
		}
	}

	public Od(FakeReviewManager fakeReviewManager) {
		if (getClass() == Od.class) {
			TypeManager.Activate("q.Od, App", "Com.Google.Android.Play.Core.Review.Testing.FakeReviewManager, PlayCore", this, new Object[]{fakeReviewManager});
		}
	}

	@Override // com.google.android.play.core.tasks.OnCompleteListener
	public void onComplete(Task task) {
		n_onComplete(task);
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
