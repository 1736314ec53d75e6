/*
 * A FrameLayout that keeps references to the child views a native ad's assets are bound into, plus
 * an icon corner radius and a mute flag. Whoever builds the layout sets the references, and
 * whoever binds the ad reads them back. This class neither finds nor fills the views. IkmWALF
 * extends it and treats these fields as its landscape set.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Root of a native ad layout: names the views a native ad's assets are bound to.
 */
public class IkmWidgetAdLayout extends FrameLayout {
    /**
     * Every view reference starts null, so a getter returns null for any asset view the layout
     * never set.
     */
    private View titleView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    /**
     * Typed IkmWidgetMediaView rather than View, so a binder can call mediaViewFor on it to get a
     * network-specific media view.
     */
    private IkmWidgetMediaView mediaView;
    private View starRatingView;
    private View priceView;
    private View storeView;
    private View advertiserView;
    private int roundIcon;
    /**
     * Starts true, so video plays muted unless setMuted(false) is called.
     */
    private boolean muted = true;

    public IkmWidgetAdLayout(Context context) {
        super(context);
    }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public IkmWidgetMediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(IkmWidgetMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View starRatingView) {
        this.starRatingView = starRatingView;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View priceView) {
        this.priceView = priceView;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View storeView) {
        this.storeView = storeView;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View advertiserView) {
        this.advertiserView = advertiserView;
    }

    /** Corner radius in pixels for the icon; 0 leaves it square. */
    public int getRoundIcon() {
        return roundIcon;
    }

    public void setRoundIcon(int roundIcon) {
        this.roundIcon = roundIcon;
    }

    /** Whether video ads in this layout play muted. */
    public boolean isMuted() {
        return muted;
    }

    /**
     * Returns the same field as isMuted, so the two getters can never disagree.
     */
    public boolean isAudioMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
