/*
 * Backs a thumbnail strip for MediaItem entries in which one item at a time is marked and shown
 * with a highlighted border. replaceItems loads a new list and marks its first entry, selectItem
 * clears all marks and sets one, and both redraw the full list. Taps are only reported by position
 * to the DriveSelectionListener, so the mark changes only when a caller runs selectItem.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.core.MediaItem;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.List;

/**
 * Thumbnail strip for drive images. Each MediaItem carries its own isSelected flag.
 */
public class SelectableDriveAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's list, not a copy; replaceItems and clearItems empty and refill it in
     * place.
     */
    public List<MediaItem> items;
    public DriveSelectionListener listener;

    public interface DriveSelectionListener {
        void onItemClick(int position);
    }

    public SelectableDriveAdapter(Context context, List<MediaItem> items) {
        this.context=context;
        this.items=items;
    }

    /**
     * Null or empty input leaves the current items untouched. Only index 0 of the new list gets
     * marked, and other incoming flags are not reset.
     */
    public void replaceItems(List<MediaItem> newItems){
        if(newItems==null||newItems.size()<=0)
            return;
        this.items.clear();
        this.items.addAll(newItems);
        if(newItems.size()>0){
            newItems.get(0).isSelected=true;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectableDriveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jl, parent, false);
        return new SelectableDriveViewHolder(view);
    }

    /**
     * Resets all flags first, so one item remains marked. An index out of range throws only after
     * every flag has been cleared.
     */
    public void selectItem(int position){
        for(MediaItem item:items){
            item.isSelected=false;
        }
        this.items.get(position).isSelected=true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SelectableDriveViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbView;

        public SelectableDriveViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.w5);
        }

        public void bind(MediaItem item, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
            // Setting the border in both branches (bb when marked, dk otherwise) keeps recycled
            // holders from showing a previous item's state.
            if(items.get(position).isSelected){
                thumbView.setBorderColor(context.getResources().getColor(R.color.bb));
            }else {
                thumbView.setBorderColor(context.getResources().getColor(R.color.dk));
            }
            // The thumbnail value is passed to Glide as is, with a placeholder shown until it
            // loads.
            Glide.with(context).load(item.getThumbnail()).placeholder(R.drawable.a1u).into(thumbView);
        }
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh.
     */
    public void clearItems() {
        this.items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectableDriveViewHolder) holder, position);
    }

    public void bindViewHolder(SelectableDriveViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setListener(DriveSelectionListener listener) {
        this.listener = listener;
    }
}
