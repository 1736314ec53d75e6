/*
 * Keeps the URL given to setImageUrl. On creation the dialog fills the screen with the binding's
 * layout, and Glide loads that URL into the zoomable view. Tapping the other image view dismisses
 * the dialog.
 */
package app.media.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.seltarix.cast68.databinding.DialogShowImageBinding;

/** Shows one web image full size, zoomable, before the user casts it. */
public class ImagePreviewDialog extends Dialog {
    private String imageUrl;

    public ImagePreviewDialog(Context context) {
        super(context);
    }

    /**
     * Must be called before the first show, because onCreate reads the URL once.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before super.onCreate and setContentView, since window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DialogShowImageBinding binding = DialogShowImageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.imageView.setOnClickListener(v -> dismiss());
        Glide.with(getContext()).load(imageUrl).into(binding.zoomImageView);
    }
}
