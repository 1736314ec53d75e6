/*
 * Typed holder for a tutorial dialog with an action button, two LinearLayouts, three TextViews and
 * a VideoView. inflate builds the tree detached, adds it to the parent only when asked, and passes
 * the root to bind. bind finds the seven children in a fixed order and builds the immutable holder
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final VideoView videoView;

  /**
   * Only assigns the eight references and checks none of them.
   */
  public DialogTutorialBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
      @NonNull LinearLayout stepsLayout, @NonNull LinearLayout dotsLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView skipText,
      @NonNull VideoView videoView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.stepsLayout = stepsLayout;
    this.dotsLayout = dotsLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.skipText = skipText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned for bind, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if actionButton and videoView are both missing, the message
      // names actionButton's ID.
      id = R.id.g5;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ua;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.ud;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.ahj;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ahk;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ahl;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.ail;
      // The video view is only found here. Setting its source and starting playback are left to
      // the caller.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogTutorialBinding((ConstraintLayout) rootView, actionButton, stepsLayout,
          dotsLayout, titleText, descriptionText, skipText, videoView);
    }
    // Turns the failing ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
