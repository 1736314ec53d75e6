/*
 * Turns taps on a Samsung-style remote screen into key codes sent through the controller held by
 * the RemoteManager singleton. Clicks arrive in onclick, and key callbacks come from the bound
 * ViewRemoteTv. Most buttons end in sendRemoteKey, which checks the connection, logs an analytics
 * event and then sends the key. Many buttons are first passed to gateAction from the base class. A
 * key reaches the TV only if that method runs the action it is given. setRemoteMode switches among
 * three layouts, and the touch pad turns off page scrolling while it is being touched.
 */
package com.seltarix.cast68.screen.tab.remote.remotesamsung;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.AnalyticsEvents;
import androidx.core.content.ContextCompat;
import app.media.MediaHelper;
import app.media.PremiumGateFragment;
import app.media.core.RemoteController;
import app.media.RemoteKey;
import app.media.core.RemoteManager;
import app.media.core.TouchPadListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;

/**
 * Registers itself for both ViewRemoteTv listener interfaces in initViews, so the d-pad, digit,
 * back, exit and scroll callbacks below are called by that view.
 */
public class RemoteSamsungFragment extends PremiumGateFragment implements ViewRemoteTv.KeyPressListener, ViewRemoteTv.RemoteCommandListener {
    /**
     * onclick overwrites this on every click with the manager's current controller. sendRemoteKey
     * does not read this field; it asks RemoteManager again.
     */
    public RemoteController remoteController = null;
    /**
     * initViews does not touch this view, but the touch pad callbacks and the ViewRemoteTv scroll
     * callbacks turn its scrolling off and back on. Each disable must be paired with an enable, or
     * the page stays locked.
     */
    @BindView(R.id.amv)
    CustomScrollView scroll_lg;

    @BindView(R.id.a7x)
    LinearLayout ll_remote_keyboard;
    @BindView(R.id.a88)
    LinearLayout ll_remote_up_ss;
    @BindView(R.id.a8d)
    LinearLayout ll_rm1;
    @BindView(R.id.a8e)
    LinearLayout ll_rm2;
    @BindView(R.id.a8f)
    LinearLayout ll_rm3;
    @BindView(R.id.a3p)
    LinearLayout llBack;
    @BindView(R.id.a4v)
    LinearLayout llInfo;
    @BindView(R.id.a6c)
    LinearLayout llTools;
    @BindView(R.id.a3u)
    LinearLayout llBgTab;
    @BindView(R.id.a4e)
    LinearLayout llExit;
    @BindView(R.id.a87)
    LinearLayout ll_remote_right_ss;
    @BindView(R.id.a7y)
    LinearLayout ll_remote_left_ss;
    @BindView(R.id.a7v)
    LinearLayout ll_remote_down_ss;
    @BindView(R.id.a84)
    ConstraintLayout ll_remote_ok_ss;
    @BindView(R.id.a81)
    LinearLayout ll_remote_mute_ss;
    @BindView(R.id.a8_)
    LinearLayout ll_remote_vol_dow_ss;
    @BindView(R.id.a8b)
    LinearLayout ll_remote_vol_up_ss;
    @BindView(R.id.a7s)
    LinearLayout ll_remote_ch_down_ss;
    @BindView(R.id.a7u)
    LinearLayout ll_remote_ch_up_ss;
    @BindView(R.id.ax7)
    ViewRemoteTv view_remote_ss;
    @BindView(R.id.a86)
    LinearLayout ll_remote_program_ss;
    @BindView(R.id.a74)
    LinearLayout ll_record;
    @BindView(R.id.a7z)
    LinearLayout ll_remote_menu;
    @BindView(R.id.a6z)
    LinearLayout ll_input;
    @BindView(R.id.a4r)
    LinearLayout llHome;
    @BindView(R.id.a5l)
    LinearLayout llRed;
    @BindView(R.id.a4j)
    LinearLayout llGreen;
    @BindView(R.id.a6u)
    LinearLayout llYellow;
    @BindView(R.id.a3v)
    LinearLayout llBlue;
    @BindView(R.id.a5e)
    LinearLayout llPower;
    @BindView(R.id.a6d)
    LinearLayout llTpBack;
    @BindView(R.id.a6f)
    LinearLayout llTpExit;
    @BindView(R.id.lj)
    ConstraintLayout ctTouchPad, ctTouchPadContainer;

