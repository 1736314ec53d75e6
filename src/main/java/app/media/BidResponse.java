/*
 * Holds one immutable bid result: price, ad id, currency, network name and test flag. Each value
 * is exposed through the single-letter methods a to e of the implemented interface.
 */
package app.media;

public class BidResponse implements com.fyber.fairbid.xm.a {

    public final double price;
    public final String adId;
    public final String currency;
    public final String networkName;
    public final boolean isTest;

    public BidResponse(double price, String adId, String currency, String networkName, boolean isTest) {
        this.price = price;
        this.adId = adId;
        this.currency = currency;
        this.networkName = networkName;
        this.isTest = isTest;
    }

    /**
     * The accessors a to e return currency, network name, price, ad id and test flag, in that
     * order, which differs from the constructor's order.
     */
    public String a() {
        return currency;
    }

    public String b() {
        return networkName;
    }

    public double c() {
        return price;
    }

    public String d() {
        return adId;
    }

    public boolean e() {
        return isTest;
    }
}
