/*
 * Maps one inflated layout to typed references. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required descendant by id in a fixed
 * order, casts it, and then calls the constructor. The first id with no matching view ends the
 * search with a NullPointerException that names it. Fields are final and set once.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.screen.tab.new_intro.DynamicProgressBar;
import com.zhpan.indicator.IndicatorView;

/**
 * Instances hold the root and its required descendants. In this file they are built by bind after
 * every lookup has succeeded.
 */
public final class ActivityNewIntroBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final AppCompatButton startButton;

@NonNull
public final ConstraintLayout layout1;

@NonNull
public final ConstraintLayout layout2;

@NonNull
public final ImageView imageView;

@NonNull
public final IndicatorView indicatorView;

@NonNull
public final LinearLayout linearLayout;

@NonNull
public final LottieAnimationView lottieAnimation1;

@NonNull
public final LottieAnimationView lottieAnimation2;

@NonNull
public final LottieAnimationView lottieAnimation3;

/**
 * Typed as the custom DynamicProgressBar, so the view with this id must be that class or a
 * subclass for bind's cast to succeed.
 */
@NonNull
public final DynamicProgressBar progressBar;

@NonNull
public final TextView titleText;

@NonNull
public final TextView subtitleText;

@NonNull
public final ViewPager2 viewPager;

/**
 * Stores arguments as given with no null checks. The argument order in bind must match, since
 * several parameters share a type.
 */
public ActivityNewIntroBinding(ConstraintLayout rootView, AppCompatButton startButton, ConstraintLayout layout1,
        ConstraintLayout layout2, ImageView imageView, IndicatorView indicatorView, LinearLayout linearLayout,
        LottieAnimationView lottieAnimation1, LottieAnimationView lottieAnimation2,
        LottieAnimationView lottieAnimation3, DynamicProgressBar progressBar, TextView titleText,
        TextView subtitleText, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.imageView = imageView;
    this.indicatorView = indicatorView;
    this.linearLayout = linearLayout;
    this.lottieAnimation1 = lottieAnimation1;
    this.lottieAnimation2 = lottieAnimation2;
    this.lottieAnimation3 = lottieAnimation3;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
}

@NonNull
public ConstraintLayout getRoot()  {
    return rootView;
}

/**
 * When attachToParent is true, parent must be non-null. Inflating with attachToRoot false keeps
 * the returned view as the layout root that bind expects.
 */
@NonNull
public static ActivityNewIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable  ViewGroup parent, boolean attachToParent)  {
    View root = inflater.inflate(R.layout.af, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Each lookup that returns null breaks out of the block with id still naming that view. A view of
 * the wrong class throws ClassCastException at its cast instead.
 */
@NonNull
public static ActivityNewIntroBinding bind(@NonNull View rootView)  {
    int id;
    // Leaving the block early means the view with the current id is missing.
    missingId: {
        id = R.id.h0;
        AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (startButton == null) {
            break missingId;
        }

        id = R.id.j9;
        ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) {
            break missingId;
        }

        id = R.id.jb;
        ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout2 == null) {
            break missingId;
        }

        id = R.id.wn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = R.id.ye;
        IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
        if (indicatorView == null) {
            break missingId;
        }

        // This id value is also used by a different layout's binding. That is fine because the
        // lookup only searches this root's descendants.
        id = R.id.a44;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
            break missingId;
        }

        id = R.id.a8s;
        LottieAnimationView lottieAnimation1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimation1 == null) {
            break missingId;
        }

        id = R.id.a8t;
        LottieAnimationView lottieAnimation2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimation2 == null) {
            break missingId;
        }

        id = R.id.a8u;
        LottieAnimationView lottieAnimation3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimation3 == null) {
            break missingId;
        }

        id = R.id.aiy;
        DynamicProgressBar progressBar = (DynamicProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.aua;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.auo;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = R.id.awr;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            break missingId;
        }

        // The root cast to ConstraintLayout runs only after all thirteen child lookups have
        // succeeded.
        return new ActivityNewIntroBinding((ConstraintLayout) rootView, startButton, layout1,
                layout2, imageView, indicatorView, linearLayout, lottieAnimation1, lottieAnimation2, lottieAnimation3, progressBar,
                titleText, subtitleText, viewPager);
    }
    // For example, if the R.id.ye lookup returns null, id still holds that value, and its full
    // resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static ActivityNewIntroBinding inflate(@NonNull LayoutInflater inflater)  {
    return inflate(inflater, null, false);
}
}
