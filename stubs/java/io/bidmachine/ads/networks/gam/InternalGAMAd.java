// Stand-in for BidMachine's io.bidmachine.ads.networks.gam.InternalGAMAd (a Google Ad Manager ad BidMachine loaded).
package io.bidmachine.ads.networks.gam;

public abstract class InternalGAMAd {
}
