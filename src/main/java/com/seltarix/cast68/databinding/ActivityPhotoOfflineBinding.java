/*
 * Maps one inflated layout to typed references, including a nested binding for an included header.
 * inflate builds the tree and calls bind. bind looks up each required view by id in order and
 * throws a NullPointerException naming the first one it cannot find. The constructor runs only
 * when every lookup has succeeded.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityPhotoOfflineBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final IkmWidgetAdView adView;

@NonNull
public final ConstraintLayout contentLayout;

/**
 * Not a view but a second binding, built from the header's root view by ViewHeaderBinding.bind.
 */
@NonNull
public final ViewHeaderBinding headerBinding;

@NonNull
public final ImageView imageView;

/**
 * Kept as a plain View, so any view class carrying this id is accepted without a cast.
 */
@NonNull
public final View line;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView titleText;

@NonNull
public final ViewPager viewPager;

/**
 * Stores each argument unchanged with no null checks. bind passes them in this exact order.
 */
public ActivityPhotoOfflineBinding(ConstraintLayout rootView, IkmWidgetAdView adView, ConstraintLayout contentLayout,
        ViewHeaderBinding headerBinding, ImageView imageView, View line, ProgressBar progressBar,
        RecyclerView recyclerView, TextView titleText, ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.imageView = imageView;
    this.line = line;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.viewPager = viewPager;
}

/**
 * When attachToParent is true, parent must be non-null. bind receives the inflated layout root,
 * not parent.
 */
@NonNull
public static ActivityPhotoOfflineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable  ViewGroup parent, boolean attachToParent)  {
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Same pattern as the other bindings: set id, look it up, and break on null so the failing id can
 * be reported after the block.
 */
@NonNull
public static ActivityPhotoOfflineBinding bind(@NonNull View rootView)  {
    int id;
    // Leaving the block early means the view with the current id is missing.
    missingId: {
        id = R.id.co;
        IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
        if (adView == null) {
            break missingId;
        }

        id = R.id.je;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            break missingId;
        }

        id = R.id.th;
        // Looked up as a plain View first, so a missing header is reported by this binding under
        // its own id.
        View headerBinding = ViewBindings.findChildViewById(rootView, id);
        if (headerBinding == null) {
            break missingId;
        }
        // The nested binding is created immediately after its root is found, before the remaining
        // ids are checked.
        ViewHeaderBinding binding_headerBinding = ViewHeaderBinding.bind(headerBinding);

        id = R.id.vv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = com.fyber.fairbid.sdk.R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
            break missingId;
        }

        // This id and the one for line above come from other R classes, so the layout's views must
        // carry those same id resources.
        id = com.smaato.sdk.R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.ajf;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.avq;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.axi;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            break missingId;
        }

        return new ActivityPhotoOfflineBinding((ConstraintLayout) rootView, adView, contentLayout,
                binding_headerBinding, imageView, line, progressBar, recyclerView, titleText,
                viewPager);
    }
    // Reached only by a break. id holds the first lookup that returned null, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static ActivityPhotoOfflineBinding inflate(@NonNull LayoutInflater inflater)  {
    return inflate(inflater, null, false);
}
}
