/*
 * Loads the device's audio files off the main thread, lists them with at most one ad row, and
 * starts casting a chosen track through the host AudioActivity. Each result is copied into the
 * activity's list and into this fragment's own copy, from which buildItems also makes the adapter
 * items. Clicks are mapped from adapter positions back to track indices before playback, and
 * without a connected device the connect screen opens instead. A payment event on the EventBus
 * rebinds the ad row so it collapses.
 */
package com.seltarix.cast68.screen.tab.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AnalyticsEvents;
import app.media.CastSessionManager;
import app.media.MediaHelper;
import app.media.OnCompleteCallback;
import app.media.PremiumChecker;
import app.media.PremiumGateFragment2;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.AudioObject;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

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

public class AudioFragment extends PremiumGateFragment2 {


    /**
     * Plain tracks with no ad rows, indexed like the activity's list; it is replaced on each
     * buildItems call and passed to openPlayCast.
     */
    private List audioList;
    RecyclerView recyclerView;

    ConstraintLayout emptyView;
    private AudioAdapter adapter;

    private AudioActivity activity;

    private Disposable audioDisposable;


    /**
     * Index in the track list where the ad row is inserted, and so the ad row's adapter position.
     */
    private final int adPosition = 3;
    /**
     * Set to true once an ad row is built and never reset here; adjustPosition and the payment
     * handler depend on it.
     */
    private boolean adInserted = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be attached to an AudioActivity, or this cast throws.
        activity = (AudioActivity) context;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.il, container, false);
        initViews(view);

        return view;
    }


    public final void initViews(View view) {
        // The guard stops a second initViews call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView = view.findViewById(R.id.ajg);
        emptyView = view.findViewById(R.id.je);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AudioAdapter(new ArrayList(), getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setListener((audioModel, position) -> {
            handleItemClick(audioModel, position);
        });

        loadAudioList();
    }

    public final void loadAudioList() {
        // Queries media on the io scheduler and delivers results on the main thread, where the
        // adapter and views can be touched; the Disposable is kept so onDestroy can cancel it.
        Observable.create(e -> loadAudios(e)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                audioDisposable = d;
            }

            public void handleResult(ArrayList list) {
                if (activity != null) {
                    activity.audioList.clear();
                    activity.audioList.addAll(list);
                }
                adapter.replaceItems(buildItems(list));  // Cập nhật danh sách
            }

            @Override
            public void onNext(Object o) {
                handleResult((ArrayList) o);

            }


            @Override
            public void onError(Throwable e) {
                // A failed query shows the empty view and leaves the current list unchanged.
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Emits one list and then completes, so onNext runs once per load.
     */
    private void loadAudios(ObservableEmitter e) {
        ArrayList audios = MediaHelper.queryAudioFiles(getContext());
        e.onNext(audios);
        e.onComplete();
    }

    private void handleItemClick(AudioModel audioModel, int position) {
        // Without a connected cast device, the click starts the connect flow and nothing plays.
        if (!CastSessionManager.getInstance().isDeviceConnected()) {
            AnalyticsEvents.trackConnectStart("screen_song_click_item");
            Intent intent2 = new Intent(getContext(), ConnectActivity.class);
            startActivity(intent2);
            MediaHelper.restoreActivity(getActivity());
            return;
        }

        int actualPosition = adjustPosition(position);
        playAt(actualPosition);

    }

    // Bỏ qua ô quảng cáo khi tính vị trí thật trong danh sách
    public final int adjustPosition(int position) {
        // Removes the ad row from the count: with the ad at index 3, adapter position 4 maps to
        // track 3, and positions 0 to 3 pass through unchanged, since the ad row has no click
        // handler.
        return adInserted && position > adPosition ? position - 1 : position;
    }

    public final void playAt(final int position) {
        activity.selectedPosition = position;
        // Premium users play at once; others either watch a rewarded ad first, with playback in
        // its completion callback, or go through the activity's showAdThenPlay path.
        if (PremiumChecker.isPremium()) {
            activity.openPlayCast(audioList, position);
            return;
        }
        if (CastSessionManager.shouldShowInterstitial()) {
            showRewardedAd("audio_off", new OnCompleteCallback() {
                @Override
                public void onComplete() {
                    activity.openPlayCast(audioList, position);
                }
            });
        } else {
            activity.showAdThenPlay(1);
        }

    }

    public final ArrayList buildItems(List<AudioModel> audioList) {
        // Khởi tạo danh sách chứa AudioObject và quảng cáo
        ArrayList itemList
            = new ArrayList<>();
        // A fresh copy, so later changes to the caller's list do not shift the indices that playAt
        // uses.
        this.audioList = new ArrayList<>();
        this.audioList.addAll(audioList);

        for (int i = 0; i < audioList.size(); i++) {
            AudioModel audioModel = audioList.get(i);

            // An ad is added only when there are at least four tracks, the user is not premium,
            // and the usage count is 3 or more.
            if (i == adPosition) {  // Vị trí 3
                if (!PremiumChecker.isPremium()) {
                    if (SharedPrefsUtil.getInstance().getUseApp() >= 3) {
                        // The ad row reuses the track's model but carries the ad flag, and the
                        // track is still added next, so 5 tracks give 6 items with the ad at index
                        // 3 and track 3 at index 4.
                        itemList.add(new AudioObject(audioModel, Boolean.TRUE));
                        adInserted = true;
                        // Chèn quảng cáo tại vị trí thứ 3
                    }
                }
                itemList.add(new AudioObject(audioModel, Boolean.FALSE));
            } else {
                // Thêm AudioObject cho các vị trí còn lại
                itemList.add(new AudioObject(audioModel, Boolean.FALSE));
            }

        }

        // The empty view is toggled here because buildItems runs from onNext on the main thread.
        if (itemList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }


        return itemList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a load that is still running, so its result is not delivered to a destroyed
        // view.
        if (audioDisposable != null) {
            audioDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Acts only on a payment message when the user is now premium; adapter position 3 is the
        // ad row, and rebinding it through loadAd shrinks it to zero height, with any exception
        // ignored.
        if (messageEvent.getMessage().equals("payment")) {
            if (PremiumChecker.isPremium()) {
                try {
                    if (adInserted) {
                        adapter.notifyItemChanged(3);
                    }

                } catch (Exception e) {

                }

            }
        }
    }

}
