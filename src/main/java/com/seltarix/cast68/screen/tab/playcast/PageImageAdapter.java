/*
 * Pages through local images one full-screen view at a time, reading each image from a file path.
 * The pager calls instantiateItem to inflate and attach a page and destroyItem to detach it. The
 * page view that is returned also serves as the page key, which isViewFromObject compares.
 */
package com.seltarix.cast68.screen.tab.playcast;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.MediaModel;

import java.io.File;
import java.util.List;

public class PageImageAdapter extends PagerAdapter {

    List<MediaModel> listImage;

    /**
     * The caller's list is kept rather than copied, so addItems and clearItems change it directly.
     */
    public PageImageAdapter(List<MediaModel> listImage){
        this.listImage = listImage;
    }

    public void addItems(List<MediaModel> listItem) {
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
        // A null list counts as zero pages.
        return listImage == null ? 0 : listImage.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View view = layoutInflater.inflate(R.layout.item_slide_image, container, false);
        ImageView imv = (ImageView) view.findViewById(R.id.imageView);
        // getPhotoUri is treated as a file-system path and wrapped in a file Uri. No placeholder
        // is shown while the image loads.
        Glide.with(container.getContext()).load(Uri.fromFile(new File(listImage.get(position).getPhotoUri()))).into(imv);
        container.addView(view);
        return  view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
