/*
 * Immutable value object recording that a named plugin handler reached a STARTED or FINISHED
 * event; all three fields are required non-null.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class PluginTraceElement {
   public final String pluginName;
   public final String handler;
   public final PluginTraceElement.Event event;

   public PluginTraceElement(String pluginName, String handler, PluginTraceElement.Event event) {
      Intrinsics.checkNotNullParameter(pluginName, "pluginName");
      Intrinsics.checkNotNullParameter(handler, "handler");
      Intrinsics.checkNotNullParameter(event, "event");
      this.pluginName = pluginName;
      this.handler = handler;
      this.event = event;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PluginTraceElement)) {
         return false;
      } else {
         PluginTraceElement element = (PluginTraceElement) other;
         if (!Intrinsics.areEqual(this.pluginName, element.pluginName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.handler, element.handler)) {
            return false;
         } else {
            // Enum constants are singletons, so an identity comparison is enough.
            return this.event == element.event;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the three hashes with multiplier 31. For example, hashes of 1 and 2 for the names
      // give 33*31 + e = 1023 + e. Enum hashCode is identity-based, so the result can differ from
      // one process to the next.
      return (this.pluginName.hashCode() * 31 + this.handler.hashCode()) * 31 + this.event.hashCode();
   }

   @Override
   public String toString() {
      return "PluginTraceElement(pluginName=" + this.pluginName + ", handler=" + this.handler + ", event=" + this.event + ")";
   }

   public static enum Event {
      STARTED,
      FINISHED;
   }
}
