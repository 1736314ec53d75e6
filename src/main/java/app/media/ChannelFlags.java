/*
 * Immutable pair of flags, primary and secondary, fixed by the constructor and readable through
 * the public fields or the getters.
 */
package app.media;

public final class ChannelFlags {
   public final boolean primary;
   public final boolean secondary;

   public ChannelFlags(boolean primary, boolean secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }


   public final boolean getSecondary() {
      return this.secondary;
   }

   public final boolean getPrimary() {
      return this.primary;
   }

}
