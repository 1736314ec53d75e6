/*
 * Holds typed references to every view of the connect screen layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up each required child by id, wraps the included header in
 * ViewHeaderBinding, and builds the binding. If any lookup fails, bind stops at that id and throws
 * a NullPointerException naming the resource, so a returned binding never holds a missing view.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityConnectBinding {
  /**
   * The inflated root itself. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of two ad widget views here, adView and bannerAd, each found under its own id. The binding
   * only stores them and does no loading.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final IkmWidgetAdView bannerAd;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout connectContainer;

  @NonNull
  public final LinearLayout deviceContainer;

  /**
   * Device list. This class sets no adapter or layout manager on it; callers must do that.
   */
  @NonNull
  public final RecyclerView deviceList;

  /**
   * Lottie animation views are only stored here; starting, stopping or choosing animations is up
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Binding for the included header layout. It holds the header's own typed views rather than the
   * raw container view.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final LottieAnimationView pulseAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout retryLayout;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments follow the lookup order in bind, not the field declaration order, so match positions
   * carefully when calling this directly.
   */
  public ActivityConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout middleLayout, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ViewHeaderBinding headerBinding,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView emptyAnimation,
      @NonNull RelativeLayout retryLayout, @NonNull LinearLayout listContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout deviceContainer,
      @NonNull LinearLayout connectContainer, @NonNull LottieAnimationView scanAnimation,
      @NonNull LottieAnimationView pulseAnimation, @NonNull LottieAnimationView successAnimation,
      @NonNull IkmWidgetAdView bannerAd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView deviceList, @NonNull TextView titleText, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAd = bannerAd;
    this.bottomLayout = bottomLayout;
    this.connectContainer = connectContainer;
    this.deviceContainer = deviceContainer;
    this.deviceList = deviceList;
    this.emptyAnimation = emptyAnimation;
    this.listContainer = listContainer;
    this.loadingAnimation = loadingAnimation;
    this.headerBinding = headerBinding;
    this.middleLayout = middleLayout;
    this.pulseAnimation = pulseAnimation;
    this.progressBar = progressBar;
    this.scanAnimation = scanAnimation;
    this.scrollView = scrollView;
    this.retryLayout = retryLayout;
    this.successAnimation = successAnimation;
    this.titleText = titleText;
    this.nestedScroll = nestedScroll;
    this.topLayout = topLayout;
    this.actionText = actionText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.a2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so a failed lookup breaks out with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ff;
      // Returns null when no view under rootView has this id; that null is what triggers the
      // break.
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.j_;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ja;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.l3;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.l6;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.th;
      // The header is found as a plain View and then wrapped; its inner views are resolved by
      // ViewHeaderBinding.bind, not here.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      ViewHeaderBinding binding_headerBinding = ViewHeaderBinding.bind(headerBinding);

      id = R.id.a1x;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.a20;
      LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = R.id.a23;
      RelativeLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.a46;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.a4z;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.a6h;
      LinearLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.a8j;
      LinearLayout connectContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectContainer == null) {
        break missingId;
      }

      id = R.id.a8s;
      LottieAnimationView scanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.a8t;
      LottieAnimationView pulseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnimation == null) {
        break missingId;
      }

      id = R.id.a8u;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.agg;
      IkmWidgetAdView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = com.smaato.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.aje;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = com.fyber.fairbid.sdk.R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.atu;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.auo;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.av1;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.av7;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new ActivityConnectBinding((ConstraintLayout) rootView, adView, topLayout,
          middleLayout, scrollView, bottomLayout, binding_headerBinding, loadingAnimation,
          emptyAnimation, retryLayout, listContainer, nestedScroll, deviceContainer,
          connectContainer, scanAnimation, pulseAnimation, successAnimation, bannerAd, progressBar,
          deviceList, titleText, statusText, subtitleText, hintText, actionText);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
