/*
 * Wraps a layout whose root is itself the ad view, so bind does no child lookups and cannot fail
 * on a missing id. Both fields end up holding that one root object.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class ItemAdsBinding {
  /**
   * The root view is the ad view itself.
   */
  @NonNull
  public final IkmWidgetAdView rootView;

  /**
   * Same instance as rootView; bind passes the cast root twice.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  public ItemAdsBinding(@NonNull IkmWidgetAdView rootView, @NonNull IkmWidgetAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.j9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // With no child lookup that can fail, this is the only null check, and it throws with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an IkmWidgetAdView.
    IkmWidgetAdView adView = (IkmWidgetAdView) rootView;
    return new ItemAdsBinding(adView, adView);
  }
}
