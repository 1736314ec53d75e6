/*
 * Holds the views of one ad layout, all fixed at construction: a root constraint layout that
 * contains an icon, a title, an inner container and the ad web view.
 */
package com.dortalor.sdk.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.sdk.ads.view.DortaLorWebView;

public final class AdViewHolder {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView title;
    public final DortaLorWebView webView;

    public AdViewHolder(ConstraintLayout root, ImageView icon, ConstraintLayout container, TextView title, DortaLorWebView webView) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.webView = webView;
    }
    
        /**
         * Returns the root typed as a plain View, so callers can add the whole ad layout to a
         * parent.
         */
        public final View getRoot() {
            return root;
        }
}
