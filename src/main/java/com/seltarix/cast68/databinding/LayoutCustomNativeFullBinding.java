/*
 * Binds the views of the full-size native ad layout, including a media view, to typed fields. The
 * inflate overloads build the layout and pass its root to bind, which looks up the children in a
 * fixed order and either returns a complete binding or throws naming the first id it could not
 * find. The root view is exposed twice, as rootView and as adLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomNativeFullBinding implements ViewBinding {
  @NonNull
  public final IkmWALF rootView;

  @NonNull
  public final ImageView customAppIcon;

  @NonNull
  public final TextView customBody;

  @NonNull
  public final TextView customCallToAction;

  /**
   * This field refers to the same object as rootView, because bind fills it by casting the root
   * and not by looking up a child.
   */
  @NonNull
  public final IkmWALF adLayout;

  @NonNull
  public final ConstraintLayout customContainerAds;

  @NonNull
  public final TextView customHeadline;

  @NonNull
  public final IkmWidgetMediaView customMedia;

  @NonNull
  public final ImageView imgAds;

  public LayoutCustomNativeFullBinding(@NonNull IkmWALF rootView, @NonNull ImageView customAppIcon,
      @NonNull TextView customBody, @NonNull TextView customCallToAction,
      @NonNull IkmWALF adLayout, @NonNull ConstraintLayout customContainerAds,
      @NonNull TextView customHeadline, @NonNull IkmWidgetMediaView customMedia,
      @NonNull ImageView imgAds) {
    this.rootView = rootView;
    this.customAppIcon = customAppIcon;
    this.customBody = customBody;
    this.customCallToAction = customCallToAction;
    this.adLayout = adLayout;
    this.customContainerAds = customContainerAds;
    this.customHeadline = customHeadline;
    this.customMedia = customMedia;
    this.imgAds = imgAds;
  }

  @Override
  @NonNull
  public IkmWALF getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_custom_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNativeFullBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block, so the code after it runs only on failure, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.custom_app_icon;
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

      // The root is used directly and never looked up, so it cannot be missing; a root of another
      // type throws a ClassCastException here, before the remaining ids are checked.
      IkmWALF adLayout = (IkmWALF) rootView;

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      // The media view is required just like the text and image views, so a layout without
      // custom_media fails to bind at all.
      id = R.id.custom_media;
      IkmWidgetMediaView customMedia =
          (IkmWidgetMediaView) ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.img_ads;
      ImageView imgAds = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      return new LayoutCustomNativeFullBinding((IkmWALF) rootView, customAppIcon, customBody,
          customCallToAction, adLayout, customContainerAds, customHeadline, customMedia, imgAds);
    }
    // The lookup order decides which id gets reported; if both custom_body and img_ads are
    // missing, custom_body is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
