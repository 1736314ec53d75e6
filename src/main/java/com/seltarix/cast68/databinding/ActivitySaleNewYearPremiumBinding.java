/*
 * Gives callers typed, ready-found references to the views of one sale layout, so no one has to
 * look each view up. inflate builds the view tree detached, adds it to the parent only when asked,
 * and then passes the root to bind. bind finds nineteen child views by ID in a fixed order and
 * builds the holder only if every one is present. At the first absent ID it stops and throws a
 * NullPointerException that names that ID's resource. Each field is final and set once, so a
 * holder never changes after bind returns.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Each instance belongs to one inflated tree, and getRoot returns that tree's root. A new inflate
 * or bind call is needed for every new tree.
 */
public final class ActivitySaleNewYearPremiumBinding implements ViewBinding {
  /**
   * This is the root view that bind received, cast to ConstraintLayout, not the result of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RelativeLayout promoLayout;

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
  public final TextView buyText;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView footnoteText;

  /**
   * Only stores the references and checks nothing. A caller other than bind must pass views that
   * really belong to the given root.
   */
  public ActivitySaleNewYearPremiumBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline guideline, @NonNull ImageView logoImage, @NonNull View separatorView,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout bannerLayout,
      @NonNull RelativeLayout promoLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView oldPriceText,
      @NonNull TextView discountText, @NonNull TextView buyText, @NonNull TextView laterText,
      @NonNull TextView featureText, @NonNull TextView footnoteText) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.separatorView = separatorView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.priceLayout = priceLayout;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.bannerLayout = bannerLayout;
    this.promoLayout = promoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.buyText = buyText;
    this.laterText = laterText;
    this.featureText = featureText;
    this.footnoteText = footnoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySaleNewYearPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so attributes that
    // depend on the parent are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleNewYearPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view itself rather than the
    // parent. bind needs that view. A non-null parent still lets the inflater create matching
    // layout params.
    View root = inflater.inflate(R.layout.av, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind runs,
      // so if bind throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleNewYearPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it holding exactly the ID that failed.
    // The only normal way out of this block is the return at its end.
    missingId: {
      // Lookups run in this order. If several views are missing, the message names the earliest
      // one: a missing guideline is reported even when logoImage is missing too.
      id = R.id.oa;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.qa;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.qm;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.sw;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.t8;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.t9;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.vb;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.vh;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ws;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.a92;
      RelativeLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.adz;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aft;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.afu;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ag3;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.ag7;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.agh;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.ags;
      TextView laterText = ViewBindings.findChildViewById(rootView, id);
      if (laterText == null) {
        break missingId;
      }

      id = R.id.agt;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.ah8;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast expects the layout's root to be
      // a ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivitySaleNewYearPremiumBinding((ConstraintLayout) rootView, guideline, logoImage,
          separatorView, headerLayout, contentLayout, priceLayout, buttonLayout, footerLayout,
          bannerLayout, promoLayout, titleText, subtitleText, priceText, oldPriceText,
          discountText, buyText, laterText, featureText, footnoteText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
