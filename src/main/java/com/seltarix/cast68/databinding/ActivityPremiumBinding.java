/*
 * Gives typed field access to the views of layout R.layout.ah, from the upgrade button through
 * three guidelines to the footer text. Instances come from the static inflate and bind methods.
 * These hand the layout id to ViewDataBinding and cast what it returns. The overloads that take no
 * component use DataBindingUtil's default. Every field is final and assigned once in the
 * constructor, in the order of its parameters.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A Guideline is an invisible ConstraintLayout anchor. Through these fields, code can move it,
   * for example with setGuidelinePercent, and the views constrained to it follow.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as two TextViews, still
   * compiles but wires each field to the wrong view.
   */
  public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button upgradeButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, Guideline topGuideline, Guideline middleGuideline,
      Guideline bottomGuideline, ImageView iconImage, ImageView badgeImage, ImageView bannerImage,
      ImageView closeImage, ImageView checkImage, ImageView arrowImage, LinearLayout featureLayout,
      LinearLayout priceLayout, TextView titleText, TextView subtitleText, TextView priceText,
      TextView periodText, TextView featureText, TextView discountText, TextView buttonText,
      TextView footerText) {
    // The base class receives the root view and the number of observable local fields it should
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeButton = upgradeButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.bannerImage = bannerImage;
    this.closeImage = closeImage;
    this.checkImage = checkImage;
    this.arrowImage = arrowImage;
    this.featureLayout = featureLayout;
    this.priceLayout = priceLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.periodText = periodText;
    this.featureText = featureText;
    this.discountText = discountText;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflating without a parent means layout_ attributes on the root are not applied and nothing
    // is attached yet.
    return (ActivityPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ah, null, false,
        bindingComponent);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumBinding bind(View view, Object bindingComponent) {
    // Adopts an existing tree. The view must be the root of an R.layout.ah tree, because the
    // library chooses the binding class from this id.
    return (ActivityPremiumBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ah);
  }
}
