/*
 * Holds typed references to the views of the activity_black_friday_default layout and provides
 * static ways to get such a holder. inflate builds a new view tree from the layout, and bind wraps
 * a tree that already exists. Both go through ViewDataBinding helpers that return an instance of a
 * concrete subclass, since this class is abstract. The constructor only stores the views it is
 * handed, and each field is final, so the references stay fixed for the life of the binding.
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

public abstract class ActivityBlackFridayDefaultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewPremium;

  @NonNull
  public final ConstraintLayout ctMonth;

  @NonNull
  public final ConstraintLayout ctOneTime;

  @NonNull
  public final ConstraintLayout ctWeek;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayoutCompat linearLayout18;

  @NonNull
  public final LinearLayoutCompat linearLayout19;

  @NonNull
  public final LinearLayoutCompat linearLayout20;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final View shine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  @NonNull
  public final AppCompatTextView tvPriceMonthNotSale;

  @NonNull
  public final AppCompatTextView tvPriceOneTime;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitleButtonOne;

  @NonNull
  public final AppCompatTextView tvTitleButtonThree;

  @NonNull
  public final AppCompatTextView tvTitleButtonTwo;

  @NonNull
  public final AppCompatTextView tvTitleFreeTrial;

  @NonNull
  public final AppCompatImageView videoEvent;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
   * pass views in exactly this sequence. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable local fields it should watch.
   */
  public ActivityBlackFridayDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewPremium, ConstraintLayout ctMonth,
      ConstraintLayout ctOneTime, ConstraintLayout ctWeek, AppCompatImageView imvClose,
      LinearLayoutCompat linearLayout18, LinearLayoutCompat linearLayout19,
      LinearLayoutCompat linearLayout20, LinearLayoutCompat llText, View shine, TextView tvMessage,
      TextView tvPolicy, AppCompatTextView tvPriceMonth, AppCompatTextView tvPriceMonthNotSale,
      AppCompatTextView tvPriceOneTime, TextView tvTerms, AppCompatTextView tvTitleButtonOne,
      AppCompatTextView tvTitleButtonThree, AppCompatTextView tvTitleButtonTwo,
      AppCompatTextView tvTitleFreeTrial, AppCompatImageView videoEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPremium = cardViewPremium;
    this.ctMonth = ctMonth;
    this.ctOneTime = ctOneTime;
    this.ctWeek = ctWeek;
    this.imvClose = imvClose;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.llText = llText;
    this.shine = shine;
    this.tvMessage = tvMessage;
    this.tvPolicy = tvPolicy;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceMonthNotSale = tvPriceMonthNotSale;
    this.tvPriceOneTime = tvPriceOneTime;
    this.tvTerms = tvTerms;
    this.tvTitleButtonOne = tvTitleButtonOne;
    this.tvTitleButtonThree = tvTitleButtonThree;
    this.tvTitleButtonTwo = tvTitleButtonTwo;
    this.tvTitleFreeTrial = tvTitleFreeTrial;
    this.videoEvent = videoEvent;
  }

  @NonNull
  public static ActivityBlackFridayDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which is null unless
    // one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackFridayDefaultBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and does not attach, so layout params on the XML root are not
    // applied. The caller must place getRoot() into a container or set it as content.
    return ViewDataBinding.<ActivityBlackFridayDefaultBinding>inflateInternal(inflater, R.layout.activity_black_friday_default, null, false, component);
  }

  public static ActivityBlackFridayDefaultBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, but creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlackFridayDefaultBinding bind(@NonNull View view, Object component) {
    // view must be the root of an inflated activity_black_friday_default tree. The lookup is by
    // this layout id, which is what makes the cast to this type hold.
    return (ActivityBlackFridayDefaultBinding)bind(component, view, R.layout.activity_black_friday_default);
  }
}
