/*
 * Binds R.layout.k6, whose root is a ShimmerFrameLayout, with no child views to look up. bind only
 * rejects null and casts the root, so any ShimmerFrameLayout is accepted.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCustomAdmobBottomBigShimmerBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public LayoutCustomAdmobBottomBigShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutCustomAdmobBottomBigShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBigShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBigShimmerBinding bind(@NonNull View rootView) {
    // Explicit check because there are no lookups: other bindings fail on a null root only later,
    // at getResources in the error path, while this one gives the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new LayoutCustomAdmobBottomBigShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
