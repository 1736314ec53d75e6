/*
 * Binds a layout made of a single TextView, so the root is also the only bound view and both
 * fields refer to it. bind needs no child lookup and fails only on a null root or a root that is
 * not a TextView.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;

public final class ItemCategoryTutorialBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView labelText;

  public ItemCategoryTutorialBinding(@NonNull TextView rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  /**
   * Returns the TextView root, the same object as labelText.
   */
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTutorialBinding bind(@NonNull View rootView) {
    // The only check bind can make here, since there is no child id to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast value fills both fields; a root that is not a TextView throws ClassCastException.
    return new ItemCategoryTutorialBinding((TextView) rootView, (TextView) rootView);
  }
}
