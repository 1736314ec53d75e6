/*
 * Binds a remote-control layout that has a button, eight images, two rows, three Lottie animation
 * views, a text view and a remote view. inflate creates the tree, bind resolves sixteen required
 * children by ID and casts them, and the constructor stores them together with the root. A single
 * labeled block routes every failed lookup to one error path, which throws with the absent
 * resource's name. The root fills both rootView and container, and getRoot returns it.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.ViewRemoteTv;

public final class FragmentRemoteFiretvBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView animationA;

  @NonNull
  public final LottieAnimationView animationB;

  @NonNull
  public final LottieAnimationView animationC;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final LinearLayout keyRowA;

  @NonNull
  public final LinearLayout keyRowB;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewRemoteTv remoteView;

  /**
   * Parameters arrive in a different order from the fields, with the animations after the rows.
   * The call at the end of bind must keep the same positions.
   */
  public FragmentRemoteFiretvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout container,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon6,
      @NonNull ImageView icon7, @NonNull ImageView icon8, @NonNull LinearLayout keyRowA,
      @NonNull LinearLayout keyRowB, @NonNull LottieAnimationView animationA,
      @NonNull LottieAnimationView animationB, @NonNull LottieAnimationView animationC,
      @NonNull TextView titleText, @NonNull ViewRemoteTv remoteView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.keyRowA = keyRowA;
    this.keyRowB = keyRowB;
    this.animationA = animationA;
    this.animationB = animationB;
    this.animationC = animationC;
    this.titleText = titleText;
    this.remoteView = remoteView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the container field, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static FragmentRemoteFiretvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteFiretvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout resource of this binding
    View root = inflater.inflate(2131558738, parent, false);
    // The inflater received the parent only to build LayoutParams, so attaching happens here. A
    // true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteFiretvBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name it.
    int id;
    // Every break below jumps straight to the throw and skips the constructor call.
    missingId: {
      id = R.id.h5;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casts the root rather than searching for a child. This runs after the button lookup, so a
      // root that is not a ConstraintLayout throws ClassCastException here only once the button
      // has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The eight image IDs are checked in sequence, and the search stops at the first null. If
      // icon3 and icon6 were both absent, the message would name only icon3's ID.
      id = R.id.xq;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.xr;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.xs;
      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.xt;
      ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.xu;
      ImageView icon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.xv;
      ImageView icon6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.xw;
      ImageView icon7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.xx;
      ImageView icon8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.a46;
      LinearLayout keyRowA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowA == null) {
        break missingId;
      }

      id = R.id.a5e;
      LinearLayout keyRowB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowB == null) {
        break missingId;
      }

      // Lottie views are cast like any other widget. A view with this ID that is not a
      // LottieAnimationView fails the cast with ClassCastException rather than the missing-view
      // error.
      id = R.id.a8s;
      LottieAnimationView animationA =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationA == null) {
        break missingId;
      }

      id = R.id.a8t;
      LottieAnimationView animationB =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationB == null) {
        break missingId;
      }

      id = R.id.a8u;
      LottieAnimationView animationC =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationC == null) {
        break missingId;
      }

      id = R.id.auo;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ax3;
      ViewRemoteTv remoteView = (ViewRemoteTv) ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      // Passes the root as both rootView and container, after all sixteen lookups have succeeded.
      return new FragmentRemoteFiretvBinding((ConstraintLayout) rootView, actionButton, container,
          icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, keyRowA, keyRowB, animationA,
          animationB, animationC, titleText, remoteView);
    }
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know,
    // before the NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
