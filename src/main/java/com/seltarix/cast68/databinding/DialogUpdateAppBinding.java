/*
 * Holds typed references to five views of the R.layout.gx dialog layout: a button, a linear
 * layout, an image and two text views. Static entry points either inflate that layout or bind a
 * view that is already inflated, both through the data binding library. The library creates the
 * instance, and the concrete subclass fills these fields through this class's constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout linearLayout, ImageView imageView, TextView titleText,
      TextView messageText) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    // Uses the library's default binding component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind for layout R.layout.gx and casts the result, so a
    // binding of another type fails with ClassCastException.
    return (DialogUpdateAppBinding)bind(component, view, R.layout.gx);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (DialogUpdateAppBinding)inflateInternal(inflater, R.layout.gx, null, false, component
        );
  }
}
