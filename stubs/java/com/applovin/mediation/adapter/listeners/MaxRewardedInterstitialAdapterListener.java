// Stand-in for AppLovin MAX's com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener
// (only passed around; no member is called).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedInterstitialAdapterListener {
}
