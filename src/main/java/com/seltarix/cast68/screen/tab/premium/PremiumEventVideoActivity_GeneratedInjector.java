/*
 * Declares the Hilt entry point in the activity component that lets the component inject
 * PremiumEventVideoActivity's annotated fields.
 */
package com.seltarix.cast68.screen.tab.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PremiumEventVideoActivity.class
)
@GeneratedEntryPoint
public interface PremiumEventVideoActivity_GeneratedInjector {
  /**
   * The activity component's implementation assigns the injected fields of the instance passed
   * here.
   */
  void injectPremiumEventVideoActivity(PremiumEventVideoActivity premiumEventVideoActivity);
}
