/*
 * Declares the data-binding view holder for R.layout.kn. It holds seventeen typed view fields,
 * four ConstraintLayout containers and thirteen RelativeLayout buttons, plus static entry points
 * that hand inflation and binding to the data binding library. The library builds a concrete
 * subclass, and that subclass supplies the views to this constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the others.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class LayoutNumberAddChannelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout eighthButton;

    @NonNull
    public final RelativeLayout eleventhButton;

    @NonNull
    public final RelativeLayout fifthButton;

    @NonNull
    public final RelativeLayout firstButton;

    @NonNull
    public final ConstraintLayout firstContainer;

    @NonNull
    public final RelativeLayout fourthButton;

    @NonNull
    public final ConstraintLayout fourthContainer;

    @NonNull
    public final RelativeLayout ninthButton;

    @NonNull
    public final RelativeLayout secondButton;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final RelativeLayout seventhButton;

    @NonNull
    public final RelativeLayout sixthButton;

    @NonNull
    public final RelativeLayout tenthButton;

    @NonNull
    public final RelativeLayout thirdButton;

    @NonNull
    public final ConstraintLayout thirdContainer;

    @NonNull
    public final RelativeLayout thirteenthButton;

    @NonNull
    public final RelativeLayout twelfthButton;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. The view parameters come in a different order from the fields, and the
     * subclass fills them by position, so the two must change together.
     */
    public LayoutNumberAddChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout fourthContainer, ConstraintLayout firstContainer,
                                         ConstraintLayout secondContainer, ConstraintLayout thirdContainer,
                                         RelativeLayout eleventhButton, RelativeLayout twelfthButton, RelativeLayout eighthButton,
                                         RelativeLayout fifthButton, RelativeLayout firstButton, RelativeLayout fourthButton,
                                         RelativeLayout ninthButton, RelativeLayout thirteenthButton, RelativeLayout secondButton,
                                         RelativeLayout seventhButton, RelativeLayout sixthButton, RelativeLayout tenthButton,
                                         RelativeLayout thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eighthButton = eighthButton;
        this.eleventhButton = eleventhButton;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
        this.firstContainer = firstContainer;
        this.fourthButton = fourthButton;
        this.fourthContainer = fourthContainer;
        this.ninthButton = ninthButton;
        this.secondButton = secondButton;
        this.secondContainer = secondContainer;
        this.seventhButton = seventhButton;
        this.sixthButton = sixthButton;
        this.tenthButton = tenthButton;
        this.thirdButton = thirdButton;
        this.thirdContainer = thirdContainer;
        this.thirteenthButton = thirteenthButton;
        this.twelfthButton = twelfthButton;
    }

    @NonNull
    public static LayoutNumberAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default component so both inflate overloads share one
        // path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNumberAddChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates R.layout.kn with no parent and no attachment, and returns the binding the
        // library maps to that layout.
        return ViewDataBinding.<LayoutNumberAddChannelBinding>inflateInternal(inflater, R.layout.kn, null, false, component);
    }

    public static LayoutNumberAddChannelBinding bind(@NonNull View view) {
        // Uses the default component so callers of the one-argument form get the same binding as
        // the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNumberAddChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through ViewDataBinding's static bind for layout kn. The cast
        // assumes the library returns this type for that layout id.
        return (LayoutNumberAddChannelBinding) bind(component, view, R.layout.kn);
    }
}
