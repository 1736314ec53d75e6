/*
 * Binds an inflated ad layout rooted at an IkmWidgetAdLayout to final fields for its eight
 * required children: icon, title, body, content area, call-to-action, media, advertiser and rating
 * layout. Inflation goes through the two inflate overloads into bind. bind looks each child up in
 * turn and constructs the binding only if none is missing. A missing child makes bind throw a
 * NullPointerException whose message carries the resource name of the first ID not found.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomAdmobMediumGrayBinding {
    @NonNull
    public final TextView advertiserView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView callToActionView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final IkmWidgetMediaView mediaView;
    /**
     * The view passed to bind becomes this field through a cast, so it has to be an
     * IkmWidgetAdLayout.
     */
    @NonNull
    public final IkmWidgetAdLayout rootView;
    @NonNull
    public final RelativeLayout ratingLayout;
    @NonNull
    public final TextView titleView;

    public LayoutCustomAdmobMediumGrayBinding(@NonNull IkmWidgetAdLayout rootView2, @NonNull ImageView iconView2, @NonNull TextView titleView2, @NonNull TextView bodyView2, @NonNull ConstraintLayout contentLayout2, @NonNull TextView callToActionView2, @NonNull IkmWidgetMediaView mediaView2, @NonNull TextView advertiserView2, @NonNull RelativeLayout ratingLayout2) {
        this.rootView = rootView2;
        this.iconView = iconView2;
        this.titleView = titleView2;
        this.bodyView = bodyView2;
        this.contentLayout = contentLayout2;
        this.callToActionView = callToActionView2;
        this.mediaView = mediaView2;
        this.advertiserView = advertiserView2;
        this.ratingLayout = ratingLayout2;
    }

    @NonNull
    public static LayoutCustomAdmobMediumGrayBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: no layout params come from a parent and the root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static LayoutCustomAdmobMediumGrayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached afterwards only on request; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.k_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomAdmobMediumGrayBinding bind(@NonNull View rootView2) {
        // id is updated before every lookup, so at the throw below it names the lookup that
        // failed; it is seeded with the icon ID because the icon is looked up first.
        int id = R.id.m5;
        View view = rootView2;
        // The nested checks make each lookup depend on the previous ones succeeding, so the first
        // missing child in this order is the one reported, even if later ones are missing too.
        ImageView iconView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.m5);
        if (iconView2 != null) {
            id = R.id.m_;
            TextView titleView2 = (TextView) ViewBindings.findChildViewById(view, R.id.m_);
            if (titleView2 != null) {
                id = R.id.md;
                TextView bodyView2 = (TextView) ViewBindings.findChildViewById(view, R.id.md);
                if (bodyView2 != null) {
                    id = R.id.mj;
                    ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mj);
                    if (contentLayout2 != null) {
                        id = R.id.mn;
                        TextView callToActionView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mn);
                        if (callToActionView2 != null) {
                            id = R.id.mr;
                            IkmWidgetMediaView mediaView2 = (IkmWidgetMediaView) ViewBindings.findChildViewById(view, R.id.mr);
                            if (mediaView2 != null) {
                                id = R.id.n9;
                                TextView advertiserView2 = (TextView) ViewBindings.findChildViewById(view, R.id.n9);
                                if (advertiserView2 != null) {
                                    id = R.id.akr;
                                    // Final required lookup; when it succeeds, all eight children
                                    // are present and the binding can be built.
                                    RelativeLayout ratingLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.akr);
                                    if (ratingLayout2 != null) {
                                        // The root's cast to IkmWidgetAdLayout comes after every
                                        // lookup, so a wrong root type surfaces as
                                        // ClassCastException rather than the missing-view message.
                                        return new LayoutCustomAdmobMediumGrayBinding((IkmWidgetAdLayout) rootView2, iconView2, titleView2, bodyView2, contentLayout2, callToActionView2, mediaView2, advertiserView2, ratingLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here. Example: with icon, title, body and content area
        // present but the call-to-action absent, id holds R.id.mn, and the message gives that ID's
        // full resource name.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(rootView2.getResources().getResourceName(id));
        throw new NullPointerException(sb.toString());
    }
}
