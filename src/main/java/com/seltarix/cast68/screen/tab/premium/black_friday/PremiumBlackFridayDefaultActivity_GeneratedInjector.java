/*
 * Declares the entry point, installed in Hilt's activity component, through which that component
 * fills the injected fields of a PremiumBlackFridayDefaultActivity.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumBlackFridayDefaultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PremiumBlackFridayDefaultActivity_GeneratedInjector {
  /**
   * The component implements this method, and it needs the activity instance to inject into.
   */
  void injectPremiumBlackFridayDefaultActivity(PremiumBlackFridayDefaultActivity premiumBlackFridayDefaultActivity);
}
