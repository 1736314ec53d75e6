/*
 * start builds the capture chain (a projection, a handler thread, an image reader and a virtual
 * display writing into the reader's surface) and keeps each in a field; stop releases them, the
 * display first so no frames arrive while the reader closes. Only the projection field decides
 * isCapturing. Frame and stop callbacks run on the capture thread, not the caller's.
 */
package com.base.mjpeg.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import java.io.ByteArrayOutputStream

/**
 * Captures the screen through MediaProjection: a virtual display mirrors the screen into an
 * ImageReader, and each image that arrives is handed on as a JPEG.
 */
class MjpegFrameSource(private val context: Context) {
    private var projection: MediaProjection? = null
    private var thread: HandlerThread? = null
    private var reader: ImageReader? = null
    private var display: VirtualDisplay? = null

    /** The surface the screen is mirrored into while capturing. */
    val surface: Surface?
        get() = reader?.surface

    val isCapturing: Boolean
        get() = projection != null

    /**
     * Starts capturing with the permission [projectionData] the system's capture prompt returned.
     * Returns false when the system gives no projection for it.
     */
    fun start(projectionData: Intent, quality: Int, onStopped: () -> Unit, onFrame: (ByteArray) -> Unit): Boolean {
        // Ends any earlier run so a second start doesn't leave its objects open.
        stop()
        val manager = context.getSystemService(MediaProjectionManager::class.java)
        // With no projection the method returns before storing anything, so the source stays
        // stopped.
        val projection = manager.getMediaProjection(Activity.RESULT_OK, projectionData) ?: return false
        val metrics = context.resources.displayMetrics
        val thread = HandlerThread("mjpeg-capture").apply { start() }
        val handler = Handler(thread.looper)
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                onStopped()
            }
        }, handler)
        // The reader holds at most two images; each is closed after encoding so its slot frees for
        // the next frame.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        reader.setOnImageAvailableListener({ imageReader ->
            val image = imageReader.acquireNextImage() ?: return@setOnImageAvailableListener
            try {
                onFrame(toJpeg(image, quality))
            } finally {
                image.close()
            }
        }, handler)
        this.projection = projection
        this.thread = thread
        this.reader = reader
        // The display mirrors the real screen at its own size and density straight into the
        // reader's surface.
        display = projection.createVirtualDisplay(
            "ScreenMirror", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
        )
        return true
    }

    fun stop() {
        display?.release()
        display = null
        projection?.stop()
        projection = null
        reader?.close()
        reader = null
        // quitSafely lets messages already queued on the capture thread finish first.
        thread?.quitSafely()
        thread = null
    }

    private fun toJpeg(image: Image, quality: Int): ByteArray {
        val plane = image.planes[0]
        // Rows can be padded: rowStride 4352 bytes over pixelStride 4 gives 1088 pixels for a
        // 1080-wide image, so the bitmap is built 1088 wide and then cropped.
        val rowPixels = plane.rowStride / plane.pixelStride
        var bitmap = Bitmap.createBitmap(rowPixels, image.height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(plane.buffer)
        // Cropping keeps only the image's real width, dropping the padding pixels.
        if (rowPixels != image.width) bitmap = Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
