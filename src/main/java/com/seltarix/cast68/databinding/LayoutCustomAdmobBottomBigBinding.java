/*
 * Binds R.layout.k5, an IkmWidgetAdLayout root, to seven required children: an ImageView icon,
 * three TextViews, a ConstraintLayout, an IkmWidgetMediaView and a second ImageView. bind checks
 * them in declaration order and throws a NullPointerException naming the first missing resource,
 * so a built holder has every reference set. It matches LayoutCustomAdmobBottomBinding except for
 * its layout and widgetSloganView, which here is an ImageView found by R.id.vs.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomAdmobBottomBigBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final TextView textViewAppBody;

  @NonNull
  public final TextView textViewAppHeadline;

  /**
   * A ConstraintLayout despite its name; code written for the TextView-based fields cannot be
   * reused on it.
   */
  @NonNull
  public final ConstraintLayout textViewAttribution;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final IkmWidgetMediaView widgetMediaView;

  /**
   * An ImageView bound from R.id.vs, where LayoutCustomAdmobBinding and
   * LayoutCustomAdmobBottomBinding bind a TextView from R.id.n9; code that sets text on this field
   * in those bindings will not compile against this one.
   */
  @NonNull
  public final ImageView widgetSloganView;

  public LayoutCustomAdmobBottomBigBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull ImageView imageViewAppIcon,
      @NonNull TextView textViewAppBody, @NonNull TextView textViewAppHeadline,
      @NonNull ConstraintLayout textViewAttribution, @NonNull TextView textViewHeader,
      @NonNull IkmWidgetMediaView widgetMediaView, @NonNull ImageView widgetSloganView) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.textViewAppBody = textViewAppBody;
    this.textViewAppHeadline = textViewAppHeadline;
    this.textViewAttribution = textViewAttribution;
    this.textViewHeader = textViewHeader;
    this.widgetMediaView = widgetMediaView;
    this.widgetSloganView = widgetSloganView;
  }

  @NonNull
  public static LayoutCustomAdmobBottomBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBigBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.m5;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.m_;
      TextView textViewAppBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppBody == null) {
        break missingId;
      }

      id = R.id.md;
      TextView textViewAppHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppHeadline == null) {
        break missingId;
      }

      id = R.id.mj;
      ConstraintLayout textViewAttribution = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttribution == null) {
        break missingId;
      }

      id = R.id.mn;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.mr;
      IkmWidgetMediaView widgetMediaView = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaView == null) {
        break missingId;
      }

      // The last lookup uses R.id.vs rather than R.id.n9, so this binding also fits a layout with
      // no n9 view.
      id = R.id.vs;
      ImageView widgetSloganView = ViewBindings.findChildViewById(rootView, id);
      if (widgetSloganView == null) {
        break missingId;
      }

      // The root must be an IkmWidgetAdLayout; another type throws ClassCastException only after
      // all seven children were found.
      return new LayoutCustomAdmobBottomBigBinding((IkmWidgetAdLayout) rootView, imageViewAppIcon,
          textViewAppBody, textViewAppHeadline, textViewAttribution, textViewHeader,
          widgetMediaView, widgetSloganView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
