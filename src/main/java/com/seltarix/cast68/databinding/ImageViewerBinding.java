/*
 * Gives typed access to the views of an image viewer layout whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind looks up an overlay view, a frame
 * container and a MultiTouchViewPager by id, and stops at the first one missing. The root fills
 * both rootView and wrapperLayout.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.screen.tab.webcast.MultiTouchViewPager;

public final class ImageViewerBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so bind does no cast here and accepts any view type with this id.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout wrapperLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MultiTouchViewPager viewPager;

  public ImageViewerBinding(@NonNull RelativeLayout rootView, @NonNull View overlayView,
      @NonNull RelativeLayout wrapperLayout, @NonNull FrameLayout frameContainer,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.wrapperLayout = wrapperLayout;
    this.frameContainer = frameContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.j6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f7;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root is cast after the overlay lookup, so a missing overlay is reported before a
      // wrongly typed root raises ClassCastException.
      RelativeLayout wrapperLayout = (RelativeLayout) rootView;

      id = R.id.o7;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ahx;
      // The view with this id must be a MultiTouchViewPager or a subclass, or the cast throws.
      MultiTouchViewPager viewPager =
          (MultiTouchViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageViewerBinding(wrapperLayout, overlayView, wrapperLayout,
          frameContainer, viewPager);
    }
    // id still holds the last attempted lookup, so the message names the first absent view, for
    // example the frame container's id if only that one was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
