/*
 * Shows a TV remote screen and turns its button presses into key commands. Layout clicks reach
 * onclick, and d-pad, digit, home and back events arrive from the ViewRemoteTv callbacks. Most of
 * them pass through the base class's gateAction and then a private sender that looks up one
 * SonyKey code and hands it to sendCommand. sendCommand vibrates, logs analytics and sends the key
 * through the SonyRemoteManager singleton. Voice input follows a separate path: recognized speech
 * comes back in onActivityResult and is sent one character at a time by sendKeyPress, which builds
 * a URL from SonyUrl.LIT_ and the stored token and runs a SonyRequestTask. ButterKnife must bind
 * the views before initViews or setRemoteType touch them.
 */
package com.seltarix.cast68.screen.tab.remote.remotesony;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.media.SonyRequest;
import app.media.VibrationHelper;
import androidx.core.content.ContextCompat;
import app.media.PremiumGateFragment;
import app.media.SonyRequestTask;
import app.media.SonyRequestCallback;
import app.media.SonyKey;
import app.media.SonyRequestType;
import app.media.AnalyticsEvents;
import app.media.TokenStore;
import app.media.SonyUrl;
import app.media.SonyRemoteManager;
import app.media.SonyCommand;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

import java.util.ArrayList;

/**
 * Acts as both key-press and command listener for the embedded ViewRemoteTv, so every remote event
 * that view raises lands in this fragment.
 */
