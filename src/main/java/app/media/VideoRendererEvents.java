/*
 * Collects static handlers named after the events of ExoPlayer's VideoRendererEventListener. Each
 * takes that listener first, followed by the event's data. Every body is empty, so each call
 * returns at once and leaves the listener and its arguments untouched, whatever values are passed.
 */
package app.media;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public abstract class VideoRendererEvents {

  public static void onVideoEnabled(
      VideoRendererEventListener vl, DecoderCounters decoderCounters) {

  }


  public static void onVideoDecoderInitialized(
      VideoRendererEventListener vl,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {

  }


  public static void onVideoInputFormatChanged(
      VideoRendererEventListener vl, Format format) {

  }


  public static void onVideoInputFormatReused(
      VideoRendererEventListener vl, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {

  }


  public static void onDroppedFrames(VideoRendererEventListener vl, int droppedFrameCount, long elapsedMs) {

  }


  public static void onVideoSizeChanged(
      VideoRendererEventListener vl, VideoSize videoSize) {

  }


  /**
   * output is typed Object, so any value is accepted here as well.
   */
  public static void onRenderedFirstFrame(
      VideoRendererEventListener vl, Object output, long renderTimeMs) {

  }


  public static void onVideoDecoderReleased(VideoRendererEventListener vl, String decoderName) {

  }


  public static void onVideoDisabled(
      VideoRendererEventListener vl, DecoderCounters decoderCounters) {

  }


  public static void onVideoCodecError(VideoRendererEventListener vl, Exception videoCodecError) {

  }



  public static void onVideoFrameProcessed(VideoRendererEventListener vl, long finalProcessedFrameTimeUs, int videoProcessingLatencyUs) {

  }
}
