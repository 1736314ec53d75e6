/*
 * Binds layout bf, a RelativeLayout root holding a close button, a header image and a list, into
 * one object with a typed field per view. inflate builds the layout and passes its root to bind,
 * and bind finds the three children in order and throws on the first one that is missing.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Final fields, filled only by the constructor; instances from bind always have every field
 * non-null.
 */
public final class AvailableFilesDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RecyclerView filesList;

  public AvailableFilesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView headerIcon,
      @NonNull RecyclerView filesList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerIcon = headerIcon;
    this.filesList = filesList;
  }

  @NonNull
  public static AvailableFilesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableFilesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does it only when attachToParent is
    // true, so parent may be null when the flag is false.
    View root = inflater.inflate(R.layout.bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableFilesDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    // If the close button is missing, the header and list are never looked up and the error names
    // R.id.wn.
    missingId: {
      id = R.id.wn;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.x5;
      ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.akb;
      RecyclerView filesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filesList == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new AvailableFilesDialogBinding((RelativeLayout) rootView, closeButton, headerIcon,
          filesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
