/*
 * Vibrates once for millis milliseconds, and does nothing when there is no context or no vibrator.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The remotes' press feedback: a short vibration, where the phone has a vibrator. */
public final class VibrationHelper {
    private VibrationHelper() {
    }

    public static void vibrate(Context context, long millis) {
        if (context == null) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // VibrationEffect exists from API 26; older releases use the duration-only call instead.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
