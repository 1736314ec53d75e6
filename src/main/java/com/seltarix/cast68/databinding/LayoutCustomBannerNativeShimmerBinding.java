/*
 * Wraps the banner shimmer placeholder layout, whose root is a ShimmerFrameLayout, in a binding
 * that has no child fields. Inflating passes the new root to bind, which only checks it and casts
 * it.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.casttv.castforchromecast.screencast.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCustomBannerNativeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public LayoutCustomBannerNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBannerNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBannerNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView on the next lines is what attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.layout_custom_banner_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBannerNativeShimmerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // clear message instead of being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails this cast with a ClassCastException.
    return new LayoutCustomBannerNativeShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
