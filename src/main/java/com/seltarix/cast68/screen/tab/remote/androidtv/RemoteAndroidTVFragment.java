/*
 * Screen of an on-screen TV remote. Button clicks and callbacks from the ViewRemoteTv pad all end
 * in dispatchKey, which gives a premium flag and a lambda calling sendKey to the inherited
 * gateAction. sendKey vibrates, logs an analytics click and sends the key asynchronously through
 * the shared RemoteConnection, and a RemoteKeyCallback reports how the send went. ButterKnife
 * binds the views in onCreateView, and that has to happen before initViews registers the pad
 * listeners. setTabType switches between three layouts by changing the background and which extra
 * buttons are visible.
 */
package com.seltarix.cast68.screen.tab.remote.androidtv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.media.AnalyticsEvents;
import app.media.CastSessionManager;
import app.media.PremiumGateFragment;
import app.media.RemoteConnection;
import app.media.RemoteKey;
import app.media.VibrationHelper;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * Implements both ViewRemoteTv listener interfaces, so the pad's arrow, OK, back, home, digit and
 * touch events all arrive in this class.
 */
public class RemoteAndroidTVFragment extends PremiumGateFragment implements ViewRemoteTv.KeyPressListener, ViewRemoteTv.RemoteCommandListener {
    @BindView(R.id.a8a)
    LinearLayout ll_remote_vol_up;
    @BindView(R.id.a89)
    LinearLayout ll_remote_vol_dow;
    @BindView(R.id.a7t)
    LinearLayout ll_remote_ch_up;
    @BindView(R.id.a7r)
    LinearLayout ll_remote_ch_down;
    @BindView(R.id.a65)
    LinearLayout llSource;
    @BindView(R.id.a3p)
    LinearLayout llBack;
    @BindView(R.id.a4l)
    LinearLayout llGuide;
    @BindView(R.id.a4e)
    LinearLayout llExit;
    @BindView(R.id.a7z)
    LinearLayout ll_remote_menu;
    @BindView(R.id.a6z)
    LinearLayout ll_input;
    @BindView(R.id.a80)
    LinearLayout ll_remote_mute;
    @BindView(R.id.a7w)
    LinearLayout ll_remote_forward;
    @BindView(R.id.a85)
    LinearLayout ll_remote_play_pause;
    @BindView(R.id.a8c)
    LinearLayout ll_rewind;
    /**
     * Container whose background drawable setTabType replaces for each tab type.
     */
    @BindView(R.id.a3u)
    LinearLayout llBgTab;

    @BindView(R.id.ax2)
    ViewRemoteTv view_remote;

    /**
     * Scrolling is turned off here while view_remote is being touched; see onTouchStart and
     * onTouchEnd.
     */
    @BindView(R.id.amv)
    CustomScrollView scroll_lg;
    /**
     * Second back and exit controls; onclick sends BACK and HOME for them, the same as for llBack
     * and llExit.
     */
    @BindView(R.id.a6d)
    LinearLayout llTpBack;
    @BindView(R.id.a6f)
    LinearLayout llTpExit;

    @Override
    public String getScreenName() {
        // RemoteKeyCallback also logs this name as the connect-start source when a send fails.
        return "remote_android";
    }

    /**
     * These pad callbacks do not check for a connected device the way onclick does; they dispatch
     * at once, and their premium flag is always false.
     */
    @Override
    public void onUpClick() {
        dispatchKey(RemoteKey.UP, false);
    }

    @Override
    public void onLeftClick() {
        dispatchKey(RemoteKey.LEFT, false);
    }

    @Override
    public void onDownClick() {
        dispatchKey(RemoteKey.DOWN, false);
    }

    @Override
    public void onRightClick() {
        dispatchKey(RemoteKey.RIGHT, false);
    }

    @Override
    public void onOkClick() {
        dispatchKey(RemoteKey.OK, false);
    }

    @Override
    public void onBackClick() {
        dispatchKey(RemoteKey.BACK, false);
    }

    @Override
    public void onHomeClick() {
        dispatchKey(RemoteKey.HOME, false);
    }

    @Override
    public void onTouchEnd() {
        // Works with onTouchStart: scrolling is off only from the start to the end of a touch on
        // view_remote.
        scroll_lg.setEnableScrolling(true);
    }

