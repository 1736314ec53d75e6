/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * injects the fields of a RemotePanasonicFragment.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemotePanasonicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemotePanasonicFragment_GeneratedInjector {
  void injectRemotePanasonicFragment(RemotePanasonicFragment remotePanasonicFragment);
}
