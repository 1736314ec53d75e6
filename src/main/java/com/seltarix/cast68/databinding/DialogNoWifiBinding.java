/*
 * Declares the data-binding base for a dialog layout that exposes a single TextView, which the
 * generated implementation subclass fills in. The inflate and bind overloads that take no
 * component use the library's default binding component. Both paths pass the same layout id, which
 * the library uses to create the matching implementation.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogNoWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  public DialogNoWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  @NonNull
  public static DialogNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller adds the returned root to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gi, null, false, component);
  }

  public static DialogNoWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the implementation that matches this layout id for view, and the cast
    // narrows the returned base type.
    return (DialogNoWifiBinding)bind(component, view, R.layout.gi);
  }
}
