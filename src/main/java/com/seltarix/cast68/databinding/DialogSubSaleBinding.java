/*
 * Declares the view fields of a data-binding class for R.layout.gt, together with the static
 * factories that create or wrap one. Its fields and constructor match the sale-event binding view
 * for view; only the layout id differs. Both inflate overloads call
 * ViewDataBinding.inflateInternal with a null parent and attachToRoot false, so the caller
 * attaches the root. Both bind overloads pass an existing view and the same id to
 * ViewDataBinding.bind.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogSubSaleBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionText;

  /**
   * The thirteen views are stored as given; the subclass's argument order, not the field names,
   * fixes which id lands in which field.
   */
  public DialogSubSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineMiddle, Guideline guidelineLeft, Guideline guidelineRight,
      ImageButton closeButton, TextView titleText, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogSubSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubSaleBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns a detached root, with no parent layout params applied.
    return ViewDataBinding.<DialogSubSaleBinding>inflateInternal(inflater, R.layout.gt, null, false, component);
  }

  public static DialogSubSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubSaleBinding bind(View view, Object component) {
    // The view must have been inflated from R.layout.gt, since the library uses this id to choose
    // the binding class before the cast.
    return (DialogSubSaleBinding)bind(component, view, R.layout.gt);
  }
}
