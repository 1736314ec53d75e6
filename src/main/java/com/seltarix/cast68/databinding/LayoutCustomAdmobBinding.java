/*
 * Binds R.layout.k3, whose root is an IkmWidgetAdLayout, to eight required children: a CardView,
 * an ImageView, four TextViews, a ConstraintLayout and an IkmWidgetMediaView. Both inflate methods
 * feed the root to bind, which checks the children in declaration order and throws a
 * NullPointerException naming the first missing one. Compared with LayoutCustomAdmobBottomBinding
 * it adds buttonCallToAction, bound from R.id.ib, while the other seven children use the same ids
 * and types.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomAdmobBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  /**
   * A CardView, not a Button, so it offers container methods rather than button text.
   */
  @NonNull
  public final CardView buttonCallToAction;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final TextView textViewAppBody;

  @NonNull
  public final TextView textViewAppHeadline;

  /**
   * Held as a ConstraintLayout despite its name, so callers get layout methods on it, not setText.
   */
  @NonNull
  public final ConstraintLayout textViewAttribution;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final IkmWidgetMediaView widgetMediaView;

  /**
   * A TextView here and in LayoutCustomAdmobBottomBinding, but an ImageView with another id in
   * LayoutCustomAdmobBottomBigBinding.
   */
  @NonNull
  public final TextView widgetSloganView;

  public LayoutCustomAdmobBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull CardView buttonCallToAction, @NonNull ImageView imageViewAppIcon,
      @NonNull TextView textViewAppBody,
      @NonNull TextView textViewAppHeadline, @NonNull ConstraintLayout textViewAttribution,
      @NonNull TextView textViewHeader, @NonNull IkmWidgetMediaView widgetMediaView,
      @NonNull TextView widgetSloganView) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.imageViewAppIcon = imageViewAppIcon;
    this.textViewAppBody = textViewAppBody;
    this.textViewAppHeadline = textViewAppHeadline;
    this.textViewAttribution = textViewAttribution;
    this.textViewHeader = textViewHeader;
    this.widgetMediaView = widgetMediaView;
    this.widgetSloganView = widgetSloganView;
  }

  @NonNull
  public static LayoutCustomAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdmobBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ib;
      CardView buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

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

      id = R.id.n9;
      TextView widgetSloganView = ViewBindings.findChildViewById(rootView, id);
      if (widgetSloganView == null) {
        break missingId;
      }

      // The root must be an IkmWidgetAdLayout; any other type throws ClassCastException here,
      // after all eight children were found.
      return new LayoutCustomAdmobBinding((IkmWidgetAdLayout) rootView, buttonCallToAction,
          imageViewAppIcon, textViewAppBody, textViewAppHeadline,
          textViewAttribution, textViewHeader, widgetMediaView, widgetSloganView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
