/*
 * Runs an onboarding flow: a ViewPager2 with a dot indicator, a next button and a skip area that
 * steps through positions 0, 1 and 2. Native ads are loaded into one shared ad view as pages
 * advance, and only when the stored ads flag is on. From the last position, or when the pager is
 * missing, showAdOrOpenMain chooses between an interstitial and opening MainActivity directly. It
 * decides from a stored flag. onCreate must find every view before it wires the pager and the
 * listeners, because the other methods read those fields.
 */
package com.seltarix.cast68.screen.tab.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.media.AdCallback;
import app.media.AdShowHelper;
import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.IntroPagerAdapter;
import app.media.MediaHelper;
import app.media.ViewExtensions;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.seltarix.cast68.screen.MainActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayList;

/**
 * The activity is its own click listener, and onClick tells the sources apart by view id.
 */
public class IntroActivity extends BasePremiumActivity implements View.OnClickListener {
    /**
     * onCreate fills these fields. Images 1 to 3 go into imageGroupOne and images 4 to 6 into
     * imageGroupTwo.
     */
    public ImageView introImage1, introImage4, introImage2, introImage5, introImage3, introImage6;
    public ArrayList<ImageView> imageGroupOne = new ArrayList<>();
    public ArrayList<ImageView> imageGroupTwo = new ArrayList<>();
    public ViewPager2 viewPager;
    public DotsIndicator dotsIndicator;
    public IntroPagerAdapter pagerAdapter;
    public TextView nextButton;
    public LinearLayout skipLayout;
    public IkmWidgetAdView adView;

    /**
     * Needs viewPager and dotsIndicator to be assigned already. The indicator is attached after
     * the adapter is set, so it sees the pager's pages.
     */
    public void setupViewPager() {
        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), getLifecycle(), this);
        viewPager.setAdapter(pagerAdapter);
        dotsIndicator.setViewPager2(viewPager);
    }

    /**
     * Trace: at position 0 it moves to 1 and, with ads on, loads and tracks "native_intro1". At
     * position 1 it loads "native_intro2" before moving to 2. Any other position leaves the intro.
     */
    public final void goToNextPage() {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                viewPager.setCurrentItem(1);
                if (SharedPrefsUtil.getInstance().isAdsEnabled()) {
                    loadNativeAd("native_intro1");
                    trackScreen("native_intro1");
                }
            } else if (viewPager.getCurrentItem() == 1) {
                if (SharedPrefsUtil.getInstance().isAdsEnabled()) {
                    loadNativeAd("native_intro2");
                }
                viewPager.setCurrentItem(2);
            } else {
                showAdOrOpenMain();
            }
        } else {
            // With no pager there is nothing to page, so it goes straight to the exit path.
            showAdOrOpenMain();
        }
    }

    /**
     * finish() runs after startActivity, so the intro does not stay on the back stack behind
     * MainActivity.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(IntroActivity.this, MainActivity.class);
        startActivity(intent);
        MediaHelper.restoreActivity(IntroActivity.this);
        finish();
    }

    /**
     * Every placement id renders into the same adView. The isNativeMediumOnboard flag picks which
     * of two layout pairs is passed.
     */
    public final void loadNativeAd(String adId) {
        if (SharedPrefsUtil.getInstance().isNativeMediumOnboard()) {
            AdShowHelper.instance.showLayoutAd(adView,
                    R.layout.k_, R.layout.ka, this, adId, null);
        } else {
            AdShowHelper.instance.showLayoutAd(adView,
                    R.layout.k4,  R.layout.k7, this, adId, null);
        }
    }

    /**
     * When the flag is set, navigation waits for the interstitial to fail or be dismissed, because
     * the showed and timeout callbacks do nothing. Dismissal also clears the flag before opening
     * MainActivity.
     */
    public final void showAdOrOpenMain() {
        if (SharedPrefsUtil.getInstance().isOpenAdShowFail()) {
            showInterstitialAd("intro", new AdCallback() {
                @Override
                public void onAdsShowed() {
                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    openMainActivity();
                }

                @Override
                public void onAdsDismiss() {
                    SharedPrefsUtil.getInstance().setOpenAdShowFail(false);
                    openMainActivity();
                }

                @Override
                public void onAdsShowTimeout() {
                }
            });
        } else {
            openMainActivity();
        }
    }

    /**
     * Skip jumps straight to position 2 and loads "native_intro2", the same as stepping forward
     * from position 1. Clicks from views whose id matches neither branch are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.a8l) {
            if (SharedPrefsUtil.getInstance().isAdsEnabled()) {
                loadNativeAd("native_intro2");
            }
            viewPager.setCurrentItem(2);
        } else if (v.getId() == R.id.aum) {
            goToNextPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab);
        AnalyticsEvents.trackScreenActive("intro_activity", false);
        // The skip layout's id is the one onClick checks for the skip branch.
        skipLayout = (LinearLayout) findViewById(R.id.a8l);

        introImage1 = (ImageView) findViewById(R.id.vz);
        introImage4 = (ImageView) findViewById(R.id.vw);
        introImage2 = (ImageView) findViewById(R.id.w0);
        introImage5 = (ImageView) findViewById(R.id.vx);
        introImage3 = (ImageView) findViewById(R.id.w1);
        introImage6 = (ImageView) findViewById(R.id.vy);

        dotsIndicator = (DotsIndicator) findViewById(R.id.o9);
        adView = (IkmWidgetAdView) findViewById(R.id.co);

        imageGroupOne.add(introImage1);
        imageGroupOne.add(introImage2);
        imageGroupOne.add(introImage3);
        imageGroupTwo.add(introImage4);
        imageGroupTwo.add(introImage5);
        imageGroupTwo.add(introImage6);

        // The next button's id is the one onClick routes to goToNextPage.
        nextButton = findViewById(R.id.aum);
        ViewExtensions.applyStyle(nextButton);
        viewPager = (ViewPager2) findViewById(R.id.axk);
        // This callback is registered before the adapter is set. At position 2 it hides skip and
        // shows one label, and at any other position it restores skip and the other label.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 2) {
                    skipLayout.setVisibility(View.GONE);
                    nextButton.setText(getString(R.string.a18));
                } else {
                    skipLayout.setVisibility(View.VISIBLE);
                    nextButton.setText(getString(R.string.wc));
                }
            }
        });
        setupViewPager();

        skipLayout.setOnClickListener(this);

        introImage1.setOnClickListener(this);
        introImage2.setOnClickListener(this);
        introImage3.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // This first native load is not gated by isAdsEnabled, unlike the loads triggered by
        // paging.
        loadNativeAd("native_intro");

        // This interstitial request uses the overload without a callback, so nothing here reacts
        // to its outcome.
        showInterstitialAd( "intro");
    }
}
