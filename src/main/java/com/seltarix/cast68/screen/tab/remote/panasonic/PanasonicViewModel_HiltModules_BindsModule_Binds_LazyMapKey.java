/*
 * Holds PanasonicViewModel's fully qualified name as the lazy class key for the bind module's map
 * entry. The static field is never assigned and only references the type.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PanasonicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel";

  @KeepFieldType
  static PanasonicViewModel keepFieldType;
}
