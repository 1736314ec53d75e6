/*
 * Holds a dialog layout's button and message text for direct access. Both inflate overloads end in
 * bind. bind looks up the button first and the message second, returns a holder only if both are
 * found, and otherwise throws naming the first missing id.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogPrivateListenerBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  public DialogPrivateListenerBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvMessage) {
    this.root = rootView;
    this.confirmButton = btnOk;
    this.messageText = tvMessage;
  }

  @NonNull
  public static DialogPrivateListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrivateListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. With attachToParent true it must be non-null,
    // because the view is added to it below.
    View root = inflater.inflate(R.layout.go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateListenerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If R.id.gw is found and R.id.aw0 is not, id is R.id.aw0 when the block ends, and that name
    // goes into the exception.
    missingId: {
      id = R.id.gw;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, R.id.gw);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.aw0;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.aw0);
      if (tvMessage == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout for this cast to succeed.
      return new DialogPrivateListenerBinding((LinearLayout) rootView, btnOk, tvMessage);
    }
    // This runs only after a break and converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
