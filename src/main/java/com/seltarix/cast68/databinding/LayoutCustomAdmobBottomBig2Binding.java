/*
 * Binds the layout_custom_admob_bottom_big_2 view tree to typed fields through direct view
 * lookups, with no rebind cycle. inflate builds the tree and passes it to bind. bind looks up each
 * of seven required children by id and throws if any is absent. Only when all seven are found does
 * it construct the holder, whose constructor just stores them. The root must be an
 * IkmWidgetAdLayout, and getRoot returns that same root.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomAdmobBottomBig2Binding implements ViewBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  @NonNull
  public final ImageView customAppIcon;

  @NonNull
  public final TextView customBody;

  @NonNull
  public final TextView customCallToAction;

  @NonNull
  public final ConstraintLayout customContainerAds;

  @NonNull
  public final TextView customHeadline;

  @NonNull
  public final IkmWidgetMediaView customMedia;

  @NonNull
  public final ImageView imgAds;

  public LayoutCustomAdmobBottomBig2Binding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull ImageView customAppIcon, @NonNull TextView customBody,
      @NonNull TextView customCallToAction, @NonNull ConstraintLayout customContainerAds,
      @NonNull TextView customHeadline, @NonNull IkmWidgetMediaView customMedia,
      @NonNull ImageView imgAds) {
    this.rootView = rootView;
    this.customAppIcon = customAppIcon;
    this.customBody = customBody;
    this.customCallToAction = customCallToAction;
    this.customContainerAds = customContainerAds;
    this.customHeadline = customHeadline;
    this.customMedia = customMedia;
    this.imgAds = imgAds;
  }

  @Override
  @NonNull
  public IkmWidgetAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAdmobBottomBig2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBig2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false lets it build the root's layout params
    // from parent. The addView call below then controls attaching.
    View root = inflater.inflate(R.layout.layout_custom_admob_bottom_big_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdmobBottomBig2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception with id still set. For example, if custom_body is absent, id equals
    // R.id.custom_body there, so the message names that view.
    missingId: {
      id = R.id.custom_app_icon;
      // findChildViewById searches the root's descendants. A view that has the id but a different
      // class fails this cast with ClassCastException, not the missing-view error.
      ImageView customAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_body;
      TextView customBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      TextView customCallToAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.custom_media;
      IkmWidgetMediaView customMedia = (IkmWidgetMediaView) ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.img_ads;
      ImageView imgAds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      // This cast requires the root to be an IkmWidgetAdLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCustomAdmobBottomBig2Binding((IkmWidgetAdLayout) rootView, customAppIcon,
          customBody, customCallToAction, customContainerAds, customHeadline, customMedia, imgAds);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
