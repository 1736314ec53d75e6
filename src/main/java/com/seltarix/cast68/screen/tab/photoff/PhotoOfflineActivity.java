/*
 * Shows the device's photo albums as swipeable pages, with a horizontal thumbnail strip above
 * them, and starts casting the tapped photos. Album and image lists are queried on an io thread
 * with RxJava and delivered to main-thread observers, which fill the strip, the shared AlbumStore
 * and the pager. The pager, the strip and album taps keep each other in step through selectAlbum
 * on the adapter. The selectedPhotos and selectedIndex fields are shared state, read by
 * startPlayCast when casting starts. Ads, premium checks and EventBus messages decide whether the
 * ad view is shown and which cast icon appears.
 */
package com.seltarix.cast68.screen.tab.photoff;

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

import app.media.AdCallback;
import app.media.AdEventListener;
import app.media.AdShowHelper;
import app.media.AnalyticsEvents;
import app.media.AlbumStore;
import app.media.BasePremiumActivity;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.DepthPageTransformer;
import app.media.DisconnectDialog;
import app.media.MediaAlbumFragment;
import app.media.MediaHelper;
import app.media.OnCompleteCallback;
import app.media.PremiumChecker;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.model.MediaObjectDtoKt;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.model.PhotoAlbum;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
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

// Màn hình hiển thị ảnh offline
public class PhotoOfflineActivity extends BasePremiumActivity {
    /**
     * Created empty in initViews before loadAlbums runs, because the album observer calls
     * setAlbums on it.
     */
    public PhotoAlbumAdapter thumbAdapter;
    public LinearLayout connectButton;

    public IkmWidgetAdView adView;
    /**
     * The photos handed to the cast screen; it is replaced, never appended to, by loadPhotos,
     * selectAlbum and onMediaClick, so the last of these to run wins.
     */
    public ArrayList selectedPhotos;
    public LinearLayout backButton;
    public ConstraintLayout emptyLayout;
    public ImageView castIcon;
    public TextView titleText;
    public RecyclerView thumbRecycler;
    public ViewPager photoPager;
    /**
     * Start position inside selectedPhotos for casting; only onMediaClick changes it, so it stays
     * 0 until a photo is tapped.
     */
    public int selectedIndex = 0;
    public View hiddenView;
    /**
     * False until the first onResume has reported it, so the analytics call receives false once
     * and true after that.
     */
    public boolean firstResume = false;
    public LinearLayout tutorialLayout;
    public ProgressBar progressBar;
    /**
     * Kept only for the album query, so onDestroy can cancel it; the photo query's subscription is
     * not stored.
     */
    private Disposable albumsDisposable;
    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * so delayed pager setup runs on the main thread.
     */
    private final Handler pagerHandler = new Handler();

    /**
     * Runs on an io thread because of subscribeOn, emits the whole album list once and then
     * completes.
     */
    private void emitAlbumList(ObservableEmitter emitter) {
        emitter.onNext(MediaHelper.getPhotoAlbums(this));
        emitter.onComplete();
    }

    /**
     * Same single-emission pattern as emitAlbumList, but with the flat list of queried images.
     */
    private void emitPhotoList(ObservableEmitter emitter) {
        emitter.onNext(MediaHelper.queryImages(this));
        emitter.onComplete();
    }

    private void openTutorial(View view) {
        Intent intent = new Intent(PhotoOfflineActivity.this, TutorialActivity.class);
        startActivity(intent);
        // Called right after startActivity, while this activity is still the caller.
        MediaHelper.restoreActivity(PhotoOfflineActivity.this);
    }

    /**
     * Handles a tap on a thumbnail: it moves the pager, highlights the thumbnail and centres it
     * with the passed layout manager. The cast list then becomes that album's photos, while
     * selectedIndex is left as it is.
     */
    private void selectAlbum(LinearLayoutManager layoutManager, int position, PhotoAlbum album) {
        photoPager.setCurrentItem(position);
        thumbAdapter.selectAlbum(position);
        layoutManager.smoothScrollToPosition(thumbRecycler, null, position);

        selectedPhotos.clear();
        selectedPhotos.addAll(album.getAlbumPhotos());
    }

