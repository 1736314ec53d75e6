/*
 * Lists the device's offline videos as a strip of album thumbnails above a swipeable pager of
 * per-album fragments, and casts a tapped video through PlayCastActivity. Two background queries
 * fill the screen: one loads the album list into the thumbnail adapter and the pager, the other
 * loads a flat video list into mediaList and toggles the empty view. Thumbnail taps and pager
 * swipes keep each other's selection in step. A tap on a video goes to the connect screen when no
 * device is connected; otherwise it replaces mediaList with that album's items, and the premium
 * check and ad gate come before playback.
 */
package com.seltarix.cast68.screen.tab.videooff;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.media.MediaAlbumFragment;
import app.media.DisconnectDialog;
import app.media.AdShowHelper;
import app.media.PremiumChecker;
import app.media.OnCompleteCallback;
import app.media.CastSessionManager;
import app.media.CastMediaHolder;
import app.media.AdCallback;
import app.media.MediaHelper;
import app.media.AdEventListener;
import app.media.AlbumStore;
import app.media.DepthPageTransformer;
import app.media.BasePremiumActivity;
import app.media.AnalyticsEvents;

import com.casttv.castforchromecast.screencast.R;
import com.connectsdk.core.Util;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.model.MediaModel;
import com.seltarix.cast68.model.MediaObjectDtoKt;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.model.PhotoAlbum;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.photoff.PhotoAlbumAdapter;
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity;
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity;
import com.seltarix.cast68.utils.view.recyclerview.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoOfflineActivity extends BasePremiumActivity {

    /**
     * Media handed to the player. It is filled first by the flat video query and then replaced by
     * the tapped album's items, so selectedIndex always refers to the latest contents.
     */
    public ArrayList<MediaModel> mediaList;
    public PhotoAlbumAdapter thumbnailAdapter;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    public ViewPager viewPager;

    public View placeholderView;

    public LinearLayout backLayout;
    public LinearLayout tutorialLayout;
    public LinearLayout connectLayout;

    public IkmWidgetAdView adView;

    public TextView titleText;
    public ImageView connectIcon;
    /**
     * Index into mediaList that startPlayCast passes to CastMediaHolder and uses to read the
     * duration.
     */
    public int selectedIndex = 0;
    public ConstraintLayout emptyLayout;
    /**
     * Starts false so the first onResume reports false to analytics; every later resume reports
     * true.
     */
    public boolean firstResume = false;
    /**
     * Used with adPosition by adjustIndex to map a tapped position back to a mediaList index.
     */
    public boolean adInterleaved = false;
    public int adPosition = 3;
    /**
     * Held so onDestroy can cancel the album query. The flat video query keeps no handle.
     */
    private Disposable videoPagerDisposable;
    /**
     * Runs the delayed pager setup. onDestroy clears it, so a pending setup never runs after the
     * screen is destroyed.
     */
    private final Handler pagerHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag);
        EventBus.getDefault().register(this);

        // bindViews must run first because the loaders' callbacks use thumbnailAdapter,
        // emptyLayout, progressBar and the mediaList it creates.
        Util.runOnUI(this::initContent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoPagerDisposable != null) {
            videoPagerDisposable.dispose();
        }
        pagerHandler.removeCallbacksAndMessages(null);
    }
    private void initContent() {
        bindViews();
        loadThumbnailList();
        loadVideoPager();
        loadNativeAd();
    }
    /**
     * Emits the whole album list once and completes. It runs on the IO scheduler chosen in
     * loadVideoPager.
     */
    private void queryVideoFiles(ObservableEmitter mm5Var) {
        mm5Var.onNext(MediaHelper.getVideoAlbums(VideoOfflineActivity.this));
        mm5Var.onComplete();
    }
    /**
     * Emits the flat video list once for loadThumbnailList and completes.
     */
    private void queryMediaFiles(ObservableEmitter mm5Var) {
        mm5Var.onNext(MediaHelper.queryVideos(VideoOfflineActivity.this));
        mm5Var.onComplete();
    }
    /**
     * Updates the highlighted thumbnail, moves the pager and centres the strip. Moving the pager
     * also fires onPageSelected, which selects the same album again.
     */
    private void onThumbnailSelected(LinearLayoutManager layoutManager, int selectedIndex, PhotoAlbum item) {
        thumbnailAdapter.selectAlbum(selectedIndex);
        viewPager.setCurrentItem(selectedIndex);
        layoutManager.smoothScrollToPosition(recyclerView, null, selectedIndex);
    }

    /**
     * One page per album. Behavior 1 lets only the visible fragment reach the resumed state.
     */
    public class VideoPagerAdapter extends FragmentStatePagerAdapter implements MediaAlbumFragment.OnMediaClickListener {
        public ArrayList items;

        public VideoPagerAdapter(ArrayList items, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.items = items;
        }

        @Override
        public void onMediaClick(int idx, List items) {
            // Only a connected session may cast. Otherwise the tap is logged and the connect
            // screen opens.
            if (CastSessionManager.getInstance().isDeviceConnected()) {
                mediaList.clear();
                // The album's items replace the list from the flat query, so playback covers only
                // the tapped album.
                mediaList.addAll(MediaObjectDtoKt.castToMediaObject(items));
                selectedIndex = adjustIndex(idx);
                playSelected();
            } else {
               AnalyticsEvents.trackButtonClick("screen_video_off_click_item");
                openActivity(ConnectActivity.class);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment receives only the type code 1 and its position, not the album list held
            // by this adapter.
            MediaAlbumFragment fragment = MediaAlbumFragment.Factory.newInstance(1, position);
            fragment.setListener(this);
            return fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }

    }

    /**
     * Premium users play at once. Others see the ad call with placement video_off when
     * shouldShowInterstitial is true, and the interstitial route through showAdThenPlay otherwise.
     * Both end in startPlayCast once the ad is done.
     */
    public final void playSelected() {
        if (PremiumChecker.isPremium()) {
            startPlayCast();
            return;
        }
        if (CastSessionManager.shouldShowInterstitial()) {
            // startPlayCast runs only when this callback's onComplete fires.
            showRewardAdWithCallback("video_off", new OnCompleteCallback() {
                @Override
                public void onComplete() {
                    startPlayCast();
                }
            });
        } else {
            showAdThenPlay();
        }
    }

    public final void loadVideoPager() {
        Observable.create(this::queryVideoFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        videoPagerDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleMedia((ArrayList) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner hides and the empty view shows, since the pager
                        // will never get an adapter.
                        progressBar.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleMedia(final ArrayList list) {
                        // The thumbnails fill right away. The pager follows after a delay.
                        thumbnailAdapter.setAlbums(list);

                        // Selects the first thumbnail to match the pager's page 0. This is skipped
                        // for an empty list so no index is selected that doesn't exist.
                        if (!list.isEmpty()) {
                           thumbnailAdapter.selectAlbum(0);
                        }

                        // Albums are stored before the pager is built, so they are already saved
                        // when setupPager creates the first fragments 100 ms later.
                        AlbumStore.instance.saveAlbums(list);

                        pagerHandler.postDelayed(() -> setupPager(list), 100);
                    }

                    private void setupPager(ArrayList list) {
                        // Setting a new adapter rebuilds the pages; the progress bar hides only
                        // once the pages exist.
                        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(list, getSupportFragmentManager(), 1);
                        viewPager.setAdapter(pagerAdapter);

                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    public final void loadThumbnailList() {
        Observable.create(this::queryMediaFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        updateMediaList((ArrayList) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void updateMediaList(ArrayList listNative) {
                        // The empty view follows this flat list alone, so an empty result shows it
                        // even if albums were found.
                        if (listNative.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        // Clears before adding, so a repeat emission replaces the list rather than
                        // appending to it.
                        mediaList.clear();
                        mediaList.addAll(listNative);
                    }
                });
    }

    // Indices after the inserted ad position are shifted back by one.
    public final int adjustIndex(int idx) {
        // Positions at or before adPosition pass through. For example, with the flag set and
        // adPosition 3, index 5 becomes 4 and index 3 stays 3.
        if (adInterleaved && idx > adPosition) {
            return idx - 1;
        }
        return idx;
    }

    /**
     * Loads the shared holder with cast type 1, the list, the index and that item's duration
     * before starting the player. selectedIndex must be a valid mediaList index or the get call
     * throws.
     */
    public final void startPlayCast() {
        Intent intent = new Intent(this, PlayCastActivity.class);
        CastMediaHolder.getInstance().setCastType(1);
        CastMediaHolder.getInstance().setMediaItems(mediaList);
        CastMediaHolder.getInstance().setCurrentIndex(selectedIndex);
        CastMediaHolder.getInstance().duration = mediaList.get(selectedIndex).getDuration();
        startActivity(intent);
        MediaHelper.restoreActivity(this);
    }

    public final void bindViews() {
        connectIcon = findViewById(R.id.wo);
        backLayout = findViewById(R.id.a3p);
        connectLayout = findViewById(R.id.a44);
        titleText = findViewById(R.id.av5);
        recyclerView = findViewById(R.id.ajf);
        placeholderView = findViewById(R.id.awq);
        viewPager = findViewById(R.id.axi);
        tutorialLayout = findViewById(R.id.a4q);
        emptyLayout = findViewById(R.id.je);
        // The tutorial button is always visible and the placeholder always hidden on this screen.
        tutorialLayout.setVisibility(View.VISIBLE);

        adView = findViewById(R.id.co);
        placeholderView.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progressBar);

        // Keeps three pages on each side of the current one, and the depth transformer animates
        // swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new DepthPageTransformer());

        tutorialLayout.setOnClickListener(v -> {
            openTutorial(v);
        });

        titleText.setText(getString(R.string.a_r));

        mediaList = new ArrayList<>();

        // The icon shows the connection state at creation. onMessageEvent refreshes it later.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            connectIcon.setImageResource(R.drawable.za);
        } else {
            connectIcon.setImageResource(R.drawable.a72);
        }

        final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            // A swipe moves the thumbnail selection and scrolls the strip so the two stay in step.
            @Override
            public void onPageSelected(final int position) {
                thumbnailAdapter.selectAlbum(position);
                recyclerView.smoothScrollToPosition(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);

        CenterLayoutManager layoutManager = new CenterLayoutManager(this);
        // Orientation 0 is horizontal, which makes the thumbnails a sideways strip.
        layoutManager.setOrientation(0);
        recyclerView.setLayoutManager(layoutManager);

        // Starts empty. handleMedia fills it when the album query returns.
        thumbnailAdapter = new PhotoAlbumAdapter(this, new ArrayList<PhotoAlbum>());
        recyclerView.setAdapter(thumbnailAdapter);
        // The lambda's selectedIndex parameter hides the field, so a thumbnail tap never changes
        // the index used for playback.
        thumbnailAdapter.setAlbumClickListener((selectedIndex, item) -> onThumbnailSelected(layoutManager, selectedIndex, item));

        recyclerView.setVisibility(View.VISIBLE);

        backLayout.setOnClickListener(v -> {
            onBackClicked(v);
        });

        connectLayout.setOnClickListener(v -> {
            onConnectClick(v);
        });
    }
    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onConnectClick(View v) {
        // When connected, the same button offers to disconnect instead of connecting.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            new DisconnectDialog(this).show();
        } else {
           AnalyticsEvents.trackButtonClick("screen_video_off_click_connect");
            openActivity(ConnectActivity.class);
        }
    }

    public final void loadNativeAd() {
        // Returns early if the view was not found in the layout.
        if (adView == null) {
            return;
        }
        // Premium users get no ad, and the view is hidden.
        if (PremiumChecker.isPremium()) {
            adView.setVisibility(View.GONE);
            return;
        }

        AdShowHelper.instance.showLayoutAd(
                adView,
                R.layout.k9,
                R.layout.kb,
                this,
                "video_off",
                new AdEventListener() {
                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShowFail(IKAdError ikAdError) {
                        // If the layout ad fails, the view is shown again and a template banner
                        // with placement video_off_2 is tried instead.
                        adView.setVisibility(View.VISIBLE);
                        loadBannerAd();
                    }
                }
        );

    }

    public final void loadBannerAd() {
        AdShowHelper.instance.showTemplateAd(
                adView,
                IKNativeTemplate.BANNER_LAYOUT,
                this,
                "video_off_2",
                null
        );
    }

    private void openTutorial(View v) {

        startActivity(new Intent(this, TutorialActivity.class));
        MediaHelper.restoreActivity(this);
    }



    @Override
    public void onBackPressed() {
        // When the session flag is set, the activity closes only after the interstitial is
        // dismissed or fails to show. A timeout or a successful show alone doesn't close it.
        if(CastSessionManager.getInstance().isEnabled){
            showInterstitialAd("back_detail", new AdCallback() {
                @Override
                public void onAdsShowTimeout() {

                }

                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsDismiss() {
                    finishActivity();
                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    finishActivity();
                }
            });
        }
        else {
            finishActivity();
        }
        // Set after every back press, so later presses take the ad path.
        CastSessionManager.getInstance().isEnabled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenActive("on_create_video_off",firstResume);
        firstResume = true;
        // The adView checks run before the reload check so a hidden view can be loaded again
        // below.
        if (adView != null && adView.C()) {
            adView.K(null);
        }
        // A view hidden earlier is reloaded, and loadNativeAd hides it again for premium users.
        if (adView != null && adView.getVisibility() == View.GONE) {
            loadNativeAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Every event refreshes the connect icon, whatever its message.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            connectIcon.setImageResource(R.drawable.za);
        } else {
            connectIcon.setImageResource(R.drawable.a72);
        }
        // Only a payment message that leaves the user premium hides the ad.
        if (event.getMessage().equals("payment")) {
            if(adView!=null && PremiumChecker.isPremium()) {
                adView.setVisibility(View.GONE);
            }
        }
    }



    public final void showAdThenPlay() {
        // Playback starts whether the interstitial is dismissed or fails to show. A timeout alone
        // doesn't start it.
        showInterstitialAd("video_off", new AdCallback() {
            @Override
            public void onAdsShowTimeout() {

            }

            @Override
            public void onAdsShowed() {

            }

            @Override
            public void onAdsDismiss() {
                startPlayCast();
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                startPlayCast();
            }
        });
    }

}
