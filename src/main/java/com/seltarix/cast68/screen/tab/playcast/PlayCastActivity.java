/*
 * Casts media chosen on an earlier screen to the connected TV and gives the user controls for
 * playback, volume, slideshow, rotation and a playlist. bindViews reads the lists, the index and
 * castType from CastMediaHolder, then starts a LocalHttpServer on a random port so phone files can
 * be reached as http URLs. It then dispatches on castType to a photo pager or a cast method. Each
 * cast method takes one of three routes: CastCommands when a browser receiver session is active,
 * an HTTP POST on a worker thread for ROKU_TYPE receivers, or the Connect SDK MediaPlayer
 * capability, whose launch result feeds handleMediaLaunch and one-second position polling.
 * Outcomes go through onCastSucceeded or reportCastFailure, which log analytics, count successes
 * toward an ad or sale screen, and set castStatus for reportCastStop.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.media.AdCallback;
import app.media.AdShowHelper;
import app.media.ActionType;
import app.media.AdTracker;
import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.CastCommands;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.DisconnectDialog;
import app.media.ImageLoader;
import app.media.KeySendTask;
import app.media.LocalHttpServer;
import app.media.Logger2;
import app.media.MediaHelper;
import app.media.MediaPagerAdapter;
import app.media.OnCompleteCallback;
import app.media.OnlinePhotoPagerAdapter;
import app.media.PathCallback;
import app.media.PipelineInfo;
import app.media.PrefKeys;
import app.media.PremiumChecker;
import app.media.RemoteKey;
import app.media.RemoteRequest;
import app.media.RokuApp;
import app.media.TokenStore;
import app.media.TvTypeResolver;
import app.media.ViewPagerSpacing;
import app.media.WebMediaPagerAdapter;
import app.media.core.MediaItem;
import app.media.core.MediaType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.casttv.castforchromecast.screencast.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.customview.FloatingView;
import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.MediaModel;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.model.PhotoOnlineModel;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.remote.RemoteActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;
import com.seltarix.cast68.utils.view.recyclerview.CenterLayoutManager;
import com.wonshinhyo.dragrecyclerview.DragRecyclerView;
import com.wonshinhyo.dragrecyclerview.SimpleAdapterListener;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements View.OnClickListener itself, so bindViews can register this for every button and
 * onClick dispatches on the clicked view's id.
 */
public class PlayCastActivity extends BasePremiumActivity implements View.OnClickListener {

    /**
     * Period of the position poll in startPositionPolling; TimeUnit turns one second into 1000 ms,
     * narrowed to int for Timer.schedule.
     */
    public final int pollIntervalMs = (int) TimeUnit.SECONDS.toMillis(1L);
    /**
     * Replaced rather than reused by startPositionPolling, because a cancelled java.util.Timer
     * cannot schedule again; cancelPositionPolling cancels it and sets it to null.
     */
    public Timer positionTimer;

    /**
     * Starts at -1 to mean not yet known; each poll tick asks for the duration only while this is
     * zero or below, so the first successful answer stops those requests.
     */
    public long durationMs = -1L; // ms

    /**
     * Set by onCastSucceeded when the photo ad threshold is hit and cleared at each
     * startSlideshowTimer; while true, the slideshow's onFinish advances the index but does not
     * move the pager.
     */
    public boolean adShown = false;
    /**
     * Starting value only: bindViews replaces it with a random free port before starting
     * localServer, and the cast methods put it into every local URL they build.
     */
    public int serverPort = 8093;

    /**
     * Last cast outcome sent by reportCastStop; stays cast_start until reportCastSuccess or
     * reportCastFailure overwrites it with success or fail.
     */
    public String castStatus = "cast_start";

    public boolean muted = false; // toggle state

    /**
     * Bound in bindViews; setupFloatingBubble shows it and every EventBus message asks it to
     * hideIfBlocked.
     */
    public FloatingView floatingBubble;

    /**
     * Holds the 7-second countdown created by startSlideshowTimer; stopSleepTimer and onDestroy
     * cancel it.
     */
    public CountDownTimer sleepTimer;

    /**
     * Banner slot filled by loadAd; hidden instead for premium users, both when loading and after
     * a payment event.
     */
    public IkmWidgetAdView adView;

    /**
     * Control handle from the latest Connect SDK launch, stored by handleMediaLaunch; null until a
     * launch succeeds, so the poll tick and seekBy test it before use.
     */
    public MediaControl mediaControl;

    /**
     * Item most recently handed to a cast method; for local media its path is appended to the
     * server URL, and its file name becomes the MediaInfo title.
     */
    public File currentFile;

    /**
     * Started in bindViews on serverPort over shared storage, /storage and the cache directory;
     * the cast methods depend on it being up before they build local URLs.
     */
    public LocalHttpServer localServer;

