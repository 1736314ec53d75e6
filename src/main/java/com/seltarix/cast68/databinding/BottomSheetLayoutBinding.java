/*
 * Binds layout f2, a ConstraintLayout root holding a draggable list and a layout named as the
 * empty state, to typed fields. inflate builds the view tree and passes its root to bind, which
 * finds the two children by ID and throws with the resource name of the first one it cannot find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.wonshinhyo.dragrecyclerview.DragRecyclerView;

/**
 * Both view fields are non-null in an instance from bind; this class does not switch which of them
 * is visible.
 */
public final class BottomSheetLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DragRecyclerView dragList;

  @NonNull
  public final RelativeLayout emptyLayout;

  public BottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragRecyclerView dragList, @NonNull RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.dragList = dragList;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    missingId: {
      // The list is looked up first, so if both views are missing the error names R.id.ajl.
      id = R.id.ajl;
      DragRecyclerView dragList = (DragRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dragList == null) {
        break missingId;
      }

      id = R.id.al5;
      RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups have passed.
      return new BottomSheetLayoutBinding((ConstraintLayout) rootView, dragList, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
