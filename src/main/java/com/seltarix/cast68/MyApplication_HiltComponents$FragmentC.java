/*
 * Declares the per-fragment subcomponent, a child of the activity component, which injects the
 * four dialogs and two fragments whose injector interfaces it extends. It gives fragments access
 * to the default view-model factories and to a builder for components of views attached to a
 * fragment.
 */
package com.seltarix.cast68;

import com.seltarix.cast68.dialog.CloseIapDialog_GeneratedInjector;
import com.seltarix.cast68.dialog.DialogSalePremium_GeneratedInjector;
import com.seltarix.cast68.dialog.SubSaleB6Dialog_GeneratedInjector;
import com.seltarix.cast68.dialog.SubSaleLifetimeDialog_GeneratedInjector;
import com.seltarix.cast68.screen.tab.new_intro.NewIntroFragment_GeneratedInjector;
import com.seltarix.cast68.screen.tab.remote.panasonic.RemotePanasonicFragment_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only the view-with-fragment builder is installed here; plain view components are built from the
 * activity level instead.
 */
@Subcomponent(modules = MyApplication_HiltComponents$ViewWithFragmentCBuilderModule.class)
@FragmentScoped
public abstract class MyApplication_HiltComponents$FragmentC implements CloseIapDialog_GeneratedInjector,
    DialogSalePremium_GeneratedInjector,
    SubSaleB6Dialog_GeneratedInjector,
    SubSaleLifetimeDialog_GeneratedInjector,
    NewIntroFragment_GeneratedInjector,
    RemotePanasonicFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Callers supply the fragment through the inherited FragmentComponentBuilder methods before
   * building.
   */
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
