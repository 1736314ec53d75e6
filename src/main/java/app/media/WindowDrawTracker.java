/*
 * Detects the first frame drawn in any tracked activity. Each activity callback before that
 * attaches an OnDrawListener to the decor view, once per activity, kept in a weak set that does
 * not keep activities alive. The first draw posts a runnable through ThreadUtil that notifies
 * Registry, sets drawn, removes the listener and clears the set.
 */
package app.media;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WindowDrawTracker implements ActivityCallback {

	public volatile boolean drawn;

	public final Set trackedActivities = Collections.newSetFromMap(new WeakHashMap());

	public static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener onDrawListener) {
		view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
	}

	@Override
	public void handle(final Activity activity) {

		if (drawn) return;

		if (!trackedActivities.add(activity)) return;

		Window window = activity.getWindow();

		final View decorView = window.getDecorView();

		decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
			@Override
			public void onDraw() {
				final ViewTreeObserver.OnDrawListener listener = this;

				ThreadUtil.post(new Runnable() {
					public void run() {
						// Runnables posted after drawn is set skip onFirstDraw, so Registry hears
						// of it once.
						if (!drawn) {
							Registry.getInstance().onFirstDraw();
						}

						drawn = true;

						removeDrawListener(decorView, listener);

						trackedActivities.clear();
					}
				});
			}
		});
	}
}
