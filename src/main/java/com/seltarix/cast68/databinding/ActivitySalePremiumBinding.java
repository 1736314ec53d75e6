/*
 * Abstract data-binding holder for a sale layout that keeps nineteen typed view references. It
 * offers static inflate and bind entry points that hand the real work to ViewDataBinding. The
 * constructor passes the binding component, the root and the local field count to the superclass
 * and stores the views. A subclass decides which view goes to which argument. An inflate or bind
 * call without a component uses DataBindingUtil's default component.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

/**
 * Data-binding base for layout activity_sale_premium. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the library picks the concrete class. Unlike the view-binding classes,
 * nothing here checks that the views are non-null.
 */
public abstract class ActivitySalePremiumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are not in the same order as the fields above. A subclass must match its arguments
   * to this parameter list by position.
   */
  public ActivitySalePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceLayout, ImageView logoImage, ImageView closeImage,
      LinearLayout headerLayout, LinearLayout buttonLayout, LinearLayout footerLayout,
      LinearLayout bannerLayout, TextView titleText, TextView subtitleText, TextView priceText,
      TextView oldPriceText, TextView discountText, TextView buyText, TextView laterText,
      TextView featureText, TextView footnoteText, TextView extraText, TextView legalText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.buttonLayout = buttonLayout;
    this.closeImage = closeImage;
    this.footerLayout = footerLayout;
    this.footnoteText = footnoteText;
    this.extraText = extraText;
    this.laterText = laterText;
    this.headerLayout = headerLayout;
    this.legalText = legalText;
    this.featureText = featureText;
    this.hintText = hintText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.logoImage = logoImage;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.buyText = buyText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySalePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil returns whatever default component has been set, and it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySalePremiumBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and without
    // parent layout params. The cast expects the library to return the subclass registered for
    // this layout.
    return ((ActivitySalePremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sale_premium, null, false, component));
  }

  /**
   * Like inflate, falls back to the current default component.
   */
  public static ActivitySalePremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySalePremiumBinding bind(@NonNull View view,
      Object component) {
    // The view must be the root of an inflated activity_sale_premium layout. The result is cast from the library's
    // return value.
    return (ActivitySalePremiumBinding)ViewDataBinding.bind(component, view, R.layout.activity_sale_premium);
  }
}
