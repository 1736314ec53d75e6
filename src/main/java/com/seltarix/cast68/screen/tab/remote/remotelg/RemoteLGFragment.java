/*
 * Drives an LG TV remote screen by turning button, keypad and touchpad input into ConnectSDK
 * capability calls on the device held by CastSessionManager. Most buttons work in two steps: a
 * handler stores an ACTION_ code in pendingAction and calls scheduleAction, which hands
 * runPendingAction to gateAction. runPendingAction then reads pendingAction, checks the connection
 * and dispatches to helpers such as sendDPadKey, sendSystemKey, changeChannel or adjustVolume.
 * Number keys skip pendingAction and send key codes from their own gateAction lambda. Replies go
 * to responseListener, which reports them under lastClickTag. switchViewMode swaps between full
 * keypad, touchpad and reduced keypad layouts.
 */
package com.seltarix.cast68.screen.tab.remote.remotelg;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.AnalyticsEvents;
import app.media.CastSessionManager;
import app.media.VibrationHelper;
import app.media.MediaHelper;
import app.media.PremiumGateFragment;
import app.media.RemoteTextInputDialog;
import app.media.TouchPadGestureListener;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.connectsdk.core.ProgramList;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;

import java.util.List;

/**
 * Implements both ViewRemoteTv listener interfaces so the keypad view can call onNumX, the
 * direction keys, OK, back, home and the touch start and end hooks; initViews passes this fragment
 * to setLister1 and setLister3.
 */
public class RemoteLGFragment extends PremiumGateFragment implements ViewRemoteTv.KeyPressListener, ViewRemoteTv.RemoteCommandListener {


    /**
     * ButterKnife fills these fields in onCreateView; they stay null until bind runs, so
     * initViews, switchViewMode and the scroll toggles must only run after it.
     */
    @BindView(R.id.a3g)
    LinearLayout ll3dModeLg;
    @BindView(R.id.a3u)
    LinearLayout llBgTab;
    @BindView(R.id.a5e)
    LinearLayout llPower;
    @BindView(R.id.aly)
    LinearLayout rlt_remote_program_list;
    @BindView(R.id.alu)
    LinearLayout rlt_remote_keyboard;
    @BindView(R.id.alq)
    LinearLayout rlt_remote_ch_up;
    @BindView(R.id.alp)
    LinearLayout rlt_remote_ch_down;
    @BindView(R.id.am3)
    LinearLayout rlt_remote_volume_up;
    @BindView(R.id.am1)
    LinearLayout rlt_remote_volume_down;
    @BindView(R.id.ax4)
    ViewRemoteTv view_remote_lg;

    @BindView(R.id.amv)
    CustomScrollView scroll_lg;


    @BindView(R.id.a3q)
    LinearLayout llBackLg;
    @BindView(R.id.a4n)
    LinearLayout llGuideLg;
    @BindView(R.id.a4f)
    LinearLayout llExitLg;

    @BindView(R.id.a4r)
    LinearLayout llHome;
    @BindView(R.id.alt)
    LinearLayout rlt_remote_enter;

    /**
     * The four colour buttons go through onclick to ACTION_RED to ACTION_BLUE, which
     * runPendingAction sends as sendDPadKey codes 6 to 9.
     */
    @BindView(R.id.a5m)
    LinearLayout llRedLG;

    @BindView(R.id.a4k)
    LinearLayout llGreenLG;
    @BindView(R.id.a6v)
    LinearLayout llYellowLG;
    @BindView(R.id.a3w)
    LinearLayout llBlueLG;

    /**
     * ctTouchPadContainer is the view switchViewMode shows for mode 2; ctTouchPad is the inner
     * view that receives the gesture listener.
     */
    @BindView(R.id.lk)
    ConstraintLayout ctTouchPadContainer;
    @BindView(R.id.lj)
    ConstraintLayout ctTouchPad;


    /**
     * Inside the touchpad layout, a6f shares ACTION_HOME with a4r and a6d shares ACTION_BACK with
     * a3q, so each pair runs the same command.
     */
    @BindView(R.id.a6f)
    LinearLayout llTpExit;
    @BindView(R.id.a6d)
    LinearLayout llTpBack;

