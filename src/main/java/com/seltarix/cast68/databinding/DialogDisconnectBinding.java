/*
 * Wraps a dialog layout with two buttons, an image and a message text. inflate builds the tree
 * from R.layout.g_ and passes it to bind. bind looks up R.id.gn, R.id.gs, the imageView id from
 * another library's R class and R.id.ato in that order, stopping at the first one absent. All four
 * views and the ConstraintLayout root are kept in final fields.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogDisconnectBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  public DialogDisconnectBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull ImageView imageView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the next step can attach by hand; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.g_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with its id kept in "id".
    missingId: {
      // Example: in a layout with R.id.gn present but R.id.gs missing, id is set to R.id.gs, the
      // lookup returns null, control breaks out, and the exception below names R.id.gs.
      id = R.id.gn;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.gs;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.fyber.fairbid.sdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ato;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogDisconnectBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          imageView, messageText);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
