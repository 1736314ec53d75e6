/*
 * Declares the subcomponent that survives an activity's configuration changes and parents both the
 * activity and view-model components through the builder modules it installs. It also supplies the
 * saved-state handle and retained lifecycle bindings. Its key module registers the Panasonic view
 * model's key, so the view-model factory can recognise that view model as one it can build.
 */
package com.seltarix.cast68;

import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Panasonic view model's key module sits here while its binds module sits in the view-model
 * component; both halves must be present for that view model to be constructed.
 */
@Subcomponent(
    modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      MyApplication_HiltComponents$ActivityCBuilderModule.class,
      MyApplication_HiltComponents$ViewModelCBuilderModule.class,
      PanasonicViewModel_HiltModules.KeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class MyApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
