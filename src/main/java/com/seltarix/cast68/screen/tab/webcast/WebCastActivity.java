/*
 * Drives a WebView and collects the playable files of the current page in MediaHelper's shared
 * lists. Each page start bumps scanGeneration, clears the lists and resets the counts, and each
 * loaded resource that MediaHelper types is added as it arrives. When a page finishes it is
 * recorded, and its markup is fetched again on a background thread with OkHttp and parsed by
 * Jsoup; that result is applied only if no newer page has started since. Picking a file passes a
 * connection check and a premium, rewarded-ad or sale-screen gate before the file reaches the
 * player.
 */
package com.seltarix.cast68.screen.tab.webcast;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.LinkTypeUtils;
import app.media.OnCompleteCallback;
import app.media.PremiumChecker;
import app.media.core.MediaHelper;
import app.media.core.MediaItem;
import app.media.core.MediaType;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.databinding.ActivityWebCastNewBinding;
import com.seltarix.cast68.db.dto.HistoryBrowser;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity;
import com.seltarix.cast68.screen.tab.webcast.history.HistoryBrowserActivity;
import com.seltarix.cast68.screen.tab.webcast.history.viewModel.HistoryViewModel;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The web browser that casts what a page holds: every page visited goes into the history, and the
 * videos, images and audio files on it are listed (from the page's markup and from the resources
 * the page loads). The bar below the page opens the list of one kind (WebcastDialog); the chosen
 * file goes to PlayCastActivity (web video 8, web photo 9, web audio 10). Opened with DATA_OTHER,
 * the browser starts at that address.
 */
