/*
 * Gathers static handlers named after audio sink events, each taking the sink listener. Every body
 * is empty, so each call returns without touching the listener or any other argument.
 */
package app.media;

import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkEvents {

  public static void onAudioSinkReady(AudioSink.Listener audioListener) {

  }

  public static void onAudioSinkStopped(AudioSink.Listener audioListener) {

  }

  public static void onAudioSinkError(AudioSink.Listener audioListener, Exception e) {

  }

  public static void onAudioSinkStarted(AudioSink.Listener audioListener) {

  }

  public static void onAudioSinkPositionAdvanced(AudioSink.Listener audioListener, long finalPositionUs) {

  }

}
