/*
 * Shows a vertical list of audio tracks in which some rows are native ad slots, picking the row
 * kind from each item's ad flag. Track rows show title and artist and report clicks, with the
 * bound position, to the listener. Ad rows ask the ad helper to fill the view and remember, per
 * position, which ads have shown, so rebinding does not request them again. For premium users ad
 * rows shrink to zero height instead of being removed, so adapter positions stay the same.
 */
package com.seltarix.cast68.screen.tab.audio;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.AdEventListener;
import app.media.AdShowHelper;
import app.media.PremiumChecker;
import app.media.ViewExtensions;

import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.AudioObject;

import java.util.HashMap;
import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds AudioObject items and is cleared and refilled in place, so replaceItems changes the
     * caller's list instance.
     */
    private final List audioItems;
    private final Activity activity;

    /**
     * Maps an adapter position to true once the ad in that row reports it was shown; entries are
     * never removed.
     */
    private final HashMap adShown;

    private AudioClickListener listener;


    public AudioAdapter(List audioItems, Activity activity) {
        this.audioItems = audioItems;
        this.adShown = new HashMap<>();
        this.activity = activity;
    }

    public interface AudioClickListener {
        void onAudioClicked(AudioModel audioModel, int position);
    }


    // Cập nhật danh sách
    public void replaceItems(List newItems) {
        audioItems.clear();
        audioItems.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 rows are ad slots and type 0 rows are tracks, matching the holders made in
        // onCreateViewHolder.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1: // Ad
                AdViewHolder adHolder = (AdViewHolder) holder;
                adHolder.loadAd(position);
                break;
            case 0:
                AudioViewHolder audioHolder = (AudioViewHolder) holder;
                AudioObject audio = (AudioObject) audioItems.get(position); // Ép kiểu từ List<Object> sang AudioObject
                audioHolder.bind(audio, position);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case 1:
                // Từ activity
                view = LayoutInflater.from(activity).inflate(R.layout.k9, parent, false);
                viewHolder = new AdViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(activity).inflate(R.layout.js, parent, false);
                viewHolder = new AudioViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return audioItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be an AudioObject; a null ad flag counts as a track row, because
        // Boolean.TRUE.equals returns false for null.
        if (Boolean.TRUE.equals(((AudioObject) audioItems.get(position)).isAds())) {
            return 1;
        }
        return 0;
    }

    public void setListener(AudioClickListener listener) {
        this.listener = listener;
    }

    // Lớp ViewHolder dành cho quảng cáo
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        public void loadAd(int position) {
            try {
                // The premium check comes first, so an ad row that is rebound after an upgrade
                // shrinks to height 0; the item view must already have layout params.
                if (PremiumChecker.isPremium()) {
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.height = 0;
                    itemView.setLayoutParams(params);
                    return;
                }

                // Nếu quảng cáo đã được hiển thị thì không cần nạp lại
                if (adShown.get(position) != null && (Boolean) adShown.get(position)) {
                    // Skips a new request only when this position recorded a shown ad; a failed or
                    // pending ad is requested again on the next bind.
                    return;
                }

                // The cast needs the inflated ad layout's root to be an IkmWidgetAdView; any
                // exception from the cast or the helper is caught and printed below.
                AdShowHelper.INSTANCE.showTemplateAd((IkmWidgetAdView) itemView, IKNativeTemplate.NORMAL_LAYOUT, activity, "item_audio", new AdEventListener() {
                    @Override
                    public void onAdShowFail(IKAdError error) {
                        // Collapses the row instead of leaving blank space when no ad can be
                        // shown.
                        ViewGroup.LayoutParams params = itemView.getLayoutParams();
                        params.height = 0;
                        itemView.setLayoutParams(params);
                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdShowed() {
                        adShown.put(position, true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    // Lớp ViewHolder dành cho các item âm thanh
    public class AudioViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView artistView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.aul);
            artistView = itemView.findViewById(R.id.asy);
        }

        public void bind(AudioObject audio, int position) {
            titleView.setText(audio.getAudioModel().getSongTitle());
            artistView.setText(audio.getAudioModel().getSongArtist());

            // hàm để bắt sự kiện click
            ViewExtensions.setOnClick(itemView, view -> {
                // Reports the position captured at bind time, which counts ad rows, so with an ad
                // at index 3 a click on the next track reports 4; setListener must be called
                // before any click.
                int audioPosition = position;
                listener.onAudioClicked(audio.getAudioModel(), audioPosition);  // Gọi callback khi item được click
                return null;
            });
        }
    }
}
