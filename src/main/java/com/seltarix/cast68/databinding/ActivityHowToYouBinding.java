/*
 * Gives typed access to an action button, a header binding and a list inside a ConstraintLayout
 * root. Callers inflate through the factory, which hands the new root to bind, or call bind on an
 * existing root. bind resolves the three children in order and stops at the first one that is
 * absent.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivityHowToYouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityHowToYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ViewHeaderBinding header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly. With a null parent, the root is inflated without layout params.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToYouBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception names the first missing view, such as
    // R.id.ajc when only the list is absent.
    int id;
    missingId: {
      id = R.id.hx;
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.hx);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.yl;
      View header = ViewBindings.findChildViewById(rootView, R.id.yl);
      if (header == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(header);

      id = R.id.ajc;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.ajc);
      if (recyclerView == null) {
        break missingId;
      }

      // The unchecked cast requires the root itself to be a ConstraintLayout.
      return new ActivityHowToYouBinding((ConstraintLayout) rootView, actionButton, binding_header,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
