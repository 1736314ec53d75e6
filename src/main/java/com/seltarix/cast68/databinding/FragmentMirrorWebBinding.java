/*
 * Declares the data-binding holder for layout i_, exposing eleven views as final fields. The
 * static inflate and bind methods route through ViewDataBinding, which creates the concrete
 * subclass for the layout. The class is abstract, so instances come only from those factory paths.
 * Overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public abstract class FragmentMirrorWebBinding extends ViewDataBinding {
  @NonNull
  public final IkmWidgetAdView bottomAdView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IkmWidgetAdView topAdView;

  /**
   * The parameter order differs from the order of the field declarations, and subclasses must pass
   * views positionally in this order. _localFieldCount goes to the base class as its count of
   * local observable fields.
   */
  public FragmentMirrorWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IkmWidgetAdView topAdView, TextView statusText, RelativeLayout mainContainer,
      LinearLayout headerLayout, LinearLayout leftPanel, LinearLayout rightPanel,
      LinearLayout bottomPanel, LinearLayout footerLayout, IkmWidgetAdView bottomAdView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAdView = topAdView;
    this.statusText = statusText;
    this.mainContainer = mainContainer;
    this.headerLayout = headerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.footerLayout = footerLayout;
    this.bottomAdView = bottomAdView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentMirrorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMirrorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached. inflateInternal inflates
    // layout i_ and returns the binding created for it.
    return ViewDataBinding.<FragmentMirrorWebBinding>inflateInternal(inflater, R.layout.i_, null, false, component);
  }

  public static FragmentMirrorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMirrorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to inflateInternal, which
    // attaches when attachToParent is true.
    return ViewDataBinding.<FragmentMirrorWebBinding>inflateInternal(inflater, R.layout.i_, parent, attachToParent, component);
  }

  public static FragmentMirrorWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMirrorWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, which resolves the binding for layout i_ and
    // this view. The cast assumes that lookup yields this type.
    return (FragmentMirrorWebBinding)bind(component, view, R.layout.i_);
  }
}
