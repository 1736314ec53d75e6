/*
 * Shows a grid or list of media images with a border marking the selected item. Each item's
 * isSelected flag drives the border colour. addItems marks the first new item as selected, and
 * setSelectedPosition moves the selection. Taps report only the bound position to an IItemClick
 * listener set through setOnclick.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import app.media.core.MediaItem;

import java.util.List;

public class ImageBrowserAdapter extends RecyclerView.Adapter<ImageBrowserAdapter.ChannelHolder> {
    private Context mContext;
private List<MediaItem> objectList;
    public ImageBrowserAdapter(Context main,
                               List<MediaItem> lst_video) {
        this.mContext = main;
        this.objectList = lst_video;
    }
    /**
     * A null or empty list is ignored and the current contents stay as they are. Otherwise the
     * contents are replaced and the first incoming item is flagged as selected. Because addAll
     * copies references, that flag is visible on objectList's first element.
     */
    public void addItems(List<MediaItem> lstNewChannel) {
        if (lstNewChannel != null && lstNewChannel.size() > 0) {
            objectList.clear();
            objectList.addAll(lstNewChannel);
            if(lstNewChannel.size()>0){
                lstNewChannel.get(0).isSelected = true;
            }
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        objectList.clear();
    }

    @Override
    public int getItemCount() {

        return objectList.size();
    }

    @Override
    public void onBindViewHolder(ImageBrowserAdapter.ChannelHolder holder, int position) {
        holder.binData(objectList.get(position),position);
    }

    @Override
    public ImageBrowserAdapter.ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image,parent,false);
        return new ChannelHolder(view);
    }

    protected class ChannelHolder extends RecyclerView.ViewHolder {

        RoundedImageView imv;

        public ChannelHolder(View itemView) {
            super(itemView);
            imv = (RoundedImageView) itemView.findViewById(R.id.imv);
        }

        /**
         * The tap callback uses the position captured at bind time, and mListener has to be set
         * before any tap.
         */
        public void binData(MediaItem object,int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickItem(pos);
                }
            });
            // The flag is read from objectList at pos, which is the same element as object. A
            // selected item gets the border colour and any other gets a transparent border.
            if(objectList.get(pos).isSelected){
                imv.setBorderColor(mContext.getResources().getColor(R.color.border_image));
            }else {
                imv.setBorderColor(mContext.getResources().getColor(R.color.color_transparent));
            }
            Glide.with(mContext)
                    .load(object.getUrl()).placeholder(R.drawable.ic_image_default).into(imv);
        }
    }
    public void setOnclick(IItemClick listener){
        this.mListener=listener;
    }
    private IItemClick mListener;
    public interface IItemClick{
        void clickItem(int pos);
    }
    /**
     * Only one item stays flagged after this runs. For example, pos 2 in a five-item list clears
     * all five flags, sets item 2, and redraws every row. pos must be a valid index into
     * objectList.
     */
    public void setSelectedPosition(int pos){
        for (MediaItem obj:objectList
             ) {
            obj.isSelected=false;
        }
        objectList.get(pos).isSelected=true;
        notifyDataSetChanged();
    }
}
