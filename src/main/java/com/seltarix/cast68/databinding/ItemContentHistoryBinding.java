/*
 * Binds a history row with a ConstraintLayout root, a delete button, a thumbnail and two text
 * views. inflate builds the tree and hands the root to bind, which resolves the four children in
 * order and casts the root last. If a child is absent, bind throws naming the first one it could
 * not find. Callers then reach each view through the final fields.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemContentHistoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the layout must declare this id on an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemContentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull ImageView thumbnailImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemContentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.jh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id, looks it up under rootView and breaks on null, which leaves id at
    // the value that failed.
    missingId: {
      id = R.id.xc;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The thumbnail only has to be an ImageView; an ImageButton would also pass this cast, since
      // it extends ImageView.
      id = R.id.xh;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.atj;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.auu;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only once all four children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemContentHistoryBinding((ConstraintLayout) rootView, deleteButton,
          thumbnailImage, titleText, subtitleText);
    }
    // For example, if the button, thumbnail and title resolve but the last lookup returns null, id
    // equals R.id.auu and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
