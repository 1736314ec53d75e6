/*
 * Declares the Hilt activity-component entry point whose single method injects the fields of a
 * PremiumIntroActivity.
 */
package com.seltarix.cast68.screen.tab.premium.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PremiumIntroActivity_GeneratedInjector {
  void injectPremiumIntroActivity(PremiumIntroActivity premiumIntroActivity);
}
