/*
 * Binds R.layout.jx to a LinearLayout root, an ImageView, a RoundedImageView and two TextViews.
 * Each inflate method ends in bind, which requires all four children in a fixed order and throws a
 * NullPointerException naming the first missing one. The holder only carries references; it sets
 * no content on the views.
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

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final RoundedImageView imgThumnail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle2;

  public ItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView53,
      @NonNull RoundedImageView imgThumnail, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imageView53 = imageView53;
    this.imgThumnail = imgThumnail;
    this.tvDuration = tvDuration;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.wx;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.x2;
      // R.id.x2 is the same id that ItemVideoBinding binds as a plain ImageView; here the view
      // must be a RoundedImageView, because the assignment casts to that type and throws
      // ClassCastException otherwise.
      RoundedImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      id = R.id.atm;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.aug;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemViewBinding((LinearLayout) rootView, imageView53, imgThumnail, tvDuration,
          tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
