// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo: no ad network answered.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
