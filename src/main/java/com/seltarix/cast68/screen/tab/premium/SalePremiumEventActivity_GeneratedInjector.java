/*
 * Declares the Hilt entry point in the activity component through which SalePremiumEventActivity
 * gets its fields injected.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SalePremiumEventActivity.class
)
@GeneratedEntryPoint
public interface SalePremiumEventActivity_GeneratedInjector {
  /**
   * Invoked with the activity so that the component can assign its injected fields.
   */
  void injectSalePremiumEventActivity(SalePremiumEventActivity salePremiumEventActivity);
}
