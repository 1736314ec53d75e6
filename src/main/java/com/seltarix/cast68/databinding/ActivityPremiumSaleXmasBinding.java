/*
 * Gives typed access to the views of layout R.layout.ap. Its root is a ConstraintLayout, and it
 * has sixteen TextViews, two ImageViews and three LinearLayouts. inflate builds the tree and bind
 * adopts an existing one. Both send the layout id to ViewDataBinding and cast the outcome to this
 * class. The overloads without a component take DataBindingUtil's default. Fields are final and
 * set once by the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityPremiumSaleXmasBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView snowImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout buttonLayout;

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
  public final TextView featureText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView footerText;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Twenty-five view arguments follow the base values, and dividerView comes last. With sixteen
   * TextViews in a row, a swapped pair compiles and fills the wrong field.
   */
  public ActivityPremiumSaleXmasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, ImageView snowImage, ImageView giftImage,
      LinearLayout priceLayout, LinearLayout featureLayout, LinearLayout buttonLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText,
      TextView discountText, TextView featureText, TextView buttonText, TextView noteText,
      TextView countdownText, TextView timerText, TextView saleText, TextView termsText,
      TextView closeText, TextView periodText, TextView badgeText, TextView footerText,
      View dividerView) {
    // ViewDataBinding receives the root and the local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.snowImage = snowImage;
    this.giftImage = giftImage;
    this.priceLayout = priceLayout;
    this.featureLayout = featureLayout;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.featureText = featureText;
    this.buttonText = buttonText;
    this.noteText = noteText;
    this.countdownText = countdownText;
    this.timerText = timerText;
    this.saleText = saleText;
    this.termsText = termsText;
    this.closeText = closeText;
    this.periodText = periodText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ActivityPremiumSaleXmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumSaleXmasBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Returns a detached root, because the parent is null and attach is false.
    return (ActivityPremiumSaleXmasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ap, null,
        false, bindingComponent);
  }

  public static ActivityPremiumSaleXmasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumSaleXmasBinding bind(View view, Object bindingComponent) {
    // The view should be the root of an R.layout.ap tree, because the library picks the binding
    // class from this id.
    return (ActivityPremiumSaleXmasBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ap);
  }
}
