/*
 * Shows YouTube or Vimeo in a WebView and casts or lists the videos it shows. onCreate picks the
 * site from the intent, wires the toolbar and loads the home address. The WebView callbacks feed
 * onAddressChanged, which keeps currentUrl, the title and the play button's visibility in step
 * with the page shown. castCurrent and showPageVideos both read currentUrl. Each does its network
 * work on its own worker thread and returns to the UI thread with runOnUiThread. A found stream
 * reaches PlayCastActivity through the CastMediaHolder singleton, not through the intent.
 */
package com.seltarix.cast68.screen.tab.youtube_browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.core.common.VideoItem;
import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.CastMediaHolder;
import app.media.CastSessionManager;
import app.media.OnCompleteCallback;
import app.media.PremiumChecker;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.databinding.ActivityYoutubeBrowserBinding;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;
import com.seltarix.cast68.ytextractor.YTExtractor;
import com.seltarix.cast68.ytextractor.model.StreamingData;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The YouTube browser (browser_type "youtube", the default) or the Vimeo browser (browser_type
 * "vimeo"): the site in a WebView. On a video's page the play button casts it: YTExtractor finds the
 * video's stream and PlayCastActivity casts it (type 3). The menu button lists the videos the page
 * links to (YoutubeBrowserSheet). The home addresses are settings: cast68.youtube.url and
 * cast68.vimeo.url.
 */
