/*
 * Declares the data-binding base for a dialog layout that exposes two buttons and a text view,
 * which the generated implementation supplies by position. Static inflate and bind overloads pick
 * the layout id. When no component is given, they use the library's default binding component.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogRewardAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button watchButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView rewardText;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks, and the three
   * views are stored once here as final fields.
   */
  public DialogRewardAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWatch, Button btnSkip, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchButton = btnWatch;
    this.skipButton = btnSkip;
    this.rewardText = tvReward;
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the returned root is not attached to anything yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gq, null, false, component);
  }

  public static DialogRewardAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind depends on view having been inflated from this same layout id, which the library uses
    // to build the right implementation.
    return (DialogRewardAdsBinding)bind(component, view, R.layout.gq);
  }
}
