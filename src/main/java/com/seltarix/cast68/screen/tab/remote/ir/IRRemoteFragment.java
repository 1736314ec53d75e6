/*
 * Drives a TV through the phone's infrared emitter. Key callbacks from the ViewRemoteTv view and
 * clicks on the bound layouts all pass a key name to sendKey. sendKey runs a callback through
 * runAction that vibrates, logs the click and, when IrCodeStore has a code for that key, starts an
 * IrTransmitTask. The task parses the code string into a carrier frequency and a pattern, sends it
 * with ConsumerIrManager and logs success or failure. onCreateView must bind the views before
 * setRemoteListeners and setRemoteType touch them.
 */
package com.seltarix.cast68.screen.tab.remote.ir;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.shared.core.ActionCallback;
import app.shared.core.AnalyticsUtils;
import app.shared.core.BaseFragment;
import app.shared.core.DeviceManager;
import app.shared.core.IrCodeStore;
import app.media.VibrationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the key listener and the touch listener for view_remote, through the two interfaces it
 * implements.
 */
public class IRRemoteFragment extends BaseFragment implements ViewRemoteTv.OnRemoteKeyListener, ViewRemoteTv.OnRemoteTouchListener {

    /**
     * Each annotated field is filled by IRRemoteFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and cleared again when it unbinds.
     */
    @BindView(R.id.a3_)
    LinearLayout llBgTab;

    @BindView(R.id.awz)
    ViewRemoteTv view_remote;

    @BindView(R.id.a7t)
    LinearLayout ll_remote_vol_up;

    @BindView(R.id.a7r)
    LinearLayout ll_remote_vol_dow;

    @BindView(R.id.a7b)
    LinearLayout ll_remote_ch_up;

    @BindView(R.id.a7_)
    LinearLayout ll_remote_ch_down;

    @BindView(R.id.a7h)
    LinearLayout ll_remote_menu;
    @BindView(R.id.a6h)
    LinearLayout ll_input;
    @BindView(R.id.a7i)
    LinearLayout ll_remote_mute;
    @BindView(R.id.a7e)
    LinearLayout ll_remote_forward;
    @BindView(R.id.a7n)
    LinearLayout ll_remote_play_pause;
    @BindView(R.id.a7v)
    LinearLayout ll_rewind;

    @BindView(R.id.a35)
    LinearLayout llBack;
    @BindView(R.id.a5w)
    LinearLayout llTpBack;
    @BindView(R.id.a5n)
    LinearLayout llSource;
    @BindView(R.id.a41)
    LinearLayout llGuide;
    @BindView(R.id.a3u)
    LinearLayout llExit;
    @BindView(R.id.a5y)
    LinearLayout llTpExit;
    @BindView(R.id.amp)
    CustomScrollView scroll_lg;

    @Override
    public String getScreenName() {
        return "remote_ir";
    }

    /**
     * Each ViewRemoteTv key callback passes a fixed key name to sendKey with false; these do not
     * go through the device check in onclick.
     */
    @Override
    public void onButton6Click() {
        sendKey("button6",false);
    }

    @Override
    public void onButton5Click() {
        sendKey("button5",false);
    }

    @Override
    public void onRightClick() {
        sendKey("right",false);
    }
    /**
     * Turns off scrolling of scroll_lg while a touch is on the remote view; onTouchEnd turns it
     * back on, so a start with no matching end leaves scrolling off.
     */
    @Override
    public void onTouchStart() {
        scroll_lg.setEnableScrolling(false);

    }

    @Override
    public void onBackClick() {
        sendKey("back",false);
    }

    @Override
    public void onButton7Click() {
        sendKey("button7",false);
    }

    @Override
    public void onLeftClick() {
        sendKey("left",false);
    }

    @Override
    public void onButton9Click() {
        sendKey("button9",false);
    }

    @Override
    public void onOkClick() {
        sendKey("ok",false);
    }

    @Override
    public void onDownClick() {
        sendKey("down",false);
    }

    @Override
    public void onButton0Click() {
        sendKey("button0",false);
    }

    /**
     * The key must match an entry in IrCodeStore's irCodes map; a key with no entry still vibrates
     * and logs the click, but nothing is sent and no result event is logged. isNeedUpdate is only
     * passed on to runAction.
     */
    public final void sendKey(String key,boolean isNeedUpdate){
        runAction(isNeedUpdate, new ActionCallback() {
            @Override
            public void onAction() {
                // Vibrates for 100 ms only while the fragment is attached, since the callback may
                // run when getContext returns null.
                if(getContext()!=null){
                    VibrationHelper.vibrate(getContext(), 100);
                }
                AnalyticsUtils.logEvent(getContext(), "remote_ir_click_"+key);
                // The looked-up value is cast to String and passed with the key as the task's two
                // parameters, in the order the task reads them.
                if(IrCodeStore.getInstance(getContext()).irCodes.containsKey(key))
                new IrTransmitTask().execute((String) IrCodeStore.getInstance(getContext()).irCodes.get(key),key);
            }
        });

    }

    @Override
    public void onButton4Click() {
        sendKey("button4",false);
    }

    @Override
    public void onButton2Click() {
        sendKey("button2",false);
    }


    /**
     * Takes the code string at index 0 and the key at index 1, and does the parsing and transmit
     * on a background thread.
     */
    public class IrTransmitTask extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(String... strings) {

