/*
 * Holds typed references to the eighteen views of the gift screen layout and offers static
 * factories that either inflate that layout or bind an existing view tree. Both inflate overloads
 * end in inflateInternal, and both bind overloads end in ViewDataBinding.bind. The one-argument
 * forms pass the default component. The fields are set once in the constructor and never change.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

/**
 * Abstract binding for R.layout.am, the gift paywall; ActivityPremiumGitfBindingImpl fills the
 * fields from its bindings array, in this order.
 */
public abstract class ActivityPremiumGitfBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noteText;

  /**
   * Every view argument is positional and many share a type. Swapping two TextView arguments still
   * compiles, but it wires the wrong view into a field.
   */
  public ActivityPremiumGitfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ConstraintLayout headerLayout, ConstraintLayout layoutFooter,
      ImageView imageIcon, LottieAnimationView lottieView, LinearLayout titleLayout,
      LinearLayout featureLayout, LinearLayout priceLayout, LinearLayout contentLayout,
      LinearLayout buttonLayout, ScrollView scrollView, View divider, TextView descriptionText,
      TextView priceText, TextView buttonText, TextView titleText, TextView subtitleText,
      TextView noteText) {
    // _localFieldCount sizes the base class table of observed fields; a subclass with no
    // observables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.headerLayout = headerLayout;
    this.layoutFooter = layoutFooter;
    this.imageIcon = imageIcon;
    this.lottieView = lottieView;
    this.titleLayout = titleLayout;
    this.featureLayout = featureLayout;
    this.priceLayout = priceLayout;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.scrollView = scrollView;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.buttonText = buttonText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
  }

  @NonNull
  public static ActivityPremiumGitfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component DataBindingUtil holds as default, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumGitfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached tree, so the caller must add the
    // root to a window or container. The cast fails if the binding built for R.layout.am is not
    // this type.
    return (ActivityPremiumGitfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.am, null,
        false, component);
  }

  public static ActivityPremiumGitfBinding bind(@NonNull View view) {
    // For a view tree already inflated from R.layout.am, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumGitfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create, so the view passed in must be the root of
    // R.layout.am.
    return (ActivityPremiumGitfBinding)ViewDataBinding.bind(component, view, R.layout.am);
  }
}
