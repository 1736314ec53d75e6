/*
 * Supplies the Boolean for the key module's key-set entry. Both get and provide delegate to
 * KeyModule.provide, so the value is always true, and create returns one shared instance.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PanasonicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PanasonicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PanasonicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's instance is built on first access, which is when create first runs.
   */
  public abstract static class InstanceHolder {
    public static final PanasonicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanasonicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
