/*
 * Gives typed access to the views of layout i9. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id and fails on the first one that is absent.
 * Otherwise it wraps the root and all ten children in one holder whose final fields are set once
 * in the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class FragmentMirrorSmartBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final Button button;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final IkmWidgetAdView bottomAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views as given, without checks. bind calls it only after every lookup has returned
   * a non-null view.
   */
  public FragmentMirrorSmartBinding(@NonNull ConstraintLayout root,
      @NonNull IkmWidgetAdView adView, @NonNull Button button,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout container,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull IkmWidgetAdView bottomAdView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull VideoView videoView) {
    this.root = root;
    this.adView = adView;
    this.button = button;
    this.animationView = animationView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomAdView = bottomAdView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.videoView = videoView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMirrorSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root layout params that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentMirrorSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorSmartBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    int id;
    // Any failed lookup breaks out to the exception below; only a full pass of all ten lookups
    // returns a binding. For example, if R.id.a1z is absent, id is a1z at the break, the adView
    // and button already found are dropped, and the message names a1z.
    missingId: {
      id = R.id.fh;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, R.id.fh);
      if (adView == null) {
        break missingId;
      }

      id = R.id.hr;
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.hr);
      if (button == null) {
        break missingId;
      }

      id = R.id.a1z;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.a1z);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.a23;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.a23);
      if (container == null) {
        break missingId;
      }

      id = R.id.a62;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a62);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.a63;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a63);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.agi;
      IkmWidgetAdView bottomAdView =
          (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, R.id.agi);
      if (bottomAdView == null) {
        break missingId;
      }

      id = R.id.aiy;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.aiy);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.amu;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.amu);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.awh;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.awh);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type surfaces
      // only when every child exists.
      return new FragmentMirrorSmartBinding((ConstraintLayout) rootView, adView, button,
          animationView, container, contentLayout, footerLayout, bottomAdView, progressBar,
          scrollView, videoView);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
