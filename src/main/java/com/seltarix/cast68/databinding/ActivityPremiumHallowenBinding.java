/*
 * Gives public access to the views of R.layout.activity_premium_hallowen and static entry points
 * that either inflate that layout or wrap a root already inflated from it. The constructor calls
 * the ViewDataBinding constructor and then stores twenty-one view arguments in the order
 * ActivityPremiumHallowenBindingImpl passes them. The static methods fill in the default component
 * when it is omitted. They leave the choice of concrete class to the data binding library, by
 * layout id.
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
 * View references for layout R.layout.activity_premium_hallowen. Each field is assigned once. The subclass casts bindings
 * slots to these declared types, so a view type changed in the layout must change here as well.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPremiumHallowenBinding extends ViewDataBinding {
    /**
     * Filled from bindings[15], the slot registered for R.id.h4.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    /**
     * Filled from bindings[1], R.id.qm.
     */
    @NonNull
    public final View firstView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final ConstraintLayout firstConstraintLayout;
    /**
     * Filled from bindings[6], R.id.t9; it is declared after firstConstraintLayout to match the
     * constructor's parameter order.
     */
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final LinearLayout fifthLinearLayout;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final ConstraintLayout thirdConstraintLayout;
    /**
     * Filled from bindings[17], R.id.abo.
     */
    @NonNull
    public final View secondView;
    /**
     * Filled from bindings[4], R.id.adz; the ordinals follow parameter order, so fifthTextView
     * comes from bindings[21] and seventhTextView from bindings[8].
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
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final TextView eighthTextView;
    /**
     * Filled from bindings[19], R.id.ah8.
     */
    @NonNull
    public final TextView ninthTextView;

    /**
     * Twenty-one view parameters, several sharing a type, are matched by position only; reordering
     * them here or in the subclass call still compiles and mixes up views.
     */
    public ActivityPremiumHallowenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView, View firstView, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, ConstraintLayout firstConstraintLayout,
            LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
            LinearLayout fifthLinearLayout, ConstraintLayout secondConstraintLayout,
            ConstraintLayout thirdConstraintLayout, View secondView, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView, TextView sixthTextView, TextView seventhTextView,
            TextView eighthTextView, TextView ninthTextView) {
        // Receives 0 from the subclass as the local field count, so no observable fields are
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstView = firstView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstConstraintLayout = firstConstraintLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.secondView = secondView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }

    @NonNull
    public static ActivityPremiumHallowenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumHallowenBinding bind(@NonNull View root) {
        // Same delegation for bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumHallowenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToParent false: the returned root is detached and the caller must
        // attach it, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityPremiumHallowenBinding>inflateInternal(inflater, R.layout.activity_premium_hallowen, null, false, component);
    }

    public static ActivityPremiumHallowenBinding bind(@NonNull View root, @Nullable Object component) {
        // The root must come from R.layout.activity_premium_hallowen, because the lookup is keyed on that layout id.
        return (ActivityPremiumHallowenBinding) bind(component, root, R.layout.activity_premium_hallowen);
    }
}
