/*
 * Declares the Hilt entry point in the activity component through which PremiumSaleXmasActivity
 * receives its injected fields.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PremiumSaleXmasActivity.class
)
@GeneratedEntryPoint
public interface PremiumSaleXmasActivity_GeneratedInjector {
  /**
   * The activity component's implementation assigns the injected fields of the given instance.
   */
  void injectPremiumSaleXmasActivity(PremiumSaleXmasActivity premiumSaleXmasActivity);
}
