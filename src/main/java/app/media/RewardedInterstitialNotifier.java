/*
 * Offers two static ad callbacks, displayed and hidden, that ignore the given listener and do
 * nothing.
 */
package app.media;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public abstract class RewardedInterstitialNotifier {
    public static void onAdDisplayed(MaxRewardedInterstitialAdapterListener listener)
    {
    }

    public static void onAdHidden(MaxRewardedInterstitialAdapterListener listener)
    {
    }
}
