/*
 * Declares the Hilt entry point through which the activity component injects fields into
 * PremiumExpiredActivity.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PremiumExpiredActivity.class
)
@GeneratedEntryPoint
public interface PremiumExpiredActivity_GeneratedInjector {
  /**
   * The activity component's implementation assigns the injected fields of the activity passed
   * here.
   */
  void injectPremiumExpiredActivity(PremiumExpiredActivity premiumExpiredActivity);
}
