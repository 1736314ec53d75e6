/*
 * Shows a three-tab audio screen whose pages come from AudioPagerAdapter, with a title bar
 * offering back, tutorial and connect actions, and an ad slot that tries a native ad and falls
 * back to a banner. The connection state picks the icon in ivPremium at creation and again on
 * every MessageEvent from EventBus. A "payment" message also hides the ad slot once the user is
 * premium. Starting playback goes through an interstitial, then openPlayCast fills the
 * CastMediaHolder singleton and launches PlayCastActivity.
 */
package com.seltarix.cast68.screen.tab.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.media.AdCallback;
import app.media.AdEventListener;
import app.media.AdShowHelper;
import app.media.AnalyticsEvents;
import app.media.AudioPagerAdapter;
import app.media.BasePremiumActivity;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.DisconnectDialog;
import app.media.MediaHelper;
import app.media.PremiumChecker;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity;
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioActivity extends BasePremiumActivity {
    public String[] tabTitles;
    public TabLayout tabLayout;
    public LinearLayout layoutTutorial, layoutConnect, layoutBack;
    public TextView tvTitle;
    public ViewPager2 viewPager;
    public ImageView ivPremium;
    public IkmWidgetAdView adView;
    /**
     * Raw list, created empty in initViews; openPlayCast checks indexes against it, so it must
     * already hold the chosen items before playback can start.
     */
    public ArrayList audioList;

    /**
     * The index that the ad callbacks in showAdThenPlay pass to openPlayCast.
     */
    public int selectedPosition = 0;
    /**
     * Holds the position last passed to showAdThenPlay; it is assigned only after the interstitial
     * request is made.
     */
    public int pendingPosition = 0;
    /**
     * False until the first onResume, so the analytics call there can tell the first display from
     * later returns.
     */
    public boolean firstResume = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.i4);
        // Paired with the unregister in onDestroy; EventBus throws if the same instance registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);

        initViews();

    }

    public final void initViews() {

        // One title per tab; bindTabTitle indexes this array by tab position, so the pager must
        // not report more than three pages.
        tabTitles = new String[]{
                getResources().getString(R.string.a8c),
                getResources().getString(R.string.a7k),
                getResources().getString(R.string.a7l)
        };
        tvTitle = findViewById(R.id.av5);
        layoutTutorial = findViewById(R.id.a4q);
        tabLayout = findViewById(R.id.aq7);
        ivPremium = findViewById(R.id.wo);
        layoutConnect = findViewById(R.id.a44);
        layoutBack = findViewById(R.id.a3p);
        adView = findViewById(R.id.co);


        // Runs after adView is looked up, because showNativeAd either hides that view or fills it.
        showNativeAd();
        layoutBack.setOnClickListener(this::onBackClick);

        // The icon follows the cast session at creation time; onMessageEvent repeats the same
        // check to keep it current.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            ivPremium.setImageResource(R.drawable.za);
        } else {
            ivPremium.setImageResource(R.drawable.a72);
        }
        tvTitle.setText(getString(R.string.a7m));

        layoutTutorial.setVisibility(View.VISIBLE);
        layoutTutorial.setOnClickListener(this::onTutorialClick);
        layoutConnect.setOnClickListener(this::onConnectClick);

        audioList = new ArrayList();

        viewPager = findViewById(R.id.aws);
        AudioPagerAdapter pagerAdapter = new AudioPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // Looks up the same view id as before, so tabLayout keeps pointing at the same view.
        tabLayout = findViewById(R.id.aq7);
        // attach() creates one tab per pager page and calls bindTabTitle for each, keeping tab
        // selection and page swipes in step.
        new TabLayoutMediator(tabLayout, viewPager, this::bindTabTitle).attach();

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTutorialClick(View view) {
        startActivity(new Intent(AudioActivity.this, TutorialActivity.class));
        MediaHelper.restoreActivity(this);
    }

    /**
     * When a device is connected the button offers a disconnect dialog; otherwise it opens the
     * connect screen and logs the start with the "screen_audio" source.
     */
    private void onConnectClick(View view) {

        if (CastSessionManager.getInstance().isDeviceConnected()) {
            new DisconnectDialog(this).show();
        } else {
            startActivity(new Intent(AudioActivity.this, ConnectActivity.class));
            AnalyticsEvents.trackConnectStart("screen_audio");
            MediaHelper.restoreActivity(this);
        }
    }

    /**
     * Native
     */


    public final void showNativeAd() {
        // Premium users get no ad: the slot is hidden and nothing is requested.
        if (adView != null && PremiumChecker.isPremium()) {
            adView.setVisibility(View.GONE);
            return;
        }
        // Requests a native ad for placement "audio_off" with layouts k9 and kb; only the failure
        // callback takes any action.
        AdShowHelper.INSTANCE.showLayoutAd(
                adView,
                R.layout.k9,
                R.layout.kb,
                this,
                "audio_off",
                new AdEventListener() {
                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdShowFail(IKAdError error) {
                        // On failure the slot is made visible again and the same view is tried
                        // with a banner under a second placement.
                        adView.setVisibility(View.VISIBLE);
                        loadBannerAd();
                    }

                    @Override
                    public void onAdClick() {
                    }
                }
        );


    }

    /**
     * Banner
     */

    public final void loadBannerAd() {
        // The banner is requested with no listener, so a banner failure leads to no further
        // fallback.
        AdShowHelper.INSTANCE.showTemplateAd(
                adView,
                IKNativeTemplate.BANNER_LAYOUT,
                this,
                "audio_off_2",
                null
        );
    }

    /**
     * Handle Event Post
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Every event refreshes the connection icon, whatever its message.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            ivPremium.setImageResource(R.drawable.za);
        } else {
            ivPremium.setImageResource(R.drawable.a72);
        }
        // Only a "payment" message can hide the ad slot, and only once PremiumChecker reports
        // premium; nothing here shows the slot again.
        if (event.getMessage().equals("payment")) {
            if (adView != null && PremiumChecker.isPremium()) {
                adView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * AdIntesitial Show
     */

    public void showAdThenPlay(int position) {
        // Both dismissal and failure continue to playback, so PlayCastActivity opens whether or
        // not an ad appears; the showed and timeout callbacks take no action.
        showInterstitialAd("audio", new AdCallback() {
            @Override
            public void onAdsDismiss() {
                openPlayCast(audioList, selectedPosition);
            }

            @Override
            public void onAdsShowed() {
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                openPlayCast(audioList, selectedPosition);
            }

            @Override
            public void onAdsShowTimeout() {
            }
        });

        // Stored after the request is made; the callbacks above read selectedPosition, not this
        // value.
        pendingPosition = position;
    }

    /**
     * OpenPlayCast
     */

    public void openPlayCast(List audioList, int position) {
        // Returns without launching when the field is null or too short for position; for example,
        // with three items position 3 stops here, while position 2 proceeds.
        if (this.audioList == null || this.audioList.size() <= position) return;

        Intent intent = new Intent(AudioActivity.this, PlayCastActivity.class);
        // PlayCastActivity reads its input from the CastMediaHolder singleton, so every field must be
        // set before startActivity.
        CastMediaHolder.getInstance().setCastType(2);
        // The cast expects an ArrayList of AudioModel; any other List type throws
        // ClassCastException here.
        CastMediaHolder.getInstance().setAudioItems((ArrayList<AudioModel>) audioList);
        CastMediaHolder.getInstance().setCurrentIndex(position);
        // The duration comes from the selected item of the parameter list, so position must also
        // be valid for that list, not only for the field checked above.
        CastMediaHolder.getInstance().duration = ((AudioModel) audioList.get(position)).getDuration();

        startActivity(intent);
        MediaHelper.restoreActivity(this);
    }

    @Override
    public void onBackPressed() {
        // With the flag set, leaving the screen waits for the "back_detail" interstitial to be
        // dismissed or to fail; a timeout leaves the screen open.
        if (CastSessionManager.getInstance().isEnabled) {
            showInterstitialAd("back_detail", new AdCallback() {
                @Override
                public void onAdsDismiss() {
                    finishActivity();
                }

                @Override
                public void onAdsShowed() {
                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    finishActivity();
                }

                @Override
                public void onAdsShowTimeout() {

                }
            });
        } else {
            finishActivity();
        }
        // Runs right after the branch and before any ad callback, so the next back press here
        // takes the ad path even if this one did not.
        CastSessionManager.getInstance().isEnabled = true;
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // The position comes from the mediator; a page index of 3 or more would run past the end
        // of tabTitles.
        tab.setText(tabTitles[position]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false on the first resume and true on every later one, because the flag is set
        // only after the call.
        AnalyticsEvents.trackScreenActive("on_create_audio", firstResume);
        firstResume = true;

        if (adView != null && adView.C()) {
            adView.K(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration made in onCreate so that the bus stops delivering events to
        // this activity.
        EventBus.getDefault().unregister(this);
    }

}
