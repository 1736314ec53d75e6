/*
 * Wraps the layout_custom_admob_bottom_big_2_shimmer tree, whose root is a ShimmerFrameLayout and
 * is the only view it exposes. inflate builds the tree, and bind null-checks and casts the root.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.casttv.castforchromecast.screencast.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCustomAdmobBottomBig2ShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public LayoutCustomAdmobBottomBig2ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAdmobBottomBig2ShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBig2ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching happens below. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_admob_bottom_big_2_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBig2ShimmerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null view fail with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new LayoutCustomAdmobBottomBig2ShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
