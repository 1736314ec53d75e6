/*
 * Binds the R.layout.i8 mirroring layout: a ConstraintLayout root holding two IkmWidgetAdView
 * children, a button, a RelativeLayout and a LinearLayout. inflate builds the tree and hands it to
 * bind. bind resolves the five child IDs in a fixed order and returns a binding only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class FragmentMirrorDirectBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkmWidgetAdView firstAdView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IkmWidgetAdView secondAdView;

  public FragmentMirrorDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView firstAdView, @NonNull Button button,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
      @NonNull IkmWidgetAdView secondAdView) {
    this.rootView = rootView;
    this.firstAdView = firstAdView;
    this.button = button;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.secondAdView = secondAdView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMirrorDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirrorDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is the separate addView step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.i8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorDirectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The two ad views are separate lookups: R.id.fg fills firstAdView and R.id.agh fills
      // secondAdView, and fg is checked first.
      id = R.id.fg;
      IkmWidgetAdView firstAdView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (firstAdView == null) {
        break missingId;
      }

      id = R.id.hr;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.a23;
      // The cast requires a RelativeLayout; any other view type with this ID throws
      // ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.a62;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.agh;
      IkmWidgetAdView secondAdView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (secondAdView == null) {
        break missingId;
      }

      // All five children are non-null here, and the root must be a ConstraintLayout.
      return new FragmentMirrorDirectBinding((ConstraintLayout) rootView, firstAdView, button,
          relativeLayout, linearLayout, secondAdView);
    }
    // id still holds the failed lookup among fg, hr, a23, a62 and agh, and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
