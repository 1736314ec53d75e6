/*
 * Runs the connect screen against StandInTv instances found by discovery. Two TVs start once for
 * the class, and their SSDP addresses go into the property DiscoveryManager takes its targets
 * from. openConnectScreen waits until discovery lists the named TV, builds the screen and reports
 * a network to its callbacks; row then polls the device list for a matching title. Each test taps
 * a row or an entry and waits, polling the main looper, for one of four results: a working
 * connection, a failure toast, a rate dialog, or a session joined from a TV's web browser.
 */
package com.seltarix.cast68.screen.tab.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.CastSessionManager;
import app.media.RateDialog;
import com.casttv.castforchromecast.screencast.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.seltarix.cast68.PlayBillingUnderTest;
import com.seltarix.cast68.cast.CastTestSupport;
import com.seltarix.cast68.screen.tab.browser.FileBrowserActivity;
import com.seltarix.cast68.screen.tab.browser.GuideWebBrowserActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import standin.tv.BrowserTv;
import standin.tv.StandInTv;

/** Find the TVs on the network, connect to one; a TV that doesn't answer ends in "Connect failed". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // shows the window, as a phone does: animations play only in a shown window
public class ConnectActivityTest {
    /**
     * These are static and shared by every test in the class, started in startTvs and stopped in
     * stopTvs. aTvThatDoesNotAnswerEndsInConnectFailed stops bedroom, which stays stopped for any
     * test that runs after it.
     */
    private static final StandInTv livingRoom = new StandInTv("Living Room");
    private static final StandInTv bedroom = new StandInTv("Bedroom");
    private ConnectActivity screen;

    // Before the application starts discovery, so it asks the stand-ins only.
    @BeforeClass
    public static void startTvs() throws Exception {
        livingRoom.start(0, 0);
        bedroom.start(0, 0);
        // The targets are the two addresses, comma-separated.
        System.setProperty(DiscoveryManager.TARGETS_PROPERTY, livingRoom.ssdpAddress() + "," + bedroom.ssdpAddress());
    }

    @AfterClass
    public static void stopTvs() {
        livingRoom.stop();
        bedroom.stop();
        // Clearing the property keeps later test classes from being pointed at these stopped TVs.
        System.clearProperty(DiscoveryManager.TARGETS_PROPERTY);
    }

    @Before
    public void setUp() {
        PlayBillingUnderTest.noReconnect();
    }

    @After
    public void stopKoin() {
        // Each test's application starts Koin; stopping it here lets the next test's application
        // start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 10 s limit is wall time, not looper time. Each round advances the main looper 100 ms
        // and sleeps 20 ms, so threads talking to the TVs get to run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the connect screen once the app has found the TV called [tv]. */
    private RecyclerView openConnectScreen(String tv) throws InterruptedException {
        // The screen is built only once the named TV is among the compatible devices, so its list
        // has that TV to show.
        waitFor(() -> DiscoveryManager.getInstance().getCompatibleDevices().values().stream()
                .anyMatch(d -> tv.equals(d.getFriendlyName())));
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        screen = controller.get();
        // The phone is on Wi-Fi: Android reports the network to the screen's callback.
        ConnectivityManager cm = controller.get().getSystemService(ConnectivityManager.class);
        // Each registered NetworkCallback's onAvailable is called by hand with a new network; the
        // test itself delivers these events to the screen.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        return controller.get().findViewById(R.id.aje); // binding.deviceList
    }

    private View row(RecyclerView list, String name) throws InterruptedException {
        // A one-element array lets the lambda hand its match out, since it cannot assign a local
        // variable.
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.ato);
                // contentEquals compares the String with the TextView's CharSequence text by
                // content. The loop has no break, so the last matching child wins.
                if (name.contentEquals(title.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        CastTestSupport.INSTANCE.assertShown(row[0]); // the row the user taps shows
        return row[0];
    }

    @Test
    public void findsTheTvConnectsAndDrivesIt() throws Exception {
        RecyclerView list = openConnectScreen("Living Room");
        row(list, "Living Room").performClick();
        // Both sides must agree: the TV records the connection and the app's session manager holds
        // a device.
        waitFor(() -> livingRoom.connected && CastSessionManager.getInstance().getConnectedDevice() != null);
        waitFor(screen::isFinishing); // once "Connected" has played

        // An image goes through the MediaPlayer capability and a HOME key through KeyControl; the
        // TV records both, and the asserts then read them.
        CastSessionManager.getInstance().getConnectedDevice().getCapability(MediaPlayer.class)
                .displayImage(new MediaInfo.Builder("http://127.0.0.1:9/p.jpg", "image/jpeg").setTitle("Photo").build(), null);
        CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class).home(null);
        waitFor(() -> livingRoom.shownImageUrl != null && !livingRoom.keys.isEmpty());
        assertEquals("http://127.0.0.1:9/p.jpg", livingRoom.shownImageUrl);
        assertEquals("HOME", livingRoom.keys.get(0));
    }

    @Test
    public void aTvThatDoesNotAnswerEndsInConnectFailed() throws Exception {
        View bedroomRow = row(openConnectScreen("Bedroom"), "Bedroom");
        // Stopping bedroom after its row is found but before the tap means discovery has seen it,
        // yet the connect gets no answer.
        bedroom.stop();
        bedroomRow.performClick();
        waitFor(() -> "Connect failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The splash counts the app's starts; from the second on, a connect ends in the rate dialog. */
    @Test
    public void aConnectOnALaterUseAsksForARating() throws Exception {
        // Setting the start count to 2 directly, without running the splash, makes this connect
        // count as a later use.
        SharedPrefsUtil.getInstance().putValue("KEY_USE_APP", 2);
        row(openConnectScreen("Living Room"), "Living Room").performClick();
        // The dialog must be both the latest one and still showing; a RateDialog made and
        // dismissed would not pass.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RateDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The connect screen's browser entry opens the browser page's server; the TV's browser joins it. */
    @Test
    public void aTvJoinsThroughItsWebBrowser() throws Exception {
        // This path needs no discovered TV: the TV joins through the browser page instead.
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        connect.findViewById(R.id.a8j).performClick(); // binding.connectContainer
        // The FileBrowserActivity is built from the intent the connect screen actually sent, so a
        // wrong target fails here.
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class,
                shadowOf(connect).getNextStartedActivity()).setup().get();
        assertEquals(browser.getString(R.string.a2u), browser.titleText.getText().toString());
        browser.findViewById(R.id.av6).performClick(); // binding.guideLink: "How to connect?" opens the guide, which shows its title
        Intent guide = shadowOf(browser).getNextStartedActivity();
        assertEquals(GuideWebBrowserActivity.class.getName(), guide.getComponent().getClassName());
        TextView guideTitle = Robolectric.buildActivity(GuideWebBrowserActivity.class, guide).setup().get().findViewById(R.id.av5);
        assertEquals(browser.getString(R.string.a2u), guideTitle.getText().toString());
        // The port is read from the browser screen's server, and BrowserTv opens that page as a
        // TV's web browser would.
        BrowserTv tv = new BrowserTv().open("http://127.0.0.1:" + browser.serverManager.getPort() + "/");
        try {
            waitFor(() -> CastSessionManager.getInstance().sessionActive && browser.isFinishing());
        } finally {
            tv.close();
            // sessionActive lives on CastSessionManager's shared instance, so it is reset here,
            // together with stopping the server; otherwise later tests would start with an active
            // session.
            browser.serverManager.stop();
            CastSessionManager.getInstance().sessionActive = false;
        }
    }
}
