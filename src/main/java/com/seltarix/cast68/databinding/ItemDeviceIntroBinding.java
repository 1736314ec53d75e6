/*
 * Binds one row of item_device_intro by finding its icon, two text views and radio button under a
 * LinearLayout root. inflate creates the row unattached, adds it to the parent only when asked,
 * and passes the root to bind. bind resolves all four views before building the holder, so a
 * holder exists only when every view was found.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;

/**
 * A TV row of the onboarding's device list (R.layout.item_device_intro): icon, name, services and
 * the selection mark.
 */
public final class ItemDeviceIntroBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton radioButton;

  private ItemDeviceIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.radioButton = radioButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceIntroBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, including the root itself.
    ImageView iconImage = rootView.findViewById(R.id.icon_image);
    TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
    TextView titleText = rootView.findViewById(R.id.title_text);
    RadioButton radioButton = rootView.findViewById(R.id.radio_button);
    // All four lookups run before this single check, and the message does not say which id was
    // absent. A failure therefore has to be traced by checking each of the four ids in the layout.
    if (iconImage == null || subtitleText == null || titleText == null || radioButton == null) {
      throw new NullPointerException("Missing required view in item_device_intro");
    }
    // The root must be a LinearLayout; any other type throws ClassCastException.
    return new ItemDeviceIntroBinding((LinearLayout) rootView, iconImage, subtitleText, titleText,
        radioButton);
  }
}
