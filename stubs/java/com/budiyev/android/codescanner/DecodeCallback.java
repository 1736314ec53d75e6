// Stand-in for budiyev code-scanner's DecodeCallback (the library is not served).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
