/*
 * Shows a draggable list of audio entries, each row with a fixed icon, the song title and a select
 * button. The row whose title matches the title given at construction is highlighted. The list
 * passed in is kept and indexed by position on each bind. Every bind installs fresh handlers that
 * report the item and its bound position to the single AudioItemListener: the select button goes
 * to onItemClick, and a tap elsewhere on the row goes to onItemSelected. setListener must be
 * called before any row is tapped, because the handlers call the listener directly.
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

public class AudioAdapter extends DragAdapter {
    public Context context;
    public AudioItemListener listener;
    /**
     * Compared case-insensitively with each song title. When it is null or empty, no row is
     * highlighted.
     */
    public String selectedTitle;
    public ArrayList<AudioModel> items = new ArrayList<>();

    public interface AudioItemListener {
        void onItemClick(AudioModel item, int position);
        void onItemSelected(AudioModel item, int position);
    }

    public AudioAdapter(Context context,ArrayList<AudioModel> items ,String selectedTitle) {
        super(context,items);
        this.items = items;
        this.context = context;
        this.selectedTitle = selectedTitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jw, parent, false);
        return new AudioViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((AudioViewHolder) holder).bind(items.get(position), position);
    }


    public class AudioViewHolder extends DragHolder {
        public TextView titleView;
        public ImageView thumbView, selectButton;
        public RelativeLayout container;

        public AudioViewHolder(View itemView, int spanCount) {
            super(itemView);
            titleView = itemView.findViewById(R.id.avp);
            thumbView = itemView.findViewById(R.id.w2);
            selectButton = itemView.findViewById(R.id.xm);
            container = itemView.findViewById(R.id.al6);
        }

        public void bind(AudioModel item, int position) {
            // Every row loads the same drawable, whatever the item holds.
            Glide.with(context).load(R.drawable.a1l).into(thumbView);
            titleView.setText(item.getSongTitle());

            // For example, selectedTitle "Rain" matches a song titled "RAIN", which gets the kl
            // drawable. Every other row is set back to the dk color, so a recycled view does not
            // keep an earlier highlight.
            if (selectedTitle != null && !selectedTitle.isEmpty() && selectedTitle.equalsIgnoreCase(item.getSongTitle())) {
                container.setBackground(context.getDrawable(R.drawable.kl));
            } else {
                container.setBackgroundColor(context.getResources().getColor(R.color.dk));
            }

            // The position reported is the one captured during this bind; it is not looked up
            // again at click time.
            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(item, position);
                }
            });


            // Click toàn bộ item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(item, position);
                }
            });
        }
    }

    public void setListener(AudioItemListener listener) {
        this.listener = listener;
    }
}