public class RemoteSonyFragment extends PremiumGateFragment implements
        ViewRemoteTv.KeyPressListener, ViewRemoteTv.RemoteCommandListener {

    /**
     * Passed to startActivityForResult for speech recognition; onActivityResult ignores any result
     * whose request code differs.
     */
    public final int speechRequestCode = 68;
    /**
     * Starts true, so the first play/pause press sends Pause. togglePlayPause flips it after each
     * send, and no response from the TV feeds into it.
     */
    public boolean isPlaying = true;
    
    /**
     * These three selectors call setRemoteType with 1, 2 and 3 respectively from onclick.
     */
    @BindView(R.id.a8d)
    LinearLayout ll_rm1;
    @BindView(R.id.a8e)
    LinearLayout ll_rm2;
    @BindView(R.id.a8f)
    LinearLayout ll_rm3;

    @BindView(R.id.a5e)
    LinearLayout llPower;
    @BindView(R.id.a7d)
    LinearLayout ll_remoteSonyKeyboard;
    @BindView(R.id.a7o)
    LinearLayout ll_remoteSonyVoice;
    @BindView(R.id.a7a)
    LinearLayout ll_remoteSonyCC;
    @BindView(R.id.a7k)
    LinearLayout ll_remoteSonyPre;
    @BindView(R.id.a7h)
    LinearLayout ll_remoteSonyNext;
    @BindView(R.id.a7j)
    LinearLayout ll_remoteSonyPlayPause;

    @BindView(R.id.a7q)
    LinearLayout ll_remoteSonyVolumeUp;
    @BindView(R.id.a7p)
    LinearLayout ll_remoteSonyVolumeDown;
    @BindView(R.id.a7c)
    LinearLayout ll_remoteSonyChannelUp;
    @BindView(R.id.a7b)
    LinearLayout ll_remoteSonyChannelDown;

    /**
     * Custom remote widget whose d-pad, digit, home and back callbacks are delivered through the
     * listener methods below.
     */
    @BindView(R.id.ax6)
    ViewRemoteTv view_remote_sony;

    @BindView(R.id.a3u)
    LinearLayout llBgTab;
    /**
     * Scrolling on this container is switched off and on by disableScrolling and enableScrolling.
     */
    @BindView(R.id.amw)
    CustomScrollView scroll_sony;

    /**
     * Guide, audio, return and option are hidden by setRemoteType unless type 1 is chosen.
     */
    @BindView(R.id.a4l)
    LinearLayout llGuide;
    @BindView(R.id.a3m)
    LinearLayout llAudio;
    @BindView(R.id.a4r)
    LinearLayout llHome;
    @BindView(R.id.a5v)
    LinearLayout llReturn;
    @BindView(R.id.a5a)
    LinearLayout llOption;
    @BindView(R.id.a5l)
    LinearLayout llRed;
    @BindView(R.id.a6u)
    LinearLayout llYellow;
    @BindView(R.id.a4j)
    LinearLayout llGreen;
    @BindView(R.id.a3v)
    LinearLayout llBlue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ik, container, false);
        // Binding has to come before initViews, because view_remote_sony is null until ButterKnife
        // fills the fields.
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    @Override
    public String getScreenName() {
        // Also passed to trackConnectStart when a key send succeeds, so it names this screen in
        // analytics.
        return "remote_sony";
    }

    @Override
    public void initViews() {
        // Both registrations are needed, since the two listener interfaces carry different sets of
        // callbacks.
        view_remote_sony.setLister1(this);
        view_remote_sony.setLister3(this);
    }

    /**
     * The argument is appended to the base URL as is, so callers must encode it first. The token
     * is read again on every call. Only errors are surfaced, as a short toast; completion is
     * ignored.
     */
    public final void sendKeyPress(String mes){
        String token = TokenStore.getToken(getActivity());
        String URL_Text = SonyUrl.LIT_.getUrl() + mes ;
        SonyCommand control = new SonyCommand(token, URL_Text);
        SonyRequest dt = new SonyRequest(control, null);
        new SonyRequestTask(dt, new SonyRequestCallback() {
            @Override
            public void onError(SonyRequestTask.Result flag) {
                String message = "error " + flag.status.toString();
                // The toast is skipped when the fragment is no longer attached, because the
                // request can finish after the screen is gone.
                if (getContext() != null)
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(SonyRequestType order, SonyRequestTask.Result flag) {
            }
        }).execute(SonyRequestType.keypress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful speech result carrying data; a cancelled recognizer or any
        // other request falls through to the superclass alone.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if(results.size() > 0){
                // The recognizer lists candidates best match first, so only the top guess is used.
                String spokenText = results.get(0);

                if(spokenText != null){
                    // Each character is sent as its own key press, URL-encoded
                    for (int i = 0; i < spokenText.length(); i++) {
                        // Each character becomes one key press. For "hi you" the sends are "h",
                        // "i", "%20", "y", "o", "u"; letters pass through Uri.encode unchanged,
                        // while a character such as "&" becomes "%26".
                        String newStr = String.valueOf(spokenText.charAt(i));
                        if(newStr.equals(" "))
                            newStr="%20";
                        else
                            newStr=Uri.encode(newStr);
                        sendKeyPress(newStr);
                    }
                }
            }
        }
    }

    @OnClick
    public void onclick(View v) {
        // Power is sent directly without gateAction, the keyboard button only shows a message, and
        // the three remote-type selectors switch the layout without gating; every other key is
        // wrapped in gateAction.
        switch (v.getId()) {
            case R.id.a5e:
                sendPower();
                break;
            case R.id.a7c:
                gateAction(false, this::sendChannelUp);
                break;
            case R.id.a7d:
                Toast.makeText(getContext(), getString(R.string.wp), Toast.LENGTH_SHORT).show();
                break;
            case R.id.a7o:
                // Opens the system speech recognizer in free-form mode. The result comes back
                // through onActivityResult with speechRequestCode. If no app can handle the
                // intent, a toast is shown instead of crashing.
                gateAction(false, () -> {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.a17));
                    try {
                        startActivityForResult(intent, speechRequestCode);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), getString(R.string.a16), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.a7h:
                gateAction(false, this::sendNext);
                break;
            case R.id.a7j:
                gateAction(false, this::togglePlayPause);
                break;
            case R.id.a7q:
                gateAction(false, this::sendVolumeUp);
                break;
            case R.id.a7k:
                gateAction(false, this::sendPrev);
                break;
            case R.id.a7g:
                gateAction(false, this::sendMute);
                break;
            case R.id.a7b:
                gateAction(false, this::sendChannelDown);
                break;
            case R.id.a7p:
                gateAction(false, this::sendVolumeDown);
                break;
            case R.id.a4r:
                gateAction(false, this::sendHome);
                break;
            case R.id.a5a:
                gateAction(false, this::sendOptions);
                break;
            case R.id.a5v:
                gateAction(false, this::sendBack);
                break;
            case R.id.a3m:
                gateAction(false, this::sendAudio);
                break;
            case R.id.a4l:
                gateAction(false, this::sendHelp);
                break;
            case R.id.a7f:
                gateAction(false, this::sendSyncMenu);
                break;
            case R.id.a5l:
                gateAction(false, this::sendRed);
                break;
            case R.id.a6u:
                gateAction(false, this::sendYellow);
                break;
            case R.id.a4j:
                gateAction(false, this::sendGreen);
                break;
            case R.id.a3v:
                gateAction(false, this::sendBlue);
                break;
            case R.id.a7a:
                gateAction(false, this::sendDot);
                break;
            case R.id.a7m:
                gateAction(false, this::sendInput);
                break;
            case R.id.a8d:
                // Changing the layout variant sends nothing to the TV, so it is not gated.
                setRemoteType(1);
                break;
            case R.id.a8e:
                setRemoteType(2);
                break;
            case R.id.a8f:
                setRemoteType(3);
                break;
        }
    }

    @Override
    public void onLeft() {
        gateAction(false, this::sendLeft);
    }

    @Override
    public void onDown() {
        gateAction(false, this::sendDown);
    }

    @Override
    public void onUp() {
        gateAction(false, this::sendUp);
    }

    @Override
    public void onRight() {
        gateAction(false, this::sendRight);
    }

    @Override
    public void onConfirm() {
        gateAction(false, this::sendConfirm);
    }

    @Override
    public void onNum0() {
        gateAction(false, this::sendNum0);

    }

    @Override
    public void onNum2() {
        gateAction(false, this::sendNum2);

    }

    @Override
    public void onNum1() {
        gateAction(false, this::sendNum1);

    }

    @Override
    public void onNum4() {
        gateAction(false, this::sendNum4);

    }

    @Override
    public void disableScrolling() {
        scroll_sony.setEnableScrolling(false);
    }

    @Override
    public void onNum3() {
        gateAction(false, this::sendNum3);

    }

    @Override
    public void onNum6() {
        gateAction(false, this::sendNum6);

    }

    @Override
    public void onNum5() {
        gateAction(false, this::sendNum5);

    }

    @Override
    public void onNum8() {
        gateAction(false, this::sendNum8);


    }

    @Override
    public void onNum7() {
        gateAction(false, this::sendNum7);

    }

    @Override
    public void onNum9() {
        gateAction(false, this::sendNum9);

    }

    @Override
    public void onHome() {
        gateAction(false, this::sendHomeKey);

    }

    @Override
    public void onBack() {
        gateAction(false, this::sendBackKey);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void enableScrolling() {
        scroll_sony.setEnableScrolling(true);
    }

    /**
     * All four optional keys are hidden first, so moving from type 1 to type 2 or 3 leaves them
     * gone; only case 1 shows them again. Any other value hides them and changes nothing else. The
     * background swap is skipped when detached, but the widget's type is still set.
     */
    public final void setRemoteType(int type) {
        // Guide, return, audio and option keys are shown only for type 1
        llGuide.setVisibility(View.GONE);
        llReturn.setVisibility(View.GONE);
        llAudio.setVisibility(View.GONE);
        llOption.setVisibility(View.GONE);
        switch (type) {
            case 1:
                if (getContext() != null)
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.aca));
                view_remote_sony.setTypeVew(1);
                llGuide.setVisibility(View.VISIBLE);
                llReturn.setVisibility(View.VISIBLE);
                llAudio.setVisibility(View.VISIBLE);
                llOption.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (getContext() != null)
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.abx));
                view_remote_sony.setTypeVew(3);
                break;
            case 2:
                if (getContext() != null)
                    llBgTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.acb));
                view_remote_sony.setTypeVew(2);
                break;
        }
    }


    /**
     * Each sender below forwards exactly one SonyKey code to sendCommand; they differ only in
     * which key they pick.
     */
    private void sendChannelUp() {
        sendCommand(SonyKey.ChannelUp.getCode());
    }

    private void sendNum9() {
        sendCommand(SonyKey.Num9.getCode());
    }

    private void sendInput() {
        sendCommand(SonyKey.Input.getCode());
    }

    private void sendAudio() {
        sendCommand(SonyKey.Audio.getCode());
    }

    private void sendNum1() {
        sendCommand(SonyKey.Num1.getCode());
    }

    private void sendNum7() {
        sendCommand(SonyKey.Num7.getCode());
    }

    private void sendMute() {
        sendCommand(SonyKey.Mute.getCode());
    }

    private void sendYellow() {
        sendCommand(SonyKey.Yellow.getCode());
    }

    private void sendOptions() {
        sendCommand(SonyKey.Options.getCode());
    }


    private void sendGreen() {
        sendCommand(SonyKey.Green.getCode());
    }

    private void sendLeft() {
        sendCommand(SonyKey.Left.getCode());
    }

    private void sendConfirm() {
        sendCommand(SonyKey.Confirm.getCode());
    }

    private void sendNext() {
        sendCommand(SonyKey.Next.getCode());
    }


    private void sendVolumeDown() {
        sendCommand(SonyKey.VolumeDown.getCode());
    }

    private void sendSyncMenu() {
        sendCommand(SonyKey.SyncMenu.getCode());
    }

    private void sendNum0() {
        sendCommand(SonyKey.Num0.getCode());
    }


    private void sendNum5() {
        sendCommand(SonyKey.Num5.getCode());
    }

    private void sendHome() {
        sendCommand(SonyKey.Home.getCode());
    }

    private void sendBack() {
        sendCommand(SonyKey.Back.getCode());
    }

    private void sendPrev() {
        sendCommand(SonyKey.Prev.getCode());
    }

    private void sendVolumeUp() {
        sendCommand(SonyKey.VolumeUp.getCode());
    }

    private void sendDot() {
        sendCommand(SonyKey.Dot.getCode());
    }

    private void sendNum2() {
        sendCommand(SonyKey.Num2.getCode());
    }

    private void sendUp() {
        sendCommand(SonyKey.Up.getCode());
    }

    private void sendDown() {
        sendCommand(SonyKey.Down.getCode());
    }

    private void sendBlue() {
        sendCommand(SonyKey.Blue.getCode());
    }

    private void sendChannelDown() {
        sendCommand(SonyKey.ChannelDown.getCode());
    }

    private void sendNum8() {
        sendCommand(SonyKey.Num8.getCode());
    }

    private void sendNum6() {
        sendCommand(SonyKey.Num6.getCode());
    }

    private void sendRight() {
        sendCommand(SonyKey.Right.getCode());
    }

    private void sendPower() {
        sendCommand(SonyKey.Power.getCode());
    }

    /**
     * Same key as sendHome; this one serves the ViewRemoteTv home callback.
     */
    private void sendHomeKey() {
        sendCommand(SonyKey.Home.getCode());
    }

    private void sendBackKey() {
        sendCommand(SonyKey.Back.getCode());
    }

    private void sendNum3() {
        sendCommand(SonyKey.Num3.getCode());
    }

    private void sendNum4() {
        sendCommand(SonyKey.Num4.getCode());
    }

    private void sendHelp() {
        sendCommand(SonyKey.Help.getCode());
    }

    private void sendRed() {
        sendCommand(SonyKey.Red.getCode());
    }

    /**
     * Every key press ends here. The command must be a code that SonyKey.fromCode maps back to a
     * key, because each analytics call derives its event name from that lookup.
     */
    public final void sendCommand(String command) {

        if (getActivity() != null) {
            // Haptic feedback for the press, skipped when the fragment has no activity.
            VibrationHelper.vibrate(getActivity(), 100);
        }
        // The event name is the prefix plus the lower-cased enum name, for example VolumeUp gives
        // "remote_sony_click_volumeup".
        AnalyticsEvents.trackButtonClick("remote_sony_click_" + SonyKey.fromCode(command).name().toLowerCase());

        // onStart logs the response event with true, and both onSuccess and onFailure log it with
        // false. onSuccess also records a connect start for this screen and calls launchConnect
        // with the current activity.
        SonyRemoteManager.getInstance().sendKey(command, new SonyRemoteManager.KeyCallback() {
            @Override
            public void onSuccess() {
                AnalyticsEvents.trackRemoteResponse("remote_sony_click_" + SonyKey.fromCode(command).name().toLowerCase(), false);
                AnalyticsEvents.trackConnectStart(getScreenName());
                launchConnect(getActivity());
            }

            @Override
            public void onFailure() {
                AnalyticsEvents.trackRemoteResponse("remote_sony_click_" + SonyKey.fromCode(command).name().toLowerCase(), false);
            }

            @Override
            public void onStart() {
                AnalyticsEvents.trackRemoteResponse("remote_sony_click_" + SonyKey.fromCode(command).name().toLowerCase(), true);
            }
        });
    }

    /**
     * Sends the opposite of the stored state and then flips it: from the initial true, presses go
     * Pause, Play, Pause. The flag changes whether or not the send succeeds.
     */
    private void togglePlayPause(){
        if (isPlaying) {
            sendCommand(SonyKey.Pause.getCode());
            isPlaying = false;
        } else {
            sendCommand(SonyKey.Play.getCode());
            isPlaying = true;

        }
    }
}
