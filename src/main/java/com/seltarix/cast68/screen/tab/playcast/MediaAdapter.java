/*
 * Shows a draggable list of local media entries, loads each thumbnail from its file path and
 * highlights the one row whose index equals selectedPosition. Rows are titled by the item's title,
 * or by its album name when the title is null. Every bind attaches new handlers that pass the item
 * and its bound position to the MediaItemListener. The select button calls onItemClick and the row
 * itself calls onItemSelected, so the listener must be set before the user taps.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.MediaModel;
import com.wonshinhyo.dragrecyclerview.DragAdapter;
import com.wonshinhyo.dragrecyclerview.DragHolder;

import java.io.File;
import java.util.ArrayList;

public class MediaAdapter extends DragAdapter {
    public Context context;
    public MediaItemListener listener;
    /**
     * Index in items of the highlighted row; a value outside 0..size-1, such as -1, highlights no
     * row. Assigning it does not redraw rows on its own.
     */
    public int selectedPosition;
    public ArrayList<MediaModel> items = new ArrayList<>();

    public interface MediaItemListener {
        void onItemClick(MediaModel item, int position);
        void onItemSelected(MediaModel item, int position);
    }

    public MediaAdapter(Context context,ArrayList<MediaModel> items ,int selectedPosition) {
        super(context,items);
        this.items = items;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jw, parent, false);
        return new MediaViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((MediaViewHolder) holder).bind(items.get(position), position);
    }


    public class MediaViewHolder extends DragHolder {
        public TextView titleView;
        public ImageView thumbView, selectButton;
        public RelativeLayout container;

        public MediaViewHolder(View itemView, int spanCount) {
            super(itemView);
            titleView = itemView.findViewById(R.id.avp);
            thumbView = itemView.findViewById(R.id.w2);
            selectButton = itemView.findViewById(R.id.xm);
            container = itemView.findViewById(R.id.al6);
        }

        public void bind(MediaModel item, int position) {
            Glide.with(context).load(Uri.fromFile(new File(item.getPhotoUri()))).into(thumbView);

            // Only null falls back to the album name; an empty title is shown as an empty label.
            if (item.getTitle() == null){
                titleView.setText(item.getAlbumName());
            }else {
                titleView.setText(item.getTitle());
            }


            // For example, with selectedPosition 2 only the row bound at position 2 gets the kl
            // drawable. All other rows are set back to dk, which matters because views are
            // recycled.
            if (selectedPosition == position) {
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

    public void setListener(MediaItemListener listener) {
        this.listener = listener;
    }
}
