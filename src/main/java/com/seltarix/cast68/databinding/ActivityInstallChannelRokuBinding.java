/*
 * Holds typed references to the views of layout R.layout.a_, so callers use fields instead of
 * looking views up by id. A caller either inflates the layout with inflate or wraps an already
 * inflated root with bind. Both routes pass the layout id to ViewDataBinding and cast the result
 * to this type. The one-argument forms supply DataBindingUtil's default component. Each field is
 * final and set once in the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomViewPager;
import com.seltarix.cast68.customview.loadingtext.DotsTextView;

public abstract class ActivityInstallChannelRokuBinding extends ViewDataBinding {
  @NonNull
  public final Button installButton;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * The included sub-layout is exposed as its own binding object, not as a single view, so its
   * inner views are reached through this field's fields.
   */
  @NonNull
  public final LayoutNumberAddChannelBinding numberAddChannel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DotsTextView loadingText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as CustomViewPager, so callers can turn swiping off with setPagingEnabled without a
   * cast.
   */
  @NonNull
  public final CustomViewPager viewPager;

  public ActivityInstallChannelRokuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button installButton, ImageView channelImage, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, LinearLayout contentLayout, LinearLayout buttonLayout,
      LayoutNumberAddChannelBinding numberAddChannel, LinearLayout bottomLayout, TextView titleText,
      DotsTextView loadingText, TextView descriptionText, TextView statusText,
      CustomViewPager viewPager) {
    // The component and local field count go to ViewDataBinding. The views are then stored exactly
    // as passed, and the @NonNull marks are not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.installButton = installButton;
    this.channelImage = channelImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.numberAddChannel = numberAddChannel;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.loadingText = loadingText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInstallChannelRokuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInstallChannelRokuBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attach is false, so the root comes back detached. The caller must
    // attach it, for example by passing getRoot() to setContentView.
    return (ActivityInstallChannelRokuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_, null,
        false, bindingComponent);
  }

  public static ActivityInstallChannelRokuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInstallChannelRokuBinding bind(View view, Object bindingComponent) {
    // The view should be the root of an R.layout.a_ tree, because the library picks the binding
    // class from this layout id.
    return (ActivityInstallChannelRokuBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.a_);
  }
}