    @Override
    public void initViews() {
        // Both setters register this fragment. The fields used here are injected only by
        // ButterKnife.bind, so this method must run after binding, as onCreateView arranges.
        view_remote_ss.setLister1(this);
        view_remote_ss.setLister3(this);
        setupTouchPad();
    }

    /**
     * Key presses are not queued. With no controller, or one that reports it is not connected, the
     * key is dropped and the connect screen opens. Otherwise the analytics event is logged before
     * the key is sent. Its name comes from the enum constant: if fromCode returns VOLUME_UP, the
     * event is remote_samsung_click_volume_up.
     */
    public final void sendRemoteKey(String commandCode) {
        if (RemoteManager.getInstance(getContext()).getController() == null || !RemoteManager.getInstance(getContext()).getController().isConnected()) {
            openConnectScreen();
            return;
        }
        AnalyticsEvents.trackButtonClick("remote_samsung_click_" + RemoteKey.fromCode(commandCode).name().toLowerCase());
        RemoteManager.getInstance(getContext()).getController().sendKey(commandCode);
    }

    /**
     * Every toggled view is reset to hidden first, so each mode only has to turn on what it shows.
     * Example: after mode 1 and then mode 3, the info, back, tools and exit rows stay hidden,
     * because only mode 1 turns them back on.
     */
    public final void setRemoteMode(int type) {
        // INVISIBLE keeps the remote view's layout space, while the other views are removed with
        // GONE.
        view_remote_ss.setVisibility(View.INVISIBLE);
        ctTouchPadContainer.setVisibility(View.GONE);
        llInfo.setVisibility(View.GONE);
        llBack.setVisibility(View.GONE);
        llTools.setVisibility(View.GONE);
        llExit.setVisibility(View.GONE);
        switch (type) {
            case 1:
                // The background is set only while the fragment has a context. The visibility
                // changes below still run without one.
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.aca));
                }
                view_remote_ss.setVisibility(View.VISIBLE);
                view_remote_ss.setTypeVew(type);
                llInfo.setVisibility(View.VISIBLE);
                llBack.setVisibility(View.VISIBLE);
                llTools.setVisibility(View.VISIBLE);
                llExit.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.acb));
                }
                // In touch pad mode the remote view is GONE instead of INVISIBLE, so the pad
                // container takes its space.
                view_remote_ss.setVisibility(View.GONE);
                ctTouchPadContainer.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.abx));
                }
                view_remote_ss.setVisibility(View.VISIBLE);
                view_remote_ss.setTypeVew(type);
                break;
            // Any other value leaves everything hidden by the reset above, with the remote view
            // INVISIBLE, and keeps the current background.
            default:
                break;
        }

    }

    /**
     * Listens for touches on the pad and locks page scrolling between the first touch and the
     * lift, so finger movement on the pad does not scroll the page.
     */
    public final void setupTouchPad() {
        TouchPadListener listener = new TouchPadListener(getContext());
        ctTouchPad.setOnTouchListener(listener);
        listener.setCallback(new TouchPadListener.TouchCallback() {
            @Override
            public void onTouchStart() {
                scroll_lg.setEnableScrolling(false);
                // The runnable given to gateAction is empty, so this call sends no key itself.
                gateAction(false, () -> {
                });
            }

            @Override
            public void onTouchEnd() {
                // Called when the finger lifts. It restores the scrolling that onTouchStart turned
                // off.
                scroll_lg.setEnableScrolling(true);
            }
        });
    }

    /**
     * Reached when no usable controller exists, from both sendRemoteKey and onclick. It logs the
     * connect attempt, then starts ConnectActivity from the hosting activity.
     */
    public final void openConnectScreen() {
        AnalyticsEvents.trackConnectStart("screen_remote_fragment_click_remote");
        startActivity(new Intent(getActivity(), ConnectActivity.class));
        MediaHelper.restoreActivity(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ij, container, false);
        ButterKnife.bind(this, view);
        // Must come after bind, since initViews uses the injected fields.
        initViews();
        return view;
    }

    /**
     * There are three kinds of click: direct key sends, layout mode switches, and keys routed
     * through gateAction. All of them first need a non-null controller.
     */
    @OnClick
    public void onclick(View v) {
        remoteController = RemoteManager.getInstance(getContext()).getController();
        // This check covers only null. The connection state is checked later in sendRemoteKey, so
        // a controller that exists but is disconnected still leads to the connect screen there.
        if (remoteController == null) {
            openConnectScreen();
            return;
        }
        switch (v.getId()) {
            case R.id.a5e:
                sendRemoteKey(RemoteKey.POWER.getCode());
                break;
            case R.id.a6z:
                sendRemoteKey(RemoteKey.KEY_SOURCE.getCode());
                break;
            case R.id.a74:
                sendRemoteKey(RemoteKey.MEDIA_RECORD.getCode());
                break;
            // The mode tabs are also behind the controller check above, so without a controller
            // they open the connect screen instead of switching the layout.
            case R.id.a8d:
                setRemoteMode(1);
                break;
            case R.id.a8e:
                setRemoteMode(2);
                break;
            case R.id.a8f:
                setRemoteMode(3);
                break;
            case R.id.a4r:
            case R.id.a4e:
            case R.id.a5l:
            case R.id.a4j:
            case R.id.a6u:
            case R.id.a3v:
            case R.id.a6d:
            case R.id.a4v:
            case R.id.a6c:
            case R.id.a3p:
            case R.id.a6f:
                // These ids share one gated block. The inner switch reads the captured view's id
                // again when gateAction runs the lambda.
                gateAction(false, () -> {
                    switch (v.getId()) {
                        case R.id.a4r:
                            pressHome();
                            break;
                        case R.id.a4e:
                            pressExit();
                            break;
                        case R.id.a6c:
                            pressSettings();
                            break;
                        // Two different ids send BACK here, and two others send EXIT.
                        case R.id.a3p:
                            pressBack();
                            break;
                        case R.id.a6d:
                            pressBack();
                            break;
                        case R.id.a4v:
                            pressInfo();
                            break;
                        case R.id.a5l:
                            pressRed();
                            break;
                        case R.id.a4j:
                            pressGreen();
                            break;
                        case R.id.a6u:
                            pressYellow();
                            break;
                        case R.id.a3v:
                            pressBlue();
                            break;
                        case R.id.a6f:
                            pressExit();
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.a86:
                sendRemoteKey(RemoteKey.APP_LIST.getCode());
                break;
            case R.id.a7z:
                sendRemoteKey(RemoteKey.KEY_MENU.getCode());
                break;
            case R.id.a7s:
                sendRemoteKey(RemoteKey.CHANNEL_DOWN.getCode());
                break;
            case R.id.a7u:
                sendRemoteKey(RemoteKey.CHANNEL_UP.getCode());
                break;
            case R.id.a8b:
                sendRemoteKey(RemoteKey.VOLUME_UP.getCode());
                break;
            case R.id.a8_:
                sendRemoteKey(RemoteKey.VOLUME_DOWN.getCode());
                break;
            case R.id.a81:
                sendRemoteKey(RemoteKey.VOLUME_MUTE.getCode());
                break;
            case R.id.a7x:
                // Shows a short toast only. No key is sent for this id.
                Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    /**
     * Each of these private helpers sends one RemoteKey through sendRemoteKey, so the connection
     * check and event logging apply to all of them. The ViewRemoteTv callbacks below are their
     * only callers.
     */
    private void pressKey2() {
        sendRemoteKey(RemoteKey.KEYCODE_2.getCode());
    }

    private void pressKey0() {
        sendRemoteKey(RemoteKey.KEYCODE_0.getCode());
    }

    private void pressHome() {
        sendRemoteKey(RemoteKey.HOME.getCode());
    }

    private void pressExit() {
        sendRemoteKey(RemoteKey.EXIT.getCode());
    }

    private void pressSettings() {
        sendRemoteKey(RemoteKey.SETTINGS.getCode());
    }

    private void pressBack() {
        sendRemoteKey(RemoteKey.BACK.getCode());
    }

    private void pressInfo() {
        sendRemoteKey(RemoteKey.KEY_INFO.getCode());
    }

    private void pressRed() {
        sendRemoteKey(RemoteKey.PROG_RED.getCode());
    }

    private void pressGreen() {
        sendRemoteKey(RemoteKey.PROG_GREEN.getCode());
    }

    private void pressYellow() {
        sendRemoteKey(RemoteKey.PROG_YELLOW.getCode());
    }

    private void pressBlue() {
        sendRemoteKey(RemoteKey.PROG_BLUE.getCode());
    }

    private void pressBackKey() {
        sendRemoteKey(RemoteKey.BACK.getCode());
    }

    private void pressDpadDown() {
        sendRemoteKey(RemoteKey.DPAD_DOWN.getCode());
    }

    private void pressKey8() {
        sendRemoteKey(RemoteKey.KEYCODE_8.getCode());
    }

    private void pressExitKey() {
        sendRemoteKey(RemoteKey.EXIT.getCode());
    }

    private void pressKey5() {
        sendRemoteKey(RemoteKey.KEYCODE_5.getCode());
    }

    private void pressKey4() {
        sendRemoteKey(RemoteKey.KEYCODE_4.getCode());
    }

    private void pressDpadLeft() {
        sendRemoteKey(RemoteKey.DPAD_LEFT.getCode());
    }

    private void pressKey9() {
        sendRemoteKey(RemoteKey.KEYCODE_9.getCode());
    }

    private void pressEnter() {
        sendRemoteKey(RemoteKey.ENTER.getCode());
    }

    private void pressKey1() {
        sendRemoteKey(RemoteKey.KEYCODE_1.getCode());
    }

    private void pressDpadRight() {
        sendRemoteKey(RemoteKey.DPAD_RIGHT.getCode());
    }

    private void pressKey7() {
        sendRemoteKey(RemoteKey.KEYCODE_7.getCode());
    }

    private void pressKey6() {
        sendRemoteKey(RemoteKey.KEYCODE_6.getCode());
    }

    private void pressKey3() {
        sendRemoteKey(RemoteKey.KEYCODE_3.getCode());
    }

    private void pressDpadUp() {
        sendRemoteKey(RemoteKey.DPAD_UP.getCode());
    }

    @Override
    public void onUp() {
        // Each ViewRemoteTv key callback wraps its helper in gateAction with false, the same as
        // the gated buttons in onclick. The key is sent only if that method runs the lambda.
        gateAction(false, () -> pressDpadUp());
    }

    @Override
    public void onKey8() {
        gateAction(false, () -> pressKey8());
    }

    @Override
    public String getScreenName() {
        // A fixed name returned for the base class.
        return "screen_samsung";
    }

    @Override
    public void onKey6() {
        gateAction(false, () -> pressKey6());
    }

    @Override
    public void onKey5() {
        gateAction(false, () -> pressKey5());
    }

    @Override
    public void onRight() {
        gateAction(false, () -> pressDpadRight());
    }

    @Override
    public void disableScrolling() {
        // ViewRemoteTv asks for this. It turns off the same page scrolling that the touch pad
        // callbacks control, and enableScrolling turns it back on.
        scroll_lg.setEnableScrolling(false);
    }

    @Override
    public void onBack() {
        gateAction(false, () -> pressBackKey());
    }

    @Override
    public void onKey7() {
        gateAction(false, () -> pressKey7());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLeft() {
        gateAction(false, () -> pressDpadLeft());
    }

    @Override
    public void onKey9() {
        gateAction(false, () -> pressKey9());
    }

    @Override
    public void onEnter() {
        gateAction(false, () -> pressEnter());
    }

    @Override
    public void onDown() {
        gateAction(false, () -> pressDpadDown());
    }

    @Override
    public void onKey0() {
        gateAction(false, () -> pressKey0());
    }

    @Override
    public void onKey4() {
        gateAction(false, () -> pressKey4());
    }

    @Override
    public void onKey2() {
        gateAction(false, () -> pressKey2());
    }

    @Override
    public void enableScrolling() {
        // Restores the scrolling that disableScrolling turned off. If this call is missing, the
        // page stays unscrollable.
        scroll_lg.setEnableScrolling(true);
    }

    @Override
    public void onKey3() {
        gateAction(false, () -> pressKey3());
    }

    @Override
    public void onExit() {
        gateAction(false, () -> pressExitKey());
    }

    @Override
    public void onKey1() {
        gateAction(false, () -> pressKey1());
    }
}
