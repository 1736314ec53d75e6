// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdValue (paid-event revenue).
package com.google.android.gms.ads;

/**
 * Unlike the real AdValue, this carries no precision type.
 */
public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
