/*
 * Lets the user type text and sends it to the Roku one character at a time as key presses. On
 * send, each character of the field becomes its own RemoteRequest, tagged with the current Wi-Fi
 * SSID, run by its own RemoteCommandTask. The field is then cleared and the dialog closes.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltarix.cast68.databinding.DialogKeyboardBinding;

/** Types text on the Roku: each character goes as an ECP "Lit_" key press, in order. */
public class KeyboardDialog extends Dialog {
    private final Context appContext;

    public KeyboardDialog(Context context) {
        super(context);
        // The application context, not the dialog's, is kept for the Wi-Fi lookup made on each
        // send.
        this.appContext = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogKeyboardBinding binding = DialogKeyboardBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.rootView);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.sendButton.setOnClickListener(v -> {
            String text = binding.inputText.getText().toString();
            String ssid = WifiHelper.getSsid(appContext);
            for (int i = 0; i < text.length(); i++) {
                String c = String.valueOf(text.charAt(i));
                // Each character is URL-encoded after the LIT_ command, so "a b" gives three
                // requests ending in a, %20 and b; empty text sends nothing.
                RemoteRequest request = new RemoteRequest(ssid, RemoteKey.LIT_.getCommand() + (c.equals(" ") ? "%20" : Uri.encode(c)));
                new RemoteCommandTask(new PipelineInfo(request, null), null).execute(ActionType.keypress);
            }
            binding.inputText.setText("");
            dismiss();
        });
    }
}
