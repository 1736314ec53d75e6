/*
 * Declares a Hilt entry point in FragmentComponent; the component implements
 * injectNewIntroFragment, which fills the injected fields of a NewIntroFragment.
 */
package com.seltarix.cast68.screen.tab.new_intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewIntroFragment.class
)
public interface NewIntroFragment_GeneratedInjector {
  void injectNewIntroFragment(NewIntroFragment newIntroFragment);
}
