/*
 * Declares the Hilt entry point through which the activity component injects PremiumGiftActivity's
 * fields.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PremiumGiftActivity.class
)
@GeneratedEntryPoint
public interface PremiumGiftActivity_GeneratedInjector {
  /**
   * Invoked with the activity so that the component can assign its injected fields.
   */
  void injectPremiumGiftActivity(PremiumGiftActivity premiumGiftActivity);
}
