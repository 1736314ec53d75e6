/*
 * Describes media as a timeline holding exactly one period and one window, for Media3 players.
 * Three constructors chain from the simplest, which sizes the window to the whole period, down to
 * the full one that stores every field. getWindow fills a caller-supplied Window and shifts the
 * default start position for dynamic content. getPeriod reports the period offset so that the
 * window begins windowPositionInFirstPeriodUs into it.
 */
package app.media;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;

public final class SinglePeriodTimeline extends Timeline {

  /**
   * Single shared identity for the one period; getIndexOfPeriod recognises it through equals,
   * which for a plain Object means this exact instance.
   */
  public static final Object PERIOD_UID = new Object();
  public static final MediaItem MEDIA_ITEM =
      new MediaItem.Builder().setMediaId("SinglePeriodTimeline").setUri(Uri.EMPTY).build();

  public final long periodDurationUs;
  public final long elapsedRealtimeEpochOffsetMs;
  public final long windowDefaultStartPositionUs;
  public final long windowStartTimeMs;
  public final long presentationStartTimeMs;
  public final long windowPositionInFirstPeriodUs;
  public final long windowDurationUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean suppressPositionProjection;
  public final @Nullable Object manifest;
  public final MediaItem mediaItem;
  public final MediaItem.LiveConfiguration liveConfiguration;

  /**
   * Creates an instance with a single period and window covering the specified duration.
   */
  public SinglePeriodTimeline(
      long durationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      MediaItem mediaItem) {
    // The period and window get the same duration, the window starts at the period start, and the
    // default position is zero.
    this(
        durationUs,
        durationUs,
        /* windowPositionInFirstPeriodUs= */ 0,
        /* defaultPositionUs= */ 0,
        isSeekable,
        isDynamic,
        isLive,
        manifest,
        mediaItem);
  }

  /**
   * Creates a timeline with one period, and a window of specified duration starting from the
   * specified default position.
   */
  public SinglePeriodTimeline(
      long durationUs,
      long windowDurationUs,
      long windowPositionInFirstPeriodUs,
      long defaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      @Nullable Object manifest,
      MediaItem mediaItem) {
    // Wall-clock times are unset and position projection stays enabled. The live configuration is
    // taken from the media item only when isLive is true; otherwise it is null.
    this(
        /* presentationStartTimeMs= */ C.TIME_UNSET,
        /* windowStartTimeMs= */ C.TIME_UNSET,
        /* elapsedRealtimeEpochOffsetMs= */ C.TIME_UNSET,
        /* periodDurationUs= */ durationUs,
        /* windowDurationUs= */ windowDurationUs,
        windowPositionInFirstPeriodUs,
        defaultPositionUs,
        isSeekable,
        isDynamic,
        /* suppressPositionProjection= */ false,
        manifest,
        mediaItem,
        isLive ? mediaItem.liveConfiguration : null);
  }

  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInFirstPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean suppressPositionProjection,
      @Nullable Object manifest,
      MediaItem mediaItem,
      @Nullable MediaItem.LiveConfiguration liveConfiguration) {
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
    this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.suppressPositionProjection = suppressPositionProjection;
    this.manifest = manifest;
    // Fails fast on a null media item; the other references, including manifest and
    // liveConfiguration, may be null.
    this.mediaItem = (MediaItem) Assertions.checkNotNull(mediaItem);
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    // Only index 0 is valid; any other index throws.
    Assertions.checkIndex(windowIndex, 0, 1);
    long windowDefaultStartPositionUs = this.windowDefaultStartPositionUs;
    // Projection moves the default start forward only for dynamic windows without suppression.
    // Example: a default of 2,000,000 us plus a projection of 3,000,000 us in a 6,000,000 us
    // window gives 5,000,000. A projection of 5,000,000 gives 7,000,000, which is beyond the
    // window, so the position becomes unset. An unset window duration also makes it unset.
    if (isDynamic && !suppressPositionProjection && defaultPositionProjectionUs != 0) {
      if (windowDurationUs == C.TIME_UNSET) {
        windowDefaultStartPositionUs = C.TIME_UNSET;
      } else {
        windowDefaultStartPositionUs += defaultPositionProjectionUs;
        if (windowDefaultStartPositionUs > windowDurationUs) {
          windowDefaultStartPositionUs = C.TIME_UNSET;
        }
      }
    }
    return window.set(
        Window.SINGLE_WINDOW_UID,
        mediaItem,
        manifest,
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        isSeekable,
        isDynamic,
        liveConfiguration,
        windowDefaultStartPositionUs,
        windowDurationUs,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0,
        windowPositionInFirstPeriodUs);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Any other uid, including null, yields C.INDEX_UNSET.
    return PERIOD_UID.equals(uid) ? 0 : C.INDEX_UNSET;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    Assertions.checkIndex(periodIndex, 0, 1);
    // Without setIds the uid is null, so callers that need it must ask for ids.
    @Nullable Object uid = setIds ? PERIOD_UID : null;
    // The position in the window is the negated window offset: with the window starting 1,000,000
    // us into the period, the period starts at -1,000,000 us relative to the window.
    return period.set(/* id= */ null, uid, 0, periodDurationUs, -windowPositionInFirstPeriodUs);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    Assertions.checkIndex(periodIndex, 0, 1);
    return PERIOD_UID;
  }
}
