/*
 * Supplies a Notification.Builder to callers.
 */
package app.media;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder getBuilder();
}
