/*
 * Wraps a dialog layout with cancel and confirm buttons, an IkmWidgetAdView and a title text.
 * inflate builds the tree from R.layout.ga and calls bind, which resolves R.id.gn, R.id.gu,
 * R.id.a90 and R.id.auu in that order and throws on the first one absent. The found views and the
 * ConstraintLayout root are stored in final fields.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class DialogExitActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final TextView titleText;

  public DialogExitActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull IkmWidgetAdView adView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.adView = adView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogExitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is a separate step below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with its id kept in "id".
    missingId: {
      id = R.id.gn;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.gu;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.a90;
      // The cast requires the view at R.id.a90 to be an IkmWidgetAdView or a subclass; a plain
      // view with that id throws ClassCastException instead of the missing-view error.
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.auu;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogExitActivityBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          adView, titleText);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
