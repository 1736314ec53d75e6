/*
 * Binds the layout R.layout.ki to a holder of typed view references. inflate creates the tree, and
 * bind resolves thirteen required views by id plus one included header. bind passes the header to
 * ViewHeaderBinding.bind and stores the result as a nested binding. The root must be a
 * ConstraintLayout. The first missing id stops the search and is reported in a
 * NullPointerException, so a holder exists only when every listed view was found.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;

public final class LayoutFileBrowserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout sdCardLayout;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; its own fields point
   * at views inside the header.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * bind passes its arguments by position in this order, which differs from the field order, so
   * any added view must go into both places in the same slot.
   */
  public LayoutFileBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout downloadLayout, @NonNull LinearLayout homeLayout,
      @NonNull LinearLayout sdCardLayout, @NonNull LinearLayout videoLayout,
      @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation,
      @NonNull LottieAnimationView thirdAnimation, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull ViewHeaderBinding headerBinding) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.contentLayout = contentLayout;
    this.downloadLayout = downloadLayout;
    this.fourthLabel = fourthLabel;
    this.firstAnimation = firstAnimation;
    this.firstLabel = firstLabel;
    this.homeLayout = homeLayout;
    this.secondLabel = secondLabel;
    this.sdCardLayout = sdCardLayout;
    this.secondAnimation = secondAnimation;
    this.thirdLabel = thirdLabel;
    this.thirdAnimation = thirdAnimation;
    this.headerBinding = headerBinding;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static LayoutFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is always done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ki, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The check order is fixed, so if both a37 and awp are missing, a37 is the one reported
    // because it is looked up first.
    missingId: {
      id = R.id.a2l;
      // A null result means no view below the root has this id; a view of another type fails the
      // cast with ClassCastException instead.
      LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.a37;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.a46;
      LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.a4_;
      LinearLayout homeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.a4m;
      LinearLayout sdCardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sdCardLayout == null) {
        break missingId;
      }

      id = R.id.a61;
      LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.a8s;
      LottieAnimationView firstAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.a8t;
      LottieAnimationView secondAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = R.id.a8u;
      LottieAnimationView thirdAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimation == null) {
        break missingId;
      }

      // The label ids do not follow the field names: firstLabel is avk, while secondLabel and
      // thirdLabel are aun and auo. Match fields to ids by this code, not by name.
      id = R.id.avk;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.aun;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.auo;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.av6;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.awp;
      // The header is fetched as a plain View because only its presence is checked here; its inner
      // views are resolved by the nested bind.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of this method unchanged, since nothing here
      // catches it.
      ViewHeaderBinding binding_headerBinding = ViewHeaderBinding.bind(headerBinding);

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutFileBrowserBinding((ConstraintLayout) rootView, backLayout, contentLayout,
          downloadLayout, homeLayout, sdCardLayout, videoLayout, firstAnimation, secondAnimation,
          thirdAnimation, firstLabel, secondLabel, thirdLabel, fourthLabel,
          binding_headerBinding);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
