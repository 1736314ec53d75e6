/*
 * Declares the typed view fields of the screen-mirroring layout and the static entry points that
 * create them through the data binding library. The one-argument inflate and bind use
 * DataBindingUtil's default component. The two-argument forms pass the component and layout id
 * R.layout.at to ViewDataBinding, which returns a concrete subclass that fills these fields
 * through this constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.tabs.TabLayout;
import com.seltarix.cast68.customview.FloatingView;

public abstract class ActivityScreenMirroringBinding extends ViewDataBinding {
  @NonNull
  public final FloatingView floatingView;

  /**
   * Binding of the included header layout rather than a view; the subclass registers it as a
   * contained binding.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LottieAnimationView primaryAnimation;

  @NonNull
  public final LottieAnimationView secondaryAnimation;

  @NonNull
  public final LottieAnimationView tertiaryAnimation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes the superclass's table of observed fields;
   * ActivityScreenMirroringBindingImpl passes 1 for the header binding.
   */
  public ActivityScreenMirroringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingView floatingView, ViewHeaderBinding headerBinding, LinearLayout containerLayout,
      LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation,
      LottieAnimationView tertiaryAnimation, TabLayout tabLayout, TextView titleText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingView = floatingView;
    this.headerBinding = headerBinding;
    this.containerLayout = containerLayout;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.tertiaryAnimation = tertiaryAnimation;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityScreenMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  public static ActivityScreenMirroringBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityScreenMirroringBinding>inflateInternal(inflater, R.layout.at, null, false, component);
  }

  public static ActivityScreenMirroringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component.
   */
  public static ActivityScreenMirroringBinding bind(@NonNull View view, Object component) {
    // Returns the binding the library creates or finds for view as layout R.layout.at, cast to
    // this type.
    return (ActivityScreenMirroringBinding)bind(component, view, R.layout.at);
  }
}
