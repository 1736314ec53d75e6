/*
 * Runs a local file web server and connects a remote receiver to it, either with a typed code or
 * with an address read by a QR scan. initViews registers for EventBus messages, creates and starts
 * the server, and publishes it as the cast session. The server then reports its address through
 * setServerAddress, which fills serverUrl. Both connect paths pass serverUrl and connectCallback
 * to SocketManager and show a loading panel. The callback only reports failure; success arrives
 * later as a KEY_CONNECTED_WEB event, which plays the success animation and finishes the screen
 * with RESULT_OK.
 */
package com.seltarix.cast68.screen.tab.browser;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.media.AnalyticsEvents;
import app.media.BasePremiumActivity;
import app.media.CastSessionManager;
import app.media.ConnectListener;
import butterknife.internal.DebouncingOnClickListener;
import app.media.FileWebServer;
import app.media.MediaHelper;
import app.media.ClipboardHelper;
import app.media.SocketManager;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.screen.tab.screen_mirror.CodeEntryDialog;
import com.seltarix.cast68.screen.tab.screen_mirror.QrScannerActivity;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the server's listener, so address and failure notifications from FileWebServer
 * arrive on this activity.
 */
public class FileBrowserActivity extends BasePremiumActivity implements FileWebServer.Listener {

    /**
     * Created and started in initViews and also stored as the cast session, so code reading that
     * session reaches this server.
     */
    public FileWebServer serverManager;

    public TextView titleText;
    public LinearLayout startPanel;
    public LinearLayout backButton;
    public TextView pathText;
    public LinearLayout copyButton;
    public LinearLayout shareButton;
    public TextView guideLink;
    public LinearLayout resultPanel;
    public LottieAnimationView successAnimation;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView failureAnimation;
    public TextView statusText;

    public CodeEntryDialog codeDialog;
    public TextView codeButton;

    public String serverUrl;

