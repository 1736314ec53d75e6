/*
 * Keeps the code input field and two text views of a dialog layout rooted in a LinearLayout.
 * inflate passes the new root to bind, which resolves the input, then the hint, then the submit
 * text. The holder is built only when all three exist; otherwise bind throws with the name of the
 * first missing id. getRoot exposes the same view as the public root field.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogPinCodeBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  public DialogPinCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvHint, @NonNull TextView tvSubmit) {
    this.root = rootView;
    this.codeInput = etCode;
    this.hintText = tvHint;
    this.submitText = tvSubmit;
  }

  /**
   * This returns the same reference that the root field holds.
   */
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached yet, so the inflater returns this layout's root rather than the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.gn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break keeps id at the failing lookup. If R.id.p5 resolves but R.id.avs does not, the
    // exception names R.id.avs.
    missingId: {
      id = R.id.p5;
      // The lookup is cast to EditText, so a child with this id of an unrelated type throws
      // ClassCastException here instead of the missing-view error.
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.p5);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.avs;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.avs);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.avt;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.avt);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogPinCodeBinding((LinearLayout) rootView, etCode, tvHint, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