    /**
     * Stores the duration in durationMs, so the poll stops asking for it, and sizes the seek bar
     * so progress values and positions share the same unit.
     */
    public MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {
        @Override
        public void onSuccess(Long object) {
            durationMs = object;
            durationText.setText(MediaHelper.formatDuration(object.intValue()));
            progressSeekBar.setMax((int) object.longValue());
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    };
    /**
     * Called on every poll tick; mirrors the receiver's position into the position label and the
     * seek bar.
     */
    public MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {
        @Override
        public void onSuccess(Long object) {
            positionText.setText(MediaHelper.formatDuration(object.intValue()));
            progressSeekBar.setProgress(object.intValue());
            // A nonzero position equal to the seek bar maximum means playback reached the end, so
            // the button gets the same image the pause path sets. Example: max 180000 and position
            // 180000 switch it; position 0 with max 0 does not.
            if (object.intValue() == progressSeekBar.getMax() && object.intValue() != 0) {
                playPauseButton.setImageResource(R.drawable.a79);
            }
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    };

    /**
     * Subscribed by subscribeToPlayState; starts or stops the position poll as the receiver
     * reports state changes.
     */
    public MediaControl.PlayStateListener playStateListener = new MediaControl.PlayStateListener() {

        @Override
        public void onSuccess(MediaControl.PlayStateStatus object) {
            switch (object) {
                // Playing clears finished, restarts the poll and requests the duration when the
                // device advertises MediaControl.Duration.
                case Playing:
                    finished = Boolean.FALSE;
                    startPositionPolling();
                    if (mediaControl != null && CastSessionManager.getInstance().getConnectedDevice().hasCapability("MediaControl.Duration")) {
                        mediaControl.getDuration(durationListener);
                    }
                    break;
                // Finished zeroes the labels and the seek bar, then falls through to default so
                // the poll is cancelled as well.
                case Finished:
                    finished = Boolean.TRUE;
                    positionText.setText("00:00");
                    durationText.setText("00:00");
                    progressSeekBar.setProgress(0);
                // Every state other than Playing stops the poll until a Playing update restarts
                // it.
                default:
                    cancelPositionPolling();
                    break;
            }
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    };

    /**
     * Filled in bindViews from app.media.core.MediaHelper.getItems(MediaType.IMAGE); castType 9
     * pages through these.
     */
    public ArrayList<MediaItem> photoItems;
    public ArrayList<MediaItem> webVideoItems;
    /**
     * castType 10 plays the entry at currentIndex from this list.
     */
    public ArrayList<MediaItem> webAudioItems;
    /**
     * One index shared by all lists; which list it points into depends on castType, so code that
     * swaps a list or changes castType must keep it inside that list.
     */
    public int currentIndex = 0;
    /**
     * Cast kind from CastMediaHolder: 0 local photos, 1 videos, 2 audio, 3 the castYoutube link, 4
     * online photos, 8 web video, 9 web photos, 10 web audio. bindViews, onClick and
     * getCastEventName all switch on it.
     */
    public int castType = 0;
    /**
     * Playback layout, shown for types 1, 2, 3, 8 and 10 and hidden while a photo pager is in use.
     */
    public ConstraintLayout mediaContainer;

    /**
     * Photo pager; selecting a page is what casts it, so every setCurrentItem call here also
     * starts a cast through onPageSelected.
     */
    public ViewPager2 mediaPager;
    /**
     * Photo layout holding mediaPager and the thumbnail strip, made visible for types 0, 4 and 9.
     */
    public ConstraintLayout photoContainer;
    /**
     * Horizontal thumbnail strip that the pager callbacks keep highlighted and centred on the
     * current page.
     */
    public RecyclerView thumbnailList;
    public LinearLayout connectContainer;
    public LinearLayout remoteButton;
    public LinearLayout listButton;

    public LinearLayout volumeDownButton;
    public LinearLayout muteButton;
    public LinearLayout volumeUpButton;

    public ImageView nextSlideButton;
    public ImageView playPauseButton;
    public ImageView prevTrackButton;

    public ImageView sleepTimerButton;
    public ImageView prevSlideButton;
    public ImageView nextTrackButton;
    public LinearLayout stopCastButton;

    public ImageView connectIcon;

    public LinearLayout rotateButton;
    public LinearLayout closeButton;

    public ImageView seekForwardButton;
    public ImageView seekBackButton;

    public RelativeLayout rootLayout;

    public LinearLayout remoteContainer;
    public View divider;
    public LinearLayout webControls;

    /**
     * True while media is taken to be playing: set on launch success, flipped by play/pause, and
     * read by subscribeToPlayState to choose between subscribing and polling.
     */
    public boolean playing = false;
    /**
     * Boxed and null until the first play-state update; playStateListener sets FALSE on Playing
     * and TRUE on Finished.
     */
    public Boolean finished;

    public TextView titleText;
    public TextView sleepTimerText;

    public ImageView albumArt;

    public SeekBar progressSeekBar;
    public TextView positionText;
    public TextView durationText;
    public LinearLayout backButton;

    /**
     * Adapters of the playlist sheets; they outlive the sheet, so the next copyVideoList or
     * copyAudioList starts from the order the user left.
     */
    public MediaAdapter mediaAdapter;
    public AudioAdapter audioAdapter;

    public ProgressBar progressBar;
    public TextView headerText;
    /**
     * Overwritten by handleMediaLaunch on every Connect SDK launch.
     */
    public LaunchSession launchSession;
    /**
     * Session of the last photo or video shown through Connect SDK; closed before a new castPhoto
     * or castVideo in MODE_FIRST or MODE_SECOND, and in onDestroy.
     */
    public LaunchSession activeSession = null;

    /**
     * Working lists: bindViews replaces them with CastMediaHolder's lists, and the copy methods
     * replace them with fresh copies of the sheet adapters' items.
     */
    public List<MediaModel> mediaItems = new ArrayList<>();
    public List<AudioModel> audioItems = new ArrayList<>();
    public List<PhotoOnlineModel> onlinePhotoItems = new ArrayList<>();

    // slideshow timer
    public boolean sleepTimerActive = false;

    // rotation
    public float rotationDegrees = 0.0F;

    /**
     * Loaded in onCreate from isSpecialUser(), separate from PremiumChecker.isPremium();
     * onCastSucceeded and canProceedOrShowAd combine it with CastSessionManager.hasReachedLimit().
     */
    public Boolean isPremium = Boolean.FALSE;

    /**
     * Set once an ad threshold is reached; from then on onBackPressed shows an interstitial before
     * finishing.
     */
    public boolean adDue = false;

    /**
     * Counts every successful cast, image or not, for the life of this activity; onCastSucceeded
     * compares it with photoAdEvery and videoAdEvery.
     */
    public int actionCount = 0;

    /**
     * Shows the duration castAudio stored in CastMediaHolder and sizes the seek bar to it, then
     * hides the spinner; with no stored duration only the spinner changes.
     */
    private void updateDurationDisplay() {
        if (CastMediaHolder.getInstance().duration != null) {
            durationText.setText(MediaHelper.formatDuration(CastMediaHolder.getInstance().duration.longValue()));
            progressSeekBar.setMax(CastMediaHolder.getInstance().duration.intValue());
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Same steps as updateDurationDisplay, run after a video is sent to a browser receiver.
     */
    private void refreshDurationDisplay() {
        if (CastMediaHolder.getInstance().duration != null) {
            durationText.setText(MediaHelper.formatDuration(CastMediaHolder.getInstance().duration.longValue()));
            progressSeekBar.setMax(CastMediaHolder.getInstance().duration.intValue());
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner after castPhoto's browser path; these small methods exist to be passed to
     * runOnUiThread as method references.
     */
    private void hideProgressForPhoto() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Used by castWebVideo once the browser receiver has the URL.
     */
    private void hideProgressForWebVideo() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Used by castYoutube on the browser receiver path.
     */
    private void hideProgressForYoutube() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Re-reads the sheet adapter's order, then sets currentIndex to the first item whose title
     * equals lastTitle ignoring case, so the playing item keeps its index after a drag or removal;
     * with no match currentIndex stays as it was.
     */
    public final void syncVideoIndex() {
        try {
            copyVideoList();
            // Example: after the playing title is dragged from index 3 to 0, the scan stops at 0
            // and currentIndex becomes 0.
            for (int j = 0; j < mediaItems.size(); ++j) {
                if (mediaItems.get(j).getTitle().equalsIgnoreCase(lastTitle)) {
                    currentIndex = j;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches audioItems for lastTitle ignoring case and stores the first matching index; the
     * break keeps the earliest of duplicate titles, and no match leaves currentIndex unchanged.
     */
    public final void syncAudioIndex() {
        copyVideoList();
        for (int i = 0; i < audioItems.size(); i++) {
            if (audioItems.get(i).getSongTitle().equalsIgnoreCase(lastTitle)) {
                currentIndex = i;
                break;
            }
        }
    }

    /**
     * Replaces audioItems with a new list in the adapter's current order; nothing changes when no
     * sheet adapter exists yet or it has no items.
     */
    public final void copyAudioList() {
        if (audioAdapter != null && audioAdapter.getItems() != null) {
            audioItems = new ArrayList<>();
            audioItems.addAll(audioAdapter.getItems());
        }
    }

    /**
     * Video counterpart of copyAudioList, called by showVideoSheet and syncVideoIndex.
     */
    public final void copyVideoList() {
        if (mediaAdapter != null && mediaAdapter.getItems() != null) {
            mediaItems = new ArrayList<>();
            mediaItems.addAll(mediaAdapter.getItems());
        }
    }

    /**
     * Opens the draggable video playlist: drags and swipes edit the adapter, a click on a row
     * removes it, and selecting a row casts it and closes the sheet.
     */
    public void showVideoSheet() {
        // Copied first so the sheet starts from the order an earlier sheet left, not from the list
        // bindViews loaded.
        this.copyVideoList();
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.f2);

        final DragRecyclerView rv = sheet.findViewById(R.id.ajl);

        // The listener runs once the sheet is shown, when its Material container exists and can be
        // made transparent.
        sheet.setOnShowListener(dialog -> makeMediaSheetTransparent(sheet, dialog));
        // The adapter receives currentIndex to mark the item being played.
        mediaAdapter = new MediaAdapter(this, (ArrayList<MediaModel>) mediaItems, currentIndex);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mediaAdapter);

        // Scrolls to the playing item only when the index exists; the catch keeps a scroll failure
        // from stopping the rest of the setup.
        try {
            if (mediaItems != null && mediaItems.size() > currentIndex) {
                rv.scrollToPosition(currentIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mediaAdapter.setDraggable(true);
        mediaAdapter.setSwipeable(true);
        mediaAdapter.setLongPressDraggable(true);

        mediaAdapter.setListener(new MediaAdapter.MediaItemListener() {
            @Override
            public void onItemClick(MediaModel item, int position) {
                try {
                    if (mediaItems.size() > position) {
                        // Removes the row, then finds currentIndex again by title, since every row
                        // after the removed one moves up by one.
                        mediaAdapter.removeAt(position);
                        mediaAdapter.notifyItemRemoved(position);
                        syncVideoIndex();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemSelected(MediaModel item, int position) {
                try {
                    // Ad gate before casting: when an ad is pending it is shown and the selection
                    // is dropped.
                    if (!canProceedOrShowAd()) {
                        return;
                    }
                    currentIndex = position;
                    castVideo();
                    // The sheet closes only after castVideo has been started.
                    sheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mediaAdapter.setActionListener(new SimpleAdapterListener() {
            @Override
            public void onItemRemoved(int position) {
                super.onItemRemoved(position);
                // A swipe removal rebinds every row so each row's highlight matches its new
                // position, then the index is found again by title.
                mediaAdapter.notifyDataSetChanged();
                syncVideoIndex();
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                super.onItemMoved(fromPosition, toPosition);
                // A move changes positions but not titles, so the title lookup restores
                // currentIndex.
                syncVideoIndex();
            }

        });
        sheet.show();
    }

    /**
     * Audio version of showVideoSheet; the adapter marks the playing row by title instead of by
     * index.
     */
    public void showAudioSheet() {
        this.copyAudioList();
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.f2);

        final DragRecyclerView rv = sheet.findViewById(R.id.ajl);

        sheet.setOnShowListener(dialog -> makeAudioSheetTransparent(sheet, dialog));

        // Requires audioItems to hold currentIndex, since an empty list throws here before the
        // sheet is built; the title saved here is what syncAudioIndex later searches for.
        lastTitle = audioItems.get(currentIndex).getSongTitle();
        audioAdapter =
                new AudioAdapter(this, (ArrayList<AudioModel>) audioItems, lastTitle);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(audioAdapter);

        // Scrolls only when the index lies inside the list.
        if (audioItems != null && audioItems.size() > currentIndex) {
            rv.scrollToPosition(currentIndex);
        }

        audioAdapter.setDraggable(true);
        audioAdapter.setSwipeable(true);
        audioAdapter.setLongPressDraggable(true);

        audioAdapter.setListener(new AudioAdapter.AudioItemListener() {
            @Override
            public void onItemClick(AudioModel item, int position) {
                try {
                    if (audioItems.size() > position) {
                        // A click deletes the row; the index is then found again from lastTitle.
                        audioAdapter.removeAt(position);
                        audioAdapter.notifyItemRemoved(position);
                        syncAudioIndex();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemSelected(AudioModel item, int position) {
                try {
                    // Same ad gate as the video sheet: a pending ad blocks the selection.
                    if (!canProceedOrShowAd()) {
                        return;
                    }

                    currentIndex = position;
                    castAudio();
                    sheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        audioAdapter.setActionListener(new SimpleAdapterListener() {
            @Override
            public void onItemRemoved(int position) {
                super.onItemRemoved(position);
                audioAdapter.notifyDataSetChanged();
                syncAudioIndex();
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                super.onItemMoved(fromPosition, toPosition);
                syncAudioIndex();
            }

        });
        sheet.show();
    }

    /**
     * Clears the default background of the Material bottom sheet container so that only the sheet
     * layout's own drawing shows; called from the show listener.
     */
    public static void makeMediaSheetTransparent(
            BottomSheetDialog sheet, DialogInterface dialog) {
        FrameLayout bs = sheet.findViewById(R.id.design_bottom_sheet);
        bs.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Same as makeMediaSheetTransparent, used by the audio sheet.
     */
    public static void makeAudioSheetTransparent(
            BottomSheetDialog sheet, DialogInterface dialog) {
        FrameLayout bs = sheet.findViewById(R.id.design_bottom_sheet);
        bs.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Runs on every EventBus message; does nothing when the bubble view was not found in
     * bindViews.
     */
    public final void hideFloatingBubble() {
        if (floatingBubble != null) {
            floatingBubble.hideIfBlocked();
        }
    }

    /**
     * Puts casting behind a rewarded ad: adLocked makes canProceedOrShowAd refuse actions, and
     * pager swipes stop until the ad's completion callback reverses both.
     */
    public final void showAdThenResume() {
        CastSessionManager.getInstance().adLocked = true;
        if (mediaPager != null) {
            mediaPager.setUserInputEnabled(false);
        }

        showRewardAdWithCallback("play_cast", new OnCompleteCallback() {
            @Override
            public void onComplete() {
                // Both changes are undone only here, when the ad helper reports completion.
                if (mediaPager != null) {
                    mediaPager.setUserInputEnabled(true);
                }
                CastSessionManager.getInstance().adLocked = false;
            }
        });
    }

    /**
     * Casts audioItems[currentIndex] from the phone through localServer, by the browser receiver,
     * a ROKU_TYPE POST or Connect SDK playMedia.
     */
    public final void castAudio() {
        AnalyticsEvents.trackItemSelected(
                "cast_audios", Boolean.TRUE, getCastSourceName(), null);

        progressBar.setVisibility(View.VISIBLE);
        // Zero means no port was picked; the range 8000 plus nextInt(999) gives ports 8000 to
        // 8998.
        if (serverPort == 0) {
            serverPort = this.randomFreePort(8000, 999);
        }
        // Nothing to cast in an empty list.
        if (audioItems.size() < 1) {
            return;
        }

        String audioPath = audioItems.get(currentIndex).getSongPath();

        // Stored before casting so updateDurationDisplay can show it on the browser path.
        CastMediaHolder.getInstance().duration =
                audioItems.get(currentIndex).getDuration();
        try {
            // Glide tries to load an image from the audio file's URI as cover art, with a
            // placeholder otherwise; the title is set in the same try, so an exception skips both.
            Glide.with(this)
                    .asBitmap()
                    .load(Uri.fromFile(new File(audioPath)))
                    .centerCrop()
                    .placeholder(R.drawable.acn)
                    .into(albumArt);

            titleText.setText(audioItems.get(currentIndex).getSongTitle());
        } catch (Exception ignored) {
        }

        // The phone's IPv4 address on Wi-Fi as dotted text; the receiver uses it to fetch the file
        // from localServer.
        String ip = Formatter.formatIpAddress(
                ((WifiManager) getApplicationContext().getSystemService(
                        Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());

        // The URL is the Wi-Fi IP, a colon, serverPort and the file's path unchanged; port 8123
        // and /storage/emulated/0/Music/a.mp3 give a URL ending in
        // :8123/storage/emulated/0/Music/a.mp3.
        currentFile = new File(audioPath);
        // the file is served by the local HTTP server on serverPort
        String webServerUrl = "http://" + ip + ":" + this.serverPort +
                currentFile.getPath();

        // Browser receiver: the success is recorded before the play command is sent, and no launch
        // callback is awaited.
        if (CastSessionManager.getInstance().sessionActive) {
            onCastSucceeded(false);
            CastCommands.playAudio(webServerUrl);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateDurationDisplay();
                }
            });
        } else if (CastSessionManager.getInstance().getConnectedDevice() != null) {
            // ROKU_TYPE receivers are driven by a POST on a worker thread; the spinner is hidden
            // here before the request starts.
            if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                progressBar.setVisibility(View.GONE);
                sendRokuAudio(webServerUrl,
                        audioItems.get(currentIndex).getSongTitle());
            } else {
                try {
                    // Other devices go through Connect SDK with an audio/mp3 MediaInfo titled
                    // after the file name; the true argument is playMedia's loop flag.
                    MediaInfo mediaInfo = new MediaInfo.Builder(webServerUrl
                            , "audio/mp3").
                            setTitle(
                                    currentFile.getName()).
                            setDescription("Casting your Audio").
                            build();

                    CastSessionManager
                            .getInstance()
                            .getConnectedDevice()
                            .getCapability(MediaPlayer.class).
                            playMedia(mediaInfo, true,
                                    new MediaPlayer.LaunchListener() {
                                        @Override
                                        public void onSuccess(
                                                MediaPlayer.MediaLaunchObject object) {
                                            // On launch the control handle is stored and tracking
                                            // starts, then the success is counted.
                                            playing = true;
                                            playPauseButton.setImageResource(R
                                                    .drawable.a75);
                                            PlayCastActivity.this.
                                                    handleMediaLaunch
                                                            (object);
                                            progressBar.setVisibility(
                                                    View.GONE);
                                            PlayCastActivity.this.
                                                    onCastSucceeded
                                                            (false);
                                        }

                                        @Override
                                        public void onError(
                                                ServiceCommandError error) {
                                            // A failed launch is only logged to analytics; playing
                                            // stays false, so the next play/pause tap takes the
                                            // play branch.
                                            playing = false;
                                            progressBar.setVisibility(
                                                    View.GONE);
                                            try {
                                                reportCastFailure();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fits an image into 1280 × 720 without changing its aspect ratio: the smaller of the two
     * scale factors wins and the other side is derived from it. Returns (height, width), and small
     * images are scaled up too.
     */
    public final Pair<Integer, Integer> computeFitSize(int currentHeight,
                                                       int currentWidth) {
        Logger2.log("------------------------------");
        Logger2.log("height" + currentHeight);
        Logger2.log("width" + currentWidth);

        // fit the image into 720 x 1280 keeping its aspect ratio
        int scaleHeight = 720;
        int scaleWidth = 1280;

        // Exactly 720 × 1280 is returned unchanged, skipping the float math.
        if (currentHeight == 720 && currentWidth == 1280)
            return new Pair<>( currentHeight, currentWidth);


        float radioHeight = (float) 720 / (float) currentHeight;
        Logger2.log("radioHeight" + radioHeight);

        float radioWidth = (float) 1280 / (float) currentWidth;
        Logger2.log("radioWidth" + radioWidth);
        // The smaller ratio limits the fit. Example: height 2000 and width 1000 give ratios 0.36
        // and 1.28, so width becomes (int)(0.36 × 1000) = 360 and the result is (720, 360).
        if (radioWidth > radioHeight) {
            scaleWidth = (int) (radioHeight * (float) currentWidth);
        } else {
            scaleHeight = (int) (radioWidth * (float) currentHeight);
        }
        Logger2.log("scaleHeight" + scaleHeight);
        Logger2.log("scaleWidth" + scaleWidth);
        return new Pair<>( scaleHeight, scaleWidth);
    }

    /**
     * Plays webAudioItems[currentIndex] by its own URL, so localServer is not involved.
     */
    public final void castWebAudio() {
        AnalyticsEvents.trackItemSelected(
                "cast_web_audio", Boolean.TRUE, getCastSourceName(),
                "web");

        progressBar.setVisibility(View.VISIBLE);
        if (serverPort == 0) {
            serverPort = this.randomFreePort(8000, 999);
        }

        // Callers must pass a non-null list, as bindViews checks for castType 10; an empty list
        // returns here.
        if (webAudioItems != null && webAudioItems.size() < 1) {
            return;
        }

        String audioPath = webAudioItems.get(currentIndex).getUrl();

        try {
            Glide.with(this)
                    .asBitmap()
                    .load(Uri.fromFile(new File(audioPath)))
                    .centerCrop()
                    .placeholder(R.drawable.acn)
                    .into(albumArt);

            titleText.setText(webAudioItems.get(currentIndex).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a URL, File.getName gives the text after the last slash, which becomes the MediaInfo
        // title.
        currentFile = new File(audioPath);
        // Browser receiver: the web URL is handed over unchanged.
        if (CastSessionManager.getInstance().sessionActive) {
            onCastSucceeded(false);
            CastCommands.playAudio(audioPath);
            runOnUiThread(this::updateDurationDisplay);
        } else if (CastSessionManager.getInstance().getConnectedDevice() != null) {
            try {
                final MediaInfo mediaInfo = new MediaInfo.Builder(audioPath,
                        "audio/mp3").
                        setTitle(currentFile.getName()).
                        setDescription(
                                "Casting your Audio").
                        build();

                // ROKU_TYPE receivers get the URL through sendVideoToChannel, whose query marks it
                // typecast=video, with that fixed title.
                if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                    sendVideoToChannel(audioPath, "Casting your Video");
                    return;
                }

                CastSessionManager
                        .getInstance()
                        .getConnectedDevice()
                        .getCapability(MediaPlayer.class).
                        playMedia(mediaInfo, true,
                                new MediaPlayer.LaunchListener() {
                                    @Override
                                    public void onSuccess(
                                            MediaPlayer.MediaLaunchObject object) {
                                        playing = true;
                                        playPauseButton.setImageResource(R.drawable.a75);
                                        PlayCastActivity.this
                                                .handleMediaLaunch(object);
                                        progressBar.setVisibility(View.GONE);
                                        PlayCastActivity.this
                                                .onCastSucceeded(false);
                                    }

                                    @Override
                                    public void onError(
                                            ServiceCommandError error) {
                                        playing = false;
                                        progressBar.setVisibility(View.GONE);
                                        reportCastFailure();
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restarts the poll: any earlier Timer is cancelled first so only one polling thread runs,
     * then the new one fires at once and again every pollIntervalMs.
     */
    public final void startPositionPolling() {
        try {
            if (positionTimer != null) {
                positionTimer.cancel();
                positionTimer = null;
            }
            positionTimer = new Timer();
            positionTimer.schedule(new TimerTask() {
                                       @Override
                                       public void run() {

                                           // get the current playback
                                           // position and update the
                                           // SeekBar
                                           if (mediaControl != null && CastSessionManager.getInstance().getConnectedDevice() != null && CastSessionManager.getInstance().getConnectedDevice().hasCapability("MediaControl.Position"))
                                               mediaControl.getPosition(positionListener);
                                           // The duration is requested only until durationMs is
                                           // known, checked afresh on every tick.
                                           if (mediaControl != null && CastSessionManager.getInstance().getConnectedDevice() != null && CastSessionManager.getInstance().getConnectedDevice().hasCapability("MediaControl.Duration") && durationMs <= 0L) {
                                               mediaControl.getDuration(durationListener);
                                           }
                                       }
                                   },
                    0L,              // no initial delay
                    pollIntervalMs); // repeat interval

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the audio URL and title to a ROKU_TYPE receiver as query parameters of an empty POST,
     * and records success only for HTTP 200.
     */
    public final void sendRokuAudio(String url, String title) {
        // Android forbids network I/O on the main thread, so the request is built and run on a new
        // Thread.
        new Thread(() -> {
            // The device port comes from the cast68.roku.port system property, 8060 when unset;
            // the title is sent as both songname and artistname, and every value goes through
            // urlEncode.
            try {
                // Roku ECP input request
                String photoAppUrl = "http://" + CastSessionManager.
                        getInstance().
                        getConnectedDevice().getIpAddress() +
                        ":" + System.getProperty("cast68.roku.port", "8060") + "/input/15985?t=a&h=a&u=" + urlEncode(url) +
                        "&k=(null)&songname=" + urlEncode(title) + "&artistname=" +
                        urlEncode(title) + "&songformat=mp3" +
                        "&albumarturl=(null)";

                // A new OkHttp client is built for each request and discarded afterwards.
                OkHttpClient c = new OkHttpClient().newBuilder().build();
                // OkHttp requires a body for POST, so an empty text/plain body is supplied.
                RequestBody reqBody = RequestBody.create(okhttp3.MediaType.parse("text/plain")
                        , "");
                Request request = new Request.Builder()
                        .url(photoAppUrl)
                        .method("POST", reqBody)
                        .addHeader("Content-Length", "0").
                        addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*").
                        addHeader("User-Agent", "CastApp/3 CFNetwork/1331.0.7 " +
                                "Darwin/21.4.0")
                        .addHeader("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8").
                        addHeader("Cache-Control", "no-cache")
                        .build();

                try {
                    Response response = c.newCall(request).execute();
                    int bodyRes = response.code();
                    // Only the status code is needed, so the response is closed at once to release
                    // the connection.
                    response.close();

                    progressBar.setVisibility(View.GONE);
                    // Any status other than 200, redirects included, counts as a failure.
                    if (bodyRes == 200) {
                        playing = true;
                        onCastSucceeded(false);
                    } else {
                        playing = false;
                        reportCastFailure();
                    }
                } catch (IOException e) {
                    // Network errors hide the spinner and report failure the same way as a bad
                    // status.
                    progressBar.setVisibility(View.GONE);
                    reportCastFailure();
                    e.printStackTrace();
                }

            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                reportCastFailure();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Stops the slideshow: resets the button image and flag, hides the countdown label and cancels
     * the timer when one exists. Called from the button, from startSlideshowTimer when the ad gate
     * refuses, and when the photo ad threshold is hit.
     */
    public final void stopSleepTimer() {
        try {
            sleepTimerButton.setImageResource(R.drawable.a79);
            sleepTimerActive = false;

            sleepTimerText.setVisibility(View.GONE);
            if (sleepTimer != null) {
                sleepTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an image URL to the channel in RokuApp.MY_CHANNEL with the size computeFitSize
     * returns, so the receiver gets dimensions that fit 1280 × 720.
     */
    public final void sendImageWithSize(String url, String title, int tempHeight,
                                        int tempWidth) {
        new Thread(() -> {
            try {
                // The pair is (height, width): first fills the height parameter and second the
                // width.
                Pair<Integer, Integer> sizeImage =
                        this.computeFitSize(tempHeight, tempWidth);
                String photoAppUrl = "http://" + CastSessionManager.
                        getInstance().
                        getConnectedDevice().getIpAddress() +
                        ":" + System.getProperty("cast68.roku.port", "8060") + "/input/" + RokuApp.MY_CHANNEL.getChannelId() +
                        "?uri=" + urlEncode(url) + "&typeapi=start" +
                        "&title=" + urlEncode(title) + "&typecast" +
                        "=image&height=" + sizeImage.first + "&width=" +
                        sizeImage.second;

                OkHttpClient c = new OkHttpClient().newBuilder().build();
                RequestBody reqBody = RequestBody.create(okhttp3.MediaType.parse("text/plain")
                        , "");
                Request request = new Request.Builder()
                        .url(photoAppUrl)
                        .method("POST", reqBody)
                        .addHeader("Content-Length", "0").addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*").addHeader("User-Agent", "CastApp/3 " +
                                "CFNetwork/1331.0.7 Darwin/21.4.0")
                        .addHeader("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8").
                        addHeader("Cache-Control", "no-cache")
                        .addHeader("Accept-Encoding", "gzip, deflate, br")
                        .build();

                try {
                    Response response = c.newCall(request).execute();
                    int bodyRes = response.code();
                    response.close();

                    progressBar.setVisibility(View.GONE);
                    if (bodyRes == 200) {
                        // A 200 here counts as an image cast toward photoAdEvery.
                        onCastSucceeded(true);
                    } else {
                        reportCastFailure();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    reportCastFailure();
                }
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                reportCastFailure();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Does nothing when no poll runs; otherwise stops the Timer thread and drops it, so
     * startPositionPolling builds a fresh one.
     */
    public final void cancelPositionPolling() {
        if (positionTimer == null) return;
        positionTimer.cancel();
        positionTimer = null;
    }

    /**
     * Sends a photo URL to a ROKU_TYPE receiver with the t=p query form; the result handling
     * matches sendRokuAudio but counts as an image cast.
     */
    public final void sendRokuPhoto(String url) {
        new Thread(() -> {
            try {
                String photoAppUrl = "http://" + CastSessionManager.
                        getInstance().getConnectedDevice()
                        .getIpAddress() + ":" + System.getProperty("cast68.roku.port", "8060") + "/input/15985?t=p&h=a" +
                        "&u=" + urlEncode(url);

                OkHttpClient c = new OkHttpClient().newBuilder().build();
                RequestBody reqBody = RequestBody.create(okhttp3.MediaType.parse("text/plain")
                        , "");
                Request request = new Request.Builder()
                        .url(photoAppUrl)
                        .method("POST", reqBody)
                        .addHeader("Content-Length", "0").
                        addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*").addHeader(
                        "User-Agent", "CastApp/3 CFNetwork/1331" +
                                ".0.7 Darwin/21.4.0")
                        .addHeader("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8").
                        addHeader("Cache-Control", "no-cache")
                        .build();

                try {
                    Response response = c.newCall(request).execute();
                    int responseCode = response.code();
                    response.close();

                    progressBar.setVisibility(View.GONE);
                    if (responseCode == 200) {
                        onCastSucceeded(true);
                    } else {
                        reportCastFailure();
                    }
                } catch (IOException e) {
                    reportCastFailure();
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                reportCastFailure();
                progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Marks the cast as failed for reportCastStop and logs the failure under the current type's
     * event name; the send methods call it from their worker threads.
     */
    public final void reportCastFailure() {
        castStatus = "fail";
        AnalyticsEvents.trackCastLoading(this.getCastEventName(),
                "fail", getCastSourceName());
    }

    /**
     * Casts one photo path or URL. A local path is turned into a localServer URL after its size is
     * read; then the browser receiver, a ROKU_TYPE POST or Connect SDK displayImage shows it.
     */
    public final void castPhoto(String photo) {
        // In the two listed cast modes the previous photo or video session is closed before a new
        // one is opened.
        if (activeSession != null && (TvTypeResolver.getCastMode(true)
                .equals(TvTypeResolver.MODE_FIRST) ||
                TvTypeResolver.getCastMode(true)
                        .equals(TvTypeResolver.MODE_SECOND)

        )) {
            activeSession.close(null);
        }

        progressBar.setVisibility(View.VISIBLE);

        AnalyticsEvents.trackItemSelected(
                "cast_photos", Boolean.TRUE, getCastSourceName(), null);
        // Nothing is cast while mediaItems is empty, whatever path was passed.
        if (mediaItems.isEmpty()) return;
        try {
            String ip = Formatter.formatIpAddress(
                    ((WifiManager) getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE)).
                            getConnectionInfo().getIpAddress());
            // Text containing http is taken as a remote URL and used unchanged; anything else is a
            // local file.
            if (!photo.contains("http")) {
                // read only the image bounds
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image header, so no pixel memory is allocated; when decoding
                // fails the sizes come back as -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(new File(photo).getAbsolutePath(),
                        options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;

                // Rewritten before the browser check, so the ROKU_TYPE and Connect SDK paths below
                // also receive the server URL.
                photo = "http://" + ip + ":" + this.serverPort + photo;
                if (CastSessionManager.getInstance().sessionActive) {
                    try {

                        // Sizes go as strings in height, width order, followed by "0".
                        CastCommands.showImage(photo,
                                String.valueOf(imageHeight),
                                String.valueOf(imageWidth),
                                "0");

                        onCastSucceeded(true);
                        runOnUiThread(this::hideProgressForPhoto);
                    } catch (Exception e) {
                        reportCastFailure();
                        e.printStackTrace();
                    }
                    // Return so the device path below does not run as well.
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger2.log("Cast Photo: " + photo);
        if (CastSessionManager.getInstance().getConnectedDevice() != null) {
            try {
                // Title comes from a string resource; the URL itself is used as the description.
                String photoTitle = getString(R.string.fr);
                final MediaInfo mediaInfo = new MediaInfo.Builder(photo,
                        "image/jpeg").
                        setTitle(photoTitle).
                        setDescription(photo).
                        build();

                if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                    progressBar.setVisibility(View.GONE);
                    sendRokuPhoto(photo);
                } else {
                    CastSessionManager.getInstance().getConnectedDevice().getCapability(MediaPlayer.class)
                            .
                                    displayImage(mediaInfo,
                                            new MediaPlayer.LaunchListener() {
                                                @Override
                                                public void onSuccess(
                                                        MediaPlayer.MediaLaunchObject object) {
                                                    progressBar.setVisibility(View.GONE);
                                                    onCastSucceeded(true);
                                                    // Kept so that the next castPhoto or castVideo, or
                                                    // onDestroy, can close it.
                                                    activeSession = object.launchSession;
                                                }

                                                @Override
                                                public void onError(
                                                        ServiceCommandError error) {
                                                    progressBar.setVisibility(View.GONE);
                                                    reportCastFailure();
                                                }
                                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a successful cast and decides whether an ad or a sale screen is due. Analytics and
     * the counter update for everyone; premium users and users for whom isVietnam() is true return
     * before any ad logic.
     */
    public final void onCastSucceeded(boolean isImage) {
        AdTracker.recordCast();

        reportCastSuccess();

        actionCount++;

        if (PremiumChecker.isPremium()) {
            return;
        }

        if (SharedPrefsUtil.getInstanceOrNull().isVietnam()) {
            return;
        }

        // The thresholds are compared by equality, not remainder. Example with the defaults: the
        // second counted success, if it is not an image, takes the video branch; the fifth, if it
        // is an image, takes the photo branch.
        if (isImage) {
            if (actionCount == photoAdEvery) {
                adDue = true;

                // With isPremium or the limit reached, a rewarded ad runs through
                // showAdThenResume; otherwise the sale screen opens with a source tag.
                if (isPremium || CastSessionManager.hasReachedLimit()) {
                    showAdThenResume();
                } else {
                    openSalePremiumScreen("cast_photo_ss");
                }

                // Photo ads also set adShown and stop the slideshow, so it does not advance behind
                // the ad.
                adShown = true;
                this.stopSleepTimer();
            }
        } else {
            if (actionCount == videoAdEvery) {
                adDue = true;

                if (isPremium || CastSessionManager.hasReachedLimit()) {
                    showAdThenResume();
                } else {
                    openSalePremiumScreen("cast_video_ss");
                }
            }
        }
    }

    /**
     * Defaults; bindViews overrides each with PHOTO_AD_INTERVAL or VIDEO_AD_INTERVAL when the
     * stored value is not 0.
     */
    public long photoAdEvery = 5L;
    public long videoAdEvery = 2L;

    /**
     * Casts a remote image URL (online or browser photos) or a path from ImageLoader, using Glide
     * to read the bitmap size where the receiver needs it.
     */
    public final void castImage(String imagePath) {
        progressBar.setVisibility(View.VISIBLE);

        serverPort = this.randomFreePort(8000, 999);

        // The s220 token in the URL becomes s800; on HLS-capable devices that image is downloaded
        // first, and castImage runs again with the path the download reports.
        if (imagePath.contains("s220")) {
            imagePath = imagePath.replace("s220", "s800");
            if (TvTypeResolver.isHlsCapable(CastSessionManager.getInstance().getConnectedDevice())) {
                DownloadManager d = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                ImageLoader.instance.downloadImage(
                        imagePath,
                        PlayCastActivity.this,
                        d,
                        PlayCastActivity.this::castImage
                );

                return;
            }
        }

        // The cast_web_photo event belongs to castType 9 and is tagged web; other types are tagged
        // image_search.
        if (Objects.equals(this.getCastEventName(), "cast_web_photo")) {
            AnalyticsEvents.trackItemSelected(
                    this.getCastEventName(), Boolean.TRUE, getCastSourceName(), "web");
        } else {
            AnalyticsEvents.trackItemSelected(
                    this.getCastEventName(), Boolean.TRUE, getCastSourceName(),
                    "image_search");
        }

        // Browser receiver: Glide decodes the image only to learn its size, which is sent along
        // with the URL.
        if (CastSessionManager.getInstance().sessionActive) {
            final String photo = imagePath;
            Glide.with(this).asBitmap().load(imagePath).into(new CustomTarget() {

                public void showBitmap(Bitmap resource,
                                       Transition transition) {
                    int height = resource.getHeight();
                    int width = resource.getWidth();
                    CastCommands.showImage(
                            photo,
                            String.valueOf(height),
                            String.valueOf(width),
                            "0");

                    onCastSucceeded(true);
                    runOnUiThread(this::hideLoadingOnReady);

                }

                // If Glide clears the target, the image is sent with 720 × 1280 as its size.
                @Override
                public void onLoadCleared(Drawable drawable) {
                    CastCommands.showImage(
                            photo,
                            "720",
                            "1280",
                            "0");
                    onCastSucceeded(true);
                    runOnUiThread(this::hideLoadingOnClear);
                }

                private void hideLoadingOnClear() {
                    progressBar.setVisibility(View.GONE);
                }

                private void hideLoadingOnReady() {
                    progressBar.setVisibility(View.GONE);
                }

                // A raw CustomTarget receives an Object, cast to Bitmap because asBitmap was
                // requested.
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    showBitmap((Bitmap) resource, transition);
                }
            });
        } else {
            // Empty lists for types 4 and 9 stop the cast; other types go straight on.
            if (castType == 4) {
                if (onlinePhotoItems.size() < 1) {
                    return;
                }

            } else if (castType == 9) {

                if (photoItems.size() < 1) {
                    return;
                }
            }

            if (CastSessionManager.getInstance().getConnectedDevice() != null) {
                try {
                    String photoTitle = getString(R.string.fr);
                    String photoDescription = "" + imagePath;
                    final MediaInfo mediaInfo = new MediaInfo.Builder(imagePath,

                            "image/jpeg").
                            setTitle(photoTitle).
                            setDescription(photoDescription).
                            build();

                    // ROKU_TYPE receivers need the real size, so Glide loads the bitmap and
                    // sendImageWithSize posts it; a cleared load falls back to 720 × 1280.
                    if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {

                        final String photo = imagePath;
                        Glide.with(this).asBitmap().load(imagePath).into(new CustomTarget() {

                            public void applyBitmap(Bitmap resource, Transition transition) {
                                int tempHeight = resource.getHeight();
                                int tempWidth = resource.getWidth();

                                sendImageWithSize(photo,
                                        PlayCastActivity.this.getString(R.string.fr),
                                        tempHeight, tempWidth);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {
                                sendImageWithSize(photo,
                                        PlayCastActivity.this.getString(R.string.fr),
                                        720, 1280);
                            }

                            @Override
                            public void onResourceReady(Object resource, Transition transition) {
                                applyBitmap((Bitmap) resource, transition);
                            }

                        });

                    } else {
                        CastSessionManager.getInstance().getConnectedDevice().getCapability(MediaPlayer.class).
                                displayImage(mediaInfo, new MediaPlayer.LaunchListener() {
                                    @Override
                                    public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                                        progressBar.setVisibility(View.GONE);
                                        onCastSucceeded(true);
                                    }

                                    @Override
                                    public void onError(ServiceCommandError error) {
                                        progressBar.setVisibility(View.GONE);
                                        reportCastFailure();
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Marks the cast as successful for reportCastStop and logs it; runs at the start of
     * onCastSucceeded.
     */
    public final void reportCastSuccess() {
        castStatus = "success";
        AnalyticsEvents.trackCastLoading(this.getCastEventName(),
                "success", getCastSourceName());
    }

    /**
     * Casts mediaItems[currentIndex] through localServer like castAudio, but as video/mp4, and
     * keeps the launch session so it can be closed later.
     */
    public final void castVideo() {
        if (activeSession != null && (TvTypeResolver.getCastMode(true)
                .equals(TvTypeResolver.MODE_FIRST) ||
                TvTypeResolver.getCastMode(true)
                        .equals(TvTypeResolver.MODE_SECOND)

        )) {
            activeSession.close(null);
        }
        try {
            AnalyticsEvents.trackItemSelected(
                    "cast_videos", Boolean.TRUE, getCastSourceName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressBar.setVisibility(View.VISIBLE);
        if (serverPort == 0) {
            serverPort = this.randomFreePort(8000, 999);
        }

        if (mediaItems == null || mediaItems.size() < 1) {
            return;
        }

        // getPhotoUri supplies the file path here; the same value is handed to Glide for albumArt
        // below.
        String videoPath = mediaItems.get(currentIndex).getPhotoUri();
        CastMediaHolder.getInstance().duration = mediaItems.get(currentIndex).getDuration();

        try {
            Glide.with(this).
                    load(mediaItems.get(currentIndex).getPhotoUri()).
                    placeholder(R.drawable.acn).
                    centerCrop().
                    into(albumArt);
            titleText.setText(mediaItems.get(currentIndex).getTitle());
        } catch (Exception ignored) {
        }

        String ip = Formatter.formatIpAddress(
                ((WifiManager) getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE)).
                        getConnectionInfo().getIpAddress());

        currentFile = new File(videoPath);
        String webServerUrl = "http://" + ip + ":" + this.serverPort +
                currentFile.getPath();

        // An exception on the browser path is reported as a failure, and execution then goes on to
        // the device path.
        try {

            if (CastSessionManager.getInstance().sessionActive) {
                onCastSucceeded(false);
                CastCommands.playVideo(webServerUrl);
                runOnUiThread(this::refreshDurationDisplay);

                return;
            }
        } catch (Exception e) {
            reportCastFailure();
            e.printStackTrace();
        }

        if (CastSessionManager.getInstance().getConnectedDevice() != null) {
            try {
                if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                    progressBar.setVisibility(View.GONE);
                    sendRokuVideo(webServerUrl);
                    return;
                }
                MediaInfo mediaInfo = new MediaInfo.Builder(webServerUrl,
                        "video/mp4").
                        setTitle(currentFile.getName()).
                        setDescription("Casting your Video").
                        build();

                CastSessionManager
                        .getInstance()
                        .getConnectedDevice()
                        .getCapability(MediaPlayer.class).
                        playMedia(mediaInfo, true,
                                new MediaPlayer.LaunchListener() {
                                    @Override
                                    public void onSuccess(
                                            MediaPlayer.MediaLaunchObject object) {
                                        playing = true;
                                        playPauseButton.setImageResource(R.drawable.a75);
                                        PlayCastActivity.this.handleMediaLaunch(object);
                                        progressBar.setVisibility(View.GONE);
                                        PlayCastActivity.this.onCastSucceeded(false);
                                        // Stored so castPhoto, castVideo and onDestroy can close
                                        // it.
                                        activeSession = object.launchSession;
                                    }

                                    @Override
                                    public void onError(
                                            ServiceCommandError error) {
                                        playing = false;
                                        progressBar.setVisibility(View.GONE);
                                        reportCastFailure();
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the video URL to a ROKU_TYPE receiver with the t=v query form; a 200 marks it playing
     * and counts a non-image success.
     */
    public final void sendRokuVideo(String url) {
        new Thread(() -> {
            try {

                String encodedURL = "";
                encodedURL = urlEncode(url);

                String photoAppUrl = "http://" + CastSessionManager.
                        getInstance().
                        getConnectedDevice().getIpAddress() +
                        ":" + System.getProperty("cast68.roku.port", "8060") + "/input/15985?t=v&h=a&k=a&u=" + encodedURL;

                OkHttpClient c = new OkHttpClient().newBuilder().build();
                RequestBody reqBody = RequestBody.create(okhttp3.MediaType.parse("text/plain")
                        , "");
                Request request = new Request.Builder()
                        .url(photoAppUrl)
                        .method("POST", reqBody)
                        .addHeader("Content-Length", "0").addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*").addHeader("User-Agent", "CastApp/3 " +
                                "CFNetwork/1331.0.7 Darwin/21.4.0")
                        .addHeader("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8")
                        .addHeader("Cache-Control", "no-cache")
                        .build();

                try {
                    Response response = c.newCall(request).execute();
                    int bodyRes = response.code();
                    response.close();
                    progressBar.setVisibility(View.GONE);
                    if (bodyRes == 200) {
                        onCastSucceeded(false);

                        playing = true;
                    } else {
                        playing = false;
                        reportCastFailure();
                    }

                } catch (IOException e) {
                    progressBar.setVisibility(View.GONE);
                    reportCastFailure();
                    e.printStackTrace();
                }

            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                reportCastFailure();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Posts a URL and title to the channel in RokuApp.MY_CHANNEL with typecast=video; used for web
     * video, castYoutube links and web audio on ROKU_TYPE receivers.
     */
    public final void sendVideoToChannel(String url, String title) {
        new Thread(() -> {
            try {
                String photoAppUrl = "http://" + CastSessionManager.
                        getInstance().
                        getConnectedDevice().getIpAddress() +
                        ":" + System.getProperty("cast68.roku.port", "8060") + "/input/" + RokuApp.MY_CHANNEL.getChannelId() + "?uri=" + urlEncode(url) +
                        "&typeapi=start&title=" + urlEncode(title) + "&typecast=video";

                OkHttpClient c = new OkHttpClient().newBuilder().build();
                RequestBody reqBody = RequestBody.create(okhttp3.MediaType.parse("text/plain")
                        , "");
                Request request = new Request.Builder()
                        .url(photoAppUrl)
                        .method("POST", reqBody)
                        .addHeader("Content-Length", "0").addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*").addHeader("User-Agent", "CastApp/3 " +
                                "CFNetwork/1331.0.7 Darwin/21.4.0")
                        .addHeader("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8")
                        .addHeader("Cache-Control", "no-cache")
                        .addHeader("Accept-Encoding", "gzip, deflate, br")
                        .build();

                try {
                    Response response = c.newCall(request).execute();
                    int bodyRes = response.code();
                    response.close();

                    progressBar.setVisibility(View.GONE);
                    if (bodyRes == 200) {
                        onCastSucceeded(false);

                        playing = true;
                    } else {
                        playing = false;
                        reportCastFailure();
                    }
                } catch (IOException e) {
                    progressBar.setVisibility(View.GONE);
                    reportCastFailure();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                reportCastFailure();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Casts a web video URL directly. It does not show the spinner itself, and it takes the cover
     * and heading from the holder's mediaUrl and title.
     */
    public final void castWebVideo(String url) {
        AnalyticsEvents.trackItemSelected(
                "cast_web_video", Boolean.TRUE, getCastSourceName(),
                "web");

        if (serverPort == 0) {
            serverPort = this.randomFreePort(8000, 999);
        }

        try {
            Glide.with(this).
                    load(CastMediaHolder.getInstance().mediaUrl).
                    centerCrop().
                    placeholder(R.drawable.acn).
                    into(albumArt);
            titleText.setText(CastMediaHolder.getInstance().title);

            if (CastSessionManager.getInstance().sessionActive) {
                onCastSucceeded(false);
                CastCommands.playVideo(url);
                runOnUiThread(this::hideProgressForWebVideo);
                return;
            }
        } catch (Exception e) {
            // A failure on the browser path is reported, then the device path is tried.
            reportCastFailure();
        }
        currentFile = new File(url);
        try {

            String streamType;

            // HLS-capable devices get the videos/hls type for URLs containing m3u8; every other
            // case uses video/mp4.
            if (TvTypeResolver.isHlsCapable(CastSessionManager.getInstance().getConnectedDevice()) && url.contains("m3u8")) {
                streamType = "videos/hls";
            } else {
                streamType = "video/mp4";
            }

            MediaInfo mediaInfo = new MediaInfo.Builder(url, streamType).
                    setTitle(currentFile.getName()).
                    setDescription("Casting your Video").
                    build();

            // ROKU_TYPE receivers get the URL through sendVideoToChannel instead of MediaPlayer.
            if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                sendVideoToChannel(url, "Casting your Video");
                return;
            }

            CastSessionManager
                    .getInstance()
                    .getConnectedDevice()
                    .getCapability(MediaPlayer.class).
                    playMedia(mediaInfo, true, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            playing = true;
                            playPauseButton.setImageResource(R.drawable.a75);
                            PlayCastActivity.this.handleMediaLaunch(object);
                            progressBar.setVisibility(View.GONE);
                            PlayCastActivity.this.onCastSucceeded(false);
                        }

                        @Override
                        public void onError(ServiceCommandError error) {
                            playing = false;
                            progressBar.setVisibility(View.GONE);
                            reportCastFailure();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as castWebVideo, but always as video/mp4 and under its own analytics event.
     */
    public final void castYoutube(String url) {
        AnalyticsEvents.trackItemSelected(
                "cast_youtube", Boolean.TRUE, getCastSourceName(),
                "youtube");

        if (serverPort == 0) {
            serverPort = this.randomFreePort(8000, 999);
        }

        try {
            Glide.with(this).
                    load(CastMediaHolder.getInstance().mediaUrl).
                    centerCrop().
                    placeholder(R.drawable.acn).
                    into(albumArt);
            titleText.setText(CastMediaHolder.getInstance().title);
            if (CastSessionManager.getInstance().sessionActive) {
                onCastSucceeded(false);
                CastCommands.playVideo(url);
                runOnUiThread(this::hideProgressForYoutube);
                return;
            }
        } catch (Exception e) {
            reportCastFailure();
            e.printStackTrace();
        }
        currentFile = new File(url);
        try {
            MediaInfo mediaInfo = new MediaInfo.Builder(url, "video/mp4").
                    setTitle(currentFile.getName()).
                    setDescription("Casting your Video").
                    build();

            if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                sendVideoToChannel(url, "Casting your Video");
                return;
            }

            CastSessionManager
                    .getInstance()
                    .getConnectedDevice()
                    .getCapability(MediaPlayer.class).
                    playMedia(mediaInfo, true,
                            new MediaPlayer.LaunchListener() {
                                @Override
                                public void onSuccess(
                                        MediaPlayer.MediaLaunchObject object) {
                                    playing = true;
                                    playPauseButton.setImageResource(R.drawable.a75);
                                    PlayCastActivity.this.handleMediaLaunch(object);
                                    progressBar.setVisibility(View.GONE);
                                    PlayCastActivity.this.onCastSucceeded(false);
                                }

                                @Override
                                public void onError(ServiceCommandError error) {
                                    playing = false;
                                    progressBar.setVisibility(View.GONE);
                                    reportCastFailure();
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gate run before user actions. Returns TRUE for PremiumChecker premium users and whenever
     * adLocked is false; otherwise it shows the rewarded ad and returns FALSE so the caller stops.
     */
    public final Boolean canProceedOrShowAd() {

        if (PremiumChecker.isPremium()) {
            return Boolean.TRUE;
        }

        // && binds tighter than ||, so this reads (not isPremium and under the limit) or not
        // adLocked. Example: adLocked true, isPremium false and limit not reached give TRUE;
        // adLocked true with the limit reached gives FALSE.
        if (!isPremium && !CastSessionManager.hasReachedLimit() || !CastSessionManager.getInstance().adLocked) {
            return Boolean.TRUE;
        }

        // an ad is pending: show it and resume afterwards
        this.showAdThenResume();
        return Boolean.FALSE;
    }

    /**
     * Adopts the new launch's session and control, stops any poll tied to the previous launch,
     * then starts tracking the new playback.
     */
    public final void handleMediaLaunch(MediaPlayer.MediaLaunchObject object) {
        launchSession = object.launchSession;
        mediaControl = object.mediaControl;

        cancelPositionPolling();
        subscribeToPlayState();
    }

    /**
     * Subscribes to play state when the device supports it and playing is false; otherwise reads
     * the duration once and polls. The launch callbacks set playing to true before they call
     * handleMediaLaunch, so on those paths the poll branch is taken.
     */
    public final void subscribeToPlayState() {
        try {
            if (CastSessionManager.getInstance().getConnectedDevice() != null && CastSessionManager.getInstance().getConnectedDevice().hasCapability("MediaControl.PlayState.Subscribe") && !playing) {
                mediaControl.subscribePlayState(playStateListener);
            } else {
                // With no control handle the duration request is skipped; polling still starts,
                // and each tick tests mediaControl for null.
                if (mediaControl != null) {
                    mediaControl.getDuration(durationListener);
                }
                startPositionPolling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL-encodes a query value. API 33 adds the Charset overload; older versions use the
     * one-argument form with the platform default encoding. Example: a b/c.mp4 becomes
     * a+b%2Fc.mp4.
     */
    public final String urlEncode(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return URLEncoder.encode(url, StandardCharsets.UTF_8);
        }
        return URLEncoder.encode(url);
    }

    /**
     * Shows the floating bubble only when the isEnableXmas flag is on and the user is not premium.
     */
    public final void setupFloatingBubble() {

        boolean enabledFlow = SharedPrefsUtil.getInstance().isEnableXmas();

        if (enabledFlow && !PremiumChecker.isPremium()) {
            if (floatingBubble != null) {
                floatingBubble.showFloating(this);
            }
        }
    }

    /**
     * Binds every view and click handler, loads the holder's state, starts localServer and ends by
     * dispatching on castType, so the first cast starts from here.
     */
    public final void bindViews() {
        stopCastButton = findViewById(R.id.a8i);
        listButton = findViewById(R.id.a8g);
        remoteButton = findViewById(R.id.xb);

        volumeDownButton = findViewById(R.id.am9);
        muteButton = findViewById(R.id.a71);
        volumeUpButton = findViewById(R.id.am_);

        rotateButton = findViewById(R.id.a5x);
        closeButton = findViewById(R.id.a66);

        mediaPager = findViewById(R.id.axh);
        thumbnailList = findViewById(R.id.ajd);
        titleText = findViewById(R.id.atm);
        backButton = findViewById(R.id.a3p);
        mediaContainer = findViewById(R.id.ll);
        progressSeekBar = findViewById(R.id.anc);
        progressBar = findViewById(R.id.air);
        positionText = findViewById(R.id.aus);
        durationText = findViewById(R.id.atd);
        sleepTimerText = findViewById(R.id.aut);

        nextTrackButton = findViewById(R.id.x4);
        playPauseButton = findViewById(R.id.x8);
        prevTrackButton = findViewById(R.id.x_);

        albumArt = findViewById(R.id.xj);

        headerText = findViewById(R.id.av5);
        photoContainer = findViewById(R.id.la);

        sleepTimerButton = findViewById(R.id.x7);
        prevSlideButton = findViewById(R.id.x9);
        nextSlideButton = findViewById(R.id.x3);

        connectIcon = findViewById(R.id.wo);
        connectContainer = findViewById(R.id.a44);

        seekForwardButton = findViewById(R.id.wy);
        seekBackButton = findViewById(R.id.xd);

        rootLayout = findViewById(R.id.aku);
        floatingBubble = findViewById(R.id.rq);

        remoteContainer = findViewById(R.id.a5r);

        divider = findViewById(R.id.awq);

        webControls = findViewById(R.id.a6a);

        adView = findViewById(R.id.co);

        // The activity handles all button clicks itself; see onClick.
        sleepTimerButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        rotateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        prevSlideButton.setOnClickListener(this);
        nextSlideButton.setOnClickListener(this);

        playPauseButton.setOnClickListener(this);
        prevTrackButton.setOnClickListener(this);
        nextTrackButton.setOnClickListener(this);

        stopCastButton.setOnClickListener(this);
        remoteButton.setOnClickListener(this);
        listButton.setOnClickListener(this);

        volumeDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        remoteContainer.setOnClickListener(this);
        seekBackButton.setOnClickListener(this);
        seekForwardButton.setOnClickListener(this);

        // Requests the banner; premium users get the slot hidden instead.
        this.loadAd();
        divider.setVisibility(View.GONE);
        // HLS-capable devices hide the web controls row.
        if (TvTypeResolver.isHlsCapable(CastSessionManager.getInstance().getConnectedDevice())) {
            webControls.setVisibility(View.GONE);
        }
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.b9));
        // A new screen starts with the ad lock released, whatever an earlier screen left in the
        // shared manager.
        CastSessionManager.getInstance().adLocked = false;
        // A stored interval of 0 keeps the defaults 5 and 2. Example: VIDEO_AD_INTERVAL 3 makes
        // the third counted success eligible when it is not an image.
        if (SharedPrefsUtil.getInstance().get(PrefKeys.PHOTO_AD_INTERVAL, Long.class) != 0L) {
            photoAdEvery = SharedPrefsUtil.getInstance().get(PrefKeys.PHOTO_AD_INTERVAL, Long.class);
        }
        if (SharedPrefsUtil.getInstance().get(PrefKeys.VIDEO_AD_INTERVAL, Long.class) != 0L) {
            videoAdEvery = SharedPrefsUtil.getInstance().get(PrefKeys.VIDEO_AD_INTERVAL, Long.class);
        }
        connectContainer.setOnClickListener(this::onConnectClicked);
        // The holder reads share one try, so a throw stops at that field and leaves the later ones
        // at their previous values.
        try {
            mediaItems = CastMediaHolder.getInstance().getMediaItems();
            audioItems = CastMediaHolder.getInstance().getAudioItems();
            onlinePhotoItems = CastMediaHolder.getInstance().getOnlinePhotos();
            castType = CastMediaHolder.getInstance().getCastType();
            currentIndex = CastMediaHolder.getInstance().getCurrentIndex();
            photoItems = app.media.core.MediaHelper.getItems(MediaType.IMAGE);
            webVideoItems = app.media.core.MediaHelper.getItems(MediaType.VIDEO);
            webAudioItems = app.media.core.MediaHelper.getItems(MediaType.AUDIO);
        } catch (Exception ignored) {
        }
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            connectIcon.setImageResource(R.drawable.za);
        } else {
            connectIcon.setImageResource(R.drawable.a72);
        }
        // Seeking is enabled only for devices that report MediaControl.Seek.
        if (CastSessionManager.getInstance().getConnectedDevice() != null) {
            progressSeekBar.setEnabled(CastSessionManager.getInstance().getConnectedDevice().hasCapability("MediaControl.Seek"));
        }
        // Seeks only when the user lets go, so a drag sends one command with the final position.
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // castType 0 is local photos, which have nothing to seek.
                    if (castType != 0) {
                        if (CastSessionManager.getInstance().sessionActive) {
                            // Browser session: audio uses seekAudio and every other type
                            // seekVideo; otherwise the Connect SDK control seeks to the same
                            // value.
                            if (castType == 2) {
                                CastCommands.seekAudio(seekBar.getProgress());
                            } else {
                                CastCommands.seekVideo(seekBar.getProgress());
                            }
                        } else if (CastSessionManager.getInstance().isDeviceConnected()) {
                            mediaControl.seek(seekBar.getProgress(), null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
        // In a browser session the stored duration is shown at once.
        if (CastSessionManager.getInstance().sessionActive && CastMediaHolder.getInstance().duration != null) {
            durationText.setText(MediaHelper.formatDuration(CastMediaHolder.getInstance().duration.longValue()));
            progressSeekBar.setMax(CastMediaHolder.getInstance().duration.intValue());
        }
        // local HTTP server that serves the files to the receiver
        try {
            // The port is chosen and the server started before the switch below, so every URL the
            // first cast builds points at a listening server.
            serverPort = randomFreePort(8000, 999);
            if (localServer != null) {
                localServer.n();
            }
            // It serves the phone's media in shared storage (memory cards are under /storage too)
            // and the photos ImageLoader re-encodes or rotates into the cache, nothing else.
            localServer = new LocalHttpServer(serverPort, Environment.getExternalStorageDirectory(),
                    new File("/storage"), getCacheDir());
            localServer.m();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each case checks that currentIndex lies in its list before showing a layout and casting;
        // the photo types cast through their pager setup.
        switch (castType) {
            case 0:
                // A null list shows an error toast and leaves the screen without content.
                if (mediaItems == null) {
                    Toast.makeText(this, "Sorry, we're getting an error, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mediaItems.size() > currentIndex) {
                    photoContainer.setVisibility(View.VISIBLE);
                    mediaContainer.setVisibility(View.GONE);
                    headerText.setText(getString(R.string.a88));
                    setupMediaPager();
                }
                break;
            case 1:
                if (mediaItems == null) {
                    Toast.makeText(this, "Sorry, we're getting an error, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mediaItems.size() > currentIndex) {
                    headerText.setText(getString(R.string.a_r));
                    photoContainer.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.VISIBLE);
                    castVideo();
                }
                break;
            case 2:
                if (audioItems == null) {
                    Toast.makeText(this, "Sorry, we're getting an error, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (audioItems.size() > currentIndex) {
                    headerText.setText(getString(R.string.a8c));
                    castAudio();
                    photoContainer.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                headerText.setText(getString(R.string.a_u));
                // The holder's castUrl is the link for types 3 and 8.
                castYoutube(CastMediaHolder.getInstance().castUrl);
                photoContainer.setVisibility(View.GONE);
                mediaContainer.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (onlinePhotoItems == null) {
                    Toast.makeText(this, "Sorry, we're getting an error, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onlinePhotoItems.size() > currentIndex) {
                    photoContainer.setVisibility(View.VISIBLE);
                    mediaContainer.setVisibility(View.GONE);
                    headerText.setText(getString(R.string.a89));
                    setupOnlinePhotoPager();
                }
                break;
            case 8:
                headerText.setText("Video Browser");
                castWebVideo(CastMediaHolder.getInstance().castUrl);
                photoContainer.setVisibility(View.GONE);
                mediaContainer.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (photoItems != null && photoItems.size() > currentIndex) {
                    photoContainer.setVisibility(View.VISIBLE);
                    mediaContainer.setVisibility(View.GONE);
                    headerText.setText("Photo Browser");
                    setupPhotoPager();
                }
                break;
            case 10:
                if (webAudioItems != null && webAudioItems.size() > currentIndex) {
                    photoContainer.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.VISIBLE);
                    headerText.setText("Audio Browser");
                    castWebAudio();
                }
                break;
            default:
                break;
        }
    }

    /**
     * When connected, offers the disconnect dialog; otherwise logs the start and opens
     * ConnectActivity.
     */
    private void onConnectClicked(View view) {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            new DisconnectDialog(this).show();
        } else {
            AnalyticsEvents.trackConnectStart("screen_play_cast_click_connect");
            openActivity(ConnectActivity.class);
        }

    }

    /**
     * Builds the castType 9 pager over photoItems. The pager first gets a one-item placeholder
     * adapter, then the real items, and the final setCurrentItem selects the starting page; every
     * selected page is cast with castImage.
     */
    public final void setupPhotoPager() {
        LinearLayoutManager thumbnailLayoutManager =
                new CenterLayoutManager(this);
        thumbnailLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailList.setLayoutManager(thumbnailLayoutManager);

        SelectableDriveAdapter thumbnailAdapter;
        thumbnailAdapter = new SelectableDriveAdapter(this, new ArrayList<>());
        // Thumbnail taps go through scrollToItem, which is ad-gated and moves the pager, so the
        // cast still comes from onPageSelected.
        thumbnailAdapter.setListener(
                position -> scrollToItem(thumbnailLayoutManager, position));
        thumbnailList.setAdapter(thumbnailAdapter);

        List<MediaItem> items = new ArrayList<>();
        MediaItem model = new MediaItem();
        items.add(model);

        WebMediaPagerAdapter pagerAdapter = new WebMediaPagerAdapter(items);
        mediaPager.setAdapter(pagerAdapter);

        this.setupPageTransform();

        mediaPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Highlights and centres the thumbnail, then casts the newly selected
                        // photo.
                        thumbnailAdapter.selectItem(position);
                        thumbnailLayoutManager.smoothScrollToPosition(thumbnailList
                                , null, position);

                        currentIndex = position;
                        String imagePath =
                                photoItems.get(currentIndex).getUrl();

                        castImage(imagePath);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                        super.onPageScrolled(arg0, arg1, arg2);
                    }
                });

        // Read back from the strip to fill the adapter set above with photoItems.
        SelectableDriveAdapter adapter = (SelectableDriveAdapter) thumbnailList.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.replaceItems(photoItems);
        }

        pagerAdapter.clear();
        pagerAdapter.addItems(photoItems);

        // Set again after the items were added, so the pager rebuilds with the full list before
        // jumping to currentIndex.
        mediaPager.setAdapter(pagerAdapter);

        mediaPager.setCurrentItem(currentIndex, true);
    }

    /**
     * castType 0 version over CastMediaHolder's media items; each selected page is first prepared
     * by ImageLoader and then sent with castPhoto.
     */
    public final void setupMediaPager() {

        LinearLayoutManager thumbnailLayoutManager =
                new CenterLayoutManager(this);
        thumbnailLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailList.setLayoutManager(thumbnailLayoutManager);

        SelectableMediaAdapter thumbnailAdapter =
                new SelectableMediaAdapter(this, new ArrayList<>());
        thumbnailAdapter.setListener(new SelectableMediaAdapter.MediaSelectionListener() {
            @Override
            public void onItemClick(int position) {
                // A pending ad blocks the tap; otherwise the pager moves and onPageSelected casts.
                if (!canProceedOrShowAd()) {
                    return;
                }

                currentIndex = position;
                thumbnailLayoutManager.smoothScrollToPosition(thumbnailList
                        , null, position);
                mediaPager.setCurrentItem(position, true);
            }
        });
        thumbnailList.setAdapter(thumbnailAdapter);

        List<MediaModel> items = new ArrayList<>();
        MediaModel model = new MediaModel();
        items.add(model);
        MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(items);
        mediaPager.setAdapter(pagerAdapter);

        this.setupPageTransform();

        mediaPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        thumbnailAdapter.selectItem(position);
                        thumbnailLayoutManager.smoothScrollToPosition(
                                        thumbnailList
                                , null, position);

                        currentIndex = position;

                        // Reads the holder's list rather than mediaItems, so that list must hold
                        // currentIndex.
                        final String imagePath =
                                CastMediaHolder.getInstance().getMediaItems().get(currentIndex).getPhotoUri();
                        // ImageLoader prepares the photo and hands back a path or URL, which
                        // castLoadedPhoto passes to castPhoto.
                        ImageLoader.instance.preparePhoto(
                                imagePath,
                                PlayCastActivity.this,
                                this::castLoadedPhoto
                        );

                    }

                    private void castLoadedPhoto(String url) {
                        castPhoto(url);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position,
                                               float positionOffset,
                                               int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset,
                                positionOffsetPixels);
                    }
                });

        SelectableMediaAdapter adapter = (SelectableMediaAdapter) thumbnailList.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.replaceItems(CastMediaHolder.getInstance().getMediaItems());
        }

        pagerAdapter.clear();
        pagerAdapter.addItems(CastMediaHolder.getInstance().getMediaItems());
        mediaPager.setAdapter(pagerAdapter);
        mediaPager.setCurrentItem(currentIndex, true);
    }

    /**
     * castType 4 version over the holder's online photos; each selected page is cast with
     * castImage by its URL.
     */
    public final void setupOnlinePhotoPager() {
        LinearLayoutManager thumbnailLayoutManager =
                new CenterLayoutManager(this);
        thumbnailLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailList.setLayoutManager(thumbnailLayoutManager);
        PhotoOnlineAdapter thumbnailAdapter =
                new PhotoOnlineAdapter(this, new ArrayList<>());

        thumbnailAdapter.setListener(
                new PhotoOnlineAdapter.PhotoSelectionListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!canProceedOrShowAd()) {
                            return;
                        }

                        currentIndex = position;
                        thumbnailLayoutManager.smoothScrollToPosition(
                                thumbnailList, null, position);
                        mediaPager.setCurrentItem(position, true);
                    }
                });
        thumbnailList.setAdapter(thumbnailAdapter);

        List<PhotoOnlineModel> items = new ArrayList<>();
        PhotoOnlineModel model = new PhotoOnlineModel();
        items.add(model);

        OnlinePhotoPagerAdapter pagerAdapter =
                new OnlinePhotoPagerAdapter(items);
        mediaPager.setAdapter(pagerAdapter);

        this.setupPageTransform();

        mediaPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(final int position) {
                        super.onPageSelected(position);
                        thumbnailAdapter.selectItem(position);
                        thumbnailLayoutManager.smoothScrollToPosition(
                                thumbnailList,
                                null,
                                position);
                        currentIndex = position;
                        String imagePath =
                                CastMediaHolder.getInstance().getOnlinePhotos().get(currentIndex).getImageURL();
                        PlayCastActivity.this.castImage(imagePath);
                    }

                    @Override
                    public void onPageScrollStateChanged(final int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int arg0,
                                               float arg1,
                                               int arg2) {
                        super.onPageScrolled(arg0, arg1, arg2);
                    }
                });

        PhotoOnlineAdapter adapter = (PhotoOnlineAdapter) thumbnailList.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.replaceItems(CastMediaHolder.getInstance().getOnlinePhotos());
        }

        pagerAdapter.clear();
        pagerAdapter.addItems(CastMediaHolder.getInstance().getOnlinePhotos());
        mediaPager.setAdapter(pagerAdapter);
        mediaPager.setCurrentItem(currentIndex, true);
    }

    // picks a random port in [startPort, startPort + range) that is not in use
    public final int randomFreePort(
            int startPort, int range) {
        // Keeps drawing until isPortFree succeeds. Example: startPort 8000 and range 999 give
        // candidates 8000 to 8998.
        Random random = new Random();
        int randomPort = random.nextInt(range) + startPort;

        while (!isPortFree(randomPort)) {
            randomPort = random.nextInt(range) + startPort;
        }

        return randomPort;
    }

    /**
     * Tests by binding a ServerSocket and closing it at once; any IOException, such as the port
     * being in use, means not free.
     */
    public final boolean isPortFree(int port) {
        try {
            ServerSocket serverSocket = new ServerSocket(port);
            serverSocket.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Thumbnail handler of the browser photo pager: ad gate, then moving the pager, whose callback
     * casts.
     */
    private void scrollToItem(LinearLayoutManager thumbnailScrollLayoutManager,
                              int position) {
        if (!canProceedOrShowAd()) {
            return;
        }

        currentIndex = position;
        thumbnailScrollLayoutManager.smoothScrollToPosition(
                thumbnailList, null, position);
        mediaPager.setCurrentItem(position, true);
    }

    /**
     * Starts one 7-second countdown; onFinish advances the slide and calls this method again, so
     * the ad gate runs before every slide and a refusal stops the slideshow.
     */
    public final void startSlideshowTimer() {
        if (!canProceedOrShowAd()) {

            this.stopSleepTimer();
            return;
        }

        // Cleared every cycle, so the next onFinish moves the pager unless a photo ad fires in
        // between.
        adShown = false;
        if (PremiumChecker.isPremium()) {
            adShown = false;
        }

        sleepTimer = new CountDownTimer(7 * 1000L, 1000L) {

            @Override
            public void onFinish() {
                // move to the next slide and restart the countdown
                try {

                    // Advance with wraparound for types 0 and 4. Example: with 5 items, index 4
                    // becomes 5, which is past the end, so it resets to 0.
                    currentIndex = currentIndex + 1;
                    if (castType == 0) {
                        if (mediaItems != null && mediaItems.size() > 0 && currentIndex >= mediaItems.size()) {
                            currentIndex = 0;
                        }
                    } else if (castType == 4) {
                        if (onlinePhotoItems != null && onlinePhotoItems.size() > 0 && currentIndex >= onlinePhotoItems.size()) {
                            currentIndex = 0;
                        }
                    }
                    // After a photo ad the index still advances, but the pager, and so the cast,
                    // does not move.
                    if (!adShown) {
                        mediaPager.setCurrentItem(currentIndex, true);
                    }

                    startSlideshowTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Integer division shows whole seconds left. Example: 6400 ms shows 6.
                    sleepTimerText.setText("" + millisUntilFinished / 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Mute toggle with up to three routes in sequence: browser commands, a mute key when getTvType
     * matches the literal name ignoring case, and the device's VolumeControl; each route that runs
     * flips muted on its own.
     */
    public void toggleMute() {
        try {
            if (CastSessionManager.getInstance().sessionActive) {
                if (muted) {
                    if (castType == 2) {
                        CastCommands.unmuteAudio();
                    } else {
                        CastCommands.unmuteVideo();
                    }
                } else {
                    if (castType == 2) {
                        CastCommands.muteAudio();
                    } else {
                        CastCommands.muteVideo();
                    }
                }
                this.muted = !muted;
            }

            if (TvTypeResolver.getTvType().equalsIgnoreCase("RokuTV")) {
                this.muted = !muted;
                sendRemoteKey(RemoteKey.VOLUME_MUTE);
            }

            // A null connected device throws here and is caught below.
            VolumeControl volControl = CastSessionManager.getInstance().
                    getConnectedDevice().getCapability(VolumeControl.class);
            if (volControl != null) {
                this.muted = !muted;
                volControl.setMute(muted, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the banner for premium users; everyone else gets a play_cast banner using the two
     * layouts passed in.
     */
    public final void loadAd() {

        if (adView != null && PremiumChecker.isPremium()) {
            adView.setVisibility(View.GONE);
            return;
        }

        AdShowHelper.instance.showBanner(adView,
                R.layout.k9,
                R.layout.kb,
                this,
                "play_cast", null
        );
    }


    /**
     * Order matters: bindViews starts the first cast and isPremium is read only afterwards, so
     * checks made during that first cast see FALSE; EventBus registration comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ib);
        this.bindViews();
        this.setupFloatingBubble();

        isPremium = SharedPrefsUtil.getInstance().isSpecialUser();
        EventBus.getDefault().register(this);
    }

    /**
     * Seeks forward when b is true and back otherwise. ROKU_TYPE receivers get FWD or REV keys;
     * other devices seek 10000 from the seek bar's progress.
     */
    public void seekBy(boolean b) {
        if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
            if (b) {
                sendRemoteKey(RemoteKey.FWD);
            } else {
                sendRemoteKey(RemoteKey.REV);
            }
        } else {
            if (mediaControl == null) return;
            int progress;
            if (b) {
                progress = progressSeekBar.getProgress()+10000;
                // Never below 0. Example: progress 4000 moved back gives -6000, which is clamped
                // to 0.
                progress = Math.max(progress, 0);
            } else {
                progress = progressSeekBar.getProgress()-10000;
                progress = Math.max(progress, 0);
            }

            mediaControl.seek(progress, new ResponseListener<Object>() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onError(ServiceCommandError error) {
                    // Only errors are reported, with a toast.
                    Toast.makeText(PlayCastActivity.this, PlayCastActivity.this.getString(R.string.wp), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Cancels the slideshow and the position Timer, unregisters from EventBus and closes the last
     * photo or video session.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.sleepTimer != null) {
            sleepTimer.cancel();
        }
        cancelPositionPolling();
        EventBus.getDefault().unregister(this);
        if (this.activeSession != null) {
            activeSession.close(null);
        }
    }

    /**
     * Carousel look: an offscreen limit of 1 keeps neighbouring pages laid out, translation pulls
     * them inward, and vertical scaling shrinks them.
     */
    public final void setupPageTransform() {
        mediaPager.setOffscreenPageLimit(1);

        // The shift equals the sum of two dimension resources.
        float peek =
                getResources().getDimension(R.dimen.a96) +
                        getResources().getDimension(R.dimen.a95);
        final float offset = peek;


        ViewPager2.PageTransformer compositePageTransformer =
                new ViewPager2.PageTransformer() {
                    @Override public void transformPage(
                            View page, float pos) {
                        // Example: a page at pos 1 moves left by offset and is drawn at 0.75
                        // height; at pos 0.5 it scales to 0.875.
                        page.setTranslationX(-offset * pos);
                        float scaleY = 1f - Math.abs(pos) * 0.25f;
                        page.setScaleY(scaleY);
                    }
                };
        mediaPager.setPageTransformer(compositePageTransformer);

        // Adds item spacing from the a95 dimension, which is also part of offset.
        ViewPagerSpacing itemDecoration =
                new ViewPagerSpacing(this, R.dimen.a95);
        mediaPager.addItemDecoration(itemDecoration);
    }

    /**
     * Steps rotationDegrees 0, 90, 180, 270 and back to 0; the value is an absolute angle for
     * ImageLoader.rotate.
     */
    public final void rotateImage() {
        float deg = 90f;
        if (rotationDegrees == 270f) {
            rotationDegrees = 0f;
        } else {
            rotationDegrees = rotationDegrees + deg;
        }
    }

    /**
     * Dispatches every button click; most actions pass canProceedOrShowAd first, while play/pause,
     * back, close, list and stop do not.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wy:
                if (!canProceedOrShowAd()) {
                    return;
                }
                seekBy(true);
                break;

            // Next slide wraps for types 0 and 4; moving the pager casts the photo.
            case R.id.x3: {
                if (!canProceedOrShowAd()) {
                    return;
                }
                try {
                    currentIndex = currentIndex + 1;
                    if (castType == 0) {
                        if (mediaItems != null && mediaItems.size() > 0 && currentIndex > mediaItems.size() - 1) {
                            currentIndex = 0;
                        }
                    } else if (castType == 4) {
                        if (onlinePhotoItems != null && onlinePhotoItems.size() > 0 && currentIndex > onlinePhotoItems.size() - 1) {
                            currentIndex = 0;
                        }
                    }
                    mediaPager.setCurrentItem(currentIndex, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Next track wraps and recasts for audio and video; castType 3 shows a toast.
            case R.id.x4:
                if (!canProceedOrShowAd()) {
                    return;
                }

                try {
                    currentIndex = currentIndex + 1;
                    if (castType == 2) {
                        if (currentIndex >= audioItems.size()) {
                            currentIndex = 0;
                        }
                        castAudio();
                    } else if (castType == 1) {
                        if (currentIndex >= mediaItems.size()) {
                            currentIndex = 0;
                        }
                        castVideo();
                    } else if (castType == 3) {
                        Toast.makeText(this, "Not support", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Slideshow toggle; starting shows 7 at once so the label is right before the first
            // tick.
            case R.id.x7: {
                try {
                    if (!canProceedOrShowAd()) {
                        return;
                    }
                    if (sleepTimerActive) {
                        stopSleepTimer();
                    } else {
                        sleepTimerButton.setImageResource(R.drawable.a75);
                        sleepTimerActive = true;
                        sleepTimerText.setVisibility(View.VISIBLE);
                        sleepTimerText.setText("7");
                        startSlideshowTimer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Play/pause takes one of three routes, a ROKU_TYPE key, browser commands or the
            // Connect SDK control; each flips playing and swaps the button image.
            case R.id.x8: {
                // RokuTV
                if (TvTypeResolver.getTvType().equals(TvTypeResolver.ROKU_TYPE)) {
                    // The receiver gets one PLAY key either way; only the local flag and icon
                    // depend on playing.
                    if (playing) playPauseButton.setImageResource(R.drawable.a79);
                    else playPauseButton.setImageResource(R.drawable.a75);
                    sendRemoteKey(RemoteKey.PLAY);
                    playing = !playing;
                    return;
                }

                if (CastSessionManager.getInstance().sessionActive) {
                    // Types 2 and 10 are audio, so they use the audio commands.
                    if (castType == 2 || castType ==
                            10) {
                        if (playing) {
                            playPauseButton.setImageResource(
                                    R.drawable.a79);
                            CastCommands.pauseAudio();
                        } else {
                            playPauseButton.setImageResource(
                                    R.drawable.a75);
                            CastCommands.resumeAudio();
                        }
                    } else {
                        if (playing) {
                            playPauseButton.setImageResource(
                                    R.drawable.a79);
                            CastCommands.pauseVideo();
                        } else {
                            playPauseButton.setImageResource(
                                    R.drawable.a75);
                            CastCommands.resumeVideo();
                        }
                    }
                    playing = !playing;
                    return;
                }
                // Before any launch mediaControl is null; the exception is caught here.
                if (playing) {
                    try {
                        mediaControl.pause(null);
                        playPauseButton.setImageResource(R.drawable.a79);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        mediaControl.play(null);
                        playPauseButton.setImageResource(R.drawable.a75);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                playing = !playing;
                break;
            }

            // Previous slide wraps to the last item for types 0 and 4.
            case R.id.x9: {
                if (!canProceedOrShowAd()) {
                    return;
                }
                try {
                    currentIndex = currentIndex - 1;
                    if (castType == 0) {
                        if (mediaItems != null && mediaItems.size() > 0 && currentIndex < 0) {
                            currentIndex = mediaItems.size() - 1;
                        }
                    } else if (castType == 4) {
                        if (onlinePhotoItems != null && onlinePhotoItems.size() > 0 && currentIndex < 0) {
                            currentIndex = onlinePhotoItems.size() - 1;
                        }
                    }
                    mediaPager.setCurrentItem(currentIndex, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Previous track wraps to the last item and recasts.
            case R.id.x_: {

                if (!canProceedOrShowAd()) {
                    return;
                }

                try {
                    currentIndex = currentIndex - 1;
                    if (castType == 2) {
                        if (currentIndex < 0) {
                            currentIndex = audioItems.size() - 1;
                        }
                        castAudio();
                    } else if (castType == 1) {
                        if (currentIndex < 0) {
                            currentIndex = mediaItems.size() - 1;
                        }
                        castVideo();
                    } else if (castType == 3) {
                        Toast.makeText(this, "Not support", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // The remote button and container share this path; a browser session refuses the
            // remote with a toast.
            case R.id.xb:
            case R.id.a5r: {

                if (!canProceedOrShowAd()) {
                    return;
                }

                if (CastSessionManager.getInstance().sessionActive) {
                    Toast.makeText(this, getString(R.string.wp), Toast.LENGTH_SHORT).show();
                    return;
                }
                openActivity(RemoteActivity.class);
                break;
            }

            case R.id.xd: {
                if (!canProceedOrShowAd()) {
                    return;
                }
                seekBy(false);

                break;
            }

            case R.id.a3p:
                this.onBackPressed();
                break;

            // Rotate: the new absolute angle is applied to the original item, not the last rotated
            // file, so each step rotates from the source.
            case R.id.a5x:
                try {
                    if (!canProceedOrShowAd()) {
                        return;
                    }

                    String originalPath = "";
                    this.rotateImage();

                    if (castType == 0) {
                        if (CastMediaHolder.getInstance().getMediaItems().size() > currentIndex) {
                            originalPath = CastMediaHolder.getInstance().getMediaItems().get(currentIndex).getPhotoUri();
                        }
                    } else if (castType == 4 && CastMediaHolder.getInstance().getOnlinePhotos().size() > currentIndex) {
                        originalPath = CastMediaHolder.getInstance().getOnlinePhotos().get(currentIndex).getImageURL();
                    }

                    // The rotated result goes to castPhoto for type 0 and castImage for type 4.
                    ImageLoader.instance.rotate(originalPath,
                            rotationDegrees,
                            this, new PathCallback() {
                        @Override
                        public void onPathReady(String path) {
                            if (castType == 0) {
                                PlayCastActivity.this.castPhoto(path);
                            } else if (castType == 4) {
                                PlayCastActivity.this.castImage(path);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Close logs the stop with the last castStatus before leaving.
            case R.id.a66:
                reportCastStop();
                this.onBackPressed();
                break;

            case R.id.a71:
                if (!canProceedOrShowAd()) {
                    return;
                }
                this.toggleMute();
                break;

            // The playlist sheet exists only for videos and audio.
            case R.id.a8g: {

                if (castType == 1) {
                    this.showVideoSheet();
                } else if (castType == 2) {
                    this.showAudioSheet();
                }

                break;
            }

            // Stop tells a browser receiver to stop; other receivers are left to onDestroy, which
            // closes activeSession.
            case R.id.a8i:
                reportCastStop();
                if (CastSessionManager.getInstance().sessionActive) {
                    if (castType == 2) {
                        CastCommands.stopAudio();
                    } else {
                        CastCommands.stopVideo();
                    }
                }

                this.onBackPressed();
                break;

            // Volume down: a browser session steps by 10 through CastCommands; otherwise
            // adjustVolume runs on a connected device.
            case R.id.am9: {

                if (!canProceedOrShowAd()) {
                    return;
                }

                // decrement
                if (CastSessionManager.getInstance().sessionActive) {
                    if (castType == 2) {
                        CastCommands.decreaseAudioVolume(10);
                    } else {
                        CastCommands.decreaseVideoVolume(10);
                    }
                    break;
                }

                if (CastSessionManager.getInstance().isDeviceConnected()) {
                    this.adjustVolume(false);
                }

                break;
            }

            // Volume up mirrors volume down.
            case R.id.am_: {

                if (!canProceedOrShowAd()) {
                    return;
                }

                // increase
                if (CastSessionManager.getInstance().sessionActive) {
                    if (castType == 2) {
                        CastCommands.increaseAudioVolume(10);
                    } else {
                        CastCommands.increaseVideoVolume(10);
                    }
                    break;
                }
                if (CastSessionManager.getInstance().isDeviceConnected()) {
                    this.adjustVolume(true);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * When getTvType matches the literal name, a volume key is sent; other devices get a 0.01 step
     * on the shared volume, clamped to 0..1, then setVolume. Example: 0.995 up becomes 1.0.
     */
    public void adjustVolume(boolean up) {
        try {
            if (TvTypeResolver.getTvType().equalsIgnoreCase("RokuTV")) {
                if (up) {
                    this.sendRemoteKey(RemoteKey.VOLUME_UP);
                } else {
                    this.sendRemoteKey(RemoteKey.VOLUME_DOWN);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolumeControl volControl = CastSessionManager.getInstance().getConnectedDevice().getCapability(VolumeControl.class);
        if (volControl != null) {
            float volume;

            if (up) {
                volume = Math.min(CastSessionManager.getInstance().volume + 0.01f, 1.0f);
            } else {
                volume = Math.max(CastSessionManager.getInstance().volume - 0.01f, 0.0f);
            }

            CastSessionManager.getInstance().volume = volume;

            volControl.setVolume(CastSessionManager.getInstance().volume, null);
        }
    }

    /**
     * Sends one key press in the background, only while a device is connected; the request pairs
     * TokenStore's token with the key's code.
     */
    public final void sendRemoteKey(RemoteKey optionalKey) {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            String localIp = TokenStore.getToken(this);
            RemoteRequest command = new RemoteRequest(localIp,
                    optionalKey.getCode());

            PipelineInfo info = new PipelineInfo(command, null);
            this.sendInBackground(info, ActionType.keypress);
        }
    }

    /**
     * With an ad due, finishing waits until the interstitial is dismissed or fails to show; the
     * timeout and showed callbacks do nothing.
     */
    @Override public void onBackPressed() {

        if (adDue) {
            // isEnabled on the manager is set false here and true on the plain path.
            CastSessionManager.getInstance().isEnabled = false;
            this.showInterstitialAdWithCallback("back_play_cast", new AdCallback() {
                @Override
                public void onAdsDismiss() {
                    finishActivity();
                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    finishActivity();
                }

                @Override
                public void onAdsShowTimeout() {
                }

                @Override
                public void onAdsShowed() {
                }
            });
        } else {
            CastSessionManager.getInstance().isEnabled = true;
            this.finishActivity();
        }
    }

    /**
     * Title the sync methods look up to find the playing item again after edits; set in
     * showAudioSheet.
     */
    public String lastTitle = "";

    /**
     * Delivered on the main thread by EventBus; every event hides the bubble first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        this.hideFloatingBubble();
        // KEY_TIME_WEB carries the browser receiver's position in seconds, shown and set on the
        // seek bar in milliseconds. Example: 75 shows formatDuration(75000) and sets progress
        // 75000.
        if (event.getMessage().equals("KEY_TIME_WEB")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (CastMediaHolder.getInstance().duration != null) {
                        durationText.setText(MediaHelper.formatDuration(CastMediaHolder.getInstance().duration.longValue()));
                    }
                    positionText.setText(MediaHelper.formatDuration(event.getDuration() * 1000L));
                    progressSeekBar.setProgress((int) event.getDuration() * 1000);
                }
            });
        } else {
            // Any other event refreshes the connect icon; a payment event also hides the banner
            // once the user is premium.
            if (CastSessionManager.getInstance().isDeviceConnected()) {
                connectIcon.setImageResource(R.drawable.za);

            } else {
                connectIcon.setImageResource(R.drawable.a72);
            }

            if (event.getMessage().equals("payment") && adView != null && PremiumChecker.isPremium()) {
                adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * False until the first onResume, so analytics can tell the first show from later returns.
     */
    public boolean resumed = false;

    /**
     * Logs activation with the resumed flag, then reloads the banner when it is hidden; for
     * premium users loadAd hides it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenActive(
                "on_create_play_cast", resumed);

        resumed = true;
        if (this.adView != null && this.adView.C()) {
            this.adView.K(null);
        }

        if (this.adView != null && this.adView.getVisibility() == View.GONE) {
            this.loadAd();
        }
    }

    /**
     * Runs KeySendTask on RxJava's io scheduler and observes on the main thread; ignoreResult
     * drops the result.
     */
    public final void sendInBackground(
            final PipelineInfo info,
            final ActionType type) {
        if (getApplicationContext() != null) {
            Single.fromCallable(new KeySendTask(getApplicationContext(), info, type))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PlayCastActivity::ignoreResult);
        }
    }

    /**
     * Discards the key task's result.
     */
    public static void ignoreResult(Object x) {
    }

    /**
     * Logs the stop with the cast type's event name and the last status.
     */
    public final void reportCastStop() {
        AnalyticsEvents.trackStopCasting(this.getCastEventName(),
                castStatus);
    }

    /**
     * browser during a browser session, otherwise the resolved TV type; sent with each analytics
     * event.
     */
    public final String getCastSourceName() {
        return CastSessionManager.getInstance().sessionActive ? "browser"
                : TvTypeResolver.getTvType();
    }

    /**
     * Maps castType to its analytics name; unknown types fall back to cast_photos.
     */
    public final String getCastEventName() {
        String eventName = "cast_photos";
        switch (castType) {
            case 0:
                eventName = "cast_photos";
                break;
            case 1:
                eventName = "cast_videos";

                break;

            case 2:
                eventName = "cast_audios";

                break;

            case 3:
                eventName = "cast_youtube";

                break;

            case 4:
                eventName = "cast_image_online";
                break;

            case 8:
                eventName = "cast_web_video";

                break;

            case 9:
                eventName = "cast_web_photo";

                break;

            case 10:
                eventName = "cast_web_audio";
                break;
            default:
                break;
        }
        return eventName;
    }

}
