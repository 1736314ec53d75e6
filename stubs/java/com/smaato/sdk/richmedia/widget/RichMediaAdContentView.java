// Stand-in for Smaato's com.smaato.sdk.richmedia.widget.RichMediaAdContentView (only passed around, with its
// Callback).
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public interface Callback {
    }
}
