/*
 * Wraps the layout_custom_banner_inline tree, whose root is an IkmWidgetAdLayout with no child
 * views exposed. inflate creates the tree, and bind checks and casts its root.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class LayoutCustomBannerInlineBinding implements ViewBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  public LayoutCustomBannerInlineBinding(@NonNull IkmWidgetAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IkmWidgetAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBannerInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBannerInlineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView does the attaching. addView throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_banner_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBannerInlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new LayoutCustomBannerInlineBinding((IkmWidgetAdLayout) rootView);
  }
}
