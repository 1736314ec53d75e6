/*
 * Wraps one Play Core AppUpdateManager, created for the given Activity, to check for, start and
 * finish in-app updates. Each check fetches fresh AppUpdateInfo through a Task and passes it, on
 * success only, to a Function1 callback object that reads it. checkUpdateAvailable reports a
 * Boolean. handleUpdateResult, given true, starts an immediate update flow with request code 688;
 * otherwise it hands off to MediaHelper.openPlayStore. checkDownloadedUpdate shows a snackbar
 * whose action calls completeUpdate once a download has finished, and resumes a flow already in
 * progress.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.IntentSender;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function0;

public final class AppUpdateHelper {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	/**
	 * Built once in the constructor; every check and the snackbar action use this same manager.
	 */
	public final AppUpdateManager appUpdateManager;
	/**
	 * Supplies the snackbar strings and colour, and hosts the update flow started by the inner
	 * callbacks.
	 */
	public Activity activity;

	public AppUpdateHelper(Activity activity) {
		super();
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
		AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
		Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
		this.appUpdateManager = manager;
	}

	/**
	 * The response gets true only when AvailabilityCallback sees availability 2 with type 1
	 * allowed, and false otherwise. Nothing is invoked if the info task fails, because only a
	 * success listener is added.
	 */
	public final void checkUpdateAvailable(final Function1<? super Boolean, kotlin.Unit> response) {
		Intrinsics.checkNotNullParameter(response, "response");
		Task updateInfoTask = this.appUpdateManager.getAppUpdateInfo();
		Intrinsics.checkNotNullExpressionValue(updateInfoTask, "getAppUpdateInfo(...)");
		final AvailabilityCallback callback = new AvailabilityCallback(response);
		// The listener receives the raw result and passes it to the static helper, which invokes
		// the callback.
		OnSuccessListener listener = (OnSuccessListener) (new OnSuccessListener() {
			public void onSuccess(Object result) {
				invokeResponse(callback, result);
			}
		});
		updateInfoTask.addOnSuccessListener(listener);
	}

	/**
	 * The view anchors the snackbar, and successInvoke runs right after the snackbar is shown for
	 * a downloaded update.
	 */
	public final void checkDownloadedUpdate(final View view, final Function0 successInvoke) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(successInvoke, "successInvoke");
		Task updateInfoTask = this.appUpdateManager.getAppUpdateInfo();
		final InstallStatusCallback callback = new InstallStatusCallback(successInvoke, view);
		OnSuccessListener listener = (OnSuccessListener) (new OnSuccessListener() {
			public void onSuccess(Object result) {
				invokeInstallCallback(callback, result);
			}
		});
		updateInfoTask.addOnSuccessListener(listener);
	}

	public final void showUpdateSnackbar(View view) {
		// -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays on screen until it is dismissed or
		// its action is used.
		final Snackbar snackbar = Snackbar.make(view, this.activity.getString(R.string.io), -2);
		snackbar.setAction((CharSequence) this.activity.getString(R.string.zg),
				(View.OnClickListener) (new View.OnClickListener() {
					public final void onClick(View it) {
						// The action calls completeUpdate, which installs the update that has
						// already been downloaded.
						AppUpdateHelper.onUpdateClicked(AppUpdateHelper.this, it);
					}
				}));
		snackbar.setActionTextColor(ContextCompat.getColor(this.activity, R.color.cs));
		snackbar.show();
	}

	/**
	 * areEqual against true treats null like false, so both take the else branch.
	 */
	public final void handleUpdateResult(Boolean isAvailable) {
		if (Intrinsics.areEqual(isAvailable, true)) {
			Task updateInfoTask = this.appUpdateManager.getAppUpdateInfo();
			Intrinsics.checkNotNullExpressionValue(updateInfoTask, "getAppUpdateInfo(...)");
			final UpdateStartCallback callback = new UpdateStartCallback();
			updateInfoTask.addOnSuccessListener((OnSuccessListener) (new OnSuccessListener() {

				public void onSuccess(Object result) {
					invokeStartCallback(callback, result);
				}
			}));
		} else {
			MediaHelper
					.openPlayStore(this.activity, this.activity.getPackageName());
		}

	}

	public static final void invokeResponse(Function1 callback, Object result) {
		Intrinsics.checkNotNullParameter(callback, "$tmp0");
		callback.invoke(result);
	}

	public static final void invokeInstallCallback(Function1 callback, Object result) {
		Intrinsics.checkNotNullParameter(callback, "$tmp0");
		callback.invoke(result);
	}

	public static final void onUpdateClicked(AppUpdateHelper this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.appUpdateManager.completeUpdate();
	}

	public static final void invokeStartCallback(Function1 callback, Object result) {
		Intrinsics.checkNotNullParameter(callback, "$tmp0");
		callback.invoke(result);
	}

	/**
	 * Lets the inner callback classes reach the private-style field and method through the outer
	 * instance.
	 */
	public static final AppUpdateManager access$getAppUpdateManager$p(AppUpdateHelper $this) {
		return $this.appUpdateManager;
	}

	public static final void access$showSnackbarFor(AppUpdateHelper $this, View view) {
		$this.showUpdateSnackbar(view);
	}

	public final Activity getActivity() {
		return this.activity;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Starts the immediate flow when the fetched info allows it, and records "start" or "error"
	 * with AnalyticsEvents.
	 */
	final class UpdateStartCallback
			extends Lambda implements Function1 {
		public final void invoke(AppUpdateInfo $this$addOnSuccessListener) {
			handled:
			{
				try {
					// 2 = update available, 1 = immediate update type
					if ($this$addOnSuccessListener.updateAvailability() == 2
							&& $this$addOnSuccessListener.isUpdateTypeAllowed(1)) {
						// Request code 688 is the code under which the flow's result comes back to
						// the activity.
						AnalyticsEvents.trackUpdateApp("start");
						AppUpdateHelper
								.access$getAppUpdateManager$p(AppUpdateHelper.this)
								.startUpdateFlowForResult($this$addOnSuccessListener,
										1, AppUpdateHelper.this.getActivity(),
										688);
						// Leaving the block here skips the "error" event. Any other availability,
						// or a disallowed type 1, falls through to record it.
						break handled;
					}
				} catch (Throwable e) {
					// startUpdateFlowForResult declares the checked SendIntentException, so it is
					// rethrown here unchecked. The throw keyword only marks the end of the path,
					// since sneakyThrow never returns.
					throw sneakyThrow(e);
				}

				AnalyticsEvents.trackUpdateApp("error");
			}

		}

		UpdateStartCallback() {
			super(1);
		}

		@Override
		public Object invoke(Object o) {
			invoke((AppUpdateInfo) o);
			return Unit.INSTANCE;
		}

		// Rethrows a checked exception without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is unchecked and erased at runtime, so the original throwable
			// propagates unchanged.
			throw (T) thrown;
		}
	}

	/**
	 * Captures the snackbar anchor view and the success action for one checkDownloadedUpdate call.
	 */
	public final class InstallStatusCallback
			extends Lambda implements Function1 {
		private final Function0 $successInvoke;
		private final View $view;

		InstallStatusCallback(Function0 successInvoke, View view) {
			super(1);
			this.$successInvoke = successInvoke;
			this.$view = view;
		}

		public final void onSuccess(AppUpdateInfo it) {
			// 11 = update downloaded
			if (it.installStatus() == 11) {
				// The snackbar is shown before successInvoke runs.
				AppUpdateHelper.access$showSnackbarFor(AppUpdateHelper.this, this.$view);
				this.$successInvoke.invoke();
			}

			// This check runs whatever the install status is, so a single result can both show the
			// snackbar and resume a flow.
			try {
				// 3 = an update flow already in progress
				if (it.updateAvailability() == 3) {
					AppUpdateHelper.access$getAppUpdateManager$p(AppUpdateHelper.this).startUpdateFlowForResult(it, 1, AppUpdateHelper.this.getActivity(),
							688);
				}
			} catch (IntentSender.SendIntentException e) {
				// A failure to launch the resumed flow is printed and dropped, not rethrown.
				e.printStackTrace();
			}

		}

		/**
		 * Satisfies the generic Function1: it casts the argument and returns Unit.
		 */
		@Override
		public Object invoke(Object o) {
			onSuccess((AppUpdateInfo) o);
			return Unit.INSTANCE;
		}
	}

}
