/*
 * Binds a native ad layout whose root is a RelativeLayout holding nine required children: three
 * text views, a button, an image, a plain LinearLayout, a rating bar with its container and a
 * NativeAdView from the Google Mobile Ads library. Both inflate methods inflate the layout
 * detached and pass its root to bind. bind looks the nine children up in a fixed order and either
 * returns a binding holding them all or throws, naming the first one it could not find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A view binding for {@code R.layout.f3}.
 */
public final class LayoutCustomNativeAdsBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView notificationView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  /**
   * The NativeAdView is found as a descendant of the root rather than being the root itself. Code
   * filling in the ad therefore works through this field, while getRoot still returns the
   * RelativeLayout.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayoutCompat ratingContainer;

  @NonNull
  public final TextView advertiserView;

  public LayoutCustomNativeAdsBinding(@NonNull RelativeLayout root,
      @NonNull TextView notificationView, @NonNull LinearLayout container,
      @NonNull Button actionButton, @NonNull ImageView iconView, @NonNull NativeAdView nativeAdView,
      @NonNull TextView headlineView, @NonNull RatingBar ratingBar,
      @NonNull LinearLayoutCompat ratingContainer, @NonNull TextView advertiserView) {
    this.root = root;
    this.notificationView = notificationView;
    this.container = container;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.nativeAdView = nativeAdView;
    this.headlineView = headlineView;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.advertiserView = advertiserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflate a view binding from the given {@code parent}.
   * If {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   */
  @NonNull
  public static LayoutCustomNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root. When attachToParent is true the
    // root is added to parent afterwards, and bind always receives that root.
    View root = inflater.inflate(R.layout.f3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@code rootView}.
   */
  @NonNull
  public static LayoutCustomNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it set to the ID
    // that was not found. Lookups run top to bottom and stop at the first miss: if the headline
    // and the rating bar were both absent, the message would name only the headline's ID.
    missingId: {
      // Three of the IDs come from other libraries' R classes rather than the app's own, so the
      // layout has to use those same resource IDs for these lookups to succeed.
      id = com.ironsource.adapters.admob.R.id.ad_notification_view;
      TextView notificationView = ViewBindings.findChildViewById(rootView, com.ironsource.adapters.admob.R.id.ad_notification_view);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.f2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.f2);
      if (container == null) {
        break missingId;
      }

      id = R.id.k8;
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.k8);
      if (actionButton == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, butterknife.R.id.icon);
      if (iconView == null) {
        break missingId;
      }

      id = com.ironsource.adapters.admob.R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, com.ironsource.adapters.admob.R.id.native_ad_view);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.a81;
      TextView headlineView = ViewBindings.findChildViewById(rootView, R.id.a81);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.a8b;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.a8b);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.aa9;
      LinearLayoutCompat ratingContainer = ViewBindings.findChildViewById(rootView, R.id.aa9);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.ab1;
      TextView advertiserView = ViewBindings.findChildViewById(rootView, R.id.ab1);
      if (advertiserView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A root of another type
      // fails here with a ClassCastException rather than the missing-view error.
      return new LayoutCustomNativeAdsBinding((RelativeLayout) rootView, notificationView,
          container, actionButton, iconView, nativeAdView, headlineView, ratingBar, ratingContainer,
          advertiserView);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate a view binding from the given {@code layoutInflater}. No attach.
   */
  @NonNull
  public static LayoutCustomNativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes a null parent with no attach, so the caller has to add getRoot to a view hierarchy.
    return inflate(layoutInflater, null, false);
  }
}
