/*
 * Wraps a keyboard dialog layout with a RelativeLayout root, an edit text and two text views named
 * for cancel and confirm. inflate builds the tree from R.layout.gf and calls bind, which resolves
 * R.id.p5, R.id.asz and R.id.aue in that order and throws a NullPointerException naming the first
 * one absent.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogKeyboardFireTvBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public DialogKeyboardFireTvBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputText,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogKeyboardFireTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardFireTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which bind needs;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardFireTvBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with its id kept in "id".
    missingId: {
      // Its input id is R.id.p5, not the R.id.p6 of DialogKeyboardBinding, so the two layouts are
      // not interchangeable.
      id = R.id.p5;
      EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.asz;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.aue;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new DialogKeyboardFireTvBinding((RelativeLayout) rootView, inputText, cancelText,
          confirmText);
    }
    // id holds the last id tried, which after a break is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
