/*
 * Inflates layout jr and binds its single TextView, found by id avj, under a LinearLayout root.
 * inflate always inflates unattached, adds the root to the parent only when asked, and returns the
 * result of bind. bind throws if the text view is absent.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Binding for layout jr: one question row of a tutorial category.
 */
public final class ItemQuestionTutorialBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView questionText;

  public ItemQuestionTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.jr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTutorialBinding bind(@NonNull View rootView) {
    int id = R.id.avj;
    // Only the root's children and their descendants are searched, so the root itself can never
    // match.
    TextView questionText = ViewBindings.findChildViewById(rootView, id);
    if (questionText == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemQuestionTutorialBinding((LinearLayout) rootView, questionText);
  }
}
