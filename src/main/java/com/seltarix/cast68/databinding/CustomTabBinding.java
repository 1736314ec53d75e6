/*
 * Binds layout fm, whose root is a single TextView, so the binding's one view field and its root
 * are the same object and bind needs no ID lookups.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;

public final class CustomTabBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabText;

  public CustomTabBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The only failure check in bind: a null root throws with the message rootView instead of
    // failing in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab text itself; a root of another type throws ClassCastException here.
    TextView tabText = (TextView) rootView;

    return new CustomTabBinding((TextView) rootView, tabText);
  }
}
