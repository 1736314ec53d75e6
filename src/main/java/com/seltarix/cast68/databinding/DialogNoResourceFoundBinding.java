/*
 * Holds direct references to the views of one dialog layout so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up five required children in a fixed order and builds the immutable holder from them. If a
 * child is absent, bind stops at the first missing one and throws with that view's resource name,
 * so a layout edit that drops or renames one of these ids fails at bind time rather than later.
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

public final class DialogNoResourceFoundBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  public DialogNoResourceFoundBinding(@NonNull RelativeLayout root, @NonNull TextView btnClose,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent, @NonNull TextView tvSubtitle,
      @NonNull TextView tvMessage) {
    this.root = root;
    this.closeButton = btnClose;
    this.closeIcon = ivClose;
    this.contentLayout = rlContent;
    this.subtitleText = tvSubtitle;
    this.messageText = tvMessage;
  }

  @NonNull
  public static DialogNoResourceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoResourceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params on the view while the
    // inflater returns the layout root itself, which bind needs. With attachToParent true, parent
    // must be non-null because the view is added to it below.
    View root = inflater.inflate(R.layout.gh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoResourceFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left by a break at the first null lookup, and id still holds that
    // lookup's id for the error message. Example: if btn_close resolves but the icon lookup
    // returns null, id is R.id.xm and the exception names that resource.
    missingId: {
      // This id comes from another package's R class, but a view with it must still exist in this
      // layout or bind fails here.
      id = com.fyber.fairbid.sdk.R.id.btn_close;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, com.fyber.fairbid.sdk.R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.xm;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.xm);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.al_;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.al_);
      if (rlContent == null) {
        break missingId;
      }

      id = io.presage.R.id.text2;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, io.presage.R.id.text2);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.as3;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.as3);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogNoResourceFoundBinding((RelativeLayout) rootView, btnClose, ivClose, rlContent,
          tvSubtitle, tvMessage);
    }
    // This is reached only after a break, and getResourceName turns the int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
