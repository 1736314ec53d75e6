/*
 * Registers PanasonicViewModel through two map bindings keyed by its class. The bind module, in
 * the view-model component, maps that key to the view model itself. The key module, in the
 * activity-retained component, adds the same key to a key set with the value true.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A class to encapsulate various modules used in conjunction with the associated {@link
 * PanasonicViewModel}.
 */
@OriginatingElement(
    topLevelClass = PanasonicViewModel.class
)
public final class PanasonicViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules.
   */
  private PanasonicViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PanasonicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PanasonicViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PanasonicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present.
      return true;
    }
  }
}
