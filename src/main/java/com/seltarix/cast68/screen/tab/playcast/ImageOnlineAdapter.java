/*
 * Shows online photos as a list of bordered thumbnails, reports taps by position, and keeps one
 * item marked as selected. The adapter works directly on the list passed to its constructor.
 * addItems replaces that list's contents and marks the first element selected, and
 * setSelectedPosition moves the selection to another row. Each bind reads the item's isSelected
 * flag to pick a border color, then loads getThumbURL through Glide with a placeholder.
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

public class ImageOnlineAdapter extends RecyclerView.Adapter<ImageOnlineAdapter.ChannelHolder> {

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface IItemClick{
        void clickItem(int position);
    }


    private Context mContext;
    private List<PhotoOnlineModel> objectList;
    /**
     * Set through setOnclick, which must be called before any row is tapped, because the click
     * handler calls it without a null check.
     */
    private IItemClick mListener;

    /**
     * The given list is stored as is, not copied, so addItems and clearItems also change the
     * caller's list.
     */
    public ImageOnlineAdapter(Context context, List<PhotoOnlineModel> objectList){
        this.mContext = context;
        this.objectList = objectList;
    }

    /**
     * Null or empty input leaves the current rows untouched. After addAll both lists hold the same
     * objects, so flagging listItem's first element also marks the first row here before the full
     * refresh.
     */
    public void addItems(List<PhotoOnlineModel> listItem) {
        if (listItem == null || listItem.size() <= 0) {
            return;
        }
        objectList.clear();
        objectList.addAll(listItem);
        if(listItem.size() > 0)
            listItem.get(0).isSelected = true;
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; this method sends no change notification.
     */
    public void clearItems() {
        objectList.clear();
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        ChannelHolder channelHolder = new ChannelHolder(view);
        return channelHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageOnlineAdapter.ChannelHolder holder, int position) {
        holder.binData(objectList.get(position) , position);
    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }

    public void setOnclick(IItemClick listener){
        mListener = listener;
    }

    /**
     * Clears every flag and then sets one, so at most one row is bordered. With three items and
     * position 1, rows 0 and 2 lose the border and row 1 gains it. A position outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public void setSelectedPosition(int position){
        for(PhotoOnlineModel item : objectList){
            item.isSelected = false;
        }
        objectList.get(position).isSelected = true;
        notifyDataSetChanged();
    }

    protected class ChannelHolder extends RecyclerView.ViewHolder {
        RoundedImageView imv;

        public ChannelHolder(@NonNull View itemView) {
            super(itemView);
            imv = (RoundedImageView) itemView.findViewById(R.id.imv);
        }

        /**
         * The click handler captures the position from this bind and passes it to the listener
         * unchanged.
         */
        public void binData(PhotoOnlineModel item, int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickItem(position);
                }
            });

            // Both branches set a color, so a recycled view never keeps the highlight of the row
            // it showed before.
            if(objectList.get(position).isSelected){
                imv.setBorderColor(mContext.getResources().getColor(R.color.border_image));
            }else{
                imv.setBorderColor(mContext.getResources().getColor(R.color.color_transparent));
            }

            Glide.with(mContext).load(item.getThumbURL())
                    .placeholder(R.drawable.ic_image_default).into(imv);
        }

    }
}
