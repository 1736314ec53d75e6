/*
 * Declares the data-binding class for layout f1, with fields for a Pinview and a text view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in the base
 * bind with the same layout ID, so the concrete subclass is picked by the data-binding runtime.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.utils.view.pinview.Pinview;

public abstract class BottomSheetCodeBinding extends ViewDataBinding {
  @NonNull
  public final Pinview pinView;

  @NonNull
  public final TextView codeText;

  public BottomSheetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Pinview pinView, TextView codeText) {
    // The base class keeps the component and root; the Impl passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
    this.codeText = codeText;
  }

  @NonNull
  public static BottomSheetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCodeBinding>inflateInternal(inflater, R.layout.f1, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCodeBinding>inflateInternal(inflater, R.layout.f1, null, false, component);
  }

  public static BottomSheetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping layout f1 to a subclass of this type, so the view
    // must be the root of that layout.
    return (BottomSheetCodeBinding)bind(component, view, R.layout.f1);
  }
}
