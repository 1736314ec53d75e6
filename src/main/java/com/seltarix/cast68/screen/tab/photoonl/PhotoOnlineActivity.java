/*
 * Lets the user search online photos by typed or spoken keyword, show the results in a
 * three-column grid and cast a chosen photo. The search button, the keyboard search action and a
 * voice result all go through searchPhotos, whose callback appends parsed DriveImage results to
 * the shared items list and pushes that list to the adapter. PhotoOnlineScrollListener asks for
 * further pages through the static accessors at the end of the class. A tap records selectedIndex,
 * and handleCastRequest applies connection, premium and ad rules before openPlayCast copies every
 * item into CastMediaHolder. The EventBus registration, held from onCreate to onDestroy, keeps the
 * connection icon current.
 */
package com.seltarix.cast68.screen.tab.photoonl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AdCallback;
import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.DisconnectDialog;
import app.media.MediaHelper;
import app.media.OnCompleteCallback;
import app.media.PhotoAdapter;
import app.media.PhotoSearcher;
import app.media.PremiumChecker;
import app.media.RequestInfo;
import app.media.RequestParams;
import app.media.SearchCallback;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.model.PhotoOnlineModel;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoOnlineActivity extends BasePremiumActivity {
    public EditText searchEditText;
    public ImageView searchButton;
    public LinearLayout voiceButton;
    public LinearLayout backButton;
    public LinearLayout connectButton;
    public ImageView statusIcon;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public PhotoAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public PhotoSearcher searchRequest;
    /**
     * Index into items from the last tap while connected; openPlayCast checks it against
     * items.size() because a later search can shrink the list.
     */
    public int selectedIndex = 0;
    /**
     * Results gathered across pages; cleared only when page 1 is requested, and this same list is
     * passed to adapter.updateItems.
     */
    public ArrayList<DriveImage> items = new ArrayList<>();
    /**
     * Holds the page value last given to searchPhotos; loads from the scroll listener pass offsets
     * such as 11 or 21 rather than small page counts.
     */
    public int currentPage = 1;
    /**
     * Read by the scroll listener as the highest page number it will load, not as a count of items
     * per page.
     */
    public int pageSize = 10;

    /**
     * False on the first onResume and true afterwards, so analytics can tell the first showing
     * from returns to this screen.
     */
    public boolean hasResumed = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in);
        // Registered before the views exist; the unregister in onDestroy drops the bus's reference
        // to this activity.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    /**
     * MAIN thread mode lets the icon be set directly; every MessageEvent triggers a refresh,
     * whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (CastSessionManager.getInstance().isDeviceConnected()) {
            statusIcon.setImageResource(R.drawable.za);
        } else {
            statusIcon.setImageResource(R.drawable.a72);
        }
    }

    private void onVoiceClick(View v) {
        startVoiceRecognition();
    }

    private void onSearchClick(View v) {
        // Blank or whitespace-only text is ignored, but the untrimmed text is what gets searched.
        if(!searchEditText.getText().toString().trim().isEmpty()) {
            searchPhotos(1, searchEditText.getText().toString());
        }
    }

    private void onConnectClick(View v) {
        // When connected the button offers to disconnect; otherwise it opens the connect screen.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            new DisconnectDialog(this).show();
        } else {
            startActivity(new Intent(this, ConnectActivity.class));
            MediaHelper.restoreActivity(this);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public final void setupRecyclerViewOnUi() {
        // Called from onCreate on the UI thread, so runOnUiThread runs the setup at once instead
        // of posting it.
        runOnUiThread(this::setupRecyclerView);
    }

    private void setupRecyclerView() {
        // The adapter starts empty; results reach it later through updateItems in the search
        // callback.
        adapter = new PhotoAdapter(this,
                new ArrayList<>(),
                position -> onPhotoClick(position)
        );
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // GridLayoutManager extends LinearLayoutManager, which is the type the listener's
        // constructor takes.
        recyclerView.addOnScrollListener(new PhotoOnlineScrollListener(this, gridLayoutManager));

        recyclerView.setAdapter(adapter);
    }

    private void onPhotoClick(int position) {
        try {
            // The position is kept only when connected; otherwise the user is sent to connect and
            // the tap is not remembered.
            if (CastSessionManager.getInstance().isDeviceConnected()) {
                selectedIndex = position;
                handleCastRequest();
            } else {
                startActivity(new Intent(PhotoOnlineActivity.this, ConnectActivity.class));
                MediaHelper.restoreActivity(PhotoOnlineActivity.this);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    public final void initViews() {
        connectButton = findViewById(R.id.a44);
        backButton = findViewById(R.id.a3p);
        statusIcon = findViewById(R.id.wo);
        progressBar = findViewById(R.id.air);
        voiceButton = findViewById(R.id.a5z);
        recyclerView = findViewById(R.id.aje);
        searchButton =  findViewById(R.id.xg);
        searchEditText = findViewById(R.id.oy);

        // Sets the starting icon here because onMessageEvent only updates it when a later event
        // arrives.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            statusIcon.setImageResource(R.drawable.za);
        } else {
            statusIcon.setImageResource(R.drawable.a72);
        }

        voiceButton.setOnClickListener(this::onVoiceClick);
        searchButton.setOnClickListener(this::onSearchClick);
        connectButton.setOnClickListener(this::onConnectClick);
        backButton.setOnClickListener(this::onBackClick);

        searchEditText.setOnEditorActionListener(this::onEditorAction);

        setupRecyclerViewOnUi();
    }

    /**
     * Returns false after a search so the keyboard's default handling still runs, and also for
     * blank text; any other action returns true, which marks it as consumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (v.getText().toString().trim().isEmpty()) {
                return false;
            }
            AnalyticsEvents.trackCastSearch();
            showProgress(true);
            searchPhotos(1, v.getText().toString());
            hideKeyboard(this);
            return false;
        }
        return true;
    }

    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // getCurrentFocus can be null, so a new View is created to give
            // hideSoftInputFromWindow a view whose token can be read.
            if (view == null) view = new View(activity);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Offline, nothing happens. For page 1 the list is cleared before the keyword is checked, so
     * an empty keyword clears results without sending a request; later pages append.
     */
    public final void searchPhotos(int page, String keyword) {
        if (isNetworkAvailable()) {
            searchRequest = new PhotoSearcher();
            currentPage = page;
            if (currentPage == 1) {
                items.clear();
            }

            if (!keyword.isEmpty()) {
                searchRequest.search(keyword, currentPage, new RequestParams(), this, new SearchCallback() {
                    @Override
                    public void onSuccess(int requestId, RequestInfo info, SearchCallback.Response response) {
                        JSONArray googleItems = new JSONArray();
                        try {
                            JSONObject data = response.body;
                            if (data != null) {
                                // A body without an "items" array throws JSONException and ends in
                                // the error toast.
                                googleItems = data.getJSONArray("items");
                                items.addAll(DriveImage.Companion.parseArray(googleItems));
                                // The whole accumulated list is passed each time, not only the new
                                // page.
                                adapter.updateItems(items);
                                showProgress(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The toast and progress change are posted to the UI thread.
                            runOnUiThread(this::showSearchError);
                        }
                    }

                    @Override
                    public void onFailure(int requestId, RequestInfo info, String error, Throwable throwable) {
                        runOnUiThread(this::showSearchError);
                    }

                    // Shared by the parse-error and request-failure paths: shows the error message
                    // and hides the progress bar.
                    private void showSearchError() {
                        Toast.makeText(PhotoOnlineActivity.this, getString(R.string.jr), Toast.LENGTH_SHORT).show();
                        showProgress(false);
                    }
                });
            }
        }
    }

    public final void startVoiceRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Uses the device locale as a language tag, for example "en-US"; request code 100 is
        // matched in onActivityResult.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.a17));
        try {
            startActivityForResult(intent, 100);
        } catch (
                ActivityNotFoundException e) {
            Toast.makeText(PhotoOnlineActivity.this, getString(R.string.a16), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Connected and premium opens the player at once. Not premium: a special user, or one for whom
     * hasReachedLimit is true, watches a reward ad and the player opens on completion; anyone else
     * gets the sale screen. When not connected, the click is logged and the connect screen opens.
     */
    public final void handleCastRequest() {
        if (CastSessionManager.getInstance().isDeviceConnected()) {
            if (PremiumChecker.isPremium()) {
                openPlayCast();
            } else {
                if (SharedPrefsUtil.getInstanceOrNull().isSpecialUser()) {
                    showRewardAdWithCallback("web_cast", new OnCompleteCallback() {
                        @Override
                        public void onComplete() {
                            openPlayCast();
                        }
                    });
                } else if (CastSessionManager.hasReachedLimit()) {
                    showRewardAdWithCallback("web_cast", new OnCompleteCallback() {
                        @Override
                        public void onComplete() {
                            openPlayCast();
                        }
                    });
                } else {
                    openSalePremiumScreen("web_cast");
                }
            }
        } else {
            AnalyticsEvents.trackConnectStart("screen_web_browser_click_item");
            openActivity(ConnectActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice request code 100 with RESULT_OK and non-null data is handled.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result.isEmpty()) return;
            // The first entry is used as the search text and a fresh page-1 search replaces
            // earlier results.
            searchEditText.setText(result.get(0));
            searchPhotos(1, searchEditText.getText().toString());

        }
    }

    public final void openPlayCast() {
        // Stops when the tapped index no longer exists, for example after a new search emptied the
        // list.
        if (selectedIndex >= items.size()) return;

        Intent intent = new Intent(this, PlayCastActivity.class);
        CastMediaHolder.getInstance().setCastType(4);

        // Every result is copied, not only the tapped one, and handed over together with
        // selectedIndex as the current position.
        ArrayList<PhotoOnlineModel> listMedia = new ArrayList<PhotoOnlineModel>();
        for (int i = 0; i < items.size(); i++) {
            PhotoOnlineModel model = new PhotoOnlineModel();
            model.setImageName(items.get(i).getTitle());
            model.setThumbURL(items.get(i).getThumbnail());
            model.setImageURL(items.get(i).getLink());
            listMedia.add(model);
        }
        CastMediaHolder.getInstance().setOnlinePhotos(listMedia);
        CastMediaHolder.getInstance().setCurrentIndex(selectedIndex);
        startActivity(intent);
        MediaHelper.restoreActivity(PhotoOnlineActivity.this);
    }

    @Override
    public void onBackPressed() {
        // When isEnabled is set, an interstitial is shown and the activity finishes when the ad is
        // dismissed or fails to show; the showed and timeout callbacks do nothing here.
        if (CastSessionManager.getInstance().isEnabled)  {
            showInterstitialAdWithCallback("back_detail", new AdCallback() {
                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    finishActivity();

                }

                @Override
                public void onAdsDismiss() {
                    finishActivity();

                }

                @Override
                public void onAdsShowTimeout() {

                }
            });

        }else {
            finishActivity();
        }
        // Set after either branch, so once a back press has run, later back presses take the ad
        // path.
        CastSessionManager.getInstance().isEnabled = true;
    }

    @Override
    public void onResume() {
        // Tracked before the flag changes, so the first call reports false.
        AnalyticsEvents.trackScreenActive("on_create_photo_online", hasResumed);
        hasResumed = true;
        super.onResume();
    }

    /**
     * Static accessors that let PhotoOnlineScrollListener reach this activity's fields and
     * methods.
     */
    public static int getPageSize(PhotoOnlineActivity activity) {
        return activity.pageSize;
    }

    public static void searchPage(PhotoOnlineActivity activity, int pageNumber, String keyword) {
        activity.searchPhotos(pageNumber, keyword);
    }

    public static EditText getSearchEditText(PhotoOnlineActivity activity) {
        return activity.searchEditText;
    }

    public static ArrayList<DriveImage> getItems(PhotoOnlineActivity activity) {
        return activity.items;
    }

    public static PhotoAdapter getAdapter(PhotoOnlineActivity activity) {
        return activity.adapter;
    }

    public static void setProgressVisible(PhotoOnlineActivity activity, boolean visible) {
        activity.showProgress(visible);
    }

    /**
     * Calls openPlayCast directly; nothing here shows or waits for an ad.
     */
    public static void openPlayCastAfterAd(PhotoOnlineActivity activity) {
        activity.openPlayCast();
    }

}
