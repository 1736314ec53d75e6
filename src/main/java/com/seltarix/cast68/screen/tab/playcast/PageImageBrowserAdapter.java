/*
 * Feeds a ViewPager with one inflated page per MediaItem. addItems swaps in a new list and flags
 * its first element as selected before refreshing. instantiateItem builds and attaches a page, and
 * destroyItem removes that same view, which also serves as the page key.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import app.media.core.MediaItem;

import java.util.List;

/**
 * Pager over MediaItem items, each loaded from getURL with a placeholder until
 * the image arrives.
 */
public class PageImageBrowserAdapter extends PagerAdapter {

    List<MediaItem> listImage;

    /**
     * The list is stored, not copied, so addItems and clearItems change it in place.
     */
    public PageImageBrowserAdapter(List<MediaItem> listImage){
        this.listImage = listImage;
    }

    /**
     * Null or empty input is ignored, and the previous pages remain.
     */
    public void addItems(List<MediaItem> listItem) {
        if (listItem == null || listItem.size() <= 0) {
            return;
        }
        listImage.clear();
        listImage.addAll(listItem);
        if(listItem.size() > 0)
            listItem.get(0).isSelected = true;
        notifyDataSetChanged();
    }

    public void clearItems() {
        listImage.clear();
    }

    @Override
    public int getCount() {
        // Reports zero pages when no list was given.
        return listImage == null ? 0 : listImage.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View view = layoutInflater.inflate(R.layout.item_slide_image, container, false);
        ImageView imv = (ImageView) view.findViewById(R.id.imageView);
        Glide.with(container.getContext()).load(listImage.get(position).getUrl()).placeholder(R.drawable.ic_image_default).into(imv);
        container.addView(view);
        return  view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