            String irTransmitCode = strings[0];
            // Falls back to "code" for the logged event name if no second parameter was passed.
            String key = "code";
            try {
                key = strings[1];
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {


                if (getContext() != null) {
                    ConsumerIrManager mCIR = (ConsumerIrManager) getContext().getSystemService(
                            Context.CONSUMER_IR_SERVICE);
                    // Transmits only when the service exists, the device reports an IR emitter and
                    // the code is non-null; otherwise it logs a false result.
                    if (mCIR != null && mCIR.hasIrEmitter() && irTransmitCode != null) {
                        // First value is the carrier frequency, the rest is the on/off pattern
                        String[] arr = irTransmitCode.split(",");
                        // Example: "38000,100,200,100" splits into four parts, so pattern is {100,
                        // 200, 100} and 38000 is passed to transmit as the carrier frequency in
                        // Hz, with the pattern in microseconds.
                        int[] pattern = new int[arr.length - 1];
                        for (int i = 0; i < pattern.length; i++) {
                            pattern[i] = Integer.parseInt(arr[i + 1]);
                        }
                        try {
                            // The true result is logged before transmit runs; if transmit then
                            // throws IllegalArgumentException, a false result is logged for the
                            // same key after it.
                            AnalyticsUtils.logEventResult(getContext(), "remote_ir_click_"+key, true);
                            mCIR.transmit(Integer.parseInt(arr[0]), pattern);
                        } catch (IllegalArgumentException e) {
                            AnalyticsUtils.logEventResult(getContext(), "remote_ir_click_"+key, false);
                            e.printStackTrace();
                        }
                    } else {
                        AnalyticsUtils.logEventResult(getContext(), "remote_ir_click_"+key, false);
                    }

                } else {
                    AnalyticsUtils.logEventResult(getContext(), "remote_ir_click_"+key, false);
                }
            } catch (Exception e) {
                AnalyticsUtils.logEventResult(getContext(), "remote_ir_click_"+key, false);

            }

            return null;

        }

        /**
         * Nothing runs on the main thread after the send.
         */
        @Override
        public void onPostExecute(Void aVoid) {

        }
    }

    /**
     * Needs view_remote bound, so it is called only after ButterKnife.bind in onCreateView.
     */
    public final void setRemoteListeners() {

        view_remote.setLister1(this);
        view_remote.setLister3(this);
    }

    @Override
    public void onTouchEnd() {
        scroll_lg.setEnableScrolling(true);
    }

    @Override
    public void onButton3Click() {
        sendKey("button3",false);
    }

    @Override
    public void onChannelListClick() {
        sendKey("chlist",false);
    }

    @Override
    public void onButton1Click() {
        sendKey("button1",false);
    }

    @Override
    public void onUpClick() {
        sendKey("up",false);
    }

    @Override
    public void onButton8Click() {
        sendKey("button8",false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hb, container, false);
        ButterKnife.bind(this, view);
        // EventBus throws when an object registers twice; the check matters because onCreateView
        // can run again while the fragment is still registered, since unregistering happens only
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setRemoteListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        getContext();

    }


    /**
     * Every clickable view wired by the binding class calls this. Nothing happens unless
     * DeviceManager has a current device and reports it connected, and that check covers the
     * remote type buttons too.
     */
    @OnClick
    public void onclick(View view) {
        if (DeviceManager.getInstance().getCurrentDevice() == null || !DeviceManager.getInstance().isConnected()) {
            return;
        }
        switch (view.getId()) {
            // Several ids share one key, so the two back layouts send the same back code and three
            // layouts send home.
            case R.id.a35:
            case R.id.a5w:
                sendKey("back",false);
                break;
            case R.id.a3u:
            case R.id.a47:
            case R.id.a5y:
                sendKey("home",false);
                break;
            case R.id.a41:
                sendKey("guide",false);
                break;
            case R.id.a4v:
                // Power, av and mute are the only keys that pass true to runAction.
                sendKey("power",true);
                break;
            case R.id.a5n:
            case R.id.a6h:
                sendKey("av",true);
                break;
            case R.id.a7_:
                sendKey("chdown",false);
                break;
            case R.id.a7b:
                sendKey("chup",false);
                break;
            case R.id.a7e:
                sendKey("next",false);
                break;
            case R.id.a7h:
                sendKey("menu",false);
                break;
            case R.id.a7i:
                sendKey("mute",true);
                break;
            case R.id.a7n:
                sendKey("pause",false);
                break;
            case R.id.a7r:
                sendKey("voldown",false);
                break;
            case R.id.a7t:
                sendKey("volup",false);
                break;
            case R.id.a7v:
                sendKey("pre",false);
                break;
            // These three ids switch the remote layout instead of sending a key.
            case R.id.a7w:
                setRemoteType(1);
                break;
            case R.id.a7x:
                setRemoteType(2);
                break;
            case R.id.a7y:
                setRemoteType(3);
                break;
        }
    }

    /**
     * Hides the guide, source, exit and back layouts first. Type 1 shows them again, types 2 and 3
     * leave them hidden, and any other value only hides them.
     */
    public final void setRemoteType(int i) {
        llGuide.setVisibility(View.GONE);
        llSource.setVisibility(View.GONE);
        llExit.setVisibility(View.GONE);
        llBack.setVisibility(View.GONE);

        switch (i) {
            case 1:
                // The background is changed only while attached, but view_remote still gets the
                // new type when getContext is null.
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ab2));
                }
                view_remote.setTypeVew(i);
                llGuide.setVisibility(View.VISIBLE);
                llSource.setVisibility(View.VISIBLE);
                llExit.setVisibility(View.VISIBLE);
                llBack.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ab3));
                }
                view_remote.setTypeVew(i);

                break;
            case 3:

                if (getContext() != null) {
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.aap));
                }
                view_remote.setTypeVew(i);
                break;
        }
    }


}
