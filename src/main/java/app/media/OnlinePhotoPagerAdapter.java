/*
 * Feeds a ViewPager2 with one page per search result held in a mutable list. clear and addItems
 * change that list and redraw every page. Each bound page loads its result's thumbnail through
 * Glide, with a default placeholder until it arrives.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.PhotoOnlineModel;

import java.util.ArrayList;
import java.util.List;

/** The cast screen's ViewPager2 pages for web image search results: one page an image, shown by its thumbnail. */
public class OnlinePhotoPagerAdapter extends RecyclerView.Adapter<OnlinePhotoPagerAdapter.PageHolder> {
    private final List<PhotoOnlineModel> items;

    public OnlinePhotoPagerAdapter(List<PhotoOnlineModel> items) {
        // A null list becomes an empty ArrayList so clear and addItems can change it. A given list
        // is kept as is, so it must be modifiable, and the caller's later changes to it show here.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<PhotoOnlineModel> newItems) {
        // A null batch is ignored, with no redraw.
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
        // Only the thumbnail URL is loaded, not a full-size image; the placeholder stays until it
        // arrives.
        Glide.with(holder.imageView).load(items.get(position).getThumbURL()).placeholder(R.drawable.ic_image_default).into(holder.imageView);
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
