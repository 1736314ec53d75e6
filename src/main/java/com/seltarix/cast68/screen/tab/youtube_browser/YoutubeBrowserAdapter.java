/*
 * Displays a list of VideoItem entries in a RecyclerView, one row per item with a thumbnail, time,
 * title and description. onCreateViewHolder inflates a row, and ItemViewHolder looks up its four
 * views once. onBindViewHolder then passes each position to bindItem, which fills those views from
 * the list. The adapter keeps the list object given to its constructor, and setItems replaces that
 * list's contents in place and redraws every row. Row taps are reported to the caller's
 * OnItemClickListener as an adapter position.
 */
package com.seltarix.cast68.screen.tab.youtube_browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.VideoItem;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;

import java.util.ArrayList;

public class YoutubeBrowserAdapter extends RecyclerView.Adapter {
    /**
     * Not copied: the adapter reads the caller's list object directly, so outside changes to it
     * alter what the next bind shows.
     */
    public ArrayList<VideoItem> items;
    public Context context;
    public OnItemClickListener listener;


    public YoutubeBrowserAdapter(Context c, ArrayList<VideoItem> items, OnItemClickListener listener) {
        this.context = c;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Glide loads the thumbnail URL into the ImageView, shows the placeholder until the image
     * arrives, and crops the image to fill the view. The click lambda captures the position passed
     * in at bind time, and onItemClick receives that value.
     */
    public void bindItem(ItemViewHolder holder, final int position) {
        Glide.with(context)
                .load(items.get(position).getThumbnailUrl())
                .placeholder(R.drawable.common_full_open_on_phone)
                .centerCrop()
                .into(holder.getThumbnail());
        holder.getTimeText().setText(items.get(position).getTime());
        holder.getTitleText().setText(items.get(position).getTitle());
        holder.getDescriptionText().setText(items.get(position).getDescription());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public YoutubeBrowserAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(com.casttv.castforchromecast.screencast.R.layout.jz, parent, false);
        YoutubeBrowserAdapter.ItemViewHolder viewHolder = new YoutubeBrowserAdapter.ItemViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * The held list is cleared before copying, so the argument must be a different list object.
     * Passing this.items would empty it and leave no rows.
     */
    public void setItems(ArrayList<VideoItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This class is not static, so each holder keeps a reference to its adapter. The view lookups
     * run once per inflated row and are reused on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView timeText;
        public TextView descriptionText;
        public TextView titleText;
        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(com.casttv.castforchromecast.screencast.R.id.y0);
            titleText = itemView.findViewById(com.casttv.castforchromecast.screencast.R.id.avn);
            descriptionText = itemView.findViewById(com.casttv.castforchromecast.screencast.R.id.avm);
            timeText = itemView.findViewById(com.casttv.castforchromecast.screencast.R.id.avl);
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public TextView getDescriptionText() {
            return descriptionText;
        }

        public TextView getTitleText() {
            return titleText;
        }


    }
}