    /**
     * These three tabs route through onclick to switchViewMode with modes 1, 2 and 3.
     */
    @BindView(R.id.a8d)
    LinearLayout ll_rm1;
    @BindView(R.id.a8e)
    LinearLayout ll_rm2;
    @BindView(R.id.a8f)
    LinearLayout ll_rm3;

    @BindView(R.id.a74)
    LinearLayout ll_record;

    /**
     * Analytics tag of the most recent command, set just before each send and read both by
     * responseListener and by trackButtonClick in runPendingAction. It starts empty, so a power
     * press before any other command is tracked with an empty tag.
     */
    public String lastClickTag = "";
    /**
     * One listener is shared by every command call; it reads lastClickTag when the reply arrives,
     * so a reply that lands after a newer press is reported under the newer tag.
     */
    public ResponseListener responseListener = new ResponseListener() {
        @Override
        public void onError(ServiceCommandError error) {
            AnalyticsEvents.trackRemoteResponse(lastClickTag, false);
        }

        @Override
        public void onSuccess(Object object) {
            AnalyticsEvents.trackRemoteResponse(lastClickTag, true);
        }
    };


    /**
     * Codes stored in pendingAction and matched in runPendingAction. The values skip 9 and 19, and
     * 0, the initial pendingAction, matches no case, so a run with it only vibrates and tracks the
     * current tag.
     */
    private static final int ACTION_POWER = 1;
    private static final int ACTION_VOLUME_UP = 2;
    private static final int ACTION_VOLUME_DOWN = 3;
    private static final int ACTION_UP = 4;
    private static final int ACTION_LEFT = 5;
    private static final int ACTION_OK = 6;
    private static final int ACTION_RIGHT = 7;
    private static final int ACTION_DOWN = 8;
    private static final int ACTION_CHANNEL_UP = 10;
    private static final int ACTION_CHANNEL_DOWN = 11;
    private static final int ACTION_MUTE = 12;
    private static final int ACTION_BACK = 13;
    private static final int ACTION_HOME = 14;
    private static final int ACTION_ENTER = 15;
    private static final int ACTION_3D_MODE = 16;
    private static final int ACTION_KEYBOARD = 17;
    private static final int ACTION_CHANNEL = 18;
    private static final int ACTION_PROGRAM = 20;
    private static final int ACTION_RED = 21;
    private static final int ACTION_GREEN = 22;
    private static final int ACTION_YELLOW = 23;
    private static final int ACTION_BLUE = 24;
    private static final int ACTION_SETTING = 25;
    private static final int ACTION_EXIT = 26;
    private static final int ACTION_GUIDE = 27;

    /**
     * Set by a handler right before scheduleAction. runPendingAction reads it only when it runs,
     * so the value in place at that moment is the one dispatched.
     */
    public int pendingAction = 0;
    /**
     * Local records of TV state that are never read back from the device. powerOn starts true, so
     * the first power press sends powerOff; muted and is3DEnabled start false, so their first
     * press requests true.
     */
    public boolean powerOn = true;
    public boolean muted = false;
    public boolean is3DEnabled = false;

