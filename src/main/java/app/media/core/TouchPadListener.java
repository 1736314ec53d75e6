/*
 * Turns a touch gesture into one remote key: down records the start point and reports the touch
 * start, up compares the end point with it to pick and send a key, and cancel only reports the
 * touch end.
 */
package app.media.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The Samsung remote's touch pad: a swipe sends the arrow key of its direction, a tap sends Enter,
 * through the connected TV's controller. The callback hears when a touch starts and ends.
 */
public class TouchPadListener implements View.OnTouchListener {
    public interface TouchCallback {
        void onTouchStart();

        void onTouchEnd();
    }

    private final Context context;
    private TouchCallback callback;
    private float downX, downY;

    public TouchPadListener(Context context) {
        this.context = context;
    }

    public void setCallback(TouchCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (callback != null) callback.onTouchStart();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The slop is 24 dp in pixels: at density 2 it is 48, so a finger that moved under
                // 48 px on both axes counts as a tap.
                float slop = 24 * v.getResources().getDisplayMetrics().density;
                String key;
                // Equal moves on both axes go vertical; for example dx=60 and dy=-80 gives KEY_UP.
                if (Math.abs(dx) < slop && Math.abs(dy) < slop) key = "KEY_ENTER";
                else if (Math.abs(dx) > Math.abs(dy)) key = dx > 0 ? "KEY_RIGHT" : "KEY_LEFT";
                else key = dy > 0 ? "KEY_DOWN" : "KEY_UP";
                // getController answers null when its controller belongs to another TV than the
                // connected one, so the key is dropped then.
                RemoteController controller = RemoteManager.getInstance(context).getController();
                if (controller != null && controller.isConnected()) controller.sendKey(key);
                // The touch end is reported whether or not a key went out.
                if (callback != null) callback.onTouchEnd();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (callback != null) callback.onTouchEnd();
                return true;
            // Every action returns true, so the view keeps getting the rest of each gesture.
            default:
                return true;
        }
    }
}
