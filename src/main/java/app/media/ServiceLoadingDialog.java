package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltarix.cast68.databinding.DialogPrivateListenerBinding;

/** Shown while private listening starts: tells the user to put headphones on; OK closes it. */
public class ServiceLoadingDialog extends Dialog {
    public ServiceLoadingDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPrivateListenerBinding binding = DialogPrivateListenerBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.root);
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }
}