public class YoutubeBrowserActivity extends BasePremiumActivity {
    public static final String VIMEO = "vimeo";
    /**
     * One client is shared by every instance of this screen; the 15-second connect and read
     * timeouts bound how long the page-videos worker thread can wait.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public ActivityYoutubeBrowserBinding binding;
    public boolean vimeo;
    public String homeUrl;
    /**
     * The last address any WebView callback reported, or homeUrl before the first one; share, cast
     * and the page-video list all read it.
     */
    public String currentUrl;
    /**
     * False only until the first onResume has run, so the analytics call can tell the first resume
     * from later ones.
     */
    public boolean firstResume = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubeBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Any other value, and a missing extra, gives YouTube mode.
        vimeo = VIMEO.equals(getIntent().getStringExtra("browser_type"));
        // youtubeBase reads the system property cast68.youtube.url, with m.youtube.com as its
        // default.
        homeUrl = vimeo ? System.getProperty("cast68.vimeo.url", "https://vimeo.com") : YTExtractor.youtubeBase();
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.forwardIcon.setOnClickListener(v -> {
            if (binding.webView.canGoForward()) binding.webView.goForward();
        });
        binding.reloadIcon.setOnClickListener(v -> binding.webView.reload());
        binding.homeIcon.setOnClickListener(v -> binding.webView.loadUrl(homeUrl));
        binding.closeIcon.setOnClickListener(v -> finishActivity());
        binding.shareIcon.setOnClickListener(v -> shareCurrent());
        binding.downloadIcon.setOnClickListener(v -> Toast.makeText(this, getString(R.string.not_support), Toast.LENGTH_SHORT).show());
        binding.menuIcon.setOnClickListener(v -> showPageVideos());
        binding.playIcon.setOnClickListener(v -> castCurrent());
        setupWebView();
        // Sets currentUrl and the title before the first callback arrives, so share, cast and the
        // menu work at once on the home address.
        onAddressChanged(homeUrl, null);
        binding.webView.loadUrl(homeUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // No title is known yet when the page starts, so the address is shown in the title
                // bar.
                onAddressChanged(url, null);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // The sites change pages by script, without a new page load.
                onAddressChanged(url, view.getTitle());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page has loaded, so its title can now replace the address in the title bar.
                onAddressChanged(url, view.getTitle());
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and shown again as soon as the next load reports
                // progress.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** The video id of an address on this site, or null when it is no video page. */
    public String videoId(String url) {
        return vimeo ? YTExtractor.vimeoId(url) : YTExtractor.youtubeId(url);
    }

    /**
     * Runs from the three WebView callbacks and from onCreate. A null or empty title falls back to
     * the address, and the play button is shown only when the address holds a video id.
     */
    public void onAddressChanged(String url, String title) {
        currentUrl = url;
        binding.titleText.setText(title == null || title.isEmpty() ? url : title);
        binding.playIcon.setVisibility(videoId(url) != null ? View.VISIBLE : View.GONE);
    }

    private void shareCurrent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, currentUrl);
        startActivity(Intent.createChooser(intent, null));
    }

    /** Casts the video of the page shown, once a TV is connected and the premium gate lets it. */
    public void castCurrent() {
        // The id is worked out again from currentUrl at tap time, and a page without an id does
        // nothing.
        String id = videoId(currentUrl);
        if (id == null) return;
        // Without a connected device the tap only opens the connect screen and nothing is cast, so
        // the user taps again after connecting.
        if (!CastSessionManager.getInstance().isDeviceConnected()) {
            AnalyticsEvents.trackConnectStart("screen_youtube_click_cast");
            openActivity(ConnectActivity.class);
            return;
        }
        // Premium users cast at once. Special users, and users for whom hasReachedLimit is true,
        // cast only after the reward ad completes. All others get the sale screen, tagged with the
        // site name.
        if (PremiumChecker.isPremium()) {
            extractAndCast(id);
        } else if (SharedPrefsUtil.getInstanceOrNull().isSpecialUser() || CastSessionManager.hasReachedLimit()) {
            showRewardAdWithCallback(vimeo ? "vimeo" : "youtube", new OnCompleteCallback() {
                @Override
                public void onComplete() {
                    extractAndCast(id);
                }
            });
        } else {
            openSalePremiumScreen(vimeo ? "vimeo" : "youtube");
        }
    }

    /**
     * The extraction runs on a worker thread named "VideoExtract". Any exception, or a null from
     * bestUrl, ends with the error toast. On success the holder is filled in and PlayCastActivity
     * opens with cast type 3.
     */
    public void extractAndCast(String id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The title is read on the UI thread before the worker starts, because views may only be
        // touched on the main thread.
        String title = binding.titleText.getText().toString();
        new Thread(() -> {
            String streamUrl = null;
            try {
                YTExtractor extractor = new YTExtractor();
                StreamingData data = vimeo ? extractor.extractVimeo(id) : extractor.extractYoutube(id);
                // bestUrl returns null when there is no direct MP4 stream and no HLS address; that
                // null then shows the toast below.
                streamUrl = YTExtractor.bestUrl(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String url = streamUrl;
            runOnUiThread(() -> {
                binding.progressBar.setVisibility(View.GONE);
                if (url == null) {
                    Toast.makeText(this, getString(R.string.jr), Toast.LENGTH_SHORT).show();
                    return;
                }
                CastMediaHolder holder = CastMediaHolder.getInstance();
                holder.castUrl = url;
                holder.title = title;
                // The holder is a singleton shared with other casts, so mediaUrl and duration are
                // cleared rather than left holding a previous item's values.
                holder.mediaUrl = null;
                holder.duration = null;
                holder.setCastType(3);
                startActivity(new Intent(this, PlayCastActivity.class));
            });
        }, "VideoExtract").start();
    }

    /** Lists the videos the shown page links to, in a bottom sheet; a tap opens that video's page. */
    public void showPageVideos() {
        // Copied first, so navigating while the request runs does not change which page gets
        // scanned.
        String page = currentUrl;
        new Thread(() -> {
            ArrayList<VideoItem> videos = null;
            // The page is fetched again over OkHttp, which runs no script, so only links present
            // in the served HTML can be found.
            try (Response response = CLIENT.newCall(new Request.Builder().url(page).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    // The page address is passed as the base URI so that absUrl can resolve
                    // relative hrefs in linkedVideos.
                    videos = linkedVideos(Jsoup.parse(response.body().string(), page));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final ArrayList<VideoItem> found = videos;
            runOnUiThread(() -> {
                // The request can outlive the screen; once it is finishing, no sheet or toast is
                // shown.
                if (isFinishing()) return;
                // Null means the fetch failed or the response was unsuccessful. An empty list
                // still opens an empty sheet.
                if (found == null) {
                    Toast.makeText(this, getString(R.string.a30), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The sheet is shared through getInstance: its items and click listener are
                // replaced on every call, and it is shown only if it is not already added.
                YoutubeBrowserSheet sheet = YoutubeBrowserSheet.getInstance();
                sheet.setItems(found);
                sheet.setOnItemClickListener(pos -> {
                    sheet.dismiss();
                    // Uses the list captured for this sheet, so pos indexes the items it shows.
                    binding.webView.loadUrl(found.get(pos).getUrl());
                });
                if (!sheet.isAdded()) sheet.show(getSupportFragmentManager(), "videos");
            });
        }, "PageVideos").start();
    }

    /**
     * Keys on the video id in a LinkedHashMap, so each video appears once, in page order, with the
     * details of its first link. For example, a thumbnail link and a title link to the same video
     * give one item, built from the thumbnail link. The title is the link's title attribute, else
     * its text, and the image is the first img inside the link.
     */
    private ArrayList<VideoItem> linkedVideos(Document page) {
        Map<String, VideoItem> videos = new LinkedHashMap<>();
        for (Element link : page.select("a[href]")) {
            String url = link.absUrl("href");
            String id = videoId(url);
            if (id == null || videos.containsKey(id)) continue;
            Element image = link.selectFirst("img[src]");
            String title = link.attr("title").isEmpty() ? link.text() : link.attr("title");
            videos.put(id, new VideoItem(url, title, link.attr("aria-label"),
                    image == null ? null : image.absUrl("src"), link.attr("data-duration")));
        }
        return new ArrayList<>(videos.values());
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and leaves the screen only when there is none
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finishActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenActive(vimeo ? "on_create_vimeo" : "on_create_youtube", firstResume);
        firstResume = true;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webView.destroy();
        super.onDestroy();
    }
}
