/*
 * Wraps a text-input dialog layout whose root is a LinearLayout holding an edit text and a title.
 * inflate builds the tree from R.layout.gd and calls bind, which looks up R.id.ari then R.id.at1
 * and throws on the first one absent.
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

public final class DialogFragmentTextInputBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  public DialogFragmentTextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogFragmentTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with its id kept in "id".
    missingId: {
      // Order matters for the error: if both views are missing, the message names R.id.ari.
      id = R.id.ari;
      EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.at1;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogFragmentTextInputBinding((LinearLayout) rootView, inputText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
