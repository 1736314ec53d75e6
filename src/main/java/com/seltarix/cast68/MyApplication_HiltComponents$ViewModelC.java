/*
 * Declares the per-view-model subcomponent, a child of the retained-activity component, whose
 * @ViewModelScoped bindings live as long as one view model. It installs the view-model factory
 * module and the Panasonic view model's binds module, and exposes the factories that build view
 * models on request.
 */
package com.seltarix.cast68;

import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * This binds module maps the Panasonic view model into the factories; it is paired with the key
 * module in the retained-activity component.
 */
@Subcomponent(
    modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      PanasonicViewModel_HiltModules.BindsModule.class
    }
)
@ViewModelScoped
public abstract class MyApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
