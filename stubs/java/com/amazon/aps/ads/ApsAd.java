// Stand-in for Amazon Publisher Services' com.amazon.aps.ads.ApsAd (a won bid; none exists here).
package com.amazon.aps.ads;

import android.os.Bundle;

public class ApsAd {
    public Bundle getRenderingBundle() {
        return new Bundle();
    }
}
