/*
 * Lists the audios stored in the CastMediaHolder singleton in a vertical RecyclerView and starts
 * casting the one the user taps. Before display, buildItems wraps each AudioModel in an
 * AudioObject and may add one ad row, so adapter positions can be one higher than originalList
 * indexes; adjustPosition maps them back. With a device connected, a tap goes through the premium
 * and ad checks in playOrShowAd, then openPlayCast refills the holder and opens PlayCastActivity.
 * Without a device, a tap opens ConnectActivity. Bus events keep the connection icon current and
 * redraw the ad row after a payment.
 */
package com.seltarix.cast68.screen.tab.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AdCallback;
import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.DisconnectDialog;
import app.media.MediaHelper;
import app.media.OnCompleteCallback;
import app.media.PremiumChecker;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.AudioObject;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the audios held by CastMediaHolder. Non-premium users may get one extra ad row at index
 * adPosition.
 */
public class DetailAudioActivity extends BasePremiumActivity {
    public LinearLayout layoutBack, layoutConnect;
    public TextView tvTitle;
    public ImageView ivPremium;
    public RecyclerView recyclerView;
    public AudioAdapter audioAdapter;
    /**
     * The same list object the holder returned in initViews; showAdThenCast reads from it.
     */
    public List audioList;
    /**
     * A copy of the list given to buildItems, without the ad row; taps are resolved against it.
     */
    public List originalList;
    /**
     * Index in the mixed list where the ad row goes, ahead of the fourth audio.
     */
    public final int adPosition = 3;
    public boolean firstResume = false;
    /**
     * Set by buildItems when the ad row is added and not reset anywhere in this class;
     * adjustPosition and the payment refresh both rely on it.
     */
    public boolean adInserted = false;
    /**
     * An index into the unmixed list, stored by playOrShowAd for the interstitial callbacks.
     */
    public int selectedPosition = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3);
        EventBus.getDefault().register(this);
        initViews();
    }

    public final void initViews() {
        tvTitle = findViewById(R.id.av5);
        ivPremium = findViewById(R.id.wo);
        layoutConnect = findViewById(R.id.a44);
        layoutBack = findViewById(R.id.a3p);

        layoutBack.setOnClickListener(this::onBackClick);
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            ivPremium.setImageResource(R.drawable.za);
        } else {
            ivPremium.setImageResource(R.drawable.a72);
        }
        layoutConnect.setOnClickListener(this::onConnectClick);

        audioList = new ArrayList();
        recyclerView = findViewById(R.id.ajg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty and is filled only when CastMediaHolder has a non-empty list. The
        // title is set only then too.
        audioAdapter = new AudioAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(audioAdapter);
        // The listener receives adapter positions, which onItemClick converts before use.
        audioAdapter.setListener((item, position) -> onItemClick(item, position));

        audioList = CastMediaHolder.getInstance().getAudioItems();
        if (audioList != null && !audioList.isEmpty()) {

            tvTitle.setText(CastMediaHolder.getInstance().title);
            // originalList is assigned only inside buildItems, so it stays null when the holder
            // list is null or empty.
            audioAdapter.replaceItems(buildItems(audioList));
        }
    }

    private void onItemClick(AudioModel item, int position) {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            // The adapter position is mapped to an originalList index first; with the ad row at 3,
            // a tap at position 5 opens originalList item 4.
            playOrShowAd(originalList, adjustPosition(position));
        } else {
            AnalyticsEvents.trackConnectStart("screen_detail_audio_click_item");
            openActivity(ConnectActivity.class);
        }
    }

    private void onConnectClick(View view) {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            new DisconnectDialog(this).show();
        } else {
            AnalyticsEvents.trackConnectStart("screen_detail_audio_click_connect");
            openActivity(ConnectActivity.class);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final int adjustPosition(int position) {
        // Only positions after the ad row shift. Position 3 is returned unchanged, and
        // originalList item 3 is the audio the ad row was built from. Without an ad row every
        // position passes through as is.
        if (adInserted && position > adPosition) {
            return position - 1;
        }
        return position;
    }

    public final void playOrShowAd(List list, int position) {
        // Stored first, so the interstitial path, which takes no position argument, can read it.
        selectedPosition = position;
        // Premium users skip every ad and go straight to playback.
        if (PremiumChecker.isPremium()) {
            openPlayCast(list, position);
            return;
        }

        // When the session manager asks for it, a rewarded ad gates playback and only its
        // completion opens it; otherwise the interstitial path runs.
        if (CastSessionManager.shouldShowInterstitial()) {
            showRewardAdWithCallback("audio_off", new OnCompleteCallback() {
                @Override
                public void onComplete() {
                    openPlayCast(list, position);

                }
            });
        } else {
            showAdThenCast();
        }
    }

    public void showAdThenCast() {
        // Dismissal and failure both continue to playback with audioList and selectedPosition; the
        // showed and timeout callbacks do nothing.
        showInterstitialAd("start_cast", new AdCallback() {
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
    }

    /**
     * No index check is made, so position must be valid for the list, and the list must be an
     * ArrayList of AudioModel for the cast below to succeed.
     */
    public void openPlayCast(List audioList, int position) {
        Intent intent = new Intent(DetailAudioActivity.this, PlayCastActivity.class);
        CastMediaHolder.getInstance().setCastType(2);
        CastMediaHolder.getInstance().setAudioItems((ArrayList<AudioModel>) audioList);
        CastMediaHolder.getInstance().setCurrentIndex(position);
        CastMediaHolder.getInstance().duration = ((AudioModel) audioList.get(position)).getDuration();
        startActivity(intent);
        MediaHelper.restoreActivity(this);
    }

    /**
     * Returns a new mixed list and replaces originalList with a copy of audios. With five audios,
     * a non-premium user whose use count is at least 3 gets six rows: items 0 to 2, the ad row
     * built from item 3, then items 3 and 4 at positions 4 and 5. Lists of three or fewer never
     * reach index 3, so they get no ad row.
     */
    public final ArrayList buildItems(List audios) {
        ArrayList mixed = new ArrayList();
        originalList = new ArrayList();
        originalList.addAll(audios);
        for (int i = 0; i < audios.size(); i++) {
            if (i == adPosition) {
                // The ad row wraps the same audio as the row after it and is flagged true;
                // adInserted lets adjustPosition undo the shift.
                if (!PremiumChecker.isPremium() && SharedPrefsUtil.getInstance().getUseApp() >= 3) {
                    mixed.add(new AudioObject((AudioModel) audios.get(i), true)); // slot ads
                    adInserted = true;
                }
                mixed.add(new AudioObject((AudioModel) audios.get(i), false));
            } else {
                mixed.add(new AudioObject((AudioModel) audios.get(i), false));
            }
        }
        return mixed;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Every event refreshes the connection icon.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            ivPremium.setImageResource(R.drawable.za);
        } else {
            ivPremium.setImageResource(R.drawable.a72);
        }
        // After a payment that made the user premium, only the ad row's slot is redrawn, and only
        // if one was added. The row stays in the list, so the position mapping is unchanged, and
        // any exception from the refresh is ignored.
        if (event.getMessage().equals("payment")) {
            if (PremiumChecker.isPremium()) {
                try {
                    if (adInserted) {
                        audioAdapter.notifyItemChanged(adPosition);
                    }
                } catch (Exception e) {
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // False on the first resume and true afterwards, because the flag is set after the call.
        AnalyticsEvents.trackScreenActive("on_create_detail_audio", firstResume);
        firstResume = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs before MediaHelper.dismissActivity; this screen shows no
        // interstitial on back.
        super.onBackPressed();
        MediaHelper.dismissActivity(this);
    }


}
