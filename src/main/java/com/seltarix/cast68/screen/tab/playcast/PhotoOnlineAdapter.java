/*
 * Shows a strip of online photo thumbnails with single selection. The selection is kept as an
 * isSelected flag on each PhotoOnlineModel and drawn as a border color. replaceItems swaps in a
 * new list and marks its first entry, selectItem moves the mark to one index, and both redraw the
 * whole list. A tap only reports its position to the PhotoSelectionListener, so the border moves
 * only once a caller runs selectItem.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.seltarix.cast68.model.PhotoOnlineModel;

import java.util.List;

public class PhotoOnlineAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list is stored and then cleared and refilled in place by replaceItems and
     * clearItems, so the caller sees those changes.
     */
    public List<PhotoOnlineModel> items;
    public PhotoSelectionListener listener;

    public interface PhotoSelectionListener {
        void onItemClick(int position);
    }

    public PhotoOnlineAdapter(Context context, List<PhotoOnlineModel> items) {
        this.context=context;
        this.items=items;
    }

    /**
     * A null or empty list is ignored and the current items stay. Only the first new item is set
     * selected; flags already true on other incoming items are left as they are.
     */
    public void replaceItems(List<PhotoOnlineModel> newItems){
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
    public SelectablePhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jl, parent, false);
        return new SelectablePhotoViewHolder(view);
    }

    /**
     * Clears every flag before setting one, so exactly one item is selected afterward. A position
     * outside the list throws IndexOutOfBoundsException after the flags have already been cleared.
     */
    public void selectItem(int position){
        for(PhotoOnlineModel item:items){
            item.isSelected=false;
        }
        this.items.get(position).isSelected=true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SelectablePhotoViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbView;

        public SelectablePhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.w5);
        }

        public void bind(PhotoOnlineModel item, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
            // Both branches set a color (bb for selected, dk otherwise) because holders are reused
            // and would otherwise keep a stale border.
            if(items.get(position).isSelected){
                thumbView.setBorderColor(context.getResources().getColor(R.color.bb));
            }else {
                thumbView.setBorderColor(context.getResources().getColor(R.color.dk));
            }
            Glide.with(context)
                    .load(item.getThumbURL())
                    .placeholder(R.drawable.a1u)
                    .into(thumbView);

        }
    }

    /**
     * Does not notify the adapter, so the caller must refresh the view afterward.
     */
    public void clearItems() {
        this.items.clear();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectablePhotoViewHolder) holder, position);
    }

    public void bindViewHolder(SelectablePhotoViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setListener(PhotoSelectionListener listener) {
        this.listener = listener;
    }
}
