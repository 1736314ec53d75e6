// Stand-in for budiyev code-scanner's ErrorCallback (the library is not served).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
