/*
 * Binds layout R.layout.ai to typed fields for its card, its plan rows, its motion and scroll
 * containers, its texts and a background video. inflate builds the view tree from the layout id,
 * while bind adopts a tree that already exists. Both go through ViewDataBinding and then cast to
 * this class. The shorter overloads fill in DataBindingUtil's default component. Each view
 * reference is final and set in the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.LockableNestedScrollView;

public abstract class ActivityPremiumDefaultV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final LinearLayout yearlyLayout;

  @NonNull
  public final LinearLayout lifetimeLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Held as MotionLayout, so code can drive its transitions, for example with transitionToEnd,
   * without a cast.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Declared with the project's LockableNestedScrollView type rather than a base scroll view, so
   * that class's own methods can be called directly.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView privacyText;

  /**
   * A VideoView plays nothing until it is given a source, for example with setVideoURI, and then
   * started. This field is the handle for that.
   */
  @NonNull
  public final VideoView backgroundVideo;

  /**
   * Twenty-nine view arguments follow the three base values, and each is stored in the field of
   * the same name. Many of them share a type, so callers must keep this order: a swap would still
   * compile.
   */
  public ActivityPremiumDefaultV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout headerLayout,
      LinearLayout featureLayout, LinearLayout planLayout, LinearLayout actionLayout,
      ImageView logoImage, ImageView crownImage, LinearLayout monthlyLayout,
      LinearLayout yearlyLayout, LinearLayout lifetimeLayout, ConstraintLayout bottomLayout,
      LinearLayout benefitsLayout, LinearLayout footerLayout, MotionLayout motionLayout,
      LockableNestedScrollView scrollView, RelativeLayout rootLayout, View dividerView,
      TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText,
      TextView discountText, TextView periodText, TextView buttonText, TextView featureText,
      TextView noteText, TextView termsText, TextView privacyText, VideoView backgroundVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.featureLayout = featureLayout;
    this.planLayout = planLayout;
    this.actionLayout = actionLayout;
    this.logoImage = logoImage;
    this.crownImage = crownImage;
    this.monthlyLayout = monthlyLayout;
    this.yearlyLayout = yearlyLayout;
    this.lifetimeLayout = lifetimeLayout;
    this.bottomLayout = bottomLayout;
    this.benefitsLayout = benefitsLayout;
    this.footerLayout = footerLayout;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.periodText = periodText;
    this.buttonText = buttonText;
    this.featureText = featureText;
    this.noteText = noteText;
    this.termsText = termsText;
    this.privacyText = privacyText;
    this.backgroundVideo = backgroundVideo;
  }

  @NonNull
  public static ActivityPremiumDefaultV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumDefaultV2Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attach set to false, the returned root is detached until the caller
    // places it.
    return (ActivityPremiumDefaultV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ai, null,
        false, bindingComponent);
  }

  public static ActivityPremiumDefaultV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumDefaultV2Binding bind(View view, Object bindingComponent) {
    // Wraps an existing tree. The view should be the root inflated from R.layout.ai, since the
    // binding class is looked up by this id.
    return (ActivityPremiumDefaultV2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.ai);
  }
}
