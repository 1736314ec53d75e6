/*
 * Adapts Android's Base64 encoder to the adb library's AdbBase64 interface, producing output with
 * no line breaks.
 */
package com.seltarix.cast68.utils.remote.firetv;

import android.util.Base64;

import com.tananaev.adblib.AdbBase64;

public class AndroidBase64 implements AdbBase64 {

    @Override
    public String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

}
