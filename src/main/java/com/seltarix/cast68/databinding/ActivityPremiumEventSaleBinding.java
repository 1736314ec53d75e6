/*
 * Exposes the views of layout R.layout.aj as typed final fields, including countdown and timer
 * texts and a background video. The static inflate methods create the tree from the layout id, and
 * the bind methods attach to a tree that already exists. Both delegate to ViewDataBinding before
 * casting to this type. The one-argument forms pass DataBindingUtil's default component in place
 * of an explicit one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityPremiumEventSaleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed only as View, so any view-specific call needs a cast.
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
  public final TextView saleText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView buttonText;

  /**
   * Like every view, countdownText and timerText may only be updated on the main thread. Any
   * repeating update must post its changes there.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView closeText;

  /**
   * Holds the VideoView itself, so callers control playback, such as setVideoURI, start or
   * stopPlayback, through this reference.
   */
  @NonNull
  public final VideoView backgroundVideo;

  /**
   * Twenty-six views follow the base arguments, each stored in its same-named field. Thirteen of
   * them are TextViews, so a swapped pair would compile and bind the wrong text.
   */
  public ActivityPremiumEventSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView bannerImage, LinearLayout headerLayout,
      LinearLayout priceLayout, LinearLayout featureLayout, LinearLayout buttonLayout,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, LinearLayout bottomLayout,
      ConstraintLayout footerLayout, RelativeLayout rootLayout, View dividerView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView oldPriceText, TextView saleText,
      TextView discountText, TextView featureText, TextView buttonText, TextView countdownText,
      TextView timerText, TextView noteText, TextView termsText, TextView closeText,
      VideoView backgroundVideo) {
    // The root and local field count go to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.bannerImage = bannerImage;
    this.headerLayout = headerLayout;
    this.priceLayout = priceLayout;
    this.featureLayout = featureLayout;
    this.buttonLayout = buttonLayout;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.saleText = saleText;
    this.discountText = discountText;
    this.featureText = featureText;
    this.buttonText = buttonText;
    this.countdownText = countdownText;
    this.timerText = timerText;
    this.noteText = noteText;
    this.termsText = termsText;
    this.closeText = closeText;
    this.backgroundVideo = backgroundVideo;
  }

  @NonNull
  public static ActivityPremiumEventSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumEventSaleBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Parent is null and attach is false, so the caller must place the returned root itself.
    return (ActivityPremiumEventSaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aj, null,
        false, bindingComponent);
  }

  public static ActivityPremiumEventSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumEventSaleBinding bind(View view, Object bindingComponent) {
    // The view should be an R.layout.aj root, because the library selects the binding class from
    // this layout id.
    return (ActivityPremiumEventSaleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.aj);
  }
}
