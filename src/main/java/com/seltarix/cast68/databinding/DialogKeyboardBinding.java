/*
 * Wraps a keyboard dialog layout with a RelativeLayout root, two buttons and an edit text. inflate
 * builds the tree from R.layout.ge and calls bind. bind resolves the close button id from another
 * library's R class, then R.id.ho and R.id.p6, and throws on the first one missing.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogKeyboardBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText inputText;

  public DialogKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button sendButton, @NonNull EditText inputText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.sendButton = sendButton;
    this.inputText = inputText;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so a null parent is valid only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with its id kept in "id".
    missingId: {
      id = com.fyber.fairbid.sdk.R.id.btn_close;
      // The view at this id must be a Button; another type throws ClassCastException rather than
      // the missing-view error.
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ho;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.p6;
      EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root of the layout must be a
      // RelativeLayout for this cast.
      return new DialogKeyboardBinding((RelativeLayout) rootView, btnClose, sendButton, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
