/*
 * Copies text changes from the watched view into the TextView that the layout returns from
 * getCallToActionViewPor2. Only onTextChanged does anything, and the two other hooks are empty.
 */
package com.google.ik_sdk.applovin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionPor2TextWatcher implements TextWatcher {

    public final IkmWALF layout;

    public CallToActionPor2TextWatcher(IkmWALF layout) {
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
        // The layout is asked for the view on every change. A null result skips the copy, so the
        // text is dropped until the view exists.
        TextView textView = this.layout.getCallToActionViewPor2();
        if (textView != null) {
            textView.setText(text);
        }
    }
}
