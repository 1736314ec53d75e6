package app.media;

/**
 * The extras a notification's tap puts on the intent that opens the app: the source key the
 * screens read (AppConstants.KEY_OPEN_SOURCE) and the in-app notification's source value.
 */
public final class NotificationExtras {
    public static final String KEY_SOURCE = AppConstants.KEY_OPEN_SOURCE;
    public static final String SOURCE_IN_APP_NOTIFICATION = "in_app_notification";

    private NotificationExtras() {
    }
}
