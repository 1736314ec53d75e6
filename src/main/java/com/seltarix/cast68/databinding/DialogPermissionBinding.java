/*
 * Declares the data-binding base for a dialog layout that exposes three text views, a check box,
 * an image view and a container layout. The generated subclass resolves those views and passes
 * them to the constructor by position. Static inflate and bind overloads select the layout id and
 * fall back to the library's default binding component.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Argument order matters because the implementation passes views by position. Reordering these
   * parameters without changing the subclass would assign the wrong views to the fields.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, CheckBox checkbox, ImageView imageView,
      LinearLayout llContainer, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
    this.checkBox = checkbox;
    this.iconView = imageView;
    this.containerLayout = llContainer;
    this.descriptionText = tvDescription;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates the layout without attaching it to a parent, so the caller must add the root
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gm, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the matching implementation for view, and the cast
    // narrows the result to this base type.
    return (DialogPermissionBinding)bind(component, view, R.layout.gm);
  }
}
