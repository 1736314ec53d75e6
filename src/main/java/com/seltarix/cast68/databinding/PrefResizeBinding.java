package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * A view binding for {@code R.layout.j_}.
 */
public final class PrefResizeBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Seekbar.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView valueText;

  public PrefResizeBinding(@NonNull LinearLayout root, @NonNull SeekBar seekBar,
      @NonNull TextView valueText) {
    this.root = root;
    this.seekBar = seekBar;
    this.valueText = valueText;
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
  public static PrefResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's root; addView attaches
    // it afterwards when requested.
    View root_ = inflater.inflate(R.layout.j_, parent, false);
    if (attachToParent) {
      parent.addView(root_);
    }
    return bind(root_);
  }

  /**
   * Bind the given {@code rootView}.
   */
  @NonNull
  public static PrefResizeBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required; id is set before each lookup so a break reports the first one
    // missing.
    missingId: {
      id = R.id.a7y;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.a7y);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.a7z;
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.a7z);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new PrefResizeBinding((LinearLayout) rootView, seekBar, valueText);
    }
    // Turns the missing int ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate a view binding from the given {@code layoutInflater}. No attach.
   */
  @NonNull
  public static PrefResizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }
}
