// Stand-in for Meta Audience Network's com.facebook.ads.Ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
