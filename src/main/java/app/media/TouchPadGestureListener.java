/*
 * Turns one touch on the pad into one key. The down point is kept, and on release the offset from
 * it picks ENTER for a short move, or else the arrow of the longer axis. The TV and its KeyControl
 * are looked up at release, so keys go to whichever TV is connected then. With none, nothing is
 * sent, but the callback still hears the end.
 */
package app.media;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;

/**
 * The LG remote's touch pad: a swipe sends the arrow key of its direction and a tap sends OK,
 * through the KeyControl of the TV connected when the gesture ends. The callback hears when a
 * gesture starts and ends.
 */
public class TouchPadGestureListener implements View.OnTouchListener {
    public interface Callback {
        void onGestureStart();

        void onGestureEnd();
    }

    private Callback callback;
    private float downX, downY;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (callback != null) callback.onGestureStart();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The tap threshold is 24 dp in pixels: at density 3, a move under 72 px on both
                // axes counts as a tap.
                float slop = 24 * v.getResources().getDisplayMetrics().density;
                ConnectableDevice device = CastSessionManager.getInstance().getConnectedDevice();
                KeyControl keys = device == null ? null : device.getCapability(KeyControl.class);
                if (keys != null) {
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) keys.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                    else if (Math.abs(dx) > Math.abs(dy)) {
                        if (dx > 0) keys.right(null);
                        else keys.left(null);
                    } else if (dy > 0) keys.down(null);
                    else keys.up(null);
                }
                if (callback != null) callback.onGestureEnd();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (callback != null) callback.onGestureEnd();
                return true;
            default:
                // Every event returns true, so the pad keeps receiving the whole gesture, moves
                // included.
                return true;
        }
    }
}
