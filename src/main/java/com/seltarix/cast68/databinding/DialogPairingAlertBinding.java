/*
 * Holds the cancel and confirm buttons of a two-button dialog layout whose root is a LinearLayout.
 * bind looks up the cancel button first and then the confirm button. It returns the holder only if
 * both are present, and otherwise throws naming the first absent id.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogPairingAlertBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  public DialogPairingAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.confirmButton = btnConfirm;
  }

  @NonNull
  public static DialogPairingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPairingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, the inflater returns the layout root itself. Attaching
    // later on request needs parent to be non-null.
    View root = inflater.inflate(R.layout.gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairingAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If cancel is found but R.id.hj is missing, id is R.id.hj when the block is left, and that
    // name appears in the exception.
    missingId: {
      // The cancel id is taken from another package's R class, but it must still exist in this
      // layout.
      id = com.applovin.mediation.adapters.bigo.R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, com.applovin.mediation.adapters.bigo.R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.hj;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.hj);
      if (btnConfirm == null) {
        break missingId;
      }

      // If the layout's top-level view is not a LinearLayout, this cast throws ClassCastException.
      return new DialogPairingAlertBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
