/*
 * Shows photo album names as selectable rows in a RecyclerView, giving selected rows their own
 * background, white text and a different font. Selection lives in each PhotoAlbum's isSelected
 * flag. selectAlbum clears every flag, sets one and redraws. Row clicks are only forwarded to the
 * AlbumClickListener with the position and the album, so the selection changes only through
 * selectAlbum.
 */
package com.seltarix.cast68.screen.tab.photoff;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.PhotoAlbum;

import java.util.ArrayList;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.AlbumViewHolder> {
    public Context context;
    /**
     * The constructor stores the caller's list reference. setAlbums refills that same instance
     * rather than replacing it.
     */
    public ArrayList<PhotoAlbum> albums;
    public AlbumClickListener listener;

    public PhotoAlbumAdapter(Context context, ArrayList<PhotoAlbum> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ja, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // The selected and unselected branches each set the background, colour and typeface, so a
        // recycled view carries over no style from its previous row.
        holder.title.setText(albums.get(position).getName());

        if (albums.get(position).isSelected) {
            holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.h9));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));

            Typeface semiboldTypeface = ResourcesCompat.getFont(context, R.font.c);
            holder.title.setTypeface(semiboldTypeface);
        } else {
            holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.h_));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.m8));
            Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.d);
            holder.title.setTypeface(regularTypeface);
        }

        // The click uses the position captured at bind time. setAlbumClickListener must have been
        // called before rows are clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlbumClick(position, albums.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Clears and refills the existing list, then redraws all rows, because no diffing is done.
     */
    public void setAlbums(ArrayList<PhotoAlbum> albums) {
        this.albums.clear();
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * The position must lie in 0 to size-1. For example, selectAlbum(2) on five albums sets all
     * five flags false, then sets index 2 true.
     */
    public void selectAlbum(int position) {
        for (PhotoAlbum album : albums) {
            album.isSelected = false;
        }

        albums.get(position).isSelected = true;
        notifyDataSetChanged();
    }

    public void setAlbumClickListener(AlbumClickListener listener) {
        this.listener = listener;
    }

    public interface AlbumClickListener {
        void onAlbumClick(int position, PhotoAlbum album);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.atn);
            container = itemView.findViewById(R.id.a3t);
        }
    }
}
