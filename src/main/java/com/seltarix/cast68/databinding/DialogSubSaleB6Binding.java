/*
 * Declares the view fields and static factories of a data-binding class for R.layout.gu: a
 * ConstraintLayout, two LinearLayouts, four Guidelines and two TextViews. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent and attachToRoot false, so the root comes back
 * detached. bind wraps an already inflated view using the same layout id. The concrete subclass
 * decides which view reaches which field by the order in which it passes them to the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogSubSaleB6Binding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final LinearLayout buttonContainer;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * The nine views are stored as given; the pairing of id to field is set only by the subclass's
   * argument order.
   */
  public DialogSubSaleB6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, LinearLayout buttonContainer, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      LinearLayout footerLayout, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.buttonContainer = buttonContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogSubSaleB6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubSaleB6Binding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attach false: attaching the returned root is left to the caller.
    return ViewDataBinding.<DialogSubSaleB6Binding>inflateInternal(inflater, R.layout.gu, null, false, component);
  }

  public static DialogSubSaleB6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubSaleB6Binding bind(View view, Object component) {
    // The view must come from R.layout.gu, because the library picks the binding class from this
    // id before the cast.
    return (DialogSubSaleB6Binding)bind(component, view, R.layout.gu);
  }
}
