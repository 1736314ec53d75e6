/*
 * Binds a list of audio entries to draggable RecyclerView rows, each showing its song title beside
 * a fixed audio icon. The row whose title matches the selected title given at construction gets a
 * highlighted background. The list is passed to the DragAdapter base constructor and the same
 * reference is kept here, so binding reads from the list object the base class was given. Taps on
 * a row and on its close button are forwarded to an IClickItem listener registered through
 * setListener.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.AudioModel;
import com.wonshinhyo.dragrecyclerview.DragAdapter;
import com.wonshinhyo.dragrecyclerview.DragHolder;

import java.util.ArrayList;

public class DragAudioAdapter extends DragAdapter {
    private ArrayList<AudioModel> arrVideo = new ArrayList<>();
    private IClickItem mListener;
    /**
     * Fixed at construction with no setter in this class; a null or empty value highlights no row.
     */
    private String titleSelected = "";
    private Context mContext;
    public DragAudioAdapter(Context context, ArrayList<AudioModel> arrVideo, String titleSelected) {
        super(context, arrVideo);
        // Kept alongside the base class copy of the reference because onBindViewHolder indexes
        // into it directly.
        this.arrVideo = arrVideo;
        this.mContext = context;
        this.titleSelected = titleSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast to Holder holds because onCreateViewHolder only ever creates Holder instances.
        super.onBindViewHolder(holder, position);
        ((Holder) holder).binData(arrVideo.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_video_drag, parent, false), viewType);
    }
    private final class Holder extends DragHolder {
        TextView tv_name;
        ImageView img_video_offline, imv_close;
        RelativeLayout rl_item;

        Holder(View view, int position) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            img_video_offline = (ImageView) view.findViewById(R.id.img_video_offline);
            imv_close = (ImageView) view.findViewById(R.id.imv_close);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
        }

        public void binData(AudioModel mediaObject, int position) {
            // Every row loads the same drawable; the entry's own data only supplies the title
            // text.
            Glide.with(mContext)
                    .load(R.drawable.ic_icon_audio_song).into(img_video_offline);
            tv_name.setText(mediaObject.getSongTitle());
            // The title match ignores case, so a selected title of "Song A" highlights a row
            // titled "song a". The else branch matters for recycled views: a row that was
            // highlighted must be reset to transparent when it is rebound to another entry.
            if(titleSelected !=null && !titleSelected.isEmpty() && titleSelected.equalsIgnoreCase(mediaObject.getSongTitle())) {
                rl_item.setBackground(mContext.getDrawable(R.drawable.bg_item_selected));
            }else {
                rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_transparent));
            }
            // mListener has no null check, so setListener must be called before any row is tapped.
            // The row click passes the position captured at bind time; the close button passes the current adapter position.
            imv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onDeleteItem(mediaObject, getAdapterPosition());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickItem(mediaObject, position);
                }
            });
        }
    }

    /**
     * Must be called before any row or close button is tapped.
     */
    public void setListener(IClickItem iClickItem) {
        this.mListener = iClickItem;
    }

    /**
     * Receives the tapped entry together with a position.
     */
    public interface IClickItem {
        void onClickItem(AudioModel mediaObject, int position);
        void onDeleteItem(AudioModel mediaObject, int position);
    }
}
