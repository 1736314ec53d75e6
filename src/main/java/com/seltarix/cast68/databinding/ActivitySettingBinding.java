/*
 * Binds the settings screen's layout without data binding. inflate builds the tree from
 * R.layout.au, and bind looks up sixteen required children by id before the constructor stores
 * them with the root, which must be a LinearLayout. One child is the included header; bind wraps
 * it in its own ViewHeaderBinding instead of storing the raw view. The first missing child stops
 * bind and produces a NullPointerException that names it.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivitySettingBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Wraps the included header's views; it is a binding object, not a View.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final RelativeLayout sixthRelativeLayout;

  @NonNull
  public final RelativeLayout seventhRelativeLayout;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ActivitySettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ViewHeaderBinding headerBinding, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RelativeLayout thirdRelativeLayout,
      @NonNull RelativeLayout fourthRelativeLayout, @NonNull RelativeLayout fifthRelativeLayout,
      @NonNull RelativeLayout sixthRelativeLayout, @NonNull RelativeLayout seventhRelativeLayout,
      @NonNull ToggleButton toggleButton, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.headerBinding = headerBinding;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.seventhRelativeLayout = seventhRelativeLayout;
    this.toggleButton = toggleButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.au, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A failing lookup breaks out with id still set to that lookup's id. For example, a missing
    // R.id.aqn reaches the throw with id equal to R.id.aqn, after every earlier id was found.
    missingId: {
      id = R.id.lm;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This id comes from the material library's R class rather than the app's.
      id = com.google.android.material.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.th;
      // Looked up as a plain View because the header is an included layout; its typed views come
      // from ViewHeaderBinding.bind.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups, so anything ViewHeaderBinding.bind throws
      // happens before the later ids are checked.
      ViewHeaderBinding binding_headerBinding = ViewHeaderBinding.bind(headerBinding);

      id = R.id.a34;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.a35;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.akq;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.al3;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.al7;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.al8;
      RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.al9;
      RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ala;
      RelativeLayout sixthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.al0;
      RelativeLayout seventhRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhRelativeLayout == null) {
        break missingId;
      }

      id = R.id.aqn;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.atp;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.avu;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.aw1;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and it
      // is reached only after all sixteen lookups succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, constraintLayout, guideline,
          binding_headerBinding, firstLinearLayout, secondLinearLayout, firstRelativeLayout,
          secondRelativeLayout, thirdRelativeLayout, fourthRelativeLayout, fifthRelativeLayout,
          sixthRelativeLayout, seventhRelativeLayout, toggleButton, firstText, secondText,
          thirdText);
    }
    // Converts the failing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
