// Stand-in for DT FairBid's com.fyber.fairbid.ads.mediation.MediatedNetwork (a network FairBid mediates).
package com.fyber.fairbid.ads.mediation;

public class MediatedNetwork {
}
