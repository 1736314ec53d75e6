/*
 * Binds the Fire TV guide layout, whose LinearLayout root holds a steps container, a video area
 * and two text views, to typed fields. inflate builds the view unattached, adds it to a parent
 * only when asked, and returns bind's result. bind finds each child by id in order and throws a
 * NullPointerException naming the first missing one, so partial bindings are never returned.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivityGuideFireTvBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only a container reference; this class puts nothing into it and plays no video.
   */
  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Parameters follow bind's lookup order, not the field order: steps container, video layout,
   * title, then description.
   */
  public ActivityGuideFireTvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stepsContainer, @NonNull RelativeLayout videoLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.stepsContainer = stepsContainer;
    this.titleText = titleText;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static ActivityGuideFireTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideFireTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the view passed to bind.
    View root = inflater.inflate(R.layout.a6, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideFireTvBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a failure reports the exact view that was
    // missing.
    missingId: {
      id = R.id.a3p;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.aku;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.att;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.av5;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be one.
      return new ActivityGuideFireTvBinding((LinearLayout) rootView, stepsContainer,
          videoLayout, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