    @Override
    public void onTouchStart() {
        scroll_lg.setEnableScrolling(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the lambda in dispatchKey calls this. With no context (fragment detached) the vibration
     * is skipped, but the analytics click and the send still run.
     */
    private void sendKey(RemoteKey commandKey) {
        if (getContext() != null) {
            VibrationHelper.vibrate(getContext(), 100);
        }
        // The event name is the fixed prefix followed by the key's label; RemoteKeyCallback logs
        // its response event under the same name.
        AnalyticsEvents.trackButtonClick("remote_android_tv_click_" + commandKey.getLabel());
        // The callback keeps this fragment so that a failed send can read the screen name and call
        // launchConnect.
        RemoteConnection.getInstance(getContext()).sendAsync(commandKey, new RemoteKeyCallback(this));
    }

    @Override
    public void initViews() {
        // This fragment implements both ViewRemoteTv listener interfaces and is passed to both
        // setters. view_remote stays null until ButterKnife.bind runs, so this must come after
        // binding.
        view_remote.setLister1(this);
        view_remote.setLister3(this);
    }

    /**
     * Each call first hides guide, source, exit and back, so leaving type 1 clears them. Type 1
     * then shows all four, and types 2 and 3 keep them hidden. Any other value leaves them hidden
     * and changes neither the background nor view_remote.
     */
    public final void setTabType(int type) {
        llGuide.setVisibility(View.GONE);
        llSource.setVisibility(View.GONE);
        llExit.setVisibility(View.GONE);
        llBack.setVisibility(View.GONE);
        switch (type) {
            case 1:
                if (getContext() != null) {
                    // The drawable is set only while a context exists; setTypeVew and the
                    // visibility changes run either way.
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.aca));
                }
                view_remote.setTypeVew(type);
                llGuide.setVisibility(View.VISIBLE);
                llSource.setVisibility(View.VISIBLE);
                llExit.setVisibility(View.VISIBLE);
                llBack.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.acb));
                }
                view_remote.setTypeVew(type);
                break;
            case 3:
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.abx));
                }
                view_remote.setTypeVew(type);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout params.
        View view = inflater.inflate(R.layout.ie, container, false);
        // Fills the @BindView fields and routes the listed ids to onclick. initViews relies on
        // this.
        ButterKnife.bind(this, view);
        initViews();

        return view;
    }

    // The flag is handed to the base class gate before the key is sent.
    public final void dispatchKey(RemoteKey key, boolean isPremium) {
        gateAction(isPremium, () -> sendKey(key));
    }

    @OnClick({R.id.a8a, R.id.a89, R.id.a7t, R.id.a65, R.id.a7r, R.id.a7z, R.id.a80, R.id.a7w, R.id.a85, R.id.a8c, R.id.a4r, R.id.a6f, R.id.a4l, R.id.a4e, R.id.a6z, R.id.a3p, R.id.a6d, R.id.a8d, R.id.a8e, R.id.a8f, R.id.a5e})
    public void onclick(View view) {
        // Buttons only react while a device is connected.
        if ((CastSessionManager.getInstance().getConnectedDevice() != null
                && CastSessionManager.getInstance().isDeviceConnected())) {
            // Only SOURCE, reachable from two buttons, and POWER pass true as the premium flag.
            // Every other dispatch in this class passes false.
            switch (view.getId()) {
                case R.id.a8a:
                    dispatchKey(RemoteKey.VOL_UP, false);
                    break;
                case R.id.a89:
                    dispatchKey(RemoteKey.VOL_DOWN, false);
                    break;
                case R.id.a7t:
                    dispatchKey(RemoteKey.CH_UP, false);
                    break;
                case R.id.a7r:
                    dispatchKey(RemoteKey.CH_DOWN, false);
                    break;
                // Both llSource and ll_input send the same SOURCE key.
                case R.id.a65:
                case R.id.a6z:
                    dispatchKey(RemoteKey.SOURCE, true);
                    break;
                case R.id.a7z:
                    dispatchKey(RemoteKey.MENU, false);
                    break;
                case R.id.a80:
                    dispatchKey(RemoteKey.MUTE, false);
                    break;
                case R.id.a7w:
                    dispatchKey(RemoteKey.FORWARD, false);
                    break;
                case R.id.a8c:
                    dispatchKey(RemoteKey.REWIND, false);
                    break;
                case R.id.a85:
                    dispatchKey(RemoteKey.PLAY_PAUSE, false);
                    break;

                case R.id.a3p:
                case R.id.a6d:
                    dispatchKey(RemoteKey.BACK, false);
                    break;
                case R.id.a4l:
                    dispatchKey(RemoteKey.GUIDE, false);
                    break;
                // Both exit buttons and a4r send HOME; this class has no separate exit key.
                case R.id.a6f:
                case R.id.a4e:
                case R.id.a4r:
                    dispatchKey(RemoteKey.HOME, false);
                    break;
                // The tab buttons change the layout and send no key, but they are still inside the
                // connection check, so with no device connected the layout stays the same.
                case R.id.a8d:
                    setTabType(1);
                    break;
                case R.id.a8e:
                    setTabType(2);
                    break;
                case R.id.a8f:
                    setTabType(3);
                    break;
                case R.id.a5e:
                    dispatchKey(RemoteKey.POWER, true);
                    break;
            }
        }
    }

    /**
     * Digit callbacks from ViewRemoteTv; each sends the NUMBER_ key for its digit, with no
     * connection check and no premium flag.
     */
    @Override
    public void onNumber4Click() {
        dispatchKey(RemoteKey.NUMBER_4, false);
    }

    @Override
    public void onNumber6Click() {
        dispatchKey(RemoteKey.NUMBER_6, false);
    }


    @Override
    public void onNumber9Click() {
        dispatchKey(RemoteKey.NUMBER_9, false);
    }


    @Override
    public void onNumber7Click() {
        dispatchKey(RemoteKey.NUMBER_7, false);
    }


    @Override
    public void onNumber8Click() {
        dispatchKey(RemoteKey.NUMBER_8, false);
    }


    @Override
    public void onNumber0Click() {
        dispatchKey(RemoteKey.NUMBER_0, false);
    }


    @Override
    public void onNumber5Click() {
        dispatchKey(RemoteKey.NUMBER_5, false);
    }


    @Override
    public void onNumber1Click() {
        dispatchKey(RemoteKey.NUMBER_1, false);
    }


    @Override
    public void onNumber2Click() {
        dispatchKey(RemoteKey.NUMBER_2, false);
    }


    @Override
    public void onNumber3Click() {
        dispatchKey(RemoteKey.NUMBER_3, false);
    }
}
