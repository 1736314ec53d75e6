/*
 * Shows a strip of local media thumbnails in which a single MediaModel is marked through its
 * isSelected flag and drawn with the bb border. replaceItems fills the strip and marks the first
 * entry, selectItem moves the mark, and each redraws every row. A tap passes only its position to
 * the MediaSelectionListener, which must be set before the user taps; the mark moves only when
 * selectItem is called.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.seltarix.cast68.model.MediaModel;

import java.io.File;
import java.util.List;

public class SelectableMediaAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list given to the constructor is kept by reference and mutated in place by replaceItems
     * and clearItems.
     */
    public List<MediaModel> items;
    public MediaSelectionListener listener;

    public interface MediaSelectionListener {
        void onItemClick(int position);
    }

    public SelectableMediaAdapter(Context context, List<MediaModel> items) {
        this.context=context;
        this.items=items;
    }

    /**
     * Returns without change for null or empty input. Only the first new entry is marked; any
     * other entries arriving with isSelected already true keep it.
     */
    public void replaceItems(List<MediaModel> newItems){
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
    public SelectableMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jl, parent, false);
        return new SelectableMediaViewHolder(view);
    }

    /**
     * All flags are cleared before one is set, so exactly one entry stays marked. An invalid
     * position throws after the clearing loop has run.
     */
    public void selectItem(int position){
        for(MediaModel item:items){
            item.isSelected=false;
        }
        this.items.get(position).isSelected=true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SelectableMediaViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbView;

        public SelectableMediaViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.w5);
        }

        public void bind(MediaModel item, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
            // Both branches set a border color because holders are recycled.
            if(items.get(position).isSelected){
                thumbView.setBorderColor(context.getResources().getColor(R.color.bb));
            }else {
                thumbView.setBorderColor(context.getResources().getColor(R.color.dk));
            }
            Glide.with(context).load(Uri.fromFile(new File(item.getPhotoUri()))).into(thumbView);
        }
    }

    /**
     * Leaves the adapter un-notified; the caller must refresh after clearing.
     */
    public void clearItems() {
        this.items.clear();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectableMediaViewHolder) holder, position);
    }

    public void bindViewHolder(SelectableMediaViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setListener(MediaSelectionListener listener) {
        this.listener = listener;
    }
}
