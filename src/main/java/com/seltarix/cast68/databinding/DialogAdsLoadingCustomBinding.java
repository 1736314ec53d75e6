/*
 * Binds layout g4, a ConstraintLayout root holding a circular loading view and a Lottie animation
 * view, into typed fields. inflate creates the tree and passes its root to bind, and bind finds
 * the two children by ID and throws, naming the first ID it cannot find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.CommonCircleLoading;

/**
 * Instances from bind have both views non-null; the class starts or stops no animation itself.
 */
public final class DialogAdsLoadingCustomBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonCircleLoading loadingIndicator;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  public DialogAdsLoadingCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCircleLoading loadingIndicator, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.lottieAnimation = lottieAnimation;
  }

  @NonNull
  public static DialogAdsLoadingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent is only touched when attachToParent is true.
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingCustomBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    // The loading view is checked first, so with both views missing the message names R.id.cn.
    missingId: {
      id = R.id.cn;
      CommonCircleLoading loadingIndicator = (CommonCircleLoading) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.a8v;
      LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogAdsLoadingCustomBinding((ConstraintLayout) rootView, loadingIndicator,
          lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