    /**
     * Toggles on connection state: an open session offers the disconnect dialog, and no session
     * logs a connect start and opens the connect screen.
     */
    private void onConnectClick(View view) {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            new DisconnectDialog(PhotoOfflineActivity.this).show();
        } else {
            AnalyticsEvents.trackConnectStart("screen_photo_off_click_connect");
            openActivity(ConnectActivity.class);
        }
    }

    /**
     * One page per album; the list field holds albums, not single photos.
     */
    public class PhotoPagerAdapter extends FragmentStatePagerAdapter implements MediaAlbumFragment.OnMediaClickListener {
        public ArrayList photos;

        public PhotoPagerAdapter(ArrayList list, FragmentManager fm, int behavior) {
            super(fm, behavior);
            photos = list;
        }

        @Override
        public void onMediaClick(int position, List mediaList) {
            if (CastSessionManager.getInstance().isDeviceConnected()) {
                selectedPhotos.clear();
                selectedPhotos.addAll(MediaObjectDtoKt.castToMediaObject(mediaList));
                selectedIndex = position;
                startCastFlow();
            } else {
                AnalyticsEvents.trackConnectStart("screen_photo_off_click_item");
                openActivity(ConnectActivity.class);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets a fixed 0 and its page index, not the album, so it depends on
            // AlbumStore having been filled before the adapter is set.
            MediaAlbumFragment fragment = MediaAlbumFragment.Factory.newInstance(0, position);
            // Routes taps from every page back to this adapter's onMediaClick.
            fragment.setListener(this);
            return fragment;
        }

        @Override
        public int getCount() {
            return photos.size();
        }
    }

    /**
     * Chooses one of three routes to the cast screen: premium users go straight there, a true
     * shouldShowInterstitial shows a reward ad first, and every other case goes through the
     * interstitial in startCastWithAd.
     */
    public final void startCastFlow() {
        if (PremiumChecker.isPremium()) {
            startPlayCast();
        } else {
            if (CastSessionManager.shouldShowInterstitial()) {
                showRewardAdWithCallback("photo_off", new OnCompleteCallback() {
                    @Override
                    public void onComplete() {
                        startPlayCast();
                    }
                });
            } else {
                startCastWithAd();
            }
        }
    }

    /**
     * Query runs on Schedulers.io() and results arrive on the main thread, so the observer may
     * touch views.
     */
    public final void loadAlbums() {
        // Tạo Observable để lấy danh sách albums
        Observable.create(emitter -> emitAlbumList(emitter))
                // Đăng ký và observe trên main thread
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Bắt đầu lấy dữ liệu...
                .subscribe(new Observer() {
                    private void showPager(ArrayList albums) {
                        // The behavior value 1 passed to FragmentStatePagerAdapter means that only
                        // the current page's fragment is resumed.
                        PhotoPagerAdapter adapter = new PhotoPagerAdapter(albums, getSupportFragmentManager(), 1);
                        photoPager.setAdapter(adapter);
                        // The spinner is hidden only here or in onError, so it keeps spinning for
                        // the 100 ms delay after data arrives.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        albumsDisposable = d;

                    }

                    @Override
                    public void onNext(Object o) {
                        ArrayList photoAlbums = (ArrayList) o;
                        // Xử lý dữ liệu albums...
                        thumbAdapter.setAlbums(photoAlbums);
                        // The album list is stored in AlbumStore before the pager is built,
                        // because each page fragment receives only its page index.
                        AlbumStore.instance.saveAlbums(photoAlbums);
                        // With no albums nothing is highlighted, and the pager still gets an
                        // adapter with zero pages.
                        if (!photoAlbums.isEmpty())
                            thumbAdapter.selectAlbum(0);

                        // Pager setup is posted 100 ms later through pagerHandler, so onDestroy
                        // can remove it if the screen closes first.
                        pagerHandler.postDelayed(() -> {
                            showPager(photoAlbums);
                        }, 100);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed album query ends loading and shows the empty state instead of a
                        // pager.
                        progressBar.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches every image, not per album, to fill selectedPhotos and decide whether the empty
     * state is visible.
     */
    public final void loadPhotos() {
        // Tạo Observable để lấy danh sách ảnh
        Observable.create(emitter -> emitPhotoList(emitter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    // An empty result shows the empty layout and any non-empty result hides it,
                    // and in both cases the cast list is replaced.
                    private void updatePhotos(ArrayList photos) {
                        if (photos.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }

                        selectedPhotos.clear();
                        selectedPhotos.addAll(photos);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ArrayList photoItems = (ArrayList) o;
                        // Xử lý dữ liệu ảnh...
                        updatePhotos(photoItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error selectedPhotos is left unchanged.
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the cast data through the CastMediaHolder singleton rather than intent extras, so the
     * three setters must run before the activity starts. The type passed is 0.
     */
    public final void startPlayCast() {
        Intent intent = new Intent(PhotoOfflineActivity.this, PlayCastActivity.class);
        CastMediaHolder.getInstance().setCastType(0);
        CastMediaHolder.getInstance().setMediaItems(selectedPhotos);
        CastMediaHolder.getInstance().setCurrentIndex(selectedIndex);
        startActivity(intent);
    }

    /**
     * Must run after setContentView, since every field here comes from findViewById.
     */
    public final void initViews() {
        castIcon = findViewById(R.id.wo);
        titleText = findViewById(R.id.av5);
        connectButton = findViewById(R.id.a44);
        thumbRecycler = findViewById(R.id.ajf);
        backButton = findViewById(R.id.a3p);
        photoPager = findViewById(R.id.axi);
        hiddenView = findViewById(R.id.awq);
        emptyLayout = findViewById(R.id.je);
        adView = findViewById(R.id.co);

        // Allocated before loadAlbums and loadPhotos are started, because both paths write into
        // it.
        selectedPhotos = new ArrayList<>();

        titleText.setText(getString(R.string.a88));
        hiddenView.setVisibility(View.GONE);
        tutorialLayout = findViewById(R.id.a4q);
        tutorialLayout.setVisibility(View.VISIBLE);
        progressBar = findViewById(R.id.progressBar);

        // Keeps up to three pages on each side of the current one attached.
        photoPager.setOffscreenPageLimit(3);
        photoPager.setPageTransformer(true, new DepthPageTransformer());
        tutorialLayout.setOnClickListener(view -> openTutorial(view));

        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages highlights and scrolls the matching thumbnail, the reverse of
                // selectAlbum.
                thumbAdapter.selectAlbum(position);
                thumbRecycler.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        photoPager.addOnPageChangeListener(pageListener);
        final LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        thumbRecycler.setLayoutManager(layoutManager);
        thumbAdapter = new PhotoAlbumAdapter(this, new ArrayList<>());
        thumbRecycler.setAdapter(thumbAdapter);
        thumbAdapter.setAlbumClickListener((position, album) -> selectAlbum(layoutManager, position, album));
        thumbRecycler.setVisibility(View.VISIBLE);
        // Album loading starts only after the pager listener and the thumbnail adapter exist,
        // since its observer uses both.
        loadAlbums();
        connectButton.setOnClickListener(view -> onConnectClick(view));
        backButton.setOnClickListener(view -> onBackClick(view));

        // Same icon choice that onMessageEvent repeats whenever an event arrives.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            castIcon.setImageResource(R.drawable.za);
        } else {
            castIcon.setImageResource(R.drawable.a72);
        }
    }

    public final void loadBannerAd() {
        // Fallback template banner used when the layout ad in loadAd fails; it has its own
        // placement name.
        AdShowHelper.instance.showTemplateAd(adView, IKNativeTemplate.BANNER_LAYOUT, this, "photo_off_2", null);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When the flag is set, closing waits for the interstitial; the screen finishes on dismiss
        // or show failure, while a timeout or a shown ad alone does nothing.
        if (CastSessionManager.getInstance().isEnabled) {
            showInterstitialAd("back_detail", new AdCallback() {
                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsShowFail(@org.jetbrains.annotations.Nullable IKAdError iKAdError) {
                    finishActivity();
                }

                @Override
                public void onAdsShowTimeout() {

                }

                @Override
                public void onAdsDismiss() {
                    finishActivity();
                }


            });
        } else {
            finishActivity();
        }
        // Set after either branch, so whenever the flag was false this press skips the ad and
        // later presses will try one.
        CastSessionManager.getInstance().isEnabled = true;
    }

    /**
     * The cast screen opens only after the interstitial is dismissed or fails to show; the timeout
     * callback does not start it.
     */
    public final void startCastWithAd() {
        showInterstitialAd("start_cast", new AdCallback() {
            @Override
            public void onAdsShowed() {

            }

            @Override
            public void onAdsShowFail(@org.jetbrains.annotations.Nullable IKAdError iKAdError) {
                startPlayCast();
            }

            @Override
            public void onAdsShowTimeout() {

            }

            @Override
            public void onAdsDismiss() {
                startPlayCast();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag);
        // Registered before initViews so that events arriving during setup can still refresh the
        // icon; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initViews();
        // Depends on initViews having created selectedPhotos and found emptyLayout.
        loadPhotos();
        loadAd();
    }

    public final void loadAd() {
        // Premium with a found ad view hides it; otherwise the layout ad is requested, and if it
        // fails the view is made visible and the banner is tried.
        if (adView != null && PremiumChecker.isPremium()) {
            adView.setVisibility(View.GONE);
        } else {
            AdShowHelper.instance.showLayoutAd(adView, R.layout.k9, R.layout.kb, this, "photo_off", new AdEventListener() {
                @Override
                public void onAdShowFail(IKAdError adError) {
                    adView.setVisibility(View.VISIBLE);
                    loadBannerAd();
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdShowed() {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels the album query if it is still running, so its observer does not run after
        // destruction.
        if (albumsDisposable != null) {
            albumsDisposable.dispose();
        }
        // Drops the pending showPager post, so the adapter is not set on a destroyed screen.
        pagerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenActive("on_create_photo_offline", firstResume);
        firstResume = true;
        if (adView != null && adView.C()) {
            adView.K(null);
        }

        // Rechecks premium state on each resume; this reads adView's visibility without the null
        // check that loadAd uses.
        if (PremiumChecker.isPremium() && PremiumChecker.hasActiveSubscription() && adView.getVisibility() == View.GONE) {
            loadAd();
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            castIcon.setImageResource(R.drawable.za);
        } else {
            castIcon.setImageResource(R.drawable.a72);
        }
        // Kiểm tra premium
        if (messageEvent.getMessage().equals("payment")) {
            if (adView != null && PremiumChecker.isPremium()) {
                adView.setVisibility(View.GONE);
            }
        }
    }
}
