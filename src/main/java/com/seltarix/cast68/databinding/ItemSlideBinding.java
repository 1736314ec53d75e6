/*
 * Wraps one inflated slide item layout whose root is a LinearLayout holding an ImageView and two
 * TextViews. Both inflate methods inflate the layout and hand its root to bind, as callers holding
 * an existing view do directly. bind looks up each child by ID and builds the binding only when
 * all three are found. The instance then just keeps final references, and getRoot returns the root
 * for the ViewBinding contract.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * A view binding for {@code R.layout.es}.
 */
public final class ItemSlideBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  public ItemSlideBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView detailView) {
    this.root = root;
    this.imageView = imageView;
    this.titleView = titleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate a view binding from the given {@code parent}.
   * If {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   */
  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that inflate returns the layout's own root rather
    // than the parent. It is added to the parent by hand only when asked, and bind receives that
    // root either way.
    View root_ = inflater.inflate(R.layout.es, parent, false);
    if (attachToParent) {
      parent.addView(root_);
    }
    return bind(root_);
  }

  /**
   * Bind the given {@code rootView}.
   */
  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to search for into id first. A failed lookup then breaks
    // out of the labeled block with id naming exactly the missing child, which the lines after the
    // block turn into the exception message.
    missingId: {
      id = R.id.ph;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.ph);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ag1;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.ag1);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.aha;
      TextView detailView = ViewBindings.findChildViewById(rootView, R.id.aha);
      if (detailView == null) {
        break missingId;
      }

      return new ItemSlideBinding((LinearLayout) rootView, imageView, titleView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate a view binding from the given {@code layoutInflater}. No attach.
   */
  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }
}