    @Override
    public String getScreenName() {
        return "remote_lg";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind must come before initViews, which uses the bound keypad, touchpad and scroll views.
        View v = inflater.inflate(R.layout.ig, container, false);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    @OnClick
    public void onclick(View view) {
        // Every button here, including the view-mode tabs and the a74 toast, is ignored unless a
        // connected device exposes KeyControl, even actions that later use TVControl,
        // VolumeControl or PowerControl.
        if (CastSessionManager.getInstance().getConnectedDevice() == null) return;
        if (CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class) == null) return;
        // Power, keyboard and enter pass true to scheduleAction, which forwards it to gateAction
        // as its first argument; all other actions pass false.
        switch (view.getId()) {
            case R.id.a60:
                pendingAction = ACTION_SETTING; // settings
                scheduleAction(false);
                break;
            case R.id.a5e:
                pendingAction = ACTION_POWER;
                scheduleAction(true);
                break;

            case R.id.am1:
                pendingAction = ACTION_VOLUME_DOWN;
                scheduleAction(false);
                break;
            case R.id.am3:
                pendingAction = ACTION_VOLUME_UP;
                scheduleAction(false);
                break;

            case R.id.alq:
                pendingAction = ACTION_CHANNEL_UP;
                scheduleAction(false);
                break;
            case R.id.alp:
                pendingAction = ACTION_CHANNEL_DOWN;
                scheduleAction(false);
                break;


            case R.id.am2:
                pendingAction = ACTION_MUTE;
                scheduleAction(false);
                break;
            case R.id.aly:
                pendingAction = ACTION_PROGRAM;
                scheduleAction(false);
                break;
            case R.id.alu:
                pendingAction = ACTION_KEYBOARD;
                scheduleAction(true);
                break;

            // Shows the wp string only; no command is sent and nothing is tracked.
            case R.id.a74:
                Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                break;
            // Both ids share one case, so the main back button and the touchpad back button queue
            // the same ACTION_BACK.
            case R.id.a3q:
            case R.id.a6d:
                pendingAction = ACTION_BACK;
                scheduleAction(false);
                break;
            case R.id.a4r:
            case R.id.a6f:
                pendingAction = ACTION_HOME;
                scheduleAction(false);
                break;

            case R.id.alt:
                pendingAction = ACTION_ENTER;
                scheduleAction(true);
                break;

            case R.id.a3g:
                pendingAction = ACTION_3D_MODE;
                scheduleAction(false);
                break;

            case R.id.a5m:
                pendingAction = ACTION_RED;
                scheduleAction(false);
                break;
            case R.id.a4k:
                pendingAction = ACTION_GREEN;
                scheduleAction(false);
                break;
            case R.id.a6v:
                pendingAction = ACTION_YELLOW;
                scheduleAction(false);
                break;
            case R.id.a3w:
                pendingAction = ACTION_BLUE;
                scheduleAction(false);
                break;
            case R.id.a4f:
                pendingAction = ACTION_EXIT;
                scheduleAction(false);
                break;
            case R.id.a4n:
                pendingAction = ACTION_GUIDE;
                scheduleAction(false);
                break;
            // The tab ids only change layout through switchViewMode; no command, vibration or
            // analytics follows.
            case R.id.a8f:
                switchViewMode(3);
                break;
            case R.id.a8d:
                switchViewMode(1);
                break;
            case R.id.a8e:
                switchViewMode(2); // TouchPad
                break;

        }
    }


