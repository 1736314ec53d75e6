/*
 * Binds a channel row whose FrameLayout root holds two images and a title. inflate creates the
 * view tree and passes its root to bind, which resolves thumbnail, icon and title in that order
 * and throws at the first one missing. ItemChannelLgBinding looks up the same three ids and
 * differs only in its root type.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemChannelFireTvBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public ItemChannelFireTvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView thumbnailImage, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemChannelFireTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelFireTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelFireTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemChannelLgBinding also looks up this id, so both layouts must give their thumbnail this
      // id for bind to succeed.
      id = R.id.uu;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Taken from another library's R class; the layout must use exactly this id.
      id = com.fyber.fairbid.sdk.R.id.icon_layout;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.avp;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as ClassCastException only once all
      // three children were found.
      return new ItemChannelFireTvBinding((FrameLayout) rootView, thumbnailImage, iconImage,
          titleText);
    }
    // For example, if the thumbnail and icon are found but the title is not, id equals R.id.avp
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
