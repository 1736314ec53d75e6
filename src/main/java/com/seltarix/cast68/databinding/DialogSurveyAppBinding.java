/*
 * Declares the view fields and static factories of a data-binding class for R.layout.gw: two
 * Buttons, a LinearLayout and two TextViews. Inflation uses ViewDataBinding.inflateInternal with
 * no parent and attachToRoot false, so the root comes back detached. bind wraps an already
 * inflated view with the same layout id. The subclass's argument order decides which view fills
 * which field.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogSurveyAppBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final LinearLayout buttonContainer;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Views are stored as given; which id each field gets is set only by the order the subclass
   * passes them in.
   */
  public DialogSurveyAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, LinearLayout buttonContainer, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogSurveyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSurveyAppBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attach false: attaching the root is left to the caller.
    return ViewDataBinding.<DialogSurveyAppBinding>inflateInternal(inflater, R.layout.gw, null, false, component);
  }

  public static DialogSurveyAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSurveyAppBinding bind(View view, Object component) {
    // The view must come from R.layout.gw, because the library picks the binding class from this
    // id before the cast.
    return (DialogSurveyAppBinding)bind(component, view, R.layout.gw);
  }
}
