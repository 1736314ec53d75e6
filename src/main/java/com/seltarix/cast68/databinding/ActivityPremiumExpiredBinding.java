/*
 * Collects the views of layout R.layout.al into typed final fields, including a Lottie animation
 * view and a ScrollView. Callers get an instance by inflating the layout or by binding an existing
 * root. Both paths pass the layout id to ViewDataBinding and cast the result, and the one-argument
 * overloads use DataBindingUtil's default component. The constructor stores each view once.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityPremiumExpiredBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as LottieAnimationView, so code can call playAnimation or cancelAnimation directly.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout featureLayout;

  /**
   * Stored as a ScrollView, so scroll calls such as smoothScrollTo need no cast.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView closeText;

  /**
   * Nineteen views follow the base values. rootLayout and overlayLayout are both RelativeLayout,
   * and eight arguments are TextViews, so keep the order: swaps still compile.
   */
  public ActivityPremiumExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout overlayLayout, CardView cardView,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView iconImage, LottieAnimationView animationView, LinearLayout featureLayout,
      ScrollView scrollView, View dividerView, TextView titleText, TextView subtitleText,
      TextView priceText, TextView buttonText, TextView featureText, TextView noteText,
      TextView termsText, TextView closeText) {
    // The base class records the root and how many observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.overlayLayout = overlayLayout;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.featureLayout = featureLayout;
    this.scrollView = scrollView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.buttonText = buttonText;
    this.featureText = featureText;
    this.noteText = noteText;
    this.termsText = termsText;
    this.closeText = closeText;
  }

  @NonNull
  public static ActivityPremiumExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumExpiredBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and no attach, layout_ attributes on the root are ignored until the caller
    // attaches it.
    return (ActivityPremiumExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.al, null,
        false, bindingComponent);
  }

  public static ActivityPremiumExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumExpiredBinding bind(View view, Object bindingComponent) {
    // The view should come from R.layout.al, since the binding class is chosen by this id.
    return (ActivityPremiumExpiredBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.al);
  }
}
