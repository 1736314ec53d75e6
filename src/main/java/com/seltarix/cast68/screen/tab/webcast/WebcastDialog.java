/*
 * Shows a full-screen dialog that lists the media items of one type, which MediaHelper supplies,
 * in a vertical RecyclerView backed by WebcastAdapter. Select taps on a row are forwarded to the
 * listener set through setItemListener. An optional header image and a close button complete the
 * layout. initViews and getLayoutId are overrides that BaseDialog is expected to call during
 * creation.
 */
package com.seltarix.cast68.screen.tab.webcast;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.core.BaseDialog;
import app.media.core.MediaHelper;
import app.media.core.MediaItem;
import app.media.core.MediaType;

import com.casttv.castforchromecast.screencast.R;

import java.util.ArrayList;

public class WebcastDialog extends BaseDialog {
    public Activity activity;
    public ImageButton closeButton;
    public ImageView headerImage;
    public MediaType mediaType;
    public RecyclerView recyclerView;
    public boolean showHeaderImage;
    public WebcastAdapter.ItemClickListener itemListener;

    public WebcastDialog(Activity activity, MediaType mediaType, boolean showHeaderImage){
        super(activity);
        this.activity = activity;
        this.mediaType = mediaType;
        this.showHeaderImage = showHeaderImage;

    }

    @Override
    public int getLayoutId() {
        return R.layout.bf;
    }

    @Override
    public void initViews() {
        headerImage = (ImageView) findViewById(R.id.x5);
        closeButton = (ImageButton) findViewById(R.id.wn);
        recyclerView = (RecyclerView) findViewById(R.id.akb);

        ArrayList resultItems = MediaHelper.getItems(this.mediaType);
        // The adapter starts with its own empty list, which replaceItems fills only when
        // MediaHelper returns at least one item. A null result leaves the list empty.
        WebcastAdapter webcastAdapter = new WebcastAdapter(this.activity, this.mediaType, this.activity, new ArrayList());
        webcastAdapter.setClickListener(new WebcastAdapter.ItemClickListener(){

            @Override
            public void onItemClick(MediaItem mediaItem, int position) {
                // itemListener has no null check, so setItemListener must be called before any
                // row's select button is tapped.
                itemListener.onItemClick(mediaItem, position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(webcastAdapter);

        if(resultItems != null && resultItems.size() > 0){
            webcastAdapter.replaceItems(resultItems);
        }

        // The header is hidden with GONE rather than INVISIBLE, so it takes no space when
        // showHeaderImage is false.
        if(showHeaderImage){
            headerImage.setVisibility(View.VISIBLE);
        }else{
            headerImage.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is stretched to match the parent in both directions, making the dialog full
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The current window attributes are copied into a fresh LayoutParams and applied again
        // unchanged.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        getWindow().setAttributes(layoutParams);

    }

    public void setItemListener(WebcastAdapter.ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
