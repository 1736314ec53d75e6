/*
 * Inflates layout jt and binds an ImageView and a TextView beneath its LinearLayout root. bind
 * looks the two views up in turn inside a labelled block. It returns the holder as soon as both
 * are found; otherwise it leaves the block and throws, naming the id that failed.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Binding for layout jt: one answer line, its text and its picture.
 */
public final class ItemSubAnswerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView answerText;

  public ItemSubAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerImage,
      @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.answerText = answerText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added with addView after
    // inflating unattached.
    View root = inflater.inflate(R.layout.jt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAnswerBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which lets the code after the block name
    // exactly the one that failed.
    int id;
    missingId: {
      id = R.id.x2;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        // Leaving here skips the at9 lookup. For example, with x2 absent the message names x2 even
        // if at9 also exists.
        break missingId;
      }

      id = R.id.at9;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Reached only when both views exist, so the throw below never runs on success. The root
      // must be a LinearLayout or the cast throws.
      return new ItemSubAnswerBinding((LinearLayout) rootView, answerImage, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
