/*
 * Media3 player listener that drives a VAST ad fragment from playback state. Only
 * onPlayerStateChanged, for the ready and ended states, and onPlayerError do work; every other
 * override just calls the interface default. When the player is ready it sets the fragment's flags
 * and controls, starts a six-second countdown for open ads, reports impressions and schedules a
 * progress task every 250 ms. When playback ends it stops that task, fills the progress bar,
 * finishes the ad and sends the complete event if it was not already sent. The progress timer
 * lives in the fragment's quartileTimer field, which this listener cancels, replaces and clears.
 */
package com.dortalor.sdk.ads;

import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

public final class PlayerEventListener implements Player.Listener {


   /**
    * The fragment whose bindings, flags and quartileTimer field this listener reads and writes;
    * the same fragment is handed to the ProgressTimerTask and AdCountdownTimer created here.
    */
   public final  VastAdFragment fragment;

   /**
    * Created on the first READY of an open ad and then kept, so later READY events do not restart
    * the six-second countdown.
    */
   private AdCountdownTimer openCountdown;

   public PlayerEventListener(VastAdFragment fragment){
       this.fragment=fragment;
   }
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        // Only READY and ENDED are handled; idle and buffering states match no case and have no
        // effect.
        switch (playbackState) {
            // READY can arrive more than once, for example after buffering. Impressions stay
            // guarded by a flag and the open-ad countdown is started only once, but the quartile
            // timer is started again each time.
            case Player.STATE_READY:
                fragment.ready = true;
                // The analytics event carries the ad's network name, or null when the fragment has
                // no ad data.
                AnalyticsLogger.logVastEvent(fragment.getContext(), "video_loaded", fragment.adData != null ? fragment.adData.networkName : null, "show");
                fragment.updateControls();
                // Open ads, matched by comparing adsType with the value of DortaLorAdType.OPEN,
                // show the time text and hide the close button; Objects.equals keeps a missing
                // adData or adsType from throwing.
                if (Objects.equals(fragment.adData != null ? fragment.adData.adsType : null, DortaLorAdType.OPEN.getValue())) {
                    fragment.getBindings().closeContainer.setVisibility(View.VISIBLE);
                    fragment.getBindings().timeText.setVisibility(View.VISIBLE);
                    fragment.getBindings().closeButton.setVisibility(View.GONE);
                    if (openCountdown == null) {
                        openCountdown = new AdCountdownTimer(fragment);
                        openCountdown.start();
                    }
                }
                // Impressions are reported before playback starts and before the progress timer is
                // scheduled, so the start quartile, fired later from a timer tick, always follows
                // the impression.
                processImpressions();
                fragment.startPlayback();
                startQuartileTimer();
                break;
            case Player.STATE_ENDED:
                // The progress timer is cancelled before the bar is set to 100, so the timer
                // schedules no further ticks that could lower the bar again.
                fragment.ended = true;
                Timer quartileTimer = fragment.quartileTimer;
                if (quartileTimer != null) {
                    quartileTimer.cancel();
                    fragment.quartileTimer = null;
                }
                fragment.getBindings().volumeView.setVisibility(View.GONE);
                // Animated setProgress needs API 24; older devices set the value without
                // animation.
                if (Build.VERSION.SDK_INT >= 24) {
                    fragment.getBindings().progressBar.setProgress(100,true);
                } else {
                    fragment.getBindings().progressBar.setProgress(100);
                }
                fragment.finishAd();
                // Complete is tracked only when the fragment's flag says it has not been sent;
                // this listener reads that flag but never sets it.
                if (!fragment.completeTracked) {
                    fragment.trackQuartile(QuartileEvent.complete);
                }

                break;
        }
    }

    // Reports the VAST impression once per ad.
    private void processImpressions() {
        // The flag is set before any tracker is fired, so a second READY skips the whole block.
        // The full-screen callback hears onAdImpression before the impression URLs are fetched.
        if (!fragment.impressionsTracked) {
            DebugLogger.logMessage("VAST_TAG entered processImpressions");
            FullScreenAdData adData = fragment.adData;
            if (adData != null) {
                DortaLorAdFullScreenCallback fullScreenCallback = adData.fullScreenCallback;
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdImpression();
                }
            }
            fragment.impressionsTracked = true;
            VastDocument vastDocument = fragment.vastDocument;
            ArrayList impressions;
            if (vastDocument != null) {
                DebugLogger.logMessage("getImpressions");
                // The XPath //Impression selects every Impression element anywhere in the VAST
                // document; with no document, null is passed on to fireTrackingUrls.
                impressions = vastDocument.evaluate("//Impression");
            } else {
                impressions = null;
            }
            AnalyticsLogger.logVastEvent(fragment.getContext(), "impression", fragment.adData != null ? fragment.adData.networkName : null, "show");
            VastAdFragment.fireTrackingUrls(impressions);
        }
    }

    // Restarts the timer that updates progress and fires quartile events.
    private void startQuartileTimer() {
        DebugLogger.logMessage("VAST_TAG entered startQuartileTimer");
        Timer quartileTimer = fragment.quartileTimer;
        // Cancelling the earlier timer keeps repeated READY events from leaving two tasks updating
        // progress at the same time.
        if (quartileTimer != null) {
            quartileTimer.cancel();
            fragment.quartileTimer = null;
        }
        Player player = fragment.getBindings().playerView.getPlayer();
        // The duration is read from the player once and fixed for the new task's lifetime,
        // narrowed from long to int; the task then runs every 250 ms with no initial delay.
        int duration = (int) NullSafeKt.orZero(player != null ? Long.valueOf(player.getDuration()) : null);
        (fragment.quartileTimer = new Timer()).scheduleAtFixedRate(new ProgressTimerTask(fragment, duration), 0L, 250L);
    }

    @Override
    public   void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Unlike ENDED, an error neither calls finishAd nor tracks a quartile; it only logs the
        // error and shuts down the fragment's skip, controls, close button, timer and countdown.
        fragment.cancelSkip();
        AnalyticsLogger.logVastError(fragment.getContext(),AdRequestHelper.ERROR_VIDEO_ERROR.getErrorType(), "show", fragment.adData != null ? fragment.adData.getNetworkName() : null);
        AnalyticsLogger.logVastEvent(fragment.getContext(), "video_error", fragment.adData != null ? fragment.adData.getNetworkName() : null, "show");
        DebugLogger.logTrace("VAST_TAG entered onError -- "+ error);
        fragment.updateControls();
        fragment.hideCloseButton();
        fragment.stopTimer();
        fragment.getCountdown().cancel();
    }
    /**
     * Each override from here to the end only delegates to the Player.Listener default method, so
     * none of them adds behaviour of its own.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    @Deprecated
    public void onCues(List cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

}
