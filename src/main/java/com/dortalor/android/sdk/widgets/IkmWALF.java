package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Root of the full-screen native ad layout (layout_custom_native_full): a native ad layout of its
 * own type, so full-screen layouts can be told apart from the others.
 */
public class IkmWALF extends IkmWidgetAdLayout {
    private TextView callToActionViewPor2;
    private TextView callToActionViewSquare;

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
}
