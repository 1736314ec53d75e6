/*
 * Keeps cast state in one shared object: the native device that is chosen, pending or connected,
 * an optional file web server session, the discovered device list and playback flags. Static gates
 * count their calls to decide when ads or sale prompts may show, using thresholds read from stored
 * preferences. disconnectDevice tears the connection down and then posts a "key_connect" event so
 * listeners can refresh.
 */
package app.media;

import com.connectsdk.device.ConnectableDevice;
import com.seltarix.cast68.model.MessageEvent;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CastSessionManager {
    public static CastSessionManager instance;
    public ConnectableDevice connectedDevice;
    public ConnectableDevice pendingDevice;
    public FileWebServer session;
    public boolean sessionActive;
    public String deviceId="";
    public String deviceName = "";
    public List devices = new ArrayList<>();
    public float volume;
    public boolean isMirrored = false;
    public boolean isPaused = false;
    public boolean isStopped = false;
    public String lastUrl = "";
    public boolean isMuted = false;
    public String lastTitle = "";
    public String lastSubtitle = "";
    public boolean isLoading = false;
    public boolean isReady = false;
    public boolean isEnabled = true;
    public int adCounter = 0;
    public boolean isBlocked = false;
    public boolean isAllowed = true;
    public int sessionCounter = 0;
    public boolean isRefreshing = false;
    // Set while an interstitial plays over the cast screen; taps and swipes wait for it.
    public boolean adLocked = false;
    /**
     * Every call counts, even one that returns false. Special users get true from the second call
     * on. Others get true from the third call on, and only when the reward tier flag is enabled.
     * For example, a regular user's third call gives a counter of 3, so the result is just that
     * flag.
     */
    public static boolean shouldShowInterstitial() {
        getInstance().adCounter++;
        boolean isSpecial = SharedPrefsUtil.getInstance().isSpecialUser();
        if (isSpecial) {
            return getInstance().adCounter > 1;
        } else {
            return getInstance().adCounter > 2 && SharedPrefsUtil.getInstanceOrNull().isEnableConfigRewardTier1();
        }
    }

    /**
     * Creates the single instance on the first call, and every static helper goes through it.
     */
    public static CastSessionManager getInstance() {
        if (instance == null) {
            instance = new CastSessionManager();
        }
        return instance;
    }

    public ConnectableDevice getSelectedDevice() {
        ConnectableDevice selectedDevice1 = selectedDevice;
        return selectedDevice1;
    }

    public ConnectableDevice getConnectedDevice() {
        return connectedDevice;
    }

    public ConnectableDevice getPendingDevice() {
        return pendingDevice;
    }

    public ConnectableDevice selectedDevice;

    public List getDevices() {
        return devices;
    }

    public void setConnectedDevice(ConnectableDevice device) {
        this.connectedDevice = device;
    }

    public void setPendingDevice(ConnectableDevice device) {
        this.pendingDevice = device;
    }

    public void setSelectedDevice(ConnectableDevice device) {
        this.selectedDevice = device;
    }

    /**
     * State is cleared before the event is posted, so subscribers that query this object already
     * see no device. The session is stopped but kept, so isDeviceConnected then falls back to
     * sessionActive, which is false.
     */
    public void disconnectDevice() {
        if (connectedDevice != null) {
            connectedDevice.disconnect();
            connectedDevice = null;
        }
        if (session != null) {
            session.stop();
            sessionActive = false;
        }
        sessionActive = false;
        setSelectedDevice(null);
        setPendingDevice(null);
        EventBus.getDefault().post(new MessageEvent("key_connect"));
    }

    public String getDeviceName() {
        if (getInstance().sessionActive) {
            return "WebCast";
        }
        return getInstance().deviceName;
    }

    public boolean isDeviceConnected() {
        // A native device takes priority over the web session, and its own isConnected answers for
        // it.
        if (getConnectedDevice() != null) {
            return getConnectedDevice().isConnected();
        }
        if (session != null) {
            return sessionActive;
        }
        return false;
    }

    public void setDevices(List list) {
        // Refills the same list instance, so a list obtained earlier from getDevices shows the new
        // contents.
        devices.clear();
        devices.addAll(list);
    }

    public static int callCount = 0;

    /**
     * callCount never resets here, so only the first limit calls return true. With a limit of 3,
     * calls one to three pass and the fourth fails. A limit of zero or less fails from the first
     * call.
     */
    public static boolean canShowAdNow() {
        callCount++;
        int limitCount = SharedPrefsUtil.getInstanceOrNull().getNumberDelayIapSale();

        return callCount <= limitCount;
    }

    /**
     * True once the stored cancel count meets the configured threshold, e.g. 2 cancels against a
     * threshold of 2.
     */
    public static boolean hasReachedLimit() {
        return SharedPrefsUtil.getInstanceOrNull().getNumberCancelPremium()
                >= SharedPrefsUtil.getInstanceOrNull().getNumberCancelPremiumConfig();
    }
}
