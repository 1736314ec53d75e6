/*
 * Extends the native ad layout with two more view sets, portrait and square, alongside the
 * inherited set that serves as landscape, plus a code for the media's aspect ratio. Whoever
 * inflates layout_custom_native_full hands each view and each set's container to the setters, and
 * the class only stores them. The three show methods pass one container to showContainer, which
 * makes it visible and hides the other two, so when all three containers are set exactly one set
 * is on screen. Setting adAspectRatio does not change visibility by itself.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Root of the full-screen native ad layout (layout_custom_native_full): a native ad layout of its
 * own type, so full-screen layouts can be told apart from the others.
 */
public class IkmWALF extends IkmWidgetAdLayout {
    /**
     * Typed TextView, as is the square call to action, while callToActionViewPor is a plain View,
     * so callers can set text on these two without a cast.
     */
    private TextView callToActionViewPor2;
    private TextView callToActionViewSquare;
    // The portrait (Por/Por2) and square view sets, each in its own container; the plain views of
    // IkmWidgetAdLayout are the landscape set, in containerNor.
    private View titleViewPor;
    private View bodyViewPor;
    private View callToActionViewPor;
    private View iconViewPor;
    private View starRatingViewPor;
    private View storeViewPor;
    private View priceViewPor;
    private View advertiserViewPor;
    private View starRatingViewPor2;
    private View storeViewPor2;
    private View starRatingViewSquare;
    private View priceViewSquare;
    private View storeViewSquare;
    private View advertiserViewSquare;
    private View customAnimateView;
    private View titleViewPor2;
    private View bodyViewPor2;
    private View iconViewPor2;
    /**
     * Only the Por and Square sets carry their own IkmWidgetMediaView. The Por2 fields hold no
     * media view, and the landscape set uses the inherited one.
     */
    private IkmWidgetMediaView mediaViewPor;
    private View titleViewSquare;
    private View bodyViewSquare;
    private View iconViewSquare;
    private IkmWidgetMediaView mediaViewSquare;
    private View customAnimateView2;
    /**
     * These must be set before a show method runs. A container left null is skipped by
     * showContainer, so it keeps whatever visibility the layout gave it.
     */
    private View containerNor;
    private View containerPor;
    private View containerSquare;
    // 2 landscape, 3 portrait, 4 square: the media's shape the layout was set for.
    private int adAspectRatio;

    /**
     * Only the one- and two-argument constructors are declared here, while the parent also has one
     * taking defStyleAttr, so this class cannot be built with a default style attribute.
     */
    public IkmWALF(Context context) {
        super(context);
    }

    public IkmWALF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The accessors from here on only store and return references. None of them changes visibility
     * or touches the inherited landscape fields.
     */
    public TextView getCallToActionViewPor2() {
        return callToActionViewPor2;
    }

    public void setCallToActionViewPor2(TextView callToActionViewPor2) {
        this.callToActionViewPor2 = callToActionViewPor2;
    }

    public TextView getCallToActionViewSquare() {
        return callToActionViewSquare;
    }

    public void setCallToActionViewSquare(TextView callToActionViewSquare) {
        this.callToActionViewSquare = callToActionViewSquare;
    }
    public View getTitleViewPor() {
        return titleViewPor;
    }

    public void setTitleViewPor(View titleViewPor) {
        this.titleViewPor = titleViewPor;
    }

    public View getBodyViewPor() {
        return bodyViewPor;
    }

    public void setBodyViewPor(View bodyViewPor) {
        this.bodyViewPor = bodyViewPor;
    }

    public View getCallToActionViewPor() {
        return callToActionViewPor;
    }

    public void setCallToActionViewPor(View callToActionViewPor) {
        this.callToActionViewPor = callToActionViewPor;
    }

    public View getIconViewPor() {
        return iconViewPor;
    }

    public void setIconViewPor(View iconViewPor) {
        this.iconViewPor = iconViewPor;
    }

    public View getStarRatingViewPor() {
        return starRatingViewPor;
    }

    public void setStarRatingViewPor(View starRatingViewPor) {
        this.starRatingViewPor = starRatingViewPor;
    }

    public View getStoreViewPor() {
        return storeViewPor;
    }

    public void setStoreViewPor(View storeViewPor) {
        this.storeViewPor = storeViewPor;
    }

    public View getPriceViewPor() {
        return priceViewPor;
    }

    public void setPriceViewPor(View priceViewPor) {
        this.priceViewPor = priceViewPor;
    }

    public View getAdvertiserViewPor() {
        return advertiserViewPor;
    }

    public void setAdvertiserViewPor(View advertiserViewPor) {
        this.advertiserViewPor = advertiserViewPor;
    }

    public View getStarRatingViewPor2() {
        return starRatingViewPor2;
    }

