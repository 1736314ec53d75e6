/*
 * View binding for R.layout.gv that finds a RecyclerView and a TextView under a ConstraintLayout
 * root. inflate inflates the layout, adds it to the parent only when asked, and passes the root to
 * bind. bind looks each child up by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogSupportedTvBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public DialogSupportedTvBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static DialogSupportedTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, while attach stays false; adding
    // happens below only on request, and a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportedTvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Labeled block: a missing child breaks out to the error path below while id holds the id that
    // failed; R.id.ajj is checked first, so it is the one named when both are missing.
    missingId: {
      id = R.id.ajj;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.avr;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogSupportedTvBinding((ConstraintLayout) rootView, recyclerView, titleText);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSupportedTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root.
    return inflate(inflater, null, false);
  }
}
