/*
 * Drives a TV remote screen. Button clicks and d-pad callbacks from view_remote_roku become key
 * commands. Each command is sent off the main thread along with the Wi-Fi SSID, and its success or
 * failure is reported to analytics. Most commands pass through gateAction first, and when no
 * device is connected a click opens the connect screen instead. Speech results are sent one
 * character at a time as text requests. A bound RemoteService handles private listening;
 * remoteService and serviceBound are shared by the click path, serviceConnection and onDestroy,
 * and the headphone icon is redrawn from that state after each change.
 */
package com.seltarix.cast68.screen.tab.remote.remoteroku.remotethem;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.ActionHelper;
import app.media.ActionType;
import app.media.AnalyticsEvents;
import app.media.CastSessionManager;
import app.media.IRemoteService;
import app.media.KeyboardDialog;
import app.media.KeySendTask;
import app.media.PipelineInfo;
import app.media.PremiumGateFragment;
import app.media.RemoteCommandTask;
import app.media.RemoteKey;
import app.media.RemoteRequest;
import app.media.RemoteService;
import app.media.ServiceLoadingDialog;
import app.media.TaskCallback;
import app.media.WifiHelper;

import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Registered in onCreateView as both the key listener and the command listener of
 * view_remote_roku, so the d-pad methods below are called from that view.
 */
public class RemoteRokuFragment extends PremiumGateFragment implements ViewRemoteTv.KeyPressListener, ViewRemoteTv.RemoteCommandListener {
    @BindView(R.id.a4y)
    LinearLayout llKeyboard;
    @BindView(R.id.a5u)
    LinearLayout llReplay;
    @BindView(R.id.a5d)
    LinearLayout llPlay;

    @BindView(R.id.a4h)
    LinearLayout llFwd;
    @BindView(R.id.a5w)
    LinearLayout llRev;
    @BindView(R.id.a6n)
    ConstraintLayout llVolumeDown;
    @BindView(R.id.a6o)
    ConstraintLayout llVolumeUp;
    @BindView(R.id.a56)
    LinearLayout llMute;

    @BindView(R.id.x0)
    ImageView imvHeadPhone;

    @BindView(R.id.a4u)
    LinearLayout llInFor;
    @BindView(R.id.a3r)
    LinearLayout llBackRoku;
    @BindView(R.id.a4r)
    LinearLayout llHome;
    @BindView(R.id.a5e)
    LinearLayout llPower;
    @BindView(R.id.a3u)
    LinearLayout llBgTab;

    @BindView(R.id.ax5)
    ViewRemoteTv view_remote_roku;

    @BindView(R.id.a8d)
    LinearLayout ll_rm1;
    @BindView(R.id.a8e)
    LinearLayout ll_rm2;
    @BindView(R.id.a8f)
    LinearLayout ll_rm3;
    @BindView(R.id.amv)
    CustomScrollView scroll_lg;
    // request code of the speech input result
    public final int speechRequestCode = 68;
    /**
     * Proxy to the bound RemoteService; null until onServiceConnected, and null again after a
     * disconnect, a binding failure or onDestroy.
     */
    public IRemoteService remoteService = null;
    /**
     * True only between onServiceConnected and the next disconnect or onDestroy;
     * togglePrivateListening uses it to choose between calling the service and binding it.
     */
    public Boolean serviceBound = false;

