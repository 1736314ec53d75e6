/*
 * Hilt entry point installed in ActivityComponent; that component's injectNewIntroActivity sets
 * the injected fields of the NewIntroActivity it receives.
 */
package com.seltarix.cast68.screen.tab.new_intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NewIntroActivity.class
)
public interface NewIntroActivity_GeneratedInjector {
  void injectNewIntroActivity(NewIntroActivity newIntroActivity);
}
