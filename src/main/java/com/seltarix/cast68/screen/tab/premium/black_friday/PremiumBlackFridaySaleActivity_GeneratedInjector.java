/*
 * Declares the entry point, installed in Hilt's activity component, through which that component
 * fills the injected fields of a PremiumBlackFridaySaleActivity.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumBlackFridaySaleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PremiumBlackFridaySaleActivity_GeneratedInjector {
  /**
   * The component implements this method and injects into the activity instance passed in.
   */
  void injectPremiumBlackFridaySaleActivity(
      PremiumBlackFridaySaleActivity premiumBlackFridaySaleActivity);
}
