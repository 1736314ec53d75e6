/*
 * Declares the typed view fields of the tutorial layout and the static entry points that create
 * its binding through the data binding library. The one-argument inflate and bind use
 * DataBindingUtil's default component. The two-argument forms hand the component and layout id
 * R.layout.aw to ViewDataBinding, which returns a concrete subclass that fills these fields
 * through the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout secondaryLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields that the concrete subclass passes to the
   * superclass.
   */
  public ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageView, LinearLayout linearLayout,
      RecyclerView recyclerView, RelativeLayout secondaryLayout, TextView titleText, View divider,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondaryLayout = secondaryLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attachment: the caller must place the returned binding's root in a
    // hierarchy.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.aw, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component.
   */
  public static ActivityTutorialBinding bind(@NonNull View view, Object component) {
    // Casts the library's result for layout R.layout.aw to this type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.aw);
  }
}
