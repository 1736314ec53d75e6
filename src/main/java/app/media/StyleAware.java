/*
 * Lets a component receive a ViewStyle.
 */
package app.media;

public interface StyleAware {
  void setStyle(ViewStyle style);
}
