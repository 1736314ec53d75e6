/*
 * Mirrors each text change from the watched view into the call-to-action view of an
 * IkmWidgetAdLayout. Only onTextChanged acts, and the other TextWatcher hooks are empty.
 */
package com.google.ik_sdk.applovin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextWatcher implements TextWatcher {

    public final IkmWidgetAdLayout layout;

    public CallToActionTextWatcher(IkmWidgetAdLayout layout) {
        this.layout = layout;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The view is cast to TextView, so a non-null view of another type throws
        // ClassCastException. A null view skips the copy.
        TextView textView = (TextView) this.layout.getCallToActionView();
        if (textView != null) {
            textView.setText(text);
        }
    }
}
