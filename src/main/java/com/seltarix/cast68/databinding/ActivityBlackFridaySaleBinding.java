/*
 * Holds typed references to the views of the activity_black_friday_sale layout, including separate
 * text views named tvDate, tvHour, tvMinute and tvSeconds, and offers static inflate and bind
 * entry points. Either path ends in a ViewDataBinding helper keyed by that layout id. The helper
 * returns a concrete subclass instance because this class is abstract. The fields are final and
 * set once by the constructor.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityBlackFridaySaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewPremium;

  @NonNull
  public final ConstraintLayout ctWeek;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayoutCompat linearLayout19;

  @NonNull
  public final LinearLayoutCompat linearLayout20;

  @NonNull
  public final View shine;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvRegularPrice;

  @NonNull
  public final AppCompatTextView tvSeconds;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitleButtonOne;

  @NonNull
  public final AppCompatImageView videoEvent;

  /**
   * Takes the views in alphabetical order of field name, from cardViewPremium to videoEvent, which
   * is the order a subclass must follow. _localFieldCount goes straight to the parent.
   */
  public ActivityBlackFridaySaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewPremium, ConstraintLayout ctWeek,
      AppCompatImageView imvClose, LinearLayoutCompat linearLayout19,
      LinearLayoutCompat linearLayout20, View shine, AppCompatTextView tvDate,
      AppCompatTextView tvHour, TextView tvMessage, AppCompatTextView tvMinute, TextView tvPolicy,
      AppCompatTextView tvPriceYear, AppCompatTextView tvRegularPrice, AppCompatTextView tvSeconds,
      TextView tvTerms, AppCompatTextView tvTitleButtonOne, AppCompatImageView videoEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPremium = cardViewPremium;
    this.ctWeek = ctWeek;
    this.imvClose = imvClose;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.shine = shine;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvMessage = tvMessage;
    this.tvMinute = tvMinute;
    this.tvPolicy = tvPolicy;
    this.tvPriceYear = tvPriceYear;
    this.tvRegularPrice = tvRegularPrice;
    this.tvSeconds = tvSeconds;
    this.tvTerms = tvTerms;
    this.tvTitleButtonOne = tvTitleButtonOne;
    this.videoEvent = videoEvent;
  }

  @NonNull
  public static ActivityBlackFridaySaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackFridaySaleBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the root's XML layout params are ignored. The
    // caller is responsible for placing getRoot() in the window or a container.
    return ViewDataBinding.<ActivityBlackFridaySaleBinding>inflateInternal(inflater, R.layout.activity_black_friday_sale, null, false, component);
  }

  public static ActivityBlackFridaySaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlackFridaySaleBinding bind(@NonNull View view, Object component) {
    // view must be the root of an activity_black_friday_sale tree, since both the lookup and the
    // cast assume that layout.
    return (ActivityBlackFridaySaleBinding)bind(component, view, R.layout.activity_black_friday_sale);
  }
}
