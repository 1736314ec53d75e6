/*
 * Holds final references to the views of an introduction-style layout: a ViewPager2 with a dots
 * indicator, several images and a bottom action area. inflate builds the tree, adds it to a parent
 * if asked, and passes the root to bind. bind searches for each child by id and stops at the first
 * one it cannot find, throwing a NullPointerException that names that resource. The root is cast
 * to ConstraintLayout only after every child has been found.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * DotsIndicator comes from a third-party view library; bind only casts the child it finds, so
   * the layout must declare that class under this id.
   */
  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ImageView skipImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the lookup sequence in bind, which differs from the field order, so
   * positional calls must follow this list.
   */
  public ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adView,
      @NonNull DotsIndicator pageIndicator, @NonNull ImageView skipImage,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull LinearLayout bottomContainer, @NonNull TextView actionText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.bottomContainer = bottomContainer;
    this.adView = adView;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.pageIndicator = pageIndicator;
    this.skipImage = skipImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, is returned; attaching, when
    // asked, is done by the next lines.
    View root = inflater.inflate(R.layout.ab, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each search, so a break leaves the first missing view in it; for example,
    // if R.id.vy is absent, id still holds R.id.vy and the three views already found are
    // discarded.
    missingId: {
      id = R.id.co;
      // The ad widget is checked first, so a layout without it fails before any other view is
      // searched for.
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, R.id.co);
      if (adView == null) {
        break missingId;
      }

      id = R.id.o9;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root.
      DotsIndicator pageIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.o9);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.vw;
      ImageView skipImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vw);
      if (skipImage == null) {
        break missingId;
      }

      id = R.id.vx;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vx);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.vy;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vy);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.vz;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vz);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, R.id.w0);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.w1;
      ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.w1);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.a8l;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a8l);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.aum;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.aum);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.axk;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.axk);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups pass; a root that is not a
      // ConstraintLayout then throws ClassCastException, not the missing-view error.
      return new ActivityIntroBinding((ConstraintLayout) rootView, adView, pageIndicator,
          skipImage, imageOne, imageTwo, imageThree, imageFour, imageFive, bottomContainer,
          actionText, viewPager);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