public class WebCastActivity extends BasePremiumActivity {
    public static final String DATA_OTHER = "DATA_OTHER";
    public static final int REQUEST_HISTORY = 301;
    /**
     * One client is shared by every scan; the 15-second limits apply to connecting and to each
     * read, not to the whole fetch.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public ActivityWebCastNewBinding binding;
    public HistoryViewModel historyViewModel;
    public TextView videosButton;
    public TextView imagesButton;
    public TextView audiosButton;
    /**
     * Reported false on the first onResume and true on every later one.
     */
    public boolean firstResume = false;
    /**
     * Changed and read only on the main thread; scans capture it and drop their results if it
     * moved on.
     */
    private int scanGeneration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebCastNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        videosButton = findViewById(R.id.web_videos);
        imagesButton = findViewById(R.id.web_images);
        audiosButton = findViewById(R.id.web_audios);
        videosButton.setOnClickListener(v -> openMediaList(MediaType.VIDEO));
        imagesButton.setOnClickListener(v -> openMediaList(MediaType.IMAGE));
        audiosButton.setOnClickListener(v -> openMediaList(MediaType.AUDIO));
        setupToolbar();
        setupWebView();
        // Clears files left by an earlier session before the first page loads.
        MediaHelper.clear();
        updateCounts();
        String start = getIntent().getStringExtra(DATA_OTHER);
        // A missing or empty extra opens the first entry of LinkTypeUtils.SITES.
        load(start == null || start.isEmpty() ? LinkTypeUtils.SITES[0] : start);
    }

    private void setupToolbar() {
        binding.toolbarBinding.backButton.setOnClickListener(v -> onBackPressed());
        binding.toolbarBinding.forwardButton.setOnClickListener(v -> {
            if (binding.webView.canGoForward()) binding.webView.goForward();
        });
        binding.toolbarBinding.reloadButton.setOnClickListener(v -> binding.webView.reload());
        binding.toolbarBinding.menuButton.setOnClickListener(this::showMenu);
        binding.toolbarBinding.urlInput.setOnEditorActionListener(this::onUrlEntered);
    }

    private boolean onUrlEntered(TextView view, int actionId, KeyEvent event) {
        // Go, Search and Done actions, or a hardware Enter, submit the text; other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String text = view.getText().toString().trim();
            // Blank input is consumed without loading anything.
            if (!text.isEmpty()) load(toAddress(text));
            return true;
        }
        return false;
    }

    private void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // Item ids are 1 for history and 2 for home; the listener treats any id other than 1 as
        // home.
        menu.getMenu().add(0, 1, 0, R.string.webcast_history);
        menu.getMenu().add(0, 2, 1, R.string.webcast_home);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                // The chosen address comes back in onActivityResult.
                startActivityForResult(new Intent(this, HistoryBrowserActivity.class), REQUEST_HISTORY);
            } else {
                load(LinkTypeUtils.SITES[0]);
            }
            return true;
        });
        menu.show();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Media waits for a user gesture, so pages do not start playing on their own.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Bumping the counter makes any scan still running for the previous page discard
                // its result.
                scanGeneration++;
                MediaHelper.clear();
                updateCounts();
                // Shows the address actually loading, which can differ from the typed one after a
                // redirect.
                binding.toolbarBinding.urlInput.setText(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Forced to 100, since the last progress callback may report less.
                binding.progressBar.setProgress(100);
                addHistory(url, view.getTitle());
                scanPage(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Only URLs that typeOf recognises count, and counts refresh only when addItem
                // reports a new entry; runOnUiThread runs at once on the main thread and posts
                // otherwise.
                MediaType type = MediaHelper.typeOf(url);
                if (type != null && MediaHelper.addItem(new MediaItem(url, Uri.parse(url).getLastPathSegment(), type))) {
                    runOnUiThread(WebCastActivity.this::updateCounts);
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }
        });
    }

    /** A typed address as a URL: words without a dot become a web search. */
    public static String toAddress(String text) {
        if (text.startsWith("http://") || text.startsWith("https://")) return text;
        if (!text.contains(" ") && text.contains(".")) return "https://" + text;
        try {
            return LinkTypeUtils.SITES[0] + "/search?q=" + URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            // If encoding throws, the home page is used.
            return LinkTypeUtils.SITES[0];
        }
    }

    public void load(String url) {
        // The field shows the request at once; onPageStarted later replaces it with the address
        // that actually loads.
        binding.toolbarBinding.urlInput.setText(url);
        binding.webView.loadUrl(url);
    }

    /** Keeps the page in the browsing history; visiting it again replaces the old entry. */
    public void addHistory(String url, String title) {
        // Pages such as about:blank or data URLs are not recorded.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return;
        // Minute precision on a 24-hour clock, formatted with the US locale.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        // An empty or missing page title falls back to the URL, and the link type is worked out
        // from the lowercased URL.
        historyViewModel.addHistory(new HistoryBrowser(0, title == null || title.isEmpty() ? url : title, url,
                LinkTypeUtils.getLinkType(url.toLowerCase(Locale.ROOT)), date));
    }

    /** Reads the page's markup off the main thread and lists the media it names. */
    public void scanPage(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return;
        // The generation is captured on the main thread, before the background fetch begins.
        final int generation = scanGeneration;
        // A new thread starts for each finished page and is not stopped when the activity closes.
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // An error status or a missing body adds nothing; try-with-resources closes the
                // response on every path.
                if (response.body() == null || !response.isSuccessful()) return;
                // Passing the page URL as the base lets relative links in the markup resolve to
                // absolute ones.
                Document document = Jsoup.parse(response.body().string(), url);
                runOnUiThread(() -> {
                    // Results for a page the user has already left are dropped.
                    if (generation != scanGeneration) return;
                    MediaHelper.findMedia(document);
                    updateCounts();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "WebCastScan").start();
    }

    public void updateCounts() {
        videosButton.setText(getString(R.string.webcast_videos, MediaHelper.getItems(MediaType.VIDEO).size()));
        imagesButton.setText(getString(R.string.webcast_images, MediaHelper.getItems(MediaType.IMAGE).size()));
        audiosButton.setText(getString(R.string.webcast_audios, MediaHelper.getItems(MediaType.AUDIO).size()));
    }

    public void openMediaList(MediaType type) {
        // An empty list shows a toast and opens no dialog.
        if (MediaHelper.getItems(type).isEmpty()) {
            Toast.makeText(this, getString(R.string.webcast_nothing_found), Toast.LENGTH_SHORT).show();
            return;
        }
        // The third argument is true only for images.
        WebcastDialog dialog = new WebcastDialog(this, type, type == MediaType.IMAGE);
        dialog.setItemListener((item, position) -> {
            // The dialog closes before the cast flow, which may open another screen.
            dialog.dismiss();
            castItem(type, item, position);
        });
        dialog.show();
    }

    /** Casts a found file once a TV is connected, behind the same premium gate as the other web casts. */
    public void castItem(MediaType type, MediaItem item, int position) {
        // Without a connected TV the user goes to the connect screen, and the file is not cast
        // afterwards; it has to be picked again.
        if (!CastSessionManager.getInstance().isDeviceConnected()) {
            AnalyticsEvents.trackConnectStart("screen_web_browser_click_item");
            openActivity(ConnectActivity.class);
            return;
        }
        if (PremiumChecker.isPremium()) {
            openPlayCast(type, item, position);
        } else if (SharedPrefsUtil.getInstanceOrNull().isSpecialUser() || CastSessionManager.hasReachedLimit()) {
            showRewardAdWithCallback("web_cast", new OnCompleteCallback() {
                @Override
                public void onComplete() {
                    openPlayCast(type, item, position);
                }
            });
        } else {
            openSalePremiumScreen("web_cast");
        }
    }

    public void openPlayCast(MediaType type, MediaItem item, int position) {
        CastMediaHolder holder = CastMediaHolder.getInstance();
        holder.castUrl = item.getUrl();
        holder.title = item.getTitle();
        holder.mediaUrl = item.getThumbnail();
        // Duration is cleared so a value from an earlier cast does not carry over.
        holder.duration = null;
        holder.setCurrentIndex(position);
        // Any type other than VIDEO or IMAGE maps to 10.
        holder.setCastType(type == MediaType.VIDEO ? 8 : type == MediaType.IMAGE ? 9 : 10);
        startActivity(new Intent(this, PlayCastActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The history screen returns the address in the "result" extra; any other result is
        // ignored.
        if (requestCode == REQUEST_HISTORY && resultCode == RESULT_OK && data != null && data.getStringExtra("result") != null) {
            load(data.getStringExtra("result"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first and leaves the screen only when there is
        // nothing left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenActive("on_create_web_cast", firstResume);
        firstResume = true;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webView.destroy();
        super.onDestroy();
    }
}
