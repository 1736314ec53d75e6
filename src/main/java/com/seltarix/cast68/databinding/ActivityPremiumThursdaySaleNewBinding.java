/*
 * Holds typed references to the seventeen views of the premium sale layout and provides the static
 * entry points that create or attach a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding, which returns the binding as this type. Each
 * view field is assigned once in the constructor, so callers read the fields directly once inflate
 * or bind returns.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

/**
 * View references for layout R.layout.activity_premium_thursday_sale_new.
 * The subclass casts the bindings slots to these declared types, so a view type changed in the
 * layout must change here as well.
 */
public abstract class ActivityPremiumThursdaySaleNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View badgeView;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final ImageView glowView;
    @NonNull
    public final LinearLayout lifetimeCard;
    @NonNull
    public final TextView mainPriceText;
    @NonNull
    public final LinearLayout monthCard;
    @NonNull
    public final TextView monthPriceText;
    @NonNull
    public final TextView monthSalePriceText;
    @NonNull
    public final TextView privacyView;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView termsView;
    @NonNull
    public final TextView thirdActionText;
    @NonNull
    public final LinearLayout weekCard;
    @NonNull
    public final TextView yearPriceText;
    @NonNull
    public final TextView yearSalePriceText;

    /**
     * The views arrive in alphabetical order of field name, not in layout order. A subclass must
     * pass them in exactly this sequence, because adjacent parameters of the same type, such as
     * the eleven TextViews, would compile when swapped and bind the wrong views.
     */
    public ActivityPremiumThursdaySaleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, View badgeView, TextView firstActionText, ImageView glowView,
            LinearLayout lifetimeCard, TextView mainPriceText, LinearLayout monthCard,
            TextView monthPriceText, TextView monthSalePriceText, TextView privacyView,
            TextView secondActionText, TextView summaryText, TextView termsView,
            TextView thirdActionText, LinearLayout weekCard, TextView yearPriceText,
            TextView yearSalePriceText) {
        // The third argument is the count of observable fields the binding tracks; the concrete
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.badgeView = badgeView;
        this.firstActionText = firstActionText;
        this.glowView = glowView;
        this.lifetimeCard = lifetimeCard;
        this.mainPriceText = mainPriceText;
        this.monthCard = monthCard;
        this.monthPriceText = monthPriceText;
        this.monthSalePriceText = monthSalePriceText;
        this.privacyView = privacyView;
        this.secondActionText = secondActionText;
        this.summaryText = summaryText;
        this.termsView = termsView;
        this.thirdActionText = thirdActionText;
        this.weekCard = weekCard;
        this.yearPriceText = yearPriceText;
        this.yearSalePriceText = yearSalePriceText;
    }

    @NonNull
    public static ActivityPremiumThursdaySaleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the process-wide default component from DataBindingUtil, which stays
        // null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumThursdaySaleNewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumThursdaySaleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityPremiumThursdaySaleNewBinding>inflateInternal(inflater, R.layout.activity_premium_thursday_sale_new, null, false, component);
    }

    public static ActivityPremiumThursdaySaleNewBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast holds only if this layout id resolves to this binding class, so root should be
        // the root view of that layout.
        return (ActivityPremiumThursdaySaleNewBinding) bind(component, root, R.layout.activity_premium_thursday_sale_new);
    }
}
