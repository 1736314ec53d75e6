/*
 * Turns an AppUpdateInfo into a Boolean for the caller's Function1: true only when availability is
 * 2 and update type 1 is allowed, false otherwise.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AvailabilityCallback extends Lambda implements Function1 {
	public final Function1 callback;

	public final void invoke(AppUpdateInfo $this$addOnSuccessListener) {
		if ($this$addOnSuccessListener.updateAvailability() == 2
				&& $this$addOnSuccessListener.isUpdateTypeAllowed(1)) {
			this.callback.invoke(true);
		} else {
			this.callback.invoke(false);
		}

	}

	public AvailabilityCallback(Function1 callback) {
		super(1);
		this.callback = callback;
	}

	/**
	 * A non-AppUpdateInfo argument fails with ClassCastException.
	 */
	@Override
	public Object invoke(Object o) {
		invoke((AppUpdateInfo) o);
		return Unit.INSTANCE;
	}
}
