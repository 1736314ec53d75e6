/*
 * Lists the phone's songs grouped by album or by artist, chosen by the "grouping" argument that
 * newInstance stores. onCreateView sets up the list and calls loadGroups, which queries
 * MediaHelper on a background thread. The result is posted back to the RecyclerView, so the shared
 * groups list is only changed on the main thread, where the adapter also reads it. A tap puts that
 * group's songs and name into the CastMediaHolder singleton and then starts DetailAudioActivity.
 */
package com.seltarix.cast68.screen.tab.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.CastMediaHolder;
import app.media.MediaHelper;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.databinding.ItemAlbumAudioBinding;
import com.seltarix.cast68.model.AudioAlbumModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The music screen's album and artist tabs: the phone's songs grouped by album (or artist). A tap
 * hands the group's songs and name to DetailAudioActivity through CastMediaHolder.
 */
public class AudioAlbumFragment extends Fragment {
    public static final int BY_ALBUM = 1;
    public static final int BY_ARTIST = 2;

    /**
     * Read by the adapter and replaced only inside the posted runnable, so both stay on the main
     * thread.
     */
    private final List<AudioAlbumModel> groups = new ArrayList<>();
    private RecyclerView recyclerView;
    private View emptyView;

    public static AudioAlbumFragment newInstance(int grouping) {
        AudioAlbumFragment fragment = new AudioAlbumFragment();
        Bundle args = new Bundle();
        args.putInt("grouping", grouping);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.il, container, false);
        recyclerView = view.findViewById(R.id.ajg);
        emptyView = view.findViewById(R.id.je);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new GroupAdapter());
        loadGroups();
        return view;
    }

    private void loadGroups() {
        // Missing arguments or a missing key fall back to BY_ALBUM, and any value other than
        // BY_ARTIST also means albums.
        int grouping = getArguments() == null ? BY_ALBUM : getArguments().getInt("grouping", BY_ALBUM);
        // Taken before the thread starts, because requireContext would throw if the fragment
        // detached while the query ran; the application context also keeps the activity out of the
        // worker.
        android.content.Context context = requireContext().getApplicationContext();
        new Thread(() -> {
            ArrayList list = grouping == BY_ARTIST ? MediaHelper.getAudioArtists(context) : MediaHelper.getAudioAlbums(context);
            // post runs the update on the main thread. An empty result, e.g. a device with no
            // songs, clears the list and shows emptyView.
            recyclerView.post(() -> {
                groups.clear();
                groups.addAll(list);
                recyclerView.getAdapter().notifyDataSetChanged();
                emptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    private void openGroup(AudioAlbumModel group) {
        // The Intent carries no extras, so the group reaches the next screen only through the
        // shared holder, and each tap overwrites the previous group.
        CastMediaHolder.getInstance().setAudioItems(group.getArrSong());
        CastMediaHolder.getInstance().title = group.getNameAlbum();
        startActivity(new Intent(getContext(), DetailAudioActivity.class));
    }

    private class GroupAdapter extends RecyclerView.Adapter<GroupHolder> {
        @NonNull
        @Override
        public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupHolder(ItemAlbumAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
            AudioAlbumModel group = groups.get(position);
            holder.binding.titleText.setText(group.getNameAlbum());
            // The subtitle is the bare song count, e.g. "12" for a group of 12 songs.
            holder.binding.subtitleText.setText(String.valueOf(group.getArrSong().size()));
            // A fresh listener on each bind captures this row's group, so a recycled row never
            // opens its previous group.
            holder.itemView.setOnClickListener(v -> openGroup(group));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    private static class GroupHolder extends RecyclerView.ViewHolder {
        final ItemAlbumAudioBinding binding;

        GroupHolder(ItemAlbumAudioBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
