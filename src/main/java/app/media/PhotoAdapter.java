/*
 * Shows image search results as a grid. updateItems replaces the held list's contents with the
 * full result list and redraws. Each cell loads its thumbnail through Glide with a default
 * placeholder. A tap reports the cell's adapter position to the listener.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.screen.tab.photoonl.DriveImage;

import java.util.ArrayList;
import java.util.List;

/** The grid of web image search results; a tap reports the result's position. */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    private final Context context;
    private final List<DriveImage> items;
    private final OnPhotoClickListener listener;

    public PhotoAdapter(Context context, ArrayList<DriveImage> items, OnPhotoClickListener listener) {
        this.context = context;
        // The caller's list is kept rather than copied, so updateItems clears and refills that
        // same list.
        this.items = items;
        this.listener = listener;
    }

    /** Shows the given results (the whole list loaded so far). */
    public void updateItems(List<DriveImage> newItems) {
        // Clear then addAll means newItems must be the whole list to show. If the same list object
        // as items is passed, it is emptied before addAll reads it, and nothing is shown.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        Glide.with(context).load(items.get(position).getThumbnail()).placeholder(R.drawable.ic_image_default).into(holder.image);
        // The position is read at tap time, not bind time, so it stays right after items shift
        // without a rebind. It can be NO_POSITION (-1) while the cell is being removed.
        holder.itemView.setOnClickListener(v -> listener.onPhotoClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PhotoHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imv);
        }
    }
}
