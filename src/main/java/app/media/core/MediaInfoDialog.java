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
    private VideoPlayerBinding binding;

    /** The system recreates a shown dialog through this constructor and hands back only its arguments. */
    public MediaInfoDialog() {
    }

    public MediaInfoDialog(MediaItem item) {
        Bundle args = new Bundle();
        args.putString("title", item.getTitle());
        args.putString("url", item.getUrl());
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoPlayerBinding.inflate(inflater, container, false);
        binding.titleText.setText(requireArguments().getString("title"));
        binding.videoView.setVideoURI(Uri.parse(requireArguments().getString("url")));
        binding.videoView.setOnPreparedListener(player -> binding.videoView.start());
        return binding.rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) binding.videoView.stopPlayback();
    }
}
