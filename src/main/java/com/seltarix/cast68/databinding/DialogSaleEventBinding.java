/*
 * Declares the view fields of a data-binding class for layout R.layout.gr, and the static
 * factories that create one or attach one to an existing view. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with a null parent and attachToRoot false, so the returned root
 * is detached and attaching it is left to the caller. Both bind overloads wrap an already inflated
 * view through ViewDataBinding.bind with the same layout id. The concrete subclass decides which
 * view reaches which field through the order in which it passes them to the constructor.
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

public abstract class DialogSaleEventBinding extends ViewDataBinding {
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
   * The thirteen views are stored exactly as given; which id ends up in which field depends only
   * on the argument order the subclass uses, not on the field names.
   */
  public DialogSaleEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogSaleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSaleEventBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attach false give a root with no parent layout params, not yet placed in
    // any view tree.
    return ViewDataBinding.<DialogSaleEventBinding>inflateInternal(inflater, R.layout.gr, null, false, component);
  }

  public static DialogSaleEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSaleEventBinding bind(View view, Object component) {
    // The layout id passed here must be the one the view was inflated from, because the library
    // uses it to choose the binding class; the cast assumes that class is this type.
    return (DialogSaleEventBinding)bind(component, view, R.layout.gr);
  }
}
