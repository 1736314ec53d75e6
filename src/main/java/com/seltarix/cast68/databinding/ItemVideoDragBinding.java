/*
 * Holds the views of R.layout.jw: a RelativeLayout root, two image views and a text view. bind
 * looks up three children by id and reuses the root itself for rlItemMain, so rootView and
 * rlItemMain are the same object. A missing child ends binding with a NullPointerException naming
 * its resource.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemVideoDragBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView tvName;

  public ItemVideoDragBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnPlay, @NonNull RelativeLayout rlItemMain,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.rlItemMain = rlItemMain;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVideoDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDragBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.w2;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.xm;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // rlItemMain is the root cast again, not a lookup, because findChildViewById never returns
      // rootView; id is left unchanged, so this step cannot reach the error path.
      RelativeLayout rlItemMain = (RelativeLayout) rootView;

      id = R.id.avp;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout already threw ClassCastException at the earlier cast,
      // before tvName was searched.
      return new ItemVideoDragBinding((RelativeLayout) rootView, btnDelete, btnPlay, rlItemMain,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
