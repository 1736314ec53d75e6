/*
 * Binds the first-run language screen layout: a title, an ad widget view, a language RecyclerView,
 * a footer and a done text, under a ConstraintLayout root. inflate creates the view unattached,
 * adds it to a parent when requested, and hands it to bind. bind checks the children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has all five views.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityFirstLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Only held here; the adapter and the handling of language choices live elsewhere.
   */
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in lookup order (title, ad view, list, footer, done text), which differs from
   * the field order, so check positions when calling directly.
   */
  public ActivityFirstLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull IkmWidgetAdView adView,
      @NonNull RecyclerView languageList, @NonNull RelativeLayout footerLayout,
      @NonNull TextView doneText) {
    this.rootView = rootView;
    this.adView = adView;
    this.doneText = doneText;
    this.footerLayout = footerLayout;
    this.languageList = languageList;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.a5, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block; a break skips the constructor and falls through to the error with id naming
    // the failed view.
    missingId: {
      id = R.id.x6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a90;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ajo;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.ajt;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.auu;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      // The rootView cast needs the layout's top element to be a ConstraintLayout.
      return new ActivityFirstLanguageBinding((ConstraintLayout) rootView, titleText, adView,
          languageList, footerLayout, doneText);
    }
    // Throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
