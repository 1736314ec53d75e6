/*
 * Binds layout g6, a ConstraintLayout root with two image views, a plain divider view, a scroll
 * view, a list and three text views, to typed fields. inflate creates the tree and passes its root
 * to bind, and bind looks up eight children in order and throws on the first missing one, naming
 * its resource. The divider's ID comes from another package's R class.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * All fields are final and non-null for instances from bind; this class sets no adapter, listener
 * or text.
 */
public final class DialogBsfYoutubeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView doneIcon;

  /**
   * Typed as plain View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public DialogBsfYoutubeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView doneIcon, @NonNull View dividerLine,
      @NonNull NestedScrollView scrollContainer, @NonNull RecyclerView videoList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.doneIcon = doneIcon;
    this.dividerLine = dividerLine;
    this.scrollContainer = scrollContainer;
    this.videoList = videoList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static DialogBsfYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBsfYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.g6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBsfYoutubeBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    // Order is back icon, done icon, divider, scroll view, list, then the three texts; with the
    // list and a text both missing, the error names R.id.ajo.
    missingId: {
      id = R.id.xo;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.xp;
      ImageView doneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      // Read from another package's R class; the lookup compares only the int value.
      id = io.presage.R.id.line1;
      // No cast here, unlike the other lookups, so a missing view is the only way this step can
      // fail.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.agv;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.ajo;
      RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.avj;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avx;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.avy;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast is the last step that
      // can throw.
      return new DialogBsfYoutubeBinding((ConstraintLayout) rootView, backIcon, doneIcon,
          dividerLine, scrollContainer, videoList, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
