/*
 * Gives typed access to the views of layout ia. inflate creates the tree detached and can add it
 * to a parent, then passes the root to bind. bind collects five required children by id into a
 * holder and throws on the first one that is absent. The view passed to bind becomes the root
 * field and must be a ConstraintLayout.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class FragmentNewIntroBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Stores the views as given. bind calls it only once all five lookups have succeeded.
   */
  public FragmentNewIntroBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.root = root;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself. With attachToRoot true,
    // LayoutInflater would return the parent, which bind cannot use as the root.
    View root = inflater.inflate(R.layout.ia, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if R.id.aje is
    // missing, id is aje at the break and the message names it, while the imageView and
    // headerLayout already found are discarded.
    missingId: {
      id = R.id.vq;
      AppCompatImageView imageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.vq);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.a51;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a51);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.aje;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.aje);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.at_;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.at_);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.auu;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.auu);
      if (descriptionText == null) {
        break missingId;
      }

      return new FragmentNewIntroBinding((ConstraintLayout) rootView, imageView, headerLayout,
          recyclerView, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
