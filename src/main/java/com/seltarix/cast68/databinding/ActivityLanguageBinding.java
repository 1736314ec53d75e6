/*
 * Holds final references to the views of a layout that pairs a header and title with a list area,
 * an ad widget, a language list and a footer with a done text. inflate builds the tree, adds it to
 * a parent if asked, and hands the root to bind. bind finds the eight children by id in a fixed
 * order and throws a NullPointerException that names the first one missing. The root is then cast
 * to ConstraintLayout.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView doneText;

  /**
   * Typed as plain View, so any view class in the layout satisfies it, and bind casts nothing for
   * it.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments follow bind's lookup order, not the order of the field declarations.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull LinearLayout listContainer, @NonNull IkmWidgetAdView adView,
      @NonNull RecyclerView languageList, @NonNull RelativeLayout footerLayout,
      @NonNull TextView doneText, @NonNull View divider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.listContainer = listContainer;
    this.adView = adView;
    this.languageList = languageList;
    this.footerLayout = footerLayout;
    this.doneText = doneText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.ad, parent, false);
    // This branch requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing view skips every later lookup; for example, with R.id.a90 absent, id holds
    // R.id.a90 at the break, and the list, footer, done text and divider are never searched for.
    missingId: {
      id = R.id.kd;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.kd);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.x6);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a3p;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a3p);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.a90;
      // Found like the other views; the cast throws ClassCastException if the layout puts a
      // different view class under this id.
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, R.id.a90);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ajo;
      RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.ajo);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.aku;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.aku);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.av5;
      TextView doneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.av5);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.awq;
      // Last lookup; a null here still aborts and reports R.id.awq, even though the other seven
      // views were found.
      View divider = ViewBindings.findChildViewById(rootView, R.id.awq);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all eight lookups have passed.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, headerLayout, titleText,
          listContainer, adView, languageList, footerLayout, doneText, divider);
    }
    // Only a break reaches this point, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
