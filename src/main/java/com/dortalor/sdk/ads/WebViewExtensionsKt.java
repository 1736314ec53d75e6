/*
 * Makes a DortaLorWebView visible; a null view is rejected by the Intrinsics check before
 * setVisibility is called.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import com.dortalor.android.sdk.ads.view.DortaLorWebView;

public abstract class WebViewExtensionsKt {
    public static final void makeVisible(DortaLorWebView dortaLorWebView) {
        Intrinsics.checkNotNullParameter(dortaLorWebView, "<this>");
        dortaLorWebView.setVisibility(View.VISIBLE);
    }
}
