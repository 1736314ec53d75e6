package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root of the full-screen native ad layout (layout_custom_native_full): a native ad layout of its
 * own type, so full-screen layouts can be told apart from the others.
 */
public class IkmWALF extends IkmWidgetAdLayout {

    public IkmWALF(Context context) {
        super(context);
    }

    public IkmWALF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
