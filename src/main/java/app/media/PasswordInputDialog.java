/*
 * Shows a dialog that collects a numeric password and hands the text to a registered listener.
 * initViews sets up the window and binds the two buttons and the field. It masks numeric input,
 * recolors the confirm button as the field becomes empty or non-empty, and then posts a request
 * for the soft keyboard. Confirm passes the field's text to the listener and dismisses the dialog;
 * cancel only cancels.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.casttv.castforchromecast.screencast.R;
import app.media.core.BaseDialog;

public class PasswordInputDialog extends BaseDialog {
    public PasswordListener listener;
    public EditText passwordField;
    public TextView cancelButton;
    public TextView confirmButton;

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    public PasswordInputDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gn;
    }

    @Override
    public void initViews() {
        // Back presses and outside touches do not close the dialog, so it closes only through one
        // of its two buttons.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.gw;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        getWindow().setAttributes(params);

        this.confirmButton = (TextView) findViewById(R.id.avt);
        this.passwordField = (EditText) findViewById(R.id.p5);
        this.cancelButton = (TextView) findViewById(R.id.avs);

        // setListener must be called before the confirm button is clicked, or the click throws
        // NullPointerException.
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        cancelButton.setOnClickListener(v -> cancel());

        // The number class with the password variation asks for a numeric keypad, and the
        // transformation set next masks each typed character.
        passwordField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passwordField.setTransformationMethod(new android.text.method.PasswordTransformationMethod());
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the change arguments: an empty field gets
                // color d0, any other content gets d7. Only the color changes, so the button stays
                // clickable while the field is empty.
                if (passwordField.getText().toString().isEmpty()) {
                    confirmButton.setTextColor(context.getResources().getColor(R.color.d0));
                } else {
                    confirmButton.setTextColor(context.getResources().getColor(R.color.d7));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showKeyboardOnPost(passwordField);
    }

    /**
     * Posting defers the call until the view's message queue runs it, after the work already
     * queued such as showing the dialog, so the focus request and keyboard request reach a view
     * that is on screen.
     */
    public static void showKeyboardOnPost(EditText editText) {
        editText.post(() -> showKeyboard(editText));
    }

    public static void showKeyboard(EditText editText) {
        // Focus comes first because showSoftInput targets the view that holds focus; SHOW_IMPLICIT
        // marks the request as not explicitly made by the user.
        editText.requestFocus();
        ((InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * An empty field still reaches the listener as an empty string, because nothing blocks the
     * click when the field is empty.
     */
    private void onConfirmClick(View v) {
        listener.onPasswordEntered(passwordField.getText().toString());
        dismiss();
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }
}
