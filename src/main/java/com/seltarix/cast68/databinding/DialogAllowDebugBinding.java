/*
 * Binds layout g5, a ConstraintLayout root holding a checkbox, four text views and a button, to
 * typed fields. inflate creates the tree and hands its root to bind, which looks up the six
 * children in order and throws on the first missing ID. Two of the IDs come from other packages' R
 * classes instead of the app's own.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Every field is final and non-null for instances from bind; reading the checkbox or wiring the
 * button is left to callers.
 */
public final class DialogAllowDebugBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allowCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button confirmButton;

  public DialogAllowDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox allowCheckBox, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView detailText, @NonNull TextView footerText, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.allowCheckBox = allowCheckBox;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogAllowDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllowDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.g5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllowDebugBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    // Lookup order is checkbox, text1, text2, ar7, avb, then avr; if both text2 and avr are absent
    // the error names text2, since the chain stops there.
    missingId: {
      id = R.id.xl;
      CheckBox allowCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (allowCheckBox == null) {
        break missingId;
      }

      // This ID comes from another package's R class; the lookup compares only ints, so it matches
      // whatever view in g5 carries that value.
      id = com.fyber.fairbid.sdk.R.id.text1;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Also read from a different package's R class; the failure message still resolves it by
      // name through getResourceName.
      id = io.presage.R.id.text2;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ar7;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.avb;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.avr;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The view under text1 fills titleText and the one under text2 fills messageText, in this
      // argument order.
      return new DialogAllowDebugBinding((ConstraintLayout) rootView, allowCheckBox, titleText,
          messageText, detailText, footerText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
