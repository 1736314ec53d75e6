/*
 * Drives a TV remote screen where button clicks and pad callbacks go through runAction to sendKey.
 * sendKey logs an event, vibrates and starts a ShellCommandTask that opens a "shell:" stream for
 * the key string on the static remoteDevice connection. initRemote, run from onCreateView, creates
 * that connection to ConnectActivity.ipAddress, shows a connecting dialog until it succeeds and
 * opens a guide screen on first use. Recognized speech arriving in onActivityResult is sent
 * character by character through sendText, a separate request path that does not use the shell
 * connection. The static senders share the same client, so they rely on initRemote having run
 * first.
 */
package com.seltarix.cast68.screen.tab.remote.remotefiretv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.util.KeypressKey;
import app.core.util.KeypressRequest;
import app.core.util.BackgroundTask;
import app.core.util.ConnectingDialog;
import app.core.util.EventTracker;
import app.core.util.RequestTask;
import app.core.util.RequestType;
import app.core.util.FireTvKey;
import app.core.util.VibrationUtil;
import app.core.util.AdbRemoteClient;
import app.core.util.TransitionUtil;
import app.core.util.RequestCallback;
import app.core.util.RemoteAction;
import app.core.util.DeviceAddressUtil;
import app.core.util.RemoteRequest;
import app.core.util.KeyboardDialog;
import app.core.util.BaseRemoteFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.MyApplication;
import com.seltarix.cast68.customview.ViewRemoteTv;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RemoteFireTVFragment extends BaseRemoteFragment implements ViewRemoteTv.RemoteListener {
    /**
     * Static, so one client is shared by every instance and by the static ShellCommandTask. It
     * stays null until initRemote assigns it, and each call to initRemote replaces it with a new
     * client.
     */
    public static AdbRemoteClient remoteDevice = null;
    @BindView(R.id.view_remote_fire_tv)
    ViewRemoteTv view_remote_fire_tv;
    @BindView(R.id.rb)
    ImageView imv_fireTVBack;
    @BindView(R.id.re)
    ImageView imv_fireTVMenu;
    @BindView(R.id.rc)
    ImageView imv_fireTVHome;
    @BindView(R.id.rd)
    ImageView imv_fireTVKeyBoard;
    @BindView(R.id.rh)
    ImageView imv_fireTVPre;
    @BindView(R.id.rg)
    ImageView imv_fireTVPlay;
    @BindView(R.id.rf)
    ImageView imv_fireTVNext;
    @BindView(R.id.ri)
    ImageView imv_fireTVSearch;
    /**
     * onActivityResult only handles results whose request code equals this value.
     */
    public final int speechRequestCode = 68;
    @BindView(R.id.llPower)
    LinearLayout llPower;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.e5, container, false);
        // Views must be bound before initRemote, which registers this fragment as the pad listener
        // through view_remote_fire_tv.
        ButterKnife.bind(this, rootView);

        initRemote();

        return rootView;
    }

    /**
     * Static variant for callers without a fragment. It takes the application context from
     * MyApplication, logs the OK click under a fixed event name and sends the OK code without
     * vibrating.
     */
    public static void sendOkKey(){
        try {
            EventTracker.logEvent(MyApplication.Companion.getInstance().getApplicationContext(),"remote_five_tv_click_ok" );
            // The array carries the address, the key code and a "false" flag, and runCommand reads
            // only index 1.
            new ShellCommandTask().execute(new String[]{ConnectActivity.ipAddress,FireTvKey.OK.getCode(),"false"});

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same as sendKey but with a caller-supplied context, so it can be used from outside the
     * fragment.
     */
    public static void sendKeyWithContext(String key, Context context){
        try {
            EventTracker.logEvent(context,"remote_five_tv_click_" + toKeyName(key));
            new ShellCommandTask().execute(new String[]{ConnectActivity.ipAddress,key,"false"});
            VibrationUtil.vibrate(context, 100);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The event name is built from toKeyName, so each key click is logged once here and again with
     * its outcome by ShellCommandTask. Any exception while starting the task is printed and
     * swallowed.
     */
    public void sendKey(String key){
        try {
            EventTracker.logEvent(getContext(),"remote_five_tv_click_" + toKeyName(key));
            new ShellCommandTask().execute(new String[]{ConnectActivity.ipAddress,key,"false"});
            VibrationUtil.vibrate(getContext(), 100);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps a key code back to the lowercase name of the matching FireTvKey constant, checked in a
     * fixed order, for use in event names. For example, the OK code gives "ok" and the event
     * "remote_five_tv_click_ok". Any string matching no listed constant, such as a typed
     * character, gives "text". A null key throws at the first equals.
     */
    public static String toKeyName(String key){
        if (key.equals(FireTvKey.SEARCH.getCode())){
           return FireTvKey.SEARCH.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.UP.getCode())){
            return FireTvKey.UP.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.DOWN.getCode())){
            return FireTvKey.DOWN.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.LEFT.getCode())){
            return FireTvKey.LEFT.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.RIGHT.getCode())){
            return FireTvKey.RIGHT.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.OK.getCode())){
            return FireTvKey.OK.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.BACK.getCode())){
            return FireTvKey.BACK.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.HOME.getCode())){
            return FireTvKey.HOME.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.MENU.getCode())){
            return FireTvKey.MENU.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.REWIND.getCode())){
            return FireTvKey.REWIND.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.FASTFORWARD.getCode())){
            return FireTvKey.FASTFORWARD.name().toLowerCase();
        }
        else if (key.equals(FireTvKey.PLAYPAUSE.getCode())){
            return FireTvKey.PLAYPAUSE.name().toLowerCase();
        }
       return "text";
    }

    /**
     * Returns early when the fragment has no activity, since the guide intent, the dialog and the
     * client all need it.
     */
    public final void initRemote() {
        if (getActivity() == null) return;

        // The flag is stored before the guide opens, so the guide is shown only on the first call
        // that finds it unset.
        if (!(Boolean) SharedPrefsUtil.getInstance().get("first_firetv",Boolean.class)) {
            SharedPrefsUtil.getInstance().put("first_firetv",true);
            startActivity(new Intent(getActivity(), GuideFireTVActivity.class));
            TransitionUtil.applyOpenTransition(getActivity());
        }
        view_remote_fire_tv.setLister1(this);
        // The dialog is shown only when the client has no connection right after connect returns.
        // The success listener below dismisses it if it is still showing.
        ConnectingDialog dialog = new ConnectingDialog(getActivity(), ConnectActivity.ipAddress);
       remoteDevice = new AdbRemoteClient(getActivity());
        remoteDevice.connect(ConnectActivity.ipAddress);
        if (remoteDevice.getConnection() == null){
                dialog.show();
            }
       remoteDevice.setConnectListener(new AdbRemoteClient.ConnectListener() {
            @Override
            public void onSuccess() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
               // After connecting, passes the Android package manager command that lists
               // third-party packages to the client.
               remoteDevice.runShellCommand("pm list packages -3" );
            }
        });
    }


    /**
     * Sends one text fragment as a keypress request to the URL from DeviceAddressUtil, prefixed
     * with the value of KeypressKey.LIT_.
     */
    public final void sendText(String textCode) {
        String url = DeviceAddressUtil.getDeviceUrl(getActivity());
        KeypressRequest remote = new KeypressRequest(url, KeypressKey.LIT_.getValue() + textCode);
        RemoteRequest cmdLib = new RemoteRequest(remote, null);
        RequestTask keyPress = new RequestTask(cmdLib, new RequestCallback() {
            @Override
            public void onError(RequestTask.Result result) {
                new StringBuilder().append("error ").append(result.error.toString());
            }

            @Override
            public void onResult(RequestType type, RequestTask.Result result) {
            }
        });
        keyPress.execute(RequestType.keypress);
        ArrayDeque<String> arrayDeque = new ArrayDeque();
    }

    /**
     * ButterKnife routes clicks on the listed IDs here, and each case wraps its action in
     * runAction. The flag is true for search, home, keyboard, menu and the three media keys, and
     * false for the four arrows and back.
     */
    @OnClick({R.id.a_m, R.id.a_u, R.id.a_t, R.id.a_p, R.id.ri, R.id.rb, R.id.rc, R.id.rd,R.id.re,R.id.rf,R.id.rg,R.id.rh})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.a_m:
                runAction(false, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.UP.getCode());
                    }
                });
                break;
            case R.id.a_t:
                runAction(false, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.RIGHT.getCode());
                    }
                });
                break;
            case R.id.a_u:
                runAction(false, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.DOWN.getCode());
                    }
                });
                break;
            case R.id.a_p:
                runAction(false, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.LEFT.getCode());
                    }
                });
                break;
            case R.id.ri:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        // Search both sends the SEARCH key and opens the keyboard dialog, whereas
                        // the rd button only opens the dialog.
                        sendKey(FireTvKey.SEARCH.getCode());
                        new KeyboardDialog(getActivity()).show();
                    }
                });
                break;
            case R.id.rb:
                runAction(false, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.BACK.getCode());
                    }
                });
                break;
            case R.id.rc:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.HOME.getCode());
                    }
                });
                break;
            case R.id.rd:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        new KeyboardDialog(getActivity()).show();
                    }
                });
                break;
            case R.id.re:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.MENU.getCode());
                    }
                });
                break;
            case R.id.rf:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.FASTFORWARD.getCode());
                    }
                });
                break;
            case R.id.rg:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.PLAYPAUSE.getCode());
                    }
                });
                break;
            case R.id.rh:
                runAction(true, new RemoteAction() {
                    @Override
                    public void run() {
                        sendKey(FireTvKey.REWIND.getCode());
                    }
                });
                break;
        }

    }

    /**
     * Runs one key command per execution: doInBackground casts its arguments to String[] and
     * passes them to runCommand, which returns null on every path.
     */
    public static class ShellCommandTask extends BackgroundTask {
        // params: device address, key code, flag
        public Void runCommand(String... params) {
            try {
                // Opens a stream named "shell:" plus the key code on the shared connection. It
                // then logs the same event name as sendKey with a success result.
                remoteDevice.getConnection().open("shell:" + params[1]);
                EventTracker.logEventResult(MyApplication.Companion.getInstance().getApplicationContext(),"remote_five_tv_click_" + getKeyName(params[1]),true);
                return null;
            }catch (Exception e){
                // Any exception is logged as a failed result for that key and printed, and nothing
                // is rethrown.
                EventTracker.logEventResult(MyApplication.Companion.getInstance().getApplicationContext(),"remote_five_tv_click_" + getKeyName(params[1]),false);
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            return runCommand((String[]) params);
        }
    }

    /**
     * Used inside ShellCommandTask to build event names, and it returns exactly what toKeyName
     * returns.
     */
    public static String getKeyName(String keyCode){
       return toKeyName(keyCode);
    }
    /**
     * Pad callbacks each send their key with false passed to runAction. onHome does so too, unlike
     * the home button in onclick, which passes true.
     */
    @Override
    public void onRight() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.RIGHT.getCode());
            }
        });
    }

    @Override
    public void onCenter() {

    }

    @Override
    public void onBack() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.BACK.getCode());
            }
        });
    }

    @Override
    public void onLeft() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.LEFT.getCode());
            }
        });
    }

    @Override
    public void onOk() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.OK.getCode());
            }
        });
    }

    @Override
    public void onDown() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.DOWN.getCode());
            }
        });
    }

    @Override
    public void onSettings() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHome() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.HOME.getCode());
            }
        });
    }

    @Override
    public void onUp() {
        runAction(false, new RemoteAction() {
            @Override
            public void run() {
                sendKey(FireTvKey.UP.getCode());
            }
        });
    }

    @Override
    public String getRemoteTag() {
        return "remote_fire_tv";
    }

    /**
     * Handles only results carrying the speech request code, an OK result and non-null data. The
     * recognizer returns candidate phrases in EXTRA_RESULTS, and only the first one is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            new StringBuilder().append("onActivityResult: 2222").append(result);

                if (result.size() > 0) {
                    String word = result.get(0);
                    if (word != null) {
                        // sends the recognized text one character at a time
                        for (int i = 0 ; i< word.length() ; i++) {
                            char charAt = word.charAt(i);
                            String s = String.valueOf(charAt);
                            // Each character is sent as its own request, with a space replaced by
                            // "%20". For "hi you" that makes six calls: "h", "i", "%20", "y", "o",
                            // "u".
                            if (s.equals(" ")) s = "%20";
                            sendText(s);
                        }
                    }
                }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
