/*
 * Callback interface with two notifications, one for prepared and one for released.
 */
package app.media;

public interface Observer {

    void onPrepared();

    void onReleased();

}
