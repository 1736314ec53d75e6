/*
 * Holds typed references to the eighteen views of the Thursday sale screen: week, month and
 * all-pack rows with their price texts, two glow images, a close button and trial, terms and about
 * texts. The static factories inflate R.layout.activity_premium_thursday_sale or attach to an
 * existing root. The overloads without a component forward DataBindingUtil's default.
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
 * View references for layout R.layout.activity_premium_thursday_sale.
 * The subclass casts the bindings slots to these declared types, so a view type changed in the
 * layout must change here as well.
 */
public abstract class ActivityPremiumThursdaySaleBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutView;
    @NonNull
    public final TextView allPackLabel;
    @NonNull
    public final LinearLayout allPackLayout;
    @NonNull
    public final TextView allPackPriceText;
    @NonNull
    public final ImageView bottomGlow;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView flashPriceText;
    @NonNull
    public final TextView freeTrialButton;
    @NonNull
    public final TextView freeTrialText;
    @NonNull
    public final LinearLayout monthPackLayout;
    @NonNull
    public final TextView monthPriceText;
    @NonNull
    public final TextView pos2Button;
    @NonNull
    public final TextView pos3Button;
    @NonNull
    public final TextView termsView;
    @NonNull
    public final ImageView topGlow;
    @NonNull
    public final LinearLayout weekPackLayout;
    @NonNull
    public final TextView weekPriceText;
    @NonNull
    public final TextView yearPriceText;

    /**
     * Parameters are in alphabetical field order, which differs from the slot order the subclass
     * uses. The subclass must therefore pick each slot by id, not by position in the array.
     */
    public ActivityPremiumThursdaySaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aboutView, TextView allPackLabel, LinearLayout allPackLayout,
            TextView allPackPriceText, ImageView bottomGlow, ImageView closeButton,
            TextView flashPriceText, TextView freeTrialButton, TextView freeTrialText,
            LinearLayout monthPackLayout, TextView monthPriceText, TextView pos2Button,
            TextView pos3Button, TextView termsView, ImageView topGlow,
            LinearLayout weekPackLayout, TextView weekPriceText, TextView yearPriceText) {
        // Base setup with the count of observed fields comes first; the final fields are then
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.allPackLabel = allPackLabel;
        this.allPackLayout = allPackLayout;
        this.allPackPriceText = allPackPriceText;
        this.bottomGlow = bottomGlow;
        this.closeButton = closeButton;
        this.flashPriceText = flashPriceText;
        this.freeTrialButton = freeTrialButton;
        this.freeTrialText = freeTrialText;
        this.monthPackLayout = monthPackLayout;
        this.monthPriceText = monthPriceText;
        this.pos2Button = pos2Button;
        this.pos3Button = pos3Button;
        this.termsView = termsView;
        this.topGlow = topGlow;
        this.weekPackLayout = weekPackLayout;
        this.weekPriceText = weekPriceText;
        this.yearPriceText = yearPriceText;
    }

    @NonNull
    public static ActivityPremiumThursdaySaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumThursdaySaleBinding bind(@NonNull View root) {
        // Binds an already inflated root of this layout using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumThursdaySaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The type argument replaces an explicit cast. The result is still checked when it is
        // assigned to this class's type, so a mismatched binding throws ClassCastException. It is
        // inflated with no parent and not attached.
        return ViewDataBinding.<ActivityPremiumThursdaySaleBinding>inflateInternal(inflater, R.layout.activity_premium_thursday_sale, null, false, component);
    }

    public static ActivityPremiumThursdaySaleBinding bind(@NonNull View root, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with this layout's id, so the root
        // passed in must come from that layout.
        return (ActivityPremiumThursdaySaleBinding) bind(component, root, R.layout.activity_premium_thursday_sale);
    }
}
