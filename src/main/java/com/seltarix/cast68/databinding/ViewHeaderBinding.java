/*
 * Declares the data-binding holder for a header layout made of an image, a title text, a plain
 * view, and a RelativeLayout holding seven LinearLayouts. The constructor fills the fields once,
 * and a generated subclass calls it with the views found in the inflated layout. The static
 * inflate and bind methods go through ViewDataBinding with this layout resource. Unless a binding
 * component is passed, they use the default one, and the library creates the concrete subclass.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View view;

  public ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
      LinearLayout sixthLayout, LinearLayout seventhLayout, RelativeLayout rootLayout,
      TextView headerTitle, View view) {
    // The base class keeps the binding component, the root view and the number of observable local
    // fields it tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.rootLayout = rootLayout;
    this.headerTitle = headerTitle;
    this.view = view;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is never attached here, since the parent is null and attachToParent is false; the
    // caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.pg, null, false, component);
  }

  public static ViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding library which generated binding to build for this view,
    // and the result is cast back to this type.
    return (ViewHeaderBinding)bind(component, view, R.layout.pg);
  }
}
