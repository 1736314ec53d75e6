/*
 * Shows a dialog whose text field forwards typing live to the connected cast device found through
 * CastSessionManager. A TextWatcher compares each new field value with previousText. It then sends
 * either the new characters or one delete per removed character. The send button sends the whole
 * field, and the DEL key listeners send single deletes. Every outgoing string goes through
 * sendText2, which sends it as text input and also sets it as an external input id; deletes go
 * through onBackspace. All device calls catch their exceptions, so a failing call only prints a
 * stack trace.
 */
package app.media;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.casttv.castforchromecast.screencast.R;
import app.media.core.BaseDialog;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.TextInputControl;

public class RemoteTextInputDialog extends BaseDialog {

    /**
     * Last field value already accounted for. Each branch of onTextChanged must update it, or the
     * next comparison sends repeated characters or wrong delete counts.
     */
    public String previousText = "";
    public String currentText = "";
    public EditText inputField;
    public Button closeButton;
    public Button sendButton;
    public Context context;

    public RemoteTextInputDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void initViews() {
        inputField = findViewById(R.id.p6);
        closeButton = findViewById(com.fyber.fairbid.sdk.R.id.btn_close);
        sendButton = findViewById(R.id.ho);
        closeButton.setOnClickListener(this::onCloseClicked);
        sendButton.setOnClickListener(this::onSendClicked);
        inputField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        inputField.setOnKeyListener((v, keyCode, event) -> onKey(v, keyCode, event));

        inputField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s2 = s.toString();
                // A cleared field sends one delete per character it held, e.g. clearing "abc"
                // sends three.
                if (s2.isEmpty()) {
                    int numBackspaces = previousText.length() - s2.length();
                    for (int i = 0; i < numBackspaces; i++) {
                        onBackspace();
                    }
                    previousText = s2;
                } else if (s2.length() - previousText.length() > 1) {
                    String added = s2.startsWith(previousText) ? s2.substring(previousText.length()) : s2;
                    previousText = s2;
                    sendText2(added);
                } else {
                    // A shrink sends one backspace per removed character. For example,
                    // "abc" to "a" sends two.
                    String newKey = s2.length() > 0 ? s2.substring(s2.length() - 1) : null;
                    int numBackspaces = previousText.length() - s2.length();
                    if (numBackspaces > 0) {
                        newKey = "BACKSPACE";
                    }
                    previousText = s2;
                    if (newKey != null) {
                        try {
                            if (newKey.equals("BACKSPACE")) {
                                for (int i = 0; i < numBackspaces; i++) {
                                    onBackspace();
                                }
                            } else {
                                // Only this single-character path maps a space to "%20"; the paste
                                // and send-button paths pass spaces through unchanged.
                                if (newKey.equals(" ")) {
                                    newKey = "%20";
                                }
                                sendText2(newKey);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onSendClicked(View v) {
        try {
            currentText = inputField.getText().toString();
            // equalsIgnoreCase("") matches only the empty string, so an empty field shows a toast
            // instead of sending; the field is not cleared after a send.
            if(!currentText.equalsIgnoreCase("")) {
                sendText2(currentText);
            }else {
                Toast.makeText(context, R.string.jj, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ge;
    }

    /**
     * Consumes only a DONE action that carries a DEL key-down event; returning false leaves every
     * other action to the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // soft keyboards report the done action without a key event
        if (actionId == EditorInfo.IME_ACTION_DONE && event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackspace();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up the connected device on every call. Any exception along the chain, including one
     * from dereferencing a null result, is caught and printed.
     */
    public final void onBackspace() {
        try {
            CastSessionManager.getInstance().getConnectedDevice().getCapability(TextInputControl.class).sendDelete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning true consumes a DEL key-down, so the field does not also handle that press.
     */
    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackspace();
            return true;
        } else {
            return false;
        }
    }


    /**
     * One try block covers both calls, so if sending the text fails, the external input is not
     * set. The external input id is the same string, and no listener is passed.
     */
    public final void sendText2(String keypad) {
        try {
            CastSessionManager.getInstance().getConnectedDevice().getCapability(TextInputControl.class).sendText(keypad);
            ExternalInputControl mExternalInputControl = CastSessionManager.getInstance().getConnectedDevice().getCapability(ExternalInputControl.class);
            ExternalInputInfo info = new ExternalInputInfo();
            info.setId(keypad);
            mExternalInputControl.setExternalInput(info, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
