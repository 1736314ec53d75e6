/*
 * Caches the root and two text views of a small dialog layout. Inflation always goes through bind,
 * which finds the title and then the message child. It returns the holder if both are present, or
 * throws naming the first id it could not find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogNotSupportBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogNotSupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvMessage) {
    this.rootLayout = rootView;
    this.titleText = tvTitle;
    this.messageText = tvMessage;
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens in the next step, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the failing lookup. Example: if the title is found
    // but R.id.avr is not, the exception names R.id.avr.
    missingId: {
      // The title id is taken from a different package's R class, but it still has to be present
      // in this layout.
      id = io.presage.R.id.title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, io.presage.R.id.title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.avr;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.avr);
      if (tvMessage == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout or this cast throws.
      return new DialogNotSupportBinding((ConstraintLayout) rootView, tvTitle, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
