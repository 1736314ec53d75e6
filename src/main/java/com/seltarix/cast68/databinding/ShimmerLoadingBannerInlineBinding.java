/*
 * Wraps the inline banner shimmer loading layout, whose root is a ShimmerFrameLayout, in a binding
 * that has no child fields. Both inflate overloads end in bind, which rejects a null root and
 * casts it.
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

public final class ShimmerLoadingBannerInlineBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerLoadingBannerInlineBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBannerInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingBannerInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the new root is added to it only when
    // attachToParent is true, so in that case a null parent fails in addView.
    View root = inflater.inflate(R.layout.shimmer_loading_banner_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBannerInlineBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is checked here explicitly and rejected with
    // a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShimmerFrameLayout fails this cast.
    return new ShimmerLoadingBannerInlineBinding((ShimmerFrameLayout) rootView);
  }
}
