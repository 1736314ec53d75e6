/*
 * Builds and wires a tree of dependency-injection components for the application. A singleton root
 * sits at the top, with one retained component per activity lifetime below it, and activity,
 * fragment, view, view model and service components below that; each is made by a builder that
 * receives its already built parent components. The root creates four shared objects lazily
 * through one id-switched provider, each wrapped so it is made at most once, and every child
 * reaches them through its stored reference to the root. Activities, fragments and dialogs receive
 * the shared billing instance through their inject methods, and the application also receives the
 * coroutine scope. Components must be built top-down, because each builder needs the components
 * above it.
 */
package com.seltarix.cast68;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.shared.core.AppCoroutineScope;
import app.shared.core.DefaultAppCoroutineScope;
import app.shared.core.AppCoroutineDispatchers;
import app.shared.core.DefaultAppCoroutineDispatchers;
import app.media.PanasonicRepository;
import app.media.PanasonicRepositoryImpl;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dortalor.android.sdk.billing.IKBilling;
import com.seltarix.cast68.di.BillingModule_ProvideIkBillingFactory;
import com.seltarix.cast68.dialog.CloseIapDialog;
import com.seltarix.cast68.dialog.CloseIapDialog_MembersInjector;
import com.seltarix.cast68.dialog.DialogSalePremium;
import com.seltarix.cast68.dialog.DialogSalePremium_MembersInjector;
import com.seltarix.cast68.dialog.SubSaleB6Dialog;
import com.seltarix.cast68.dialog.SubSaleB6Dialog_MembersInjector;
import com.seltarix.cast68.dialog.SubSaleLifetimeDialog;
import com.seltarix.cast68.dialog.SubSaleLifetimeDialog_MembersInjector;
import com.seltarix.cast68.screen.MainActivity;
import com.seltarix.cast68.screen.MainActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.new_intro.NewIntroActivity;
import com.seltarix.cast68.screen.tab.new_intro.NewIntroActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.new_intro.NewIntroFragment;
import com.seltarix.cast68.screen.tab.new_intro.NewIntroFragment_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumSaleXmasActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumSaleXmasActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.PremiumSuperSaleXmasActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumSuperSaleXmasActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity;
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridayDefaultActivity;
import com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridayDefaultActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridaySaleActivity;
import com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridaySaleActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.premium.intro.PremiumIntroActivity;
import com.seltarix.cast68.screen.tab.premium.intro.PremiumIntroActivity_MembersInjector;
import com.seltarix.cast68.screen.tab.remote.RemoteActivity;
import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel;
import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel_HiltModules;
import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.seltarix.cast68.screen.tab.remote.panasonic.RemotePanasonicFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds only entry points and nested static classes. The private constructor keeps it from being
 * instantiated, and the nested components reference each other through explicit fields rather than
 * an enclosing instance.
 */
