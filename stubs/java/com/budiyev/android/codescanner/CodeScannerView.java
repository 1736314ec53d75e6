// Stand-in for budiyev code-scanner's CodeScannerView (the library is not served): the frame the
// camera preview would show in. The camera is a device; see CodeScanner for where frames come from.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
