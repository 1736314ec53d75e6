/*
 * Binds R.layout.jy, whose ConstraintLayout root must contain one ImageView with id R.id.vh; both
 * inflate methods hand the root to bind, which builds the holder or throws naming the missing id.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemViewpagerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSquare;

  public ItemViewpagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSquare) {
    this.rootView = rootView;
    this.ivSquare = ivSquare;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.vh;
      ImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      return new ItemViewpagerBinding((ConstraintLayout) rootView, ivSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