    /**
     * Both the failure path and the result path disconnect the socket before reporting. A true
     * result only logs analytics, because the on-screen success comes from the KEY_CONNECTED_WEB
     * event. UI work goes through the runOnUiThread helpers, so this callback may be invoked from
     * any thread.
     */
    public ConnectListener connectCallback = new ConnectListener() {
        @Override
        public void onConnectFailed() {
            SocketManager.INSTANCE.disconnect();
            AnalyticsEvents.trackBrowserCast("response", "fail");
            onConnectErrorCallback(FileBrowserActivity.this);
        }

        @Override
        public void onConnectResult(boolean z) {
            SocketManager.INSTANCE.disconnect();
            if (!z) {
                AnalyticsEvents.trackBrowserCast("response", "fail");
                // Connection failed - show toast on UI thread
                onConnectFailedCallback(FileBrowserActivity.this);
            } else {
                AnalyticsEvents.trackBrowserCast("response", "success");
            }
        }

        @Override
        public void onDisconnected() {
        }
    };

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, which registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> qrScanLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onQrResult(result));

    private void openGuide(View v) {
        startActivity(new Intent(
                this, GuideWebBrowserActivity.class
        ));
        MediaHelper.restoreActivity(this);
    }

    /**
     * A cancelled scan is ignored silently, and RESULT_OK without data shows a toast. Otherwise
     * the scanned string becomes the receiver address for the connect call.
     */
    private void onQrResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String addr = data.getStringExtra(QrScannerActivity.Companion.getResultKey());

                SocketManager.INSTANCE.connect(addr, serverUrl, "cast", connectCallback);
                // showConnecting also dismisses the code dialog if it is still attached.
                showConnecting();
            } else {
                Toast.makeText(this, getString(R.string.jr), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The entered code is passed as the connect address. The loading panel is shown first, which
     * also closes the code dialog that produced the code.
     */
    private void connectWithCode(String code) {
        AnalyticsEvents.trackBrowserCast("start", "enter_code");
        showConnecting();
        SocketManager.INSTANCE.connect(code, serverUrl, "cast", connectCallback);
    }

    private void startQrScan() {
        AnalyticsEvents.trackBrowserCast("start", "qr_code");
        Intent intent = new Intent(this, QrScannerActivity.class);
        qrScanLauncher.launch(intent);
    }

    /**
     * Shares the failure animation with showErrorToast and differs from it only in the toast text.
     */
    private void showConnectFailedToast() {
        showFailureState();
        Toast.makeText(this, getString(R.string.js), Toast.LENGTH_SHORT).show();
    }

    private void showErrorToast() {
        showFailureState();
        Toast.makeText(this, getString(R.string.k0), Toast.LENGTH_SHORT).show();
    }

    public void setupClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        copyButton.setOnClickListener(this::onCopyClicked);
        shareButton.setOnClickListener(this::onShareClicked);
        guideLink.setOnClickListener(this::openGuide);
        // The debouncing listener drops repeated taps that arrive before the previous one is
        // handled, so a burst of taps opens one dialog.
        codeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AnalyticsEvents.trackBrowserCast("start", "show_dialog_code");
                openCodeDialog(FileBrowserActivity.this);
            }
        });
    }

    /**
     * Views and click listeners are bound before serverManager.start(), because a server failure
     * calls onConnectionFailed. That leads to showFailureState, which touches resultPanel and the
     * animations.
     */
    public final void initViews() {
        // Registered first, so connection events posted while the server starts are still
        // delivered. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        serverManager = new FileWebServer(this);
        serverManager.init();

        titleText = findViewById(R.id.av5);
        startPanel = findViewById(R.id.a44);
        backButton = findViewById(R.id.a3p);
        pathText = findViewById(R.id.avk);
        copyButton = findViewById(R.id.a4_);
        shareButton = findViewById(R.id.a61);
        guideLink = findViewById(R.id.av6);
        codeButton = findViewById(R.id.aun);

        resultPanel = findViewById(R.id.a46);
        successAnimation = findViewById(R.id.a8t);
        loadingAnimation = findViewById(R.id.a8u);
        failureAnimation = findViewById(R.id.a8s);
        statusText = findViewById(R.id.auo);

        titleText.setText(getString(R.string.a2u));
        startPanel.setVisibility(View.GONE);

        setupClickListeners();

        serverManager.start();
        CastSessionManager.getInstance().session = serverManager;
    }

    @Override
    public void setServerAddress(String address, int port) {
        if (!TextUtils.isEmpty(address)) {
            List<String> urls = new LinkedList<>();
            serverUrl = "http://" + address + ":" + port;
            urls.add(serverUrl);
            urls.add("http://" + address + ":8936/login.html");
        } else {
            serverUrl = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ki);
        initViews();
    }

    private void openCodeDialog(FileBrowserActivity activity) {
        activity.showCodeDialog();
    }

    private void onConnectFailedCallback(FileBrowserActivity activity) {
        activity.runConnectFailedOnUi();
    }

    private void onConnectErrorCallback(FileBrowserActivity activity) {
        activity.showErrorToastOnUi();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCopyClicked(View v) {
        ClipboardHelper.INSTANCE.copy(
                this,
                pathText.getText().toString()
        );
    }

    private void onShareClicked(View v) {
        ClipboardHelper.INSTANCE.share(
                this,  pathText.getText().toString()
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The dialog is kept in codeDialog so showConnecting can dismiss it later. The first callback
     * receives the typed code, and the second switches to the QR scanner. Both return null to
     * satisfy the dialog's function-typed parameters.
     */
    public final void showCodeDialog() {

        codeDialog = CodeEntryDialog.Companion.newInstance((code)-> {
            connectWithCode(code);
            return null;
        }, ()->{
            startQrScan();
            return null;
        });

        codeDialog.show(getSupportFragmentManager(), "code_dialog");
    }

    public final void showFailureState() {
        resultPanel.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        failureAnimation.setVisibility(View.VISIBLE);
        statusText.setText( getString(R.string.he));

        // Old listeners are cleared before playing so that repeated failures do not pile up
        // several end handlers on the same view. When the animation ends, the panel and the
        // failure animation are hidden again.
        failureAnimation.removeAllAnimatorListeners();
        failureAnimation.playAnimation();
        failureAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                resultPanel.setVisibility(View.GONE);
                failureAnimation.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    public final void showConnecting() {
        // isAdded avoids dismissing a dialog that is not attached. dismissAllowingStateLoss avoids
        // an exception when this runs after the activity state has been saved.
        if (codeDialog != null && codeDialog.isAdded()) {
            codeDialog.dismissAllowingStateLoss();
        }
        resultPanel.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.VISIBLE);
        statusText.setText( getString(R.string.hj));
    }

    /**
     * When the success animation ends, the session is marked active, "key_connect" is broadcast to
     * other subscribers, and the activity finishes with RESULT_OK.
     */
    public final void showConnectedState() {

        AnalyticsEvents.trackBrowserCast("response", "success_web"); ;

        resultPanel.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        successAnimation.setVisibility(View.VISIBLE);
        statusText.setText( getString(R.string.hh));

        // Clearing listeners first keeps a repeated success event from adding a second end
        // handler, which would post and finish twice.
        successAnimation.removeAllAnimatorListeners();
        successAnimation.playAnimation();
        successAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                resultPanel.setVisibility(View.GONE);
                CastSessionManager.getInstance().sessionActive = true;

                EventBus.getDefault().post(new MessageEvent("key_connect"));

                setResult(RESULT_OK);
                finishActivity();
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    /**
     * It is false on the first onResume and true on every later one, so analytics can tell the
     * first display apart from returns to the screen.
     */
    public boolean firstResume = false;
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenActive("on_create_file_browser", firstResume);
        firstResume = true;
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view changes in
     * showConnectedState run directly. The two message strings are checked independently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("KEY_CONNECTED_WEB")) {
            showConnectedState();
        }
        if (event.getMessage().equals("KEY_DISCONNECTED_WEB")) {
            // A web disconnect only clears the session flag; the screen itself does not change.
            CastSessionManager.getInstance().sessionActive = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Goes through finishActivity instead of the default back handling, matching how the
        // success path closes the screen.
        finishActivity();
    }

    @Override
    public void onConnectionFailed() {
        showErrorToastOnUi();
    }

    @Override
    public void onWebDisconnected() {

    }

    /**
     * Does nothing until serverUrl is set. Otherwise it hands the server URL to whichever app
     * handles ACTION_VIEW for it.
     */
    public void open(View view) {
        if (!TextUtils.isEmpty(serverUrl)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(serverUrl));
            startActivity(intent);
        }
    }

    /**
     * Both wrappers move the toast and animation work onto the UI thread, because they are called
     * from connectCallback.
     */
    public final void runConnectFailedOnUi() {
        runOnUiThread(() -> showConnectFailedToast());
    }

    public final void showErrorToastOnUi() {
        runOnUiThread(() -> showErrorToast());

    }
}
