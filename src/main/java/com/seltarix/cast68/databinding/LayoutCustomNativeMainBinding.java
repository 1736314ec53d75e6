/*
 * Wraps the view tree of R.layout.kg in one immutable holder of typed references. inflate builds
 * the tree and hands its root to bind. bind looks up eight required children by id, checks each
 * against its expected type, and builds the holder only when all eight are found. The root must be
 * an IkmWidgetAdLayout. Once built, callers only read the public final fields; nothing here
 * changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomNativeMainBinding {
    @NonNull
    public final IkmWidgetAdLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final IkmWidgetMediaView mediaView;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, and bind passes its views by position in
     * this order, so adding or reordering a view means changing both together.
     */
    public LayoutCustomNativeMainBinding(
            @NonNull IkmWidgetAdLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView bodyText,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView ctaText,
            @NonNull IkmWidgetMediaView mediaView, @NonNull ImageView closeImage,
            @NonNull LinearLayout actionLayout) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.bodyText = bodyText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.ctaText = ctaText;
        this.mediaView = mediaView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static LayoutCustomNativeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomNativeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, which is why false is fixed here.
        View root = inflater.inflate(R.layout.kg, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomNativeMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in this fixed order, so when several ids are missing the error names the
        // earliest one checked; for example m5 is reported before m_.
        missingId: {
            id = R.id.m5;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when no view has the id. The cast throws ClassCastException if a view with that id
            // exists but has another type.
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.m_;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.md;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.mj;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.mn;
            TextView ctaText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            id = R.id.mr;
            IkmWidgetMediaView mediaView = (IkmWidgetMediaView) ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.vs;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.a4p;
            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if the layout's root is not an IkmWidgetAdLayout.
            return new LayoutCustomNativeMainBinding((IkmWidgetAdLayout) rootView, iconImage,
                    titleText, bodyText, contentLayout, ctaText, mediaView, closeImage, actionLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
