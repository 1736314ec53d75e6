/*
 * Binds the views of a search layout whose root is a CoordinatorLayout: an app bar with a toolbar
 * and a SearchView, and a frame that holds a result list and an empty-state container. inflate
 * creates the tree, adds it to a parent if asked, and passes the root to bind. bind resolves six
 * children by id and throws a NullPointerException naming the first one that is absent. All fields
 * are final and are set once, in the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityIrsearchBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * resultList comes before emptyContainer here, the reverse of the field order, matching the
   * order in which bind finds them.
   */
  public ActivityIrsearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frameContainer,
      @NonNull RecyclerView resultList, @NonNull RelativeLayout emptyContainer,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.emptyContainer = emptyContainer;
    this.resultList = resultList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIrsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, so bind receives that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ac, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrsearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // All six lookups must succeed to reach the return; any null result breaks out to the throw.
    missingId: {
      id = R.id.e4;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.e4);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rm;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rm);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ajm;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.ajm);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.ajq;
      RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ajq);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.an8;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.an8);
      if (searchView == null) {
        break missingId;
      }

      // The toolbar's id constant comes from a library's R class rather than the app's own, so the
      // layout's toolbar must carry that id.
      id = com.fyber.fairbid.sdk.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, com.fyber.fairbid.sdk.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child was found; any other root
      // type throws ClassCastException here.
      return new ActivityIrsearchBinding((CoordinatorLayout) rootView, appBar, frameContainer,
          resultList, emptyContainer, searchView, toolbar);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
