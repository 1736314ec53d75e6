/*
 * Relays rewarded-ad events to the OnCompleteCallback of a BasePremiumActivity reward flow. A
 * reward sets the activity's adFinished flag, and a later dismissal reports completion only when
 * that flag is set. Show failures are counted on the shared CastSessionManager counter; from the
 * fifth one on, completion is reported anyway, while earlier failures show a toast on the UI
 * thread.
 */
package app.media;

import android.widget.Toast;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class RewardAdCallback implements AdCallback2 {
    public final BasePremiumActivity activity;
    public final OnCompleteCallback callback;

    public RewardAdCallback(BasePremiumActivity activity, OnCompleteCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdsDismiss() {
        if (BasePremiumActivity.isAdFinished(activity)) {
            OnCompleteCallback onCompleteCallback = this.callback;
            if (onCompleteCallback != null) {
                onCompleteCallback.onComplete();
            }
        }
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        CastSessionManager.getInstance().sessionCounter++;
        // Example: a counter at 4 becomes 5 and completes; nothing here resets it, so later
        // failures complete too.
        if (CastSessionManager.getInstance().sessionCounter >= 5) {
            OnCompleteCallback onCompleteCallback = this.callback;
            if (onCompleteCallback != null) {
                onCompleteCallback.onComplete();
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    showAdFailToast(activity);
                }
            });
        }
    }

    @Override
    public void onAdsRewarded() {
        BasePremiumActivity.setAdFinished(activity, true);
    }

    @Override
    public void onAdsShowTimeout() {
        AdCallback2.DefaultImpls.onAdsShowTimeout(this);
    }

    @Override
    public void onAdsShowed() {
        AdCallback2.DefaultImpls.onAdsShowed(this);
    }

    public static final void showAdFailToast(BasePremiumActivity activity) {
        // The 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, activity.getString(R.string.jy), 1).show();
    }
}
