/*
 * Binds a list of media items to rows of a RecyclerView, each with a thumbnail, title, count, a
 * select button and a more button. The caller's list is held by reference and replaced in place by
 * replaceItems, which then rebinds every row. Select clicks go to an optional ItemClickListener.
 * Thumbnail and more clicks open a preview or info dialog chosen by the item's own type, while the
 * thumbnail placeholder follows the adapter's mediaType.
 */
package com.seltarix.cast68.screen.tab.webcast;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.core.ImagePreviewDialog;
import app.media.core.MediaInfoDialog;
import app.media.core.MediaItem;
import app.media.core.MediaType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

public class WebcastAdapter extends RecyclerView.Adapter{
    public Context context;
    public Activity activity;
    public MediaType mediaType;
    public ItemClickListener clickListener;
    /**
     * Raw list whose elements are cast to MediaItem in bindItem. The constructor stores the
     * caller's list itself rather than a copy.
     */
    public ArrayList items;

    public WebcastAdapter(Context context, MediaType mediaType, Activity activity, ArrayList items) {
        this.context = context;
        this.activity = activity;
        this.mediaType = mediaType;
        this.items = items;
    }

    // Non-URL values are treated as names of raw resources in this package
    public final Uri toUri(String value) {
        return URLUtil.isValidUrl(value) ? Uri.parse(value) : Uri.parse("android.resource://" + this.context.getPackageName() + "/raw/" + value);
    }
    public void bindItem(final ViewHolder viewHolder, final int position) {
        try {
            // A non-MediaItem element throws ClassCastException, which the catch below only
            // prints, leaving the row showing whatever it was last bound to.
            final MediaItem item = (MediaItem) this.items.get(position);

            // A null or empty title clears the text.
            if(item != null && item.getTitle() != null && !item.getTitle().equals("")){
                viewHolder.titleText.setText(item.getTitle());
            } else if (item != null) {
                viewHolder.titleText.setText("");
            }

            if (item != null) {
                // The count is turned into a String because setText with an int would be taken as
                // a string resource id.
                viewHolder.countText.setText(item.getCount() + "");
                // The placeholder and error drawable depend on the adapter's mediaType, not on the
                // type of this item.
                if (this.mediaType == MediaType.IMAGE) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(item.getUrl()).placeholder(R.drawable.a1u)).error(R.drawable.a1u)).into(viewHolder.thumbnail);
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(item.getUrl()).placeholder(R.drawable.a_k)).error(R.drawable.a_k)).into(viewHolder.thumbnail);
                }

                viewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // A thumbnail tap opens a preview only for image items and does nothing
                        // for other types.
                        if (item.getType() == MediaType.IMAGE) {
                            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(context);
                            imagePreviewDialog.setImageUrl(item.getUrl());
                            imagePreviewDialog.show();
                        }
                    }
                });

                viewHolder.selectButton.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        // The listener is optional, so select clicks are dropped until
                        // setClickListener is called.
                        if(clickListener != null){
                            clickListener.onItemClick(item, position);
                        }
                    }
                });

                viewHolder.moreButton.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        String url = item.getUrl();
                        String mediaUri = toUri(item.getUrl()).toString();
                        if (item.getType() == MediaType.VIDEO || item.getType() == MediaType.AUDIO) {
                            // This cast requires the context to be a FragmentActivity. It runs at
                            // click time, outside the bind try block, so a mismatch is not caught
                            // there.
                            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                            MediaInfoDialog dialog = new MediaInfoDialog(item);
                            dialog.show(fm, "TAG");
                        } else if (item.getType() == MediaType.IMAGE) {
                            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(context);
                            imagePreviewDialog.setImageUrl(item.getUrl());
                            imagePreviewDialog.show();
                        }
                    }
                });
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The list is emptied and refilled in place, so any caller holding the same list sees the new
     * contents. notifyDataSetChanged then rebinds every visible row.
     */
    public void replaceItems(ArrayList newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.h0, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Looks up the row's child views once, so bindItem can reuse them without repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbnail;
        public TextView countText;
        public Button selectButton;
        public TextView titleText;
        public Button moreButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (RoundedImageView) itemView.findViewById(R.id.a1p);
            this.countText = (TextView) itemView.findViewById(R.id.avh);
            this.selectButton = (Button) itemView.findViewById(R.id.gt);
            this.titleText = (TextView) itemView.findViewById(R.id.aw3);
            this.moreButton = (Button) itemView.findViewById(R.id.h3);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives the item and its adapter position when the select button is tapped.
         */
        void onItemClick(MediaItem mediaItem, int i);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
