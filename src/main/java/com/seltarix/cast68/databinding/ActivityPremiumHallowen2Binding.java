/*
 * Exposes the views of R.layout.activity_premium_hallowen2 through public fields and offers static
 * inflate and bind entry points for that layout. The one-argument forms add the library's default
 * component and fall through to the two-argument forms. Those pass the layout id on to
 * inflateInternal or to the inherited three-argument bind, so no view is looked up in this class.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

/**
 * View references for layout R.layout.activity_premium_hallowen2. Each field is assigned once. The subclass casts bindings
 * slots to these declared types, so view types changed in the layout must be mirrored here.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPremiumHallowen2Binding extends ViewDataBinding {
    /**
     * Filled from bindings[9] of the subclass, the slot registered for R.id.h4.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    /**
     * Filled from bindings[1], the slot for R.id.qm.
     */
    @NonNull
    public final View firstView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    /**
     * Filled from bindings[3], R.id.t8; the ordinal names follow constructor order, not slot
     * order.
     */
    @NonNull
    public final ConstraintLayout firstConstraintLayout;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final ConstraintLayout thirdConstraintLayout;
    @NonNull
    public final View secondView;
    /**
     * Filled from bindings[4], R.id.adz, while secondTextView comes from bindings[11] and
     * thirdTextView from bindings[15].
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;

    /**
     * Arguments bind by position only; two same-typed arguments passed in swapped order compile
     * and silently exchange views.
     */
    public ActivityPremiumHallowen2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView, View firstView, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, ConstraintLayout firstConstraintLayout,
            ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout,
            View secondView, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
        // _localFieldCount arrives as 0 from the subclass, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstView = firstView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.secondView = secondView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @NonNull
    public static ActivityPremiumHallowen2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the two-argument form with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumHallowen2Binding bind(@NonNull View root) {
        // Shorthand for the two-argument bind, again with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumHallowen2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and attachToParent false, so attaching the returned root is up
        // to the caller.
        return ViewDataBinding.<ActivityPremiumHallowen2Binding>inflateInternal(inflater, R.layout.activity_premium_hallowen2, null, false, component);
    }

    public static ActivityPremiumHallowen2Binding bind(@NonNull View root, @Nullable Object component) {
        // The root must come from R.layout.activity_premium_hallowen2, because the lookup is keyed on that layout id.
        return (ActivityPremiumHallowen2Binding) bind(component, root, R.layout.activity_premium_hallowen2);
    }
}
