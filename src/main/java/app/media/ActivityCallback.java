/*
 * Declares a single-method callback that receives an Activity to act on.
 */
package app.media;

import android.app.Activity;

public interface ActivityCallback {
   void handle(Activity activity);
}