    public void setStarRatingViewPor2(View starRatingViewPor2) {
        this.starRatingViewPor2 = starRatingViewPor2;
    }

    public View getStoreViewPor2() {
        return storeViewPor2;
    }

    public void setStoreViewPor2(View storeViewPor2) {
        this.storeViewPor2 = storeViewPor2;
    }

    public View getStarRatingViewSquare() {
        return starRatingViewSquare;
    }

    public void setStarRatingViewSquare(View starRatingViewSquare) {
        this.starRatingViewSquare = starRatingViewSquare;
    }

    public View getPriceViewSquare() {
        return priceViewSquare;
    }

    public void setPriceViewSquare(View priceViewSquare) {
        this.priceViewSquare = priceViewSquare;
    }

    public View getStoreViewSquare() {
        return storeViewSquare;
    }

    public void setStoreViewSquare(View storeViewSquare) {
        this.storeViewSquare = storeViewSquare;
    }

    public View getAdvertiserViewSquare() {
        return advertiserViewSquare;
    }

    public void setAdvertiserViewSquare(View advertiserViewSquare) {
        this.advertiserViewSquare = advertiserViewSquare;
    }

    public View getCustomAnimateView() {
        return customAnimateView;
    }

    public void setCustomAnimateView(View customAnimateView) {
        this.customAnimateView = customAnimateView;
    }

    public View getTitleViewPor2() {
        return titleViewPor2;
    }

    public void setTitleViewPor2(View titleViewPor2) {
        this.titleViewPor2 = titleViewPor2;
    }

    public View getBodyViewPor2() {
        return bodyViewPor2;
    }

    public void setBodyViewPor2(View bodyViewPor2) {
        this.bodyViewPor2 = bodyViewPor2;
    }

    public View getIconViewPor2() {
        return iconViewPor2;
    }

    public void setIconViewPor2(View iconViewPor2) {
        this.iconViewPor2 = iconViewPor2;
    }

    public IkmWidgetMediaView getMediaViewPor() {
        return mediaViewPor;
    }

    public void setMediaViewPor(IkmWidgetMediaView mediaViewPor) {
        this.mediaViewPor = mediaViewPor;
    }

    public View getTitleViewSquare() {
        return titleViewSquare;
    }

    public void setTitleViewSquare(View titleViewSquare) {
        this.titleViewSquare = titleViewSquare;
    }

    public View getBodyViewSquare() {
        return bodyViewSquare;
    }

    public void setBodyViewSquare(View bodyViewSquare) {
        this.bodyViewSquare = bodyViewSquare;
    }

    public View getIconViewSquare() {
        return iconViewSquare;
    }

    public void setIconViewSquare(View iconViewSquare) {
        this.iconViewSquare = iconViewSquare;
    }

    public IkmWidgetMediaView getMediaViewSquare() {
        return mediaViewSquare;
    }

    public void setMediaViewSquare(IkmWidgetMediaView mediaViewSquare) {
        this.mediaViewSquare = mediaViewSquare;
    }

    public View getCustomAnimateView2() {
        return customAnimateView2;
    }

    public void setCustomAnimateView2(View customAnimateView2) {
        this.customAnimateView2 = customAnimateView2;
    }

    public View getContainerNor() {
        return containerNor;
    }

    public void setContainerNor(View containerNor) {
        this.containerNor = containerNor;
    }

    public View getContainerPor() {
        return containerPor;
    }

    public void setContainerPor(View containerPor) {
        this.containerPor = containerPor;
    }

    public View getContainerSquare() {
        return containerSquare;
    }

    public void setContainerSquare(View containerSquare) {
        this.containerSquare = containerSquare;
    }

    public int getAdAspectRatio() {
        return adAspectRatio;
    }

    /**
     * Stores the code only and switches no container, so a caller that changes it must also call
     * the matching show method.
     */
    public void setAdAspectRatio(int adAspectRatio) {
        this.adAspectRatio = adAspectRatio;
    }

    /** Shows the landscape set's container and hides the others. */
    public void showLandscapeLayout() {
        showContainer(containerNor);
    }

    /** Shows the portrait sets' container and hides the others. */
    public void showPortraitLayout() {
        showContainer(containerPor);
    }

    /** Shows the square set's container and hides the others. */
    public void showSquareLayout() {
        showContainer(containerSquare);
    }

    /**
     * Walks the three containers in a fixed order, making the one equal by reference to shown
     * VISIBLE and the rest GONE. Example: showSquareLayout passes containerSquare, so containerNor
     * and containerPor become GONE. If shown is null because that container was never set, every
     * non-null container is hidden, since none equals null.
     */
    private void showContainer(View shown) {
        for (View container : new View[]{containerNor, containerPor, containerSquare}) {
            if (container != null) {
                // GONE rather than INVISIBLE, so the hidden sets take no space in the frame.
                container.setVisibility(container == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