    // Mode Remote
    @Override
    public void onNum1() { // rm1
        // Number keys bypass pendingAction: the lambda vibrates, sets the tag and sends the key
        // code itself, and never calls trackButtonClick, so only responseListener records them. It
        // calls getConnectedDevice without a connection check, so it relies on a connected device
        // with KeyControl when gateAction runs it; the try only catches what is thrown while
        // gateAction itself is being called.
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_1";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_1, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_4 under the remote_lg_click_4 tag.
     */
    @Override
    public void onNum4() { // rm4
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_4";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_4, responseListener);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as onNum1, sending NUM_5; no connection check and no trackButtonClick.
     */
    @Override
    public void onNum5() { // rm5
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_5";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_5, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_6 under its own tag.
     */
    @Override
    public void onNum6() { // rm6
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_6";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_6, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_7 under its own tag.
     */
    @Override
    public void onNum7() { // rm7
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_7";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_7, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_8 under its own tag.
     */
    @Override
    public void onNum8() { // rm8
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_8";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_8, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_9 under its own tag.
     */
    @Override
    public void onNum9() { // rm9
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_9";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_9, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_2 under its own tag.
     */
    @Override
    public void onNum2() { // rm2
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_2";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_2, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_3 under its own tag.
     */
    @Override
    public void onNum3() { // rm3
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_3";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_3, responseListener);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onNum1, sending NUM_0; zero has its own key code, not a mapped digit.
     */
    @Override
    public void onNum0() {
        try {
            gateAction(false, () -> {
                if (getContext() != null) {
                    VibrationHelper.vibrate(getContext(), 100);
                }
                lastClickTag = "remote_lg_click_0";
                KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
                control.sendKeyCode(KeyControl.KeyCode.NUM_0, responseListener);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the direction keys, no connection check happens before scheduling; runPendingAction
     * opens the connect screen itself when it finds no device.
     */
    @Override
    public void onBack() { // rm_Back
        pendingAction = ACTION_BACK;
        scheduleAction(false);
    }

    /**
     * The direction keys and OK open the connect screen both when the session is disconnected and
     * when isBlocked is set, so no key is sent in either case.
     */
    @Override
    public void onLeft() {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (!connect || CastSessionManager.getInstance().isBlocked) {
            openConnectScreen();
        } else {
            // runPendingAction checks the connection again when it actually runs.
            pendingAction = ACTION_LEFT;
            scheduleAction(false);
        }
    }

    /**
     * Pairs with onTouchStart: scroll_lg stops scrolling while a finger is on the keypad so drags
     * on it do not scroll the page, and resumes when the touch ends.
     */
    @Override
    public void onTouchEnd() {
        scroll_lg.setEnableScrolling(true);
    }

    @Override
    public void onTouchStart() {
        scroll_lg.setEnableScrolling(false);
    }

    @Override
    public void onOk() {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (!connect || CastSessionManager.getInstance().isBlocked) {
            openConnectScreen();
        } else {
            // OK queues ACTION_OK, which sends the ENTER key code through sendDPadKey(3), the same
            // key the enter button sends through sendSystemKey(4).
            pendingAction = ACTION_OK;
            scheduleAction(false);
        }
    }

    @Override
    public void onDown() {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (!connect || CastSessionManager.getInstance().isBlocked) {
            openConnectScreen();
        } else {
            pendingAction = ACTION_DOWN;
            scheduleAction(false);
        }
    }

    @Override
    public void onUp() {

        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (!connect || CastSessionManager.getInstance().isBlocked) {
            openConnectScreen();
        } else {
            pendingAction = ACTION_UP;
            scheduleAction(false);
        }

    }

    @Override
    public void onRight() {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (!connect || CastSessionManager.getInstance().isBlocked) {
            openConnectScreen();
        } else {
            pendingAction = ACTION_RIGHT;
            scheduleAction(false);
        }
    }


    /**
     * Same pattern as onBack: no check before scheduling, and runPendingAction handles a missing
     * connection.
     */
    @Override
    public void onHome() {
        pendingAction = ACTION_HOME;
        scheduleAction(false);
    }

    /**
     * The touchpad listener sends each gesture to the TV connected when the gesture ends.
     */
    @Override
    public void initViews() {
        // Hands this fragment to the keypad view as the listener for both interfaces.
        view_remote_lg.setLister1(this);
        view_remote_lg.setLister3(this);

        // At gesture start the callback disables scrolling and calls gateAction with an empty
        // runnable; at gesture end it re-enables scrolling. These callbacks send nothing
        // themselves.
        TouchPadGestureListener touchPadGestureListener = new TouchPadGestureListener();
        ctTouchPad.setOnTouchListener(touchPadGestureListener);
        touchPadGestureListener.setCallback(new TouchPadGestureListener.Callback() {
            @Override
            public void onGestureStart() {
                scroll_lg.setEnableScrolling(false);
                gateAction(false, () -> {
                    // Gate the touchpad interaction, do nothing
                });
            }

            @Override
            public void onGestureEnd() {
                scroll_lg.setEnableScrolling(true);
            }
        });
    }

    /**
     * Hides every mode-specific view first so only the chosen mode's views end up shown. Mode 1
     * shows the keypad plus 3D, back, guide and exit; mode 2 shows only the touchpad container;
     * mode 3 shows the keypad without those four. Any other value leaves everything hidden and the
     * tab background unchanged. The keypad is hidden with INVISIBLE, keeping its layout space,
     * while the rest use GONE.
     */
    public final void switchViewMode(int type) {
        view_remote_lg.setVisibility(View.INVISIBLE);
        ctTouchPadContainer.setVisibility(View.GONE);
        ll3dModeLg.setVisibility(View.GONE);

        llBackLg.setVisibility(View.GONE);
        llGuideLg.setVisibility(View.GONE);
        llExitLg.setVisibility(View.GONE);


        switch (type) {
            // The getContext checks skip only the background change when the fragment is detached;
            // the visibility changes still run.
            case 1 -> {
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.aca));
                }
                view_remote_lg.setVisibility(View.VISIBLE);
                // Passes the same mode number, 1 here and 3 below, to the keypad view.
                view_remote_lg.setTypeVew(type);
                ll3dModeLg.setVisibility(View.VISIBLE);
                llBackLg.setVisibility(View.VISIBLE);
                llGuideLg.setVisibility(View.VISIBLE);
                llExitLg.setVisibility(View.VISIBLE);
            }
            case 2 -> {
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.acb));
                }
                ctTouchPadContainer.setVisibility(View.VISIBLE);
            }
            case 3 -> {
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.abx));
                }
                view_remote_lg.setVisibility(View.VISIBLE);
                view_remote_lg.setTypeVew(type);
            }

        }
    }

    /**
     * Throws NullPointerException when no device is connected, so callers check isDeviceConnected
     * first; it returns null when the device lacks TVControl.
     */
    public final TVControl getTvControl() {
        return CastSessionManager.getInstance().getConnectedDevice().getCapability(TVControl.class);
    }


    /**
     * Checks the capability string before each call; if the device lacks it, nothing is sent and
     * responseListener never fires, so only trackButtonClick records the press. When disconnected
     * it opens the connect screen instead.
     */
    public final void changeChannel(boolean up) {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();

        if (connect) {
            if (up) {
                if (CastSessionManager.getInstance().getConnectedDevice().hasCapability("TVControl.Channel.Up")) {
                    getTvControl().channelUp(responseListener);
                }
            } else if (CastSessionManager.getInstance().getConnectedDevice().hasCapability("TVControl.Channel.Down")) {
                getTvControl().channelDown(responseListener);
            }
        } else {
            openConnectScreen();
        }
    }

    /**
     * Logs a fixed button event, launches ConnectActivity, then passes the host activity to
     * MediaHelper.restoreActivity.
     */
    public final void openConnectScreen() {
        AnalyticsEvents.trackButtonClick("screen_remote_fragment_click_remote");
        startActivity(new Intent(getActivity(), ConnectActivity.class));
        MediaHelper.restoreActivity(getActivity());
    }

    /**
     * Codes are 1 mute, 2 back, 3 home, 4 ENTER key code, 5 settings, 6 exit and 7 guide; any
     * other value sends nothing. KeyControl is fetched up front even for mute, which goes through
     * VolumeControl.
     */
    public final void sendSystemKey(int key) {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (connect) {
            KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
            if (key == 1) { // mute
                // muted flips before sending and is never synced from the TV: from the initial
                // false, the first press sends setMute(true) and the second setMute(false),
                // whatever the replies were.
                muted = !muted;
                CastSessionManager.getInstance().getConnectedDevice().getCapability(VolumeControl.class).setMute(muted, responseListener);
            } else if (key == 2) { // back
                control.back(responseListener);
            } else if (key == 3) {
                control.home(responseListener);
            } else if (key == 4) { // enter
                control.sendKeyCode(KeyControl.KeyCode.ENTER, responseListener);
            } else if (key == 5) { // settings
                control.setting_lg(responseListener);
            } else if (key == 6) { // exit
                control.exit_lg(responseListener);
            } else if (key == 7) { // guide 
                control.guide_lg(responseListener);
            }
        } else {
            openConnectScreen();
        }
    }

    /**
     * Codes are 1 up, 2 left, 3 ENTER key code, 4 right, 5 down, then 6 red, 7 green, 8 yellow and
     * 9 blue; any other value sends nothing. A device without KeyControl leaves control null and
     * throws, which the caller's try catches.
     */
    public final void sendDPadKey(int key) {
        boolean connect = CastSessionManager.getInstance().isDeviceConnected();
        if (connect) {
            KeyControl control = CastSessionManager.getInstance().getConnectedDevice().getCapability(KeyControl.class);
            if (key == 1) { // up
                control.up(responseListener);
            } else if (key == 2) { // left
                control.left(responseListener);
            } else if (key == 3) { // ok
                control.sendKeyCode(KeyControl.KeyCode.ENTER, responseListener);
            } else if (key == 4) { // right
                control.right(responseListener);
            } else if (key == 5) { // down
                control.down(responseListener);
            } else if (key == 6) { // red
                control.red(responseListener);
            } else if (key == 7) { // green
                control.green(responseListener);
            } else if (key == 8) { // yellow
                control.yellow(responseListener);
            } else if (key == 9) { // blue
                control.blue(responseListener);
            }
        } else {
            openConnectScreen();
        }
    }

    /**
     * Opens the text input dialog on the host activity; with no activity attached it shows an
     * "error" toast instead, and when disconnected it opens the connect screen.
     */
    public final void showKeyboard() {
        try {
            boolean connect = CastSessionManager.getInstance().isDeviceConnected();
            if (connect) {
                if (getActivity() != null) {
                    RemoteTextInputDialog remoteTextInputDialog = new RemoteTextInputDialog(getActivity());
                    remoteTextInputDialog.show();
                } else {
                    Toast.makeText(getContext(), "error", Toast.LENGTH_LONG).show();
                }
            } else {
                openConnectScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other helpers, it does nothing when disconnected. powerOn flips right after the
     * request is sent, regardless of the reply, so after a failed powerOff the next press sends
     * powerOn.
     */
    public final void togglePower() {
        boolean isConnected = CastSessionManager.getInstance().isDeviceConnected();
        if (isConnected) {
            PowerControl powerControl = CastSessionManager.getInstance().getConnectedDevice().getCapability(PowerControl.class);
            if (powerOn) {
                powerControl.powerOff(responseListener);
            } else {
                powerControl.powerOn(responseListener);
            }
            powerOn = !powerOn;
        }
    }

    /**
     * Moves the shared CastSessionManager.volume by 0.01 and clamps it to 0..1: 0.995 up gives
     * min(1.005, 1) = 1, and 0.005 down gives max(-0.005, 0) = 0. The stored value changes before
     * the TV replies. It calls getConnectedDevice without a check, relying on runPendingAction's
     * connection test.
     */
    public final void adjustVolume(boolean volumeUp) {
        VolumeControl volumeControl = CastSessionManager.getInstance().getConnectedDevice().getCapability(VolumeControl.class);
        if (volumeControl != null) {
            float volume = volumeUp ? Math.min(CastSessionManager.getInstance().volume + 0.01f, 1f) : Math.max(CastSessionManager.getInstance().volume - 0.01f, 0f);
            CastSessionManager.getInstance().volume = volume;
            volumeControl.setVolume(CastSessionManager.getInstance().volume, responseListener);
        }
    }

    /**
     * Vibrates on every run, even when disconnected. When connected, it dispatches pendingAction
     * and then calls trackButtonClick with lastClickTag. Power sets no tag, so it is tracked under
     * the previous command's tag. Any exception, such as a null capability, is caught and printed.
     */
    public final void runPendingAction() {
        try {
            if (getContext() != null) {
                VibrationHelper.vibrate(getContext(), 100);
            }
            boolean connect = CastSessionManager.getInstance().isDeviceConnected();
            if (connect) {
                switch (pendingAction) {
                    case ACTION_POWER:
                        togglePower();
                        break;
                    case ACTION_VOLUME_UP:
                        if (CastSessionManager.getInstance().isDeviceConnected()) {
                            lastClickTag = "remote_lg_click_volume_up";
                            adjustVolume(true);
                        } else {
                            openConnectScreen();
                        }
                        break;
                    case ACTION_VOLUME_DOWN:
                        if (CastSessionManager.getInstance().isDeviceConnected()) {
                            lastClickTag = "remote_lg_click_volume_down";
                            adjustVolume(false);
                        } else {
                            openConnectScreen();
                        }
                        break;
                    case ACTION_UP:
                        lastClickTag = "remote_lg_click_up";
                        sendDPadKey(1);
                        break;
                    case ACTION_LEFT:
                        lastClickTag = "remote_lg_click_left";
                        sendDPadKey(2);
                        break;
                    case ACTION_OK:
                        lastClickTag = "remote_lg_click_enter";
                        sendDPadKey(3);
                        break;
                    case ACTION_RIGHT:
                        lastClickTag = "remote_lg_click_right";
                        sendDPadKey(4);
                        break;
                    case ACTION_DOWN:
                        lastClickTag = "remote_lg_click_down";
                        sendDPadKey(5);
                        break;
                    case ACTION_CHANNEL_UP:
                        lastClickTag = "remote_lg_click_channel_up";
                        changeChannel(true);

                        break;
                    case ACTION_CHANNEL_DOWN:
                        lastClickTag = "remote_lg_click_channel_down";
                        changeChannel(false);
                        break;
                    case ACTION_MUTE:
                        lastClickTag = "remote_lg_click_mute";
                        sendSystemKey(1);
                        break;
                    case ACTION_BACK:
                        lastClickTag = "remote_lg_click_back";
                        sendSystemKey(2);
                        break;
                    case ACTION_HOME:
                        lastClickTag = "remote_lg_click_home";
                        sendSystemKey(3);
                        break;
                    case ACTION_ENTER:
                        lastClickTag = "remote_lg_click_enter";
                        sendSystemKey(4);
                        break;
                    case ACTION_3D_MODE:
                        is3DEnabled = !is3DEnabled;
                        lastClickTag = "remote_lg_click_3d_mode";
                        // is3DEnabled flips before the call, so the first press asks for 3D on.
                        var control = CastSessionManager.getInstance().getConnectedDevice().getCapability(TVControl.class);
                        control.set3DEnabled(is3DEnabled, responseListener);
                        break;
                    case ACTION_KEYBOARD:
                        lastClickTag = "remote_lg_click_keyboard";
                        showKeyboard();
                        break;
                    case ACTION_CHANNEL:
                        boolean con = CastSessionManager.getInstance().isDeviceConnected();
                        if (con) {
                            lastClickTag = "remote_lg_click_channel";
                            CastSessionManager.getInstance().getConnectedDevice().getCapability(TVControl.class).getChannelList(new TVControl.ChannelListListener() {
                                // Both outcomes report to analytics and show the wp string. The
                                // getContext check guards getString, which needs the fragment
                                // attached when the reply arrives.
                                @Override
                                public void onSuccess(List list) {
                                    AnalyticsEvents.trackRemoteResponse(lastClickTag, true);
                                    try {
                                        if (getContext() != null) {
                                            Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ServiceCommandError error) {
                                    AnalyticsEvents.trackRemoteResponse(lastClickTag, false);
                                    try {
                                        if (getContext() != null) {
                                            Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            openConnectScreen();
                        }
                        break;
                    case ACTION_PROGRAM:
                        boolean connected = CastSessionManager.getInstance().isDeviceConnected();
                        if (connected) {
                            lastClickTag = "remote_lg_click_program";
                            CastSessionManager.getInstance().getConnectedDevice().getCapability(TVControl.class).getProgramList(new TVControl.ProgramListListener() {
                                // Handled the same way as the channel list: analytics for the
                                // outcome, then the wp toast if the fragment still has a context.
                                @Override
                                public void onSuccess(ProgramList programList) {
                                    AnalyticsEvents.trackRemoteResponse(lastClickTag, true);
                                    try {
                                        if (getContext() != null) {
                                            Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ServiceCommandError error) {
                                    AnalyticsEvents.trackRemoteResponse(lastClickTag, false);
                                    try {
                                        if (getContext() != null) {
                                            Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            openConnectScreen();
                        }

                        break;
                    case ACTION_RED:
                        lastClickTag = "remote_lg_click_red";
                        sendDPadKey(6);
                        break;
                    case ACTION_GREEN:
                        lastClickTag = "remote_lg_click_green";
                        sendDPadKey(7);
                        break;
                    case ACTION_YELLOW:
                        lastClickTag = "remote_lg_click_yellow";
                        sendDPadKey(8);
                        break;
                    case ACTION_BLUE:
                        lastClickTag = "remote_lg_click_blue";
                        sendDPadKey(9);
                        break;

                    case ACTION_SETTING:
                        lastClickTag = "remote_lg_click_setting";
                        sendSystemKey(5);
                        break;

                    case ACTION_EXIT:
                        lastClickTag = "remote_lg_click_exit";
                        sendSystemKey(6);
                        break;

                    case ACTION_GUIDE:
                        lastClickTag = "remote_lg_click_guide";
                        sendSystemKey(7);
                        break;
                }
                // Runs after every case, including a pendingAction that matches none; helpers that
                // hit a disconnect still get their press tracked here.
                AnalyticsEvents.trackButtonClick(lastClickTag);
            } else {
                openConnectScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The isPower flag goes unchanged to gateAction together with runPendingAction, which reads
     * pendingAction only when it runs.
     */
    public final void scheduleAction(boolean isPower) {
        gateAction(isPower, this::runPendingAction);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