@DaggerGenerated
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new builder, so each build leads to a separate root with its own set of
   * shared objects.
   */
  public static SingletonComponentBuilder builder() {
    return new SingletonComponentBuilder();
  }

  /**
   * Shortcut for a root built without setting any module. Calling it twice gives two independent
   * roots whose cached objects are not shared.
   */
  public static MyApplication_HiltComponents$SingletonC create() {
    return builder().build();
  }

  public static final class SingletonComponentBuilder {
    public SingletonComponentBuilder() {
    }

    /**
     * Throws on a null argument, then returns this builder so calls can be chained.
     */
    public SingletonComponentBuilder setApplicationContextModule(
        ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The SingletonComponentC constructor assigns every shared provider before it returns, so the
     * root is ready for use as soon as build returns.
     */
    public MyApplication_HiltComponents$SingletonC build() {
      return new SingletonComponentC();
    }
  }

  /**
   * Builder for the retained component. It carries the root and requires a SavedStateHandleHolder
   * before build.
   */
  public static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents$ActivityRetainedC.Builder {
    public final SingletonComponentC singletonComponentC;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonComponentC singletonComponentC) {
      this.singletonComponentC = singletonComponentC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here at once, so the later check in build fails only when this setter was
      // never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$ActivityRetainedC build() {
      // Fails if the holder was never set. Each build returns a new retained component, so two
      // builds from one builder do not share their lifecycle object.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonComponentC, savedStateHandleHolder);
    }
  }

  /**
   * The root and retained component are fixed when the builder is made, so every activity
   * component it builds shares that retained parent.
   */
  public static final class ActivityCBuilder implements MyApplication_HiltComponents$ActivityC.Builder {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$ActivityC build() {
      // Fails before any component is created when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponentC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries three ancestor components, so the fragment component can pass them on to view builders
   * and reach the root's billing provider.
   */
  public static final class FragmentCBuilder implements MyApplication_HiltComponents$FragmentC.Builder {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$FragmentC build() {
      // Fails when fragment() was never called, the same way as the other builders.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponentC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder: a view inside a fragment needs all four ancestors, which it receives from
   * the FragmentCImpl that created it.
   */
  public static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents$ViewWithFragmentC.Builder {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes every ancestor on, so the new view component keeps references up to the root.
      return new ViewWithFragmentCImpl(singletonComponentC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views attached to an activity rather than a fragment, so it carries no fragment component.
   */
  public static final class ViewCBuilder implements MyApplication_HiltComponents$ViewC.Builder {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonComponentC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The parents here are the root and the retained component, not the activity. View model
   * components built through it therefore hold no reference to an activity component.
   */
  public static final class ViewModelCBuilder implements MyApplication_HiltComponents$ViewModelC.Builder {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$ViewModelC build() {
      // Both inputs are checked in this order, so if neither was set the failure names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonComponentC, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the root, so this builder needs only the singleton component and
   * the Service.
   */
  public static final class ServiceCBuilder implements MyApplication_HiltComponents$ServiceC.Builder {
    public final SingletonComponentC singletonComponentC;

    public Service service;

    public ServiceCBuilder(SingletonComponentC singletonComponentC) {
      this.singletonComponentC = singletonComponentC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents$ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonComponentC, service);
    }
  }

  /**
   * Holds references to all four ancestors and declares no providers or methods of its own.
   */
  public static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents$ViewWithFragmentC {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments and dialogs. Each public inject method forwards to a matching final method
   * that sets the billing instance taken from the root.
   */
  public static final class FragmentCImpl extends MyApplication_HiltComponents$FragmentC {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder, so each view component gets this exact
     * fragment component as its parent.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment gets the same view model keys as its
     * activity and a view model builder tied to the same retained component. Each call still
     * builds a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the parent, so views built from it can reach the fragment,
     * activity, retained and root components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponentC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets no members; the fragment is left as it was passed in.
     */
    @Override
    public void injectRemotePanasonicFragment(RemotePanasonicFragment remotePanasonicFragment) {
    }

    /**
     * Public entry point. The work happens in the matching method ending in 2, which also returns
     * the instance.
     */
    @Override
    public void injectCloseIapDialog(CloseIapDialog closeIapDialog) {
      injectCloseIapDialog2(closeIapDialog);
    }

    @Override
    public void injectDialogSalePremium(DialogSalePremium dialogSalePremium) {
      injectDialogSalePremium2(dialogSalePremium);
    }

    @Override
    public void injectNewIntroFragment(NewIntroFragment newIntroFragment) {
      injectNewIntroFragment2(newIntroFragment);
    }

    @Override
    public void injectSubSaleB6Dialog(SubSaleB6Dialog subSaleB6Dialog) {
      injectSubSaleB6Dialog2(subSaleB6Dialog);
    }

    @Override
    public void injectSubSaleLifetimeDialog(SubSaleLifetimeDialog subSaleLifetimeDialog) {
      injectSubSaleLifetimeDialog2(subSaleLifetimeDialog);
    }

    /**
     * Reads the root's billing provider. Because that provider is wrapped in DoubleCheck, every
     * fragment and dialog receives the same instance for the lifetime of the root.
     */
    public final NewIntroFragment injectNewIntroFragment2(NewIntroFragment instance) {
      NewIntroFragment_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final SubSaleLifetimeDialog injectSubSaleLifetimeDialog2(SubSaleLifetimeDialog instance) {
      SubSaleLifetimeDialog_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final DialogSalePremium injectDialogSalePremium2(DialogSalePremium instance) {
      DialogSalePremium_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final SubSaleB6Dialog injectSubSaleB6Dialog2(SubSaleB6Dialog instance) {
      SubSaleB6Dialog_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other dialog injectors: one member is set from the shared billing
     * object, and the instance is returned.
     */
    public final CloseIapDialog injectCloseIapDialog2(CloseIapDialog instance) {
      CloseIapDialog_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }
  }

  /**
   * Holds the root, retained and activity components and adds no bindings.
   */
  public static final class ViewCImpl extends MyApplication_HiltComponents$ViewC {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects activities and hands out fragment and view builders. It also supplies the two pieces
   * the view model factory needs: the key map and a new view model builder.
   */
  public static final class ActivityCImpl extends MyApplication_HiltComponents$ActivityC {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to injectMainActivity2. Every non-empty activity inject method below uses the same
     * one-line forward.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets no members on the activity.
     */
    @Override
    public void injectRemoteActivity(RemoteActivity remoteActivity) {
    }

    @Override
    public void injectNewIntroActivity(NewIntroActivity newIntroActivity) {
      injectNewIntroActivity2(newIntroActivity);
    }

    @Override
    public void injectPremiumActivity(PremiumActivity premiumActivity) {
      injectPremiumActivity2(premiumActivity);
    }

    @Override
    public void injectPremiumBlackFridayDefaultActivity(
        PremiumBlackFridayDefaultActivity premiumBlackFridayDefaultActivity) {
      injectPremiumBlackFridayDefaultActivity2(premiumBlackFridayDefaultActivity);
    }

    @Override
    public void injectPremiumBlackFridaySaleActivity(
        PremiumBlackFridaySaleActivity premiumBlackFridaySaleActivity) {
      injectPremiumBlackFridaySaleActivity2(premiumBlackFridaySaleActivity);
    }

    @Override
    public void injectPremiumDefaultJapanActivity(
        PremiumDefaultJapanActivity premiumDefaultJapanActivity) {
      injectPremiumDefaultJapanActivity2(premiumDefaultJapanActivity);
    }

    @Override
    public void injectPremiumEventVideoActivity(
        PremiumEventVideoActivity premiumEventVideoActivity) {
      injectPremiumEventVideoActivity2(premiumEventVideoActivity);
    }

    @Override
    public void injectPremiumExpiredActivity(PremiumExpiredActivity premiumExpiredActivity) {
      injectPremiumExpiredActivity2(premiumExpiredActivity);
    }

    @Override
    public void injectPremiumGiftActivity(PremiumGiftActivity premiumGiftActivity) {
      injectPremiumGiftActivity2(premiumGiftActivity);
    }

    @Override
    public void injectPremiumIntroActivity(PremiumIntroActivity premiumIntroActivity) {
      injectPremiumIntroActivity2(premiumIntroActivity);
    }

    @Override
    public void injectPremiumSaleXmasActivity(PremiumSaleXmasActivity premiumSaleXmasActivity) {
      injectPremiumSaleXmasActivity2(premiumSaleXmasActivity);
    }

    @Override
    public void injectPremiumSuperSaleXmasActivity(
        PremiumSuperSaleXmasActivity premiumSuperSaleXmasActivity) {
      injectPremiumSuperSaleXmasActivity2(premiumSuperSaleXmasActivity);
    }

    @Override
    public void injectSalePremiumEventActivity(SalePremiumEventActivity salePremiumEventActivity) {
      injectSalePremiumEventActivity2(salePremiumEventActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call, from the current key map and a new ViewModelCBuilder
      // bound to this activity's root and retained components. That builder is how a view model
      // component gets made for each view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponentC, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Map with one entry, stored under a class name string. LazyClassKeyMap lets callers look it
      // up by Class, and the Boolean value comes from the key module's provide() call.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of(PanasonicViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PanasonicViewModel_HiltModules.KeyModule.provide())));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call; no view model builder is cached on the activity.
      return new ViewModelCBuilder(singletonComponentC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components built from here share this activity component and its retained parent.
      return new FragmentCBuilder(singletonComponentC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonComponentC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * All activity injectors below follow this shape: read the single billing instance from the
     * root, set it on the activity, and return the same activity.
     */
    public final MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumGiftActivity injectPremiumGiftActivity2(PremiumGiftActivity instance) {
      PremiumGiftActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final NewIntroActivity injectNewIntroActivity2(NewIntroActivity instance) {
      NewIntroActivity_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumSuperSaleXmasActivity injectPremiumSuperSaleXmasActivity2(
        PremiumSuperSaleXmasActivity instance) {
      PremiumSuperSaleXmasActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumSaleXmasActivity injectPremiumSaleXmasActivity2(PremiumSaleXmasActivity instance) {
      PremiumSaleXmasActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumEventVideoActivity injectPremiumEventVideoActivity2(
        PremiumEventVideoActivity instance) {
      PremiumEventVideoActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumDefaultJapanActivity injectPremiumDefaultJapanActivity2(
        PremiumDefaultJapanActivity instance) {
      PremiumDefaultJapanActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumExpiredActivity injectPremiumExpiredActivity2(PremiumExpiredActivity instance) {
      PremiumExpiredActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumBlackFridaySaleActivity injectPremiumBlackFridaySaleActivity2(
        PremiumBlackFridaySaleActivity instance) {
      PremiumBlackFridaySaleActivity_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final SalePremiumEventActivity injectSalePremiumEventActivity2(
        SalePremiumEventActivity instance) {
      SalePremiumEventActivity_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumBlackFridayDefaultActivity injectPremiumBlackFridayDefaultActivity2(
        PremiumBlackFridayDefaultActivity instance) {
      PremiumBlackFridayDefaultActivity_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    public final PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
      PremiumActivity_MembersInjector.injectIKBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }

    /**
     * Returns the same instance it was given; no member other than billing is set.
     */
    public final PremiumIntroActivity injectPremiumIntroActivity2(PremiumIntroActivity instance) {
      PremiumIntroActivity_MembersInjector.injectIkBilling(instance, singletonComponentC.bindIkBillingProvider.get());
      return instance;
    }
  }

  /**
   * Built once per view model, with its SavedStateHandle and lifecycle. It owns a provider for the
   * one view model registered here, which uses the root's repository.
   */
  public static final class ViewModelCImpl extends MyApplication_HiltComponents$ViewModelC {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new view model; only the repository
     * passed into it is shared.
     */
    public Provider<PanasonicViewModel> panasonicViewModelProvider;

    public ViewModelCImpl(SingletonComponentC singletonComponentC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentC = singletonComponentC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs inside the constructor so the provider exists before getHiltViewModelMap can read it.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 is the only id this provider's switch handles; any other id would throw
      // AssertionError on get().
      this.panasonicViewModelProvider = new SwitchingProvider<PanasonicViewModel>(singletonComponentC, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // One-entry map from the view model's class key name to its provider. The raw Provider cast
      // lets the typed provider stand in for a provider of ViewModel, and each get() on it creates
      // a fresh view model.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(PanasonicViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) panasonicViewModelProvider)));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, so no view model in this component is registered for assisted creation.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Dispatches on id instead of using one class per binding. The unchecked cast to T holds only
     * while each id is paired with the type it builds.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentC singletonComponentC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentC singletonComponentC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonComponentC = singletonComponentC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // PanasonicViewModel
          // Pulls the repository from the root on each call. That provider is DoubleCheck-wrapped,
          // so two view models built here receive the same repository object.
          return (T) new PanasonicViewModel(singletonComponentC.providePanasonicRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of activity components and view model components. It owns one lifecycle object that it
   * hands out for its whole lifetime.
   */
  public static final class ActivityRetainedCImpl extends MyApplication_HiltComponents$ActivityRetainedC {
    public final SingletonComponentC singletonComponentC;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonComponentC singletonComponentC,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonComponentC = singletonComponentC;

      // Must run before the component is used, since getActivityRetainedLifecycle reads the
      // provider this assigns.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // With DoubleCheck, the first get() creates the lifecycle and later calls return that same
      // object. This holds within one retained component; another retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new builder bound to this retained component, so all activity
      // components built from it share its lifecycle object.
      return new ActivityCBuilder(singletonComponentC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return one object, as set up in initialize.
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentC singletonComponentC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentC singletonComponentC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonComponentC = singletonComponentC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from the library's static factory method and reads no component
          // state.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the root and declares no injection methods of its own.
   */
  public static final class ServiceCImpl extends MyApplication_HiltComponents$ServiceC {
    public final SingletonComponentC singletonComponentC;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonComponentC singletonComponentC, Service serviceParam) {
      this.singletonComponentC = singletonComponentC;


    }
  }

  /**
   * The root component: it owns the four shared providers, injects the application, and starts the
   * retained and service component chains.
   */
  public static final class SingletonComponentC extends MyApplication_HiltComponents$SingletonC {
    public final SingletonComponentC singletonComponentC = this;

    /**
     * Each shared object has up to two fields: the raw switching provider, and the DoubleCheck
     * wrapper around it that callers use. The raw one builds a new object on every get(), so code
     * that needs the single instance must go through the wrapper.
     */
    public Provider<AppCoroutineDispatchers> coroutineHelperSwitchingProvider;

    public Provider<AppCoroutineDispatchers> coroutineHelperProvider;

    public Provider<AppCoroutineScope> bindCoroutineScopeSwitchingProvider;

    public Provider<AppCoroutineScope> bindCoroutineScopeProvider;

    /**
     * The billing binding keeps no raw field; its switching provider exists only inside the
     * wrapper.
     */
    public Provider<IKBilling> bindIkBillingProvider;

    public Provider<PanasonicRepository> providePanasonicRepositorySwitchingProvider;

    public Provider<PanasonicRepository> providePanasonicRepositoryProvider;

    public SingletonComponentC() {
      // All providers are assigned here, before any caller can reach the component, because the
      // switching providers read sibling fields only when get() runs.
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Example: the first bindCoroutineScopeProvider.get() runs id 0, which calls
      // coroutineHelperProvider.get(). That runs id 1 once and builds the scope with those
      // dispatchers. A second call returns the cached scope without entering either switch.
      this.coroutineHelperProvider = DoubleCheck.provider(this.coroutineHelperSwitchingProvider = new SwitchingProvider<AppCoroutineDispatchers>(singletonComponentC, 1));
      this.bindCoroutineScopeProvider = DoubleCheck.provider(this.bindCoroutineScopeSwitchingProvider = new SwitchingProvider<AppCoroutineScope>(singletonComponentC, 0));
      // Id 2 builds the billing object. This wrapper makes it the one instance that the
      // application, activities, fragments and dialogs all receive.
      this.bindIkBillingProvider = DoubleCheck.provider(new SwitchingProvider<IKBilling>(singletonComponentC, 2));
      this.providePanasonicRepositoryProvider = DoubleCheck.provider(this.providePanasonicRepositorySwitchingProvider = new SwitchingProvider<PanasonicRepository>(singletonComponentC, 3));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no value is contributed for this option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, and each build gives a new retained component that shares
      // this root.
      return new ActivityRetainedCBuilder(singletonComponentC);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Every service component built from this shares the root's cached objects, just as activity
      // chains do.
      return new ServiceCBuilder(singletonComponentC);
    }

    public final MyApplication injectMyApplication2(MyApplication instance) {
      // The scope is set before billing. Both come from DoubleCheck wrappers, so the application
      // holds the same objects that the other components receive.
      MyApplication_MembersInjector.injectAppCoroutineScope(instance, bindCoroutineScopeProvider.get());
      MyApplication_MembersInjector.injectIkBilling(instance, bindIkBillingProvider.get());
      return instance;
    }

    /**
     * One class covers all four root bindings: ids 0 to 3 map to the scope, the dispatchers, the
     * billing object and the repository. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentC singletonComponentC;

      public final int id;

      public SwitchingProvider(SingletonComponentC singletonComponentC, int id) {
        this.singletonComponentC = singletonComponentC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // AppCoroutineScope
          // Goes through the cached dispatchers provider, not the raw one, so the scope and any
          // other user of the dispatchers share one object.
          return (T) new DefaultAppCoroutineScope(singletonComponentC.coroutineHelperProvider.get());

          case 1: // CoroutineHelper
          return (T) new DefaultAppCoroutineDispatchers();

          case 2: // IKBilling
          // Delegates to the billing module's static factory; caching happens only in the
          // DoubleCheck wrapper around this provider.
          return (T) BillingModule_ProvideIkBillingFactory.provideIkBilling();

          case 3: // RemoteRepo
          // Built with no arguments. The wrapper set up in initialize makes it the single
          // repository for this root.
          return (T) new PanasonicRepositoryImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
