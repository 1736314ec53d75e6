/*
 * Backs a pager of photo pages from a list of MediaModel, one page per item, each drawing its
 * photoUri file with Glide. The list given to the constructor is kept, not copied, so clear and
 * addItems change the caller's list too. Each change redraws every page.
 */
package app.media;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The cast screen's ViewPager2 pages for the phone's photos: one page a photo, loaded from its file. */
public class MediaPagerAdapter extends RecyclerView.Adapter<MediaPagerAdapter.PageHolder> {
    private final List<MediaModel> items;

    public MediaPagerAdapter(List<MediaModel> items) {
        // A null list is replaced by an empty one, so the methods below never meet null.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<MediaModel> newItems) {
        // A null batch is ignored, and nothing is redrawn.
        if (newItems == null) return;
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        String path = items.get(position).getPhotoUri();
        // An item with no path loads nothing into its page.
        if (path != null) {
            Glide.with(holder.imageView).load(Uri.fromFile(new File(path))).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
