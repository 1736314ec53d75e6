/*
 * Base activity that shows an app-open ad when the user returns to the app. Each instance
 * registers a process-lifecycle observer in onCreate and removes it in onDestroy. The observer's
 * callback runs callOpen and then loadAdsOpen, which reads and sets the per-instance flag
 * mHasShowFirstAds.
 */
package com.seltarix.cast68.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.casttv.castforchromecast.screencast.R;
import com.mivolia.ads.manager.ConfigAds;
import com.mivolia.ads.manager.listener.ShowOpenAdsListener;
import com.mivolia.ads.manager.utils.UtilsAds;
import com.seltarix.cast68.utils.MyActivityObserver;
import com.seltarix.cast68.utils.Utils;

import kotlin.Unit;

public class BaseActivity extends AppCompatActivity {
    /**
     * Starts false, so the first observer callback on this instance sets it and shows no ad.
     */
    private boolean mHasShowFirstAds;
    private MyActivityObserver mActivityObserver;

    public void gotoActivity(Class cls) {
        startActivity(new Intent(this, cls));
        Utils.nextScreen(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The method reference returns Unit so that it fits the observer's Kotlin function
        // parameter.
        mActivityObserver = new MyActivityObserver(this::callOpen);
        // Each instance adds its own observer, so several live activities can each react to the
        // same process event.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mActivityObserver);
        Utils.setStatusBar(this, R.color.white);
    }

    public void onFinish() {
        finish();
        // The slide animation has to be set after finish() so that it applies to this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (mActivityObserver != null) {
            // The process lifecycle outlives this activity, so without removal the observer would
            // keep the destroyed activity and could still try to show an ad on it.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mActivityObserver);
        }
        super.onDestroy();
    }

    private Unit callOpen() {
        loadAdsOpen();
        return Unit.INSTANCE;
    }

    // The first call only marks the flag; later calls show an open ad after a short delay.
    private void loadAdsOpen() {
        if (mHasShowFirstAds) {
            // The no-argument Handler runs on the calling thread's looper and waits 500 ms before
            // it checks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both checks run after the delay, so they see the state at show time, not at
                    // callback time.
                    if (ConfigAds.Companion.getInstance().isAnOtherAdsShowing()) {
                        return;
                    }
                    if (!UtilsAds.isConnectionAvailable(BaseActivity.this)) {
                        return;
                    }
                    // None of the listener's callbacks do anything, so a failed or dismissed ad
                    // has no follow-up.
                    ConfigAds.Companion.getInstance().loadAndShowOpenAds(BaseActivity.this, 500L, "in_app", new ShowOpenAdsListener() {
                        @Override
                        public void onAdsShowed() {
                        }

                        @Override
                        public void onAdsShowFail() {

                        }

                        @Override
                        public void onAdsDismiss() {
                        }
                    });

                }
            }, 500L);

        } else {
            mHasShowFirstAds = true;
        }
    }
}
