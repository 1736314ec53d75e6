/*
 * View binding for R.layout.gs that finds an ImageView and a ZoomageView under a ConstraintLayout
 * root. inflate inflates the layout, adds it to the parent only on request, and hands the root to
 * bind. bind looks each child up by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.jsibbold.zoomage.ZoomageView;

public final class DialogShowImageBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ZoomageView zoomImageView;

  public DialogShowImageBinding(ConstraintLayout rootView,
      ImageView imageView, ZoomageView zoomImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.zoomImageView = zoomImageView;
  }

  public static DialogShowImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attach is false; adding it
    // happens below only when requested. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.gs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Labeled block: a missing view breaks out to the error path below while id still holds the id
    // that failed. Lookups run in field order, so if both views are missing the message names
    // R.id.wv.
    missingId: {
      id = R.id.wv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.age;
      ZoomageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogShowImageBinding((ConstraintLayout) rootView, imageView, zoomImageView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }
}
