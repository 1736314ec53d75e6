package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Slot for a native ad's media: holds the media view of whichever network's ad is shown in it.
 */
public class IkmWidgetMediaView extends FrameLayout {
    // Applied to the media's image views when set; null leaves them as the network made them.
    private Boolean mediaAdjustViewBounds;
    private ImageView.ScaleType mediaScaleType;

    public IkmWidgetMediaView(Context context) {
        super(context);
    }

    public IkmWidgetMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IkmWidgetMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the slot's content with a media view for the given network and returns it: a
     * MediaView for Google networks, a plain container for the others.
     */
    public View mediaViewFor(AdNetwork network) {
        removeAllViews();
        View media;
        if (network == AdNetwork.AD_MOB || network == AdNetwork.AD_MANAGER) {
            media = new MediaView(getContext());
        } else {
            media = new FrameLayout(getContext());
        }
        addView(media, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return media;
    }

    public Boolean getMediaAdjustViewBounds() {
        return mediaAdjustViewBounds;
    }

    public void setMediaAdjustViewBounds(Boolean mediaAdjustViewBounds) {
        this.mediaAdjustViewBounds = mediaAdjustViewBounds;
    }

    public ImageView.ScaleType getMediaScaleType() {
        return mediaScaleType;
    }

    public void setMediaScaleType(ImageView.ScaleType mediaScaleType) {
        this.mediaScaleType = mediaScaleType;
    }
}
