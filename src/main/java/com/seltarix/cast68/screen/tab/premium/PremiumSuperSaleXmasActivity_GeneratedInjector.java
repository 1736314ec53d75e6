/*
 * Declares the Hilt entry point through which the activity component injects the fields of
 * PremiumSuperSaleXmasActivity.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PremiumSuperSaleXmasActivity.class
)
@GeneratedEntryPoint
public interface PremiumSuperSaleXmasActivity_GeneratedInjector {
  /**
   * The component implementation fills the injected fields of the activity passed in.
   */
  void injectPremiumSuperSaleXmasActivity(
      PremiumSuperSaleXmasActivity premiumSuperSaleXmasActivity);
}
