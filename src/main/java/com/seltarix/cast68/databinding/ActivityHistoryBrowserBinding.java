/*
 * Declares a data-binding view holder for one layout with eight final view fields, which the
 * generated subclass fills through the constructor. The static bind and inflate methods get the
 * concrete binding for that layout from the data binding library, using either the component
 * passed in or the library's default one. inflate never attaches the root to a parent, because it
 * passes a null parent and false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityHistoryBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerMiddle;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
   * subclass passes 0 here.
   */
  public ActivityHistoryBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout containerTop, LinearLayout containerMiddle,
      LinearLayout containerBottom, RecyclerView recyclerView, RelativeLayout leftLayout,
      RelativeLayout rightLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerBottom = containerBottom;
    this.recyclerView = recyclerView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.emptyText = emptyText;
  }

  public static ActivityHistoryBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding registered for layout R.layout.a8 on this view; the cast assumes that
    // binding is of this type.
    return (ActivityHistoryBrowserBinding)bind(component, view, R.layout.a8);
  }

  @NonNull
  public static ActivityHistoryBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation uses a null parent and no attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ActivityHistoryBrowserBinding)inflateInternal(inflater, R.layout.a8, null, false, component);
  }
}
