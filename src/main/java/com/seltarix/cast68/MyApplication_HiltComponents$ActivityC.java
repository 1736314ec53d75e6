/*
 * Declares the per-activity subcomponent of the Dagger graph; bindings marked @ActivityScoped
 * yield one instance per activity that owns a component. By extending each activity's injector
 * interface, it gains one inject method per listed activity, so those activities get their fields
 * from here. The listed modules add activity-level bindings, the default view-model factories, and
 * builder bindings that make the fragment and view components its children. The retained-activity
 * component creates it through the Builder, which that component reaches as an
 * ActivityComponentBuilder.
 */
package com.seltarix.cast68;

import com.seltarix.cast68.screen.MainActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.new_intro.NewIntroActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumSaleXmasActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumSuperSaleXmasActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridayDefaultActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridaySaleActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.premium.intro.PremiumIntroActivity_GeneratedInjector;
import com.seltarix.cast68.screen.tab.remote.RemoteActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Installing the fragment and view builder modules here makes those subcomponents children of this
 * one, so they can resolve bindings from this component and from all of its ancestors.
 */
@Subcomponent(
    modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      MyApplication_HiltComponents$FragmentCBuilderModule.class,
      MyApplication_HiltComponents$ViewCBuilderModule.class
    }
)
@ActivityScoped
public abstract class MyApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
    NewIntroActivity_GeneratedInjector,
    PremiumActivity_GeneratedInjector,
    PremiumDefaultJapanActivity_GeneratedInjector,
    PremiumEventVideoActivity_GeneratedInjector,
    PremiumExpiredActivity_GeneratedInjector,
    PremiumGiftActivity_GeneratedInjector,
    PremiumSaleXmasActivity_GeneratedInjector,
    PremiumSuperSaleXmasActivity_GeneratedInjector,
    SalePremiumEventActivity_GeneratedInjector,
    PremiumBlackFridayDefaultActivity_GeneratedInjector,
    PremiumBlackFridaySaleActivity_GeneratedInjector,
    PremiumIntroActivity_GeneratedInjector,
    RemoteActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  // The builder adds nothing to ActivityComponentBuilder; callers pass the activity and build
  // through the inherited methods.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}
