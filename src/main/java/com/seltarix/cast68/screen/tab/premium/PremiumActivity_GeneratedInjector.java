/*
 * Declares the Hilt entry point in the activity component through which PremiumActivity receives
 * its injected fields.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PremiumActivity.class
)
@GeneratedEntryPoint
public interface PremiumActivity_GeneratedInjector {
  /**
   * The component implementation fills the activity's injected fields when this is called.
   */
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