    /**
     * One handler for every bound button; the last id in the list is the view held as
     * privateListenerView in the binding class.
     */
    @OnClick({R.id.a4y, R.id.a5w, R.id.a5d, R.id.a4h, R.id.a6n, R.id.a6o, R.id.a56, R.id.a3r,
            R.id.a4u, R.id.a5u, R.id.a4r, R.id.a8d, R.id.a8e, R.id.a8f, R.id.a5e, R.id.a4o})
    public void onclick(View view) {
        // Every button, the tabs included, does nothing but open the connect flow when no device
        // is connected.
        if (CastSessionManager.getInstance().isDeviceConnected()) {

            switch (view.getId()) {
                case R.id.a4y:
                    // Each command is handed to gateAction with false as a lambda, so gateAction
                    // decides whether it runs.
                    gateAction(false, () -> showKeyboard());
                    break;

                // Back, info and home wrap the gateAction call in a try that discards any
                // exception it throws.
                case R.id.a3r:
                    try {
                        gateAction(false, () -> sendBack());
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.a56:
                    gateAction(false, () -> sendMute());
                    break;
                case R.id.a5e:
                    gateAction(false, () -> sendPowerOff());
                    break;

                case R.id.a5w:
                    gateAction(false, () -> sendRev());
                    break;
                case R.id.a4h:
                    gateAction(false, () -> sendFwd());
                    break;
                case R.id.a5u:
                    gateAction(false, () -> sendInstantReplay());
                    break;

                case R.id.a5d:
                    gateAction(false, () -> sendPlay());
                    break;

                case R.id.a4u:
                    try {
                        gateAction(false, () -> sendInfo());
                    } catch (Exception ignored) {
                    }
                    break;

                case R.id.a4r:
                    try {
                        gateAction(false, () -> sendHome());
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.a6n:
                    gateAction(false, () -> sendVolumeDown());
                    break;

                case R.id.a6o:
                    gateAction(false, () -> sendVolumeUp());
                    break;

                case R.id.a4o:
                    gateAction(false, () -> togglePrivateListening());
                    break;
                // The three tab buttons map straight to setTabType 1, 2 and 3, without going
                // through gateAction.
                case R.id.a8d:
                    setTabType(1);
                    break;
                case R.id.a8e:
                    setTabType(2);
                    break;
                case R.id.a8f:
                    setTabType(3);
                    break;
            }
        } else {
            launchConnect(getActivity());
        }
    }


    /**
     * Private listening
     */

    private void togglePrivateListening() {
        // When unbound, this shows a loading dialog and binds. onServiceConnected then starts
        // private listening. When bound, it stops listening if it is on, else starts it.
        AnalyticsEvents.trackButtonClick("remote_roku_private_listener");
        if (serviceBound) {
            try {
                if (remoteService.isPrivateListening()) remoteService.stopPrivateListening();
                else remoteService.startPrivateListening();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            new ServiceLoadingDialog(getActivity()).show();
            bindRemoteService();
        }
        // Runs right away in both branches; after the bind branch remoteService is still null, so
        // the off icon shows until onServiceConnected refreshes it.
        refreshHeadphoneIcon();
    }
    /**
     * Sends the key, then broadcasts an update-device intent; sendInfo and sendBack do the same,
     * while dpadHome and dpadBack send the same keys with no broadcast.
     */
    private void sendHome() {
        sendKey(RemoteKey.HOME);
        getContext().sendBroadcast(new Intent("wseemann.media.romote.UPDATE_DEVICE"));
    }

    private void sendInfo() {
        sendKey(RemoteKey.INFO);
        getContext().sendBroadcast(new Intent("wseemann.media.romote.UPDATE_DEVICE"));
    }

    private void sendBack() {
        sendKey(RemoteKey.BACK);
        getContext().sendBroadcast(new Intent("wseemann.media.romote.UPDATE_DEVICE"));
    }


    /**
     * The success response is logged before the dialog is shown; a failure while building or
     * showing it is only printed.
     */
    private void showKeyboard() {
        try {
            AnalyticsEvents.trackButtonClick("remote_roku_key_board");
            Dialog dialog = new KeyboardDialog(getContext());
            AnalyticsEvents.trackRemoteResponse("remote_roku_key_board", true);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a request from the current SSID and the key's command and wraps it in PipelineInfo
     * with a null second value. It logs a click event named remote_roku_ plus the lower-cased
     * command, then hands the request to dispatchKey as a keypress.
     */
    public final void sendKey(RemoteKey remoteKey) {
        // Checked again here because the d-pad callbacks reach sendKey without passing through
        // onclick.
        if (CastSessionManager.getInstance().isDeviceConnected()) {

            ActionHelper.recordAction(getContext(), 20);

            String ssid = WifiHelper.getSsid(getActivity());

            RemoteRequest request = new RemoteRequest(ssid, remoteKey.getCommand());
            PipelineInfo pipeline = new PipelineInfo(request, null);
            AnalyticsEvents.trackButtonClick("remote_roku_" + remoteKey.getCommand().toLowerCase());
            dispatchKey(pipeline, ActionType.keypress, remoteKey);
        } else {
            // Without a connection this opens ConnectActivity directly, rather than through
            // launchConnect as onclick does.
            Intent intent = new Intent(getContext(), ConnectActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Returns without sending when the fragment is detached, since the task needs the application
     * context.
     */
    public final void dispatchKey(PipelineInfo pipeline, ActionType actioType, RemoteKey key) {
        Context context = getContext();
        if (context == null || context.getApplicationContext() == null) {
            return;
        }
        // KeySendTask runs as a callable on the io scheduler, and its result is delivered on the
        // main thread to onKeyResult.
        Observable.fromCallable(new KeySendTask(context.getApplicationContext(), pipeline, actioType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onKeyResult(key, result);
                });
    }

    /**
     * Static, so it touches no fragment state. A null error in the KeySendTask.Result counts as
     * success and anything else as failure; both are logged under the same event name sendKey used
     * for the click.
     */
    public static void onKeyResult(RemoteKey key, Object result) {
        if (((KeySendTask.Result) result).getError() == null) {
            AnalyticsEvents.trackRemoteResponse("remote_roku_" + key.getCommand().toLowerCase(), true);
        } else {
            AnalyticsEvents.trackRemoteResponse("remote_roku_" + key.getCommand().toLowerCase(), false);
        }
    }

    /**
     * Sends text as the LIT_ command with the text appended, through RemoteCommandTask instead of
     * KeySendTask, and unlike sendKey it does not check the connection. Success is ignored; an
     * error shows a short toast only while the fragment still has a context.
     */
    public final void sendText(String charSq) {
        String ssid = WifiHelper.getSsid(getActivity());

        RemoteRequest request = new RemoteRequest(ssid, RemoteKey.LIT_.getCommand()+charSq);
        PipelineInfo pipeline = new PipelineInfo(request, null);

        new RemoteCommandTask(pipeline, new TaskCallback() {
            @Override
            public void onResult(ActionType actionType, RemoteCommandTask.Error error) {
            }

            @Override
            public void onError(RemoteCommandTask.Error error) {
                String err = "error " + error.error.toString();
                if (getContext() != null)
                    Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
            }
        }).execute(ActionType.keypress);
    }

    /**
     * Tabs 1 and 2 swap the llBgTab background and pass the number to view_remote_roku.setTypeVew.
     * Tab 3 only shows a toast and leaves the current tab as it is; any other value does nothing.
     */
    public final void setTabType(int chanel) {
        switch (chanel) {
            case 1: {
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.aca));
                }
                view_remote_roku.setTypeVew(chanel);
                break;
            }
            case 2: {
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.acb));
                }
                view_remote_roku.setTypeVew(chanel);
                break;
            }
            case 3: {
                Toast.makeText(this.getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public String getScreenName() {
        return "remote_roku_screen";
    }


    /**
     * Reads the state from the service rather than a local flag and mirrors it in three places:
     * the headphone image, CastSessionManager.isReady and a private-listener response event. A
     * RemoteException logs the failure event but leaves the image and isReady as they were; a null
     * service forces the off image and sets isReady to false.
     */
    public void refreshHeadphoneIcon() {
        if (remoteService != null) {
            try {
                if (remoteService.isPrivateListening()) {
                    imvHeadPhone.setImageResource(R.drawable.a1c);
                    CastSessionManager.getInstance().isReady = true;
                    AnalyticsEvents.trackRemoteResponse("remote_roku_private_listener", true);
                } else {
                    imvHeadPhone.setImageResource(R.drawable.a1b);
                    CastSessionManager.getInstance().isReady = false;
                    AnalyticsEvents.trackRemoteResponse("remote_roku_private_listener", false);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                AnalyticsEvents.trackRemoteResponse("remote_roku_private_listener", false);
            }
        } else {
            AnalyticsEvents.trackRemoteResponse("remote_roku_private_listener", false);
            imvHeadPhone.setImageResource(R.drawable.a1b);
            CastSessionManager.getInstance().isReady = false;
        }
    }

    /**
     * Starts the service before binding, so it keeps running after an unbind until onDestroy stops
     * it; BIND_AUTO_CREATE creates it if it is not yet running.
     */
    public final void bindRemoteService() {
        Intent serviceIntent = new Intent(getActivity(), RemoteService.class);
        getActivity().startService(serviceIntent);
        getContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    /**
     * The same instance must be passed to unbindService in onDestroy for the unbind to match this
     * binding.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onBindingDied(ComponentName name) {
            // Binding death, a null binding and a disconnect all clear the same two fields and
            // redraw the icon, so the next toggle binds again.
            serviceBound = false;
            remoteService = null;
            refreshHeadphoneIcon();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            serviceBound = false;
            remoteService = null;
            refreshHeadphoneIcon();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // serviceBound is set before the calls below, so it stays true even if one of them
            // throws.
            remoteService = IRemoteService.Stub.asInterface(service);
            serviceBound = true;
            try {
                String ssid = WifiHelper.getSsid(getContext());
                // The service receives the SSID before listening starts, and the first press that
                // triggered the bind gets its listening started here.
                remoteService.setWifiSsid(ssid);
                remoteService.startPrivateListening();
                refreshHeadphoneIcon();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBound = false;
            remoteService = null;
            refreshHeadphoneIcon();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for speechRequestCode that carries data is handled; any other
        // result just goes to super.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {

            ArrayList<String> cmdList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition result is used; an empty list sends nothing.
            if (cmdList.size() > 0) {
                String lit=cmdList.get(0);
                if (lit != null) {
                    // Each character goes out as its own request, URL-encoded. "hi
                    // you" gives six requests: h, i, %20, y, o, u.
                    for(int i=0;i<lit.length();i++) {
                        String c=String.valueOf(lit.charAt(i));
                        // Space is handled separately because URLEncoder would turn it into a plus
                        // sign. Other characters are percent-encoded as UTF-8, so an ampersand
                        // becomes %26 and a plain letter stays as it is.
                        if (c.equals(" ")){
                            c="%20";
                         } else {
                            try {
                                c = URLEncoder.encode(c, "UTF-8");
                            } catch (UnsupportedEncodingException ignored) {
                            }
                         }
                        // Each character gets its own sendText call and its own RemoteCommandTask,
                        // started in string order.
                        sendText(c);
                    }
                }

            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views and clicks must be bound before the listeners are set, because
        // view_remote_roku is one of the bound fields.
        View layout = inflater.inflate(R.layout.ii, container, false);
        ButterKnife.bind(this, layout);
        view_remote_roku.setLister1(this);
        view_remote_roku.setLister3(this);
        return layout;
    }



    /**
     * Each of these helpers wraps one sendKey call so that onclick can pass it to gateAction as a
     * lambda.
     */
    private void sendRev() {
        sendKey(RemoteKey.REV);
    }

    private void sendPowerOff() {
        sendKey(RemoteKey.POWER_OFF);
    }

    private void sendMute() {
        sendKey(RemoteKey.VOLUME_MUTE);
    }

    private void sendVolumeUp() {
        sendKey(RemoteKey.VOLUME_UP);
    }

    private void sendInstantReplay() {
        sendKey(RemoteKey.INTANT_REPLAY);
    }

    private void sendFwd() {
        sendKey(RemoteKey.FWD);
    }

    private void sendPlay() {
        sendKey(RemoteKey.PLAY);
    }

    private void sendVolumeDown() {
        sendKey(RemoteKey.VOLUME_DOWN);
    }


    @Override
    public void onUpPressed() {
        // D-pad presses go through gateAction just like button clicks; the empty callbacks below
        // ignore their events.
        gateAction(false, () -> dpadUp());
    }

    @Override
    public void onMenuPressed() {

    }

    @Override
    public void onRightPressed() {
        gateAction(false, () -> dpadRight());
    }

    @Override
    public void onLeftPressed() {
        gateAction(false, () -> dpadLeft());
    }

    @Override
    public void onDownPressed() {
        gateAction(false, () -> dpadDown());
    }

    @Override
    public void onOkPressed() {

    }

    @Override
    public void onExitPressed() {

    }

    @Override
    public void onVolumeHold() {

    }

    @Override
    public void onChannelUp() {

    }

    @Override
    public void onChannelDown() {

    }

    @Override
    public void onPlayHold() {

    }

    @Override
    public void onSettingsPressed() {

    }

    @Override
    public void onBackKey() {
        gateAction(false, () -> dpadBack());

    }

    @Override
    public void onHomePressed() {
        gateAction(false, () -> dpadHome());
    }

    @Override
    public void onSelectPressed() {
        gateAction(false, () -> dpadSelect());
    }

    @Override
    public void onDragStart() {
        // Scrolling of scroll_lg stays off from the start of a drag until onDragEnd, so a drag on
        // the remote view does not move the page.
        scroll_lg.setEnableScrolling(false);
    }

    @Override
    public void onDragEnd() {
        scroll_lg.setEnableScrolling(true);
    }

    @Override
    public void onGestureStart() {

    }

    @Override
    public void onFocusLost() {

    }

    /**
     * These send the same keys as the button helpers, and none of them broadcasts an update.
     */
    private void dpadLeft() {
        sendKey(RemoteKey.LEFT);
    }

    private void dpadRight() {
        sendKey(RemoteKey.RIGHT);
    }

    private void dpadUp() {
        sendKey(RemoteKey.UP);
    }

    private void dpadDown() {
        sendKey(RemoteKey.DOWN);
    }

    private void dpadHome() {
        sendKey(RemoteKey.HOME);
    }

    private void dpadBack() {
        sendKey(RemoteKey.BACK);
    }

    private void dpadSelect() {
        sendKey(RemoteKey.SELECT);
    }

    @Override
    public void onDestroy() {
        Context context = getContext();
        if (context != null) {
            // Both calls share one try: unbindService throws IllegalArgumentException when nothing
            // is bound, and that also skips stopService.
            try {
                context.unbindService(serviceConnection);
                context.stopService(new Intent(context, RemoteService.class));
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Cleared in every case, so nothing uses the service after the fragment is destroyed.
        serviceBound = false;
        remoteService = null;
        super.onDestroy();
    }
}
