package app.media.core;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.seltarix.cast68.databinding.VideoPlayerBinding;

/** Plays a found video or audio file on the phone, with its title, so the user can check it before casting. */
public class MediaInfoDialog extends DialogFragment {
    private final MediaItem item;
    private VideoPlayerBinding binding;

    public MediaInfoDialog(MediaItem item) {
        this.item = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoPlayerBinding.inflate(inflater, container, false);
        binding.titleText.setText(item.getTitle());
        binding.videoView.setVideoURI(Uri.parse(item.getUrl()));
        binding.videoView.setOnPreparedListener(player -> binding.videoView.start());
        return binding.rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) binding.videoView.stopPlayback();
    }
}
