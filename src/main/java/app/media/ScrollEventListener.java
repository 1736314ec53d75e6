/*
 * Receives scroll notifications: session end, vertical scroll direction and a new highest scroll
 * percentage, each with extras.
 */
package app.media;

import android.os.Bundle;

public interface ScrollEventListener {
    void onSessionEnded(boolean interacted, Bundle extras);

    void onVerticalScrollEvent(boolean upward, Bundle extras);

    void onGreatestScrollPercentageIncreased(int percentage, Bundle extras);
}
