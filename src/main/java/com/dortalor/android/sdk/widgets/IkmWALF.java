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
    private TextView callToActionViewPor2;
    private TextView callToActionViewSquare;
    // The portrait (Por/Por2) and square view sets, each in its own container; the plain views of
    // IkmWidgetAdLayout are the landscape set, in containerNor.
    private View titleViewPor2;
    private View bodyViewPor2;
    private View iconViewPor2;
    private IkmWidgetMediaView mediaViewPor;
    private View titleViewSquare;
    private View bodyViewSquare;
    private View iconViewSquare;
    private IkmWidgetMediaView mediaViewSquare;
    private View customAnimateView2;
    private View containerNor;
    private View containerPor;
    private View containerSquare;
    // 2 landscape, 3 portrait, 4 square: the media's shape the layout was set for.
    private int adAspectRatio;

    public IkmWALF(Context context) {
        super(context);
    }

    public IkmWALF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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

    private void showContainer(View shown) {
        for (View container : new View[]{containerNor, containerPor, containerSquare}) {
            if (container != null) {
                container.setVisibility(container == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
