package app.media;

/**
 * Receives per-frame camera orientation data and reset requests.
 */
public interface CameraMotionListener {
    /**
     * Called when camera motion data for a frame is available.
     *
     * @param timeUs            The timestamp of the frame.
     * @param cameraOrientation The camera orientation.
     */
    void onCameraMotion(long timeUs, float[] cameraOrientation);

    /**
     * Called when camera motion data needs to be reset.
     */
    void onCameraMotionReset();
}
