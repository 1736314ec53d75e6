/*
 * Binds a dialog layout that contains title and subtitle text, a submit button, an image and a
 * ScaleRatingBar from the app's own screen package. bind resolves the five children in order and
 * constructs the holder only if every one is found. The first missing child stops the lookup and
 * is reported by its resource name.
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
import com.seltarix.cast68.screen.tab.rate.rate.ScaleRatingBar;

public final class DialogRateBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconView;

  /**
   * This is a custom view type, and bind casts the found child to it, so the layout must use this
   * class or a subclass for that id.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView subtitleText;

  public DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull Button btnSubmit, @NonNull ImageView imageView, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView tvSubtitle) {
    this.rootLayout = rootView;
    this.titleText = tvTitle;
    this.submitButton = btnSubmit;
    this.iconView = imageView;
    this.ratingBar = ratingBar;
    this.subtitleText = tvSubtitle;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later rather than here makes inflate return the layout root, which is what bind
    // needs. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if the first three lookups succeed and R.id.aj8 is absent, id is R.id.aj8 at the
    // break and the exception names it.
    missingId: {
      id = R.id.gn;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.gn);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.gp;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, R.id.gp);
      if (btnSubmit == null) {
        break missingId;
      }

      // This id belongs to another package's R class, but the layout must still contain a view
      // with it.
      id = com.fyber.fairbid.sdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, com.fyber.fairbid.sdk.R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.aj8;
      // A child with this id that is not a ScaleRatingBar throws ClassCastException rather than
      // the missing-view error.
      ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, R.id.aj8);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.arf;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.arf);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level view must be one.
      return new DialogRateBinding((ConstraintLayout) rootView, tvTitle, btnSubmit, imageView,
          ratingBar, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
