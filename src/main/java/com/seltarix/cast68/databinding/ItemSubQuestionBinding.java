/*
 * Binds the views of layout R.layout.ju to typed fields: both inflate methods end in bind, which
 * finds four required children by resource id and passes them, with the root cast to LinearLayout,
 * to the constructor. The checks run in the fixed order shown and stop at the first missing view,
 * so no holder exists until every lookup has passed.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ItemSubQuestionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RecyclerView recyclerAnswer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewLine;

  public ItemSubQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RecyclerView recyclerAnswer, @NonNull TextView tvSubTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.recyclerAnswer = recyclerAnswer;
    this.tvSubTitle = tvSubTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubQuestionBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.w9;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ajh;
      RecyclerView recyclerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswer == null) {
        break missingId;
      }

      id = R.id.auu;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.awq;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSubQuestionBinding((LinearLayout) rootView, imgCheck, recyclerAnswer,
          tvSubTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
