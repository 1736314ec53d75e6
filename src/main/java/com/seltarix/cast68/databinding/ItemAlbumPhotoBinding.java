/*
 * Binds a layout with a LinearLayout root that holds a nested LinearLayout and one text view.
 * inflate builds the tree and calls bind, which finds the two children by id and casts the root
 * last. If a child is absent, bind throws naming the first one it could not find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemAlbumPhotoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final TextView captionText;

  public ItemAlbumPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout photoContainer, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.captionText = captionText;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand rather than by the inflater; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.ja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a3t;
      // The cast fails with ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout photoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.atn;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root gets no separate field of its own; rootView is the only reference to it.
      return new ItemAlbumPhotoBinding((LinearLayout) rootView, photoContainer, captionText);
    }
    // Reached only after a break; id is R.id.a3t if the container was missing, or R.id.atn if only
    // the caption was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
