/*
 * Holds typed references to the fourteen views of the Xmas super-sale screen: a gift image, a
 * close image, a purchase row, separate hour, minute and second texts, and title, price and policy
 * texts. The static inflate and bind pairs build or attach the binding for R.layout.aq. The
 * overloads without a component delegate with DataBindingUtil's default.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

/**
 * Abstract binding for R.layout.aq, the Xmas super-sale paywall;
 * ActivityPremiumSuperSaleXmasBindingImpl fills the fields from its bindings array, in this
 * order.
 */
public abstract class ActivityPremiumSuperSaleXmasBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout btnPurchase;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnTermsOfUse;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View divider;

  /**
   * Arguments are assigned by position. Because tvHours, tvMinutes and tvSeconds are all
   * TextViews, a reordering elsewhere compiles but swaps which field shows which text.
   */
  public ActivityPremiumSuperSaleXmasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivGift, ImageView ivClose, LinearLayout
      btnPurchase, TextView tvHours, TextView tvMinutes, TextView btnPrivacyPolicy, TextView
      tvSeconds, TextView tvPrice, TextView tvSubtitle, TextView tvTitle, TextView
      btnTermsOfUse, TextView tvNote, View divider) {
    // The base class is sized for _localFieldCount observed fields before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivGift = ivGift;
    this.ivClose = ivClose;
    this.btnPurchase = btnPurchase;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.tvSeconds = tvSeconds;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.btnTermsOfUse = btnTermsOfUse;
    this.tvNote = tvNote;
    this.divider = divider;
  }

  @NonNull
  public static ActivityPremiumSuperSaleXmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null until the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumSuperSaleXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root. The cast
    // expects the binding created for R.layout.aq to extend this class.
    return (ActivityPremiumSuperSaleXmasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aq, null,
        false, component);
  }

  public static ActivityPremiumSuperSaleXmasBinding bind(@NonNull View view) {
    // Binds an existing R.layout.aq root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumSuperSaleXmasBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ActivityPremiumSuperSaleXmasBinding)ViewDataBinding.bind(component, view, R.layout.aq);
  }
}
