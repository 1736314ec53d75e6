/*
 * A subtitle with a single event at time 0 whose cues stay showing from then on.
 */
package app.media;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {

  private final List<Cue> cues;

  public StaticSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  /**
   * Before time 0 the only event, at index 0, still lies ahead.
   */
  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // -1: no event after this time
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    // Only index 0 exists; checkArgument throws IllegalArgumentException for any other index.
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Nothing is shown before time 0; from 0 onward the same cue list is always returned.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
