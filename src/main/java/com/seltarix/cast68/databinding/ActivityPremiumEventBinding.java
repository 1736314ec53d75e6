/*
 * Holds one reference to each view of layout R.layout.aj and offers static inflate and bind entry
 * points keyed on that layout id. The fields are filled once, in the constructor, from arguments
 * that ActivityPremiumEventBindingImpl supplies in a fixed order. The static methods look up no
 * views themselves; they pass the layout id and an optional component to the data binding library,
 * which builds the concrete binding.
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
 * Abstract because view lookup and dirty tracking live in ActivityPremiumEventBindingImpl, which
 * casts each mapped view to the field types declared here.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPremiumEventBinding extends ViewDataBinding {
    /**
     * Comes from slot 8 of the subclass's bindings array, the slot registered for R.id.h4.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout firstConstraintLayout;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final ConstraintLayout thirdConstraintLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Comes from slot 1, registered for R.id.ql, and is typed only as View.
     */
    @NonNull
    public final View spacerView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final LinearLayout fifthLinearLayout;
    @NonNull
    public final View separatorView;
    /**
     * Field order does not follow slot order: this one is slot 19, R.id.ag7, while fifthTextView
     * is slot 7, R.id.agq.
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

    /**
     * Parameters are matched by position, so swapping two of the same type, such as two TextViews,
     * still compiles but puts each reference on the wrong view.
     */
    public ActivityPremiumEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ConstraintLayout firstConstraintLayout,
            ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout,
            ImageView imageView, View spacerView, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
            LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, View separatorView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
            TextView seventhTextView) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.imageView = imageView;
        this.spacerView = spacerView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.separatorView = separatorView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @NonNull
    public static ActivityPremiumEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the library's default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumEventBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityPremiumEventBinding>inflateInternal(inflater, R.layout.aj, null, false, component);
    }

    public static ActivityPremiumEventBinding bind(@NonNull View root, @Nullable Object component) {
        // The library picks the binding class by R.layout.aj, so the root passed in should have
        // been inflated from that layout before the result is cast to this type.
        return (ActivityPremiumEventBinding) bind(component, root, R.layout.aj);
    }
}
