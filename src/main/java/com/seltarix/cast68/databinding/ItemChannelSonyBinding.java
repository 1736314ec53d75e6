/*
 * Binds a channel item with a FrameLayout root holding a CardView, an icon, a RelativeLayout and a
 * title text. inflate builds the tree and hands its root to bind, which resolves the four children
 * in order and throws at the first missing one. The icon and title ids are the same as in the
 * FireTv and LG channel bindings, while the card and the RelativeLayout appear only here.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemChannelSonyBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ItemChannelSonyBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemChannelSonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSonyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nb;
      // The view with this id must be an androidx CardView or a subclass, or the cast throws.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // An id from another library's R class; this layout's icon must carry that exact id.
      id = com.fyber.fairbid.sdk.R.id.icon_layout;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ajr;
      // Must be a RelativeLayout or a subclass, or the cast throws ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avp;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws only after all four
      // children resolved.
      return new ItemChannelSonyBinding((FrameLayout) rootView, cardView, iconImage,
          contentLayout, titleText);
    }
    // For example, if the card and icon resolve but the RelativeLayout does not, id equals
    // R.id.ajr and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
