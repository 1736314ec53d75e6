/*
 * Abstract binding holder for a layout with a start button, a plain view and a bindable
 * ScreenMirrorViewModel. The constructor receives the loading animation and three linear layouts
 * but stores only the button and the view. A subclass implements setViewModel to set mViewModel
 * and refresh the bound views.
 */
package com.seltarix.cast68.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel;

public abstract class FragmentSmWebBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnStartScreenMirroring;

    @NonNull
    public final View view;

    @Bindable
    protected ScreenMirrorViewModel mViewModel;

    protected FragmentSmWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnStartScreenMirroring, LottieAnimationView imgAnimLoading,
        LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout9,
        View view) {
        // _localFieldCount is how many observable objects the base class can track; the
        // implementation passes 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartScreenMirroring = btnStartScreenMirroring;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable ScreenMirrorViewModel viewModel);
}
