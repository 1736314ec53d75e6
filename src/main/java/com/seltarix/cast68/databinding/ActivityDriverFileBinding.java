/*
 * Wraps an inflated layout so its views are reached as typed fields instead of repeated lookups.
 * Callers either inflate through a LayoutInflater, which then hands the new root to bind, or call
 * bind directly on an existing root. bind resolves every required child in a fixed order, builds
 * the nested header binding from the header view, and fails with the resource name of the first
 * child it cannot find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Holds references only: each field is set once in the constructor, and the binding keeps no other
 * state.
 */
public final class ActivityDriverFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for the header view, built by ViewHeaderBinding.bind rather than held as a
   * plain view reference.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondaryProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDriverFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull FrameLayout frameLayout, @NonNull ViewHeaderBinding header,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar secondaryProgressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.header = header;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params from
    // parent while leaving the add to the next step. Parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverFileBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so when a break leaves the labeled block the
    // message below names exactly the missing view. For example, if the header lookup returns
    // null, id still equals R.id.ym.
    int id;
    missingId: {
      id = R.id.i1;
      // findChildViewById searches the root's children, so a view carrying this id on the root
      // itself is not matched.
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.i1);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.s8;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.s8);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ym;
      View header = ViewBindings.findChildViewById(rootView, R.id.ym);
      if (header == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.a20;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.a20);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.a4h;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.a4h);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.aiq;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.aiq);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ait;
      ProgressBar secondaryProgressBar = ViewBindings.findChildViewById(rootView, R.id.ait);
      if (secondaryProgressBar == null) {
        break missingId;
      }

      id = R.id.aj9;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.aj9);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all lookups succeed.
      return new ActivityDriverFileBinding((ConstraintLayout) rootView, actionButton, frameLayout,
          binding_header, contentLayout, bottomLayout, progressBar, secondaryProgressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
