/*
 * Shows a bottom-sheet dialog that lists items in a vertical RecyclerView, with a close button and
 * a button that shows or hides a hint text. getInstance hands out one shared instance. Callers
 * supply rows through setItems and register an OnItemClickListener; row taps from the adapter
 * arrive in onItemClick and are passed on by position. Views are bound when the view is created
 * and released in onDestroyView, which also drops the listener.
 */
package com.seltarix.cast68.screen.tab.youtube_browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class YoutubeBrowserSheet extends BottomSheetDialogFragment implements View.OnClickListener, YoutubeBrowserAdapter.OnItemClickListener {
    public ImageView closeButton;
    public RecyclerView videoList;
    public TextView hintView;
    public YoutubeBrowserAdapter adapter;
    /**
     * Holds the sheet's own copy of the rows, so later changes to the caller's list do not reach
     * the adapter.
     */
    public ArrayList items = new ArrayList<>();
    public OnItemClickListener listener;
    public ImageView expandButton;
    public Boolean expanded = false;
    /**
     * Created on the first getInstance call and kept afterwards, so every later call returns that
     * same fragment.
     */
    public static YoutubeBrowserSheet instance;

    public static YoutubeBrowserSheet getInstance() {
        if(instance == null) {
            instance = new YoutubeBrowserSheet();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.g6, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.gr);
    }
    public final void initViews(View view) {
        closeButton = view.findViewById(R.id.xo);
        expandButton = view.findViewById(R.id.xp);
        videoList = view.findViewById(R.id.ajo);
        hintView = view.findViewById(R.id.avj);
        // The adapter gets the current items list, so rows set before the view existed appear once
        // it is built.
        adapter = new YoutubeBrowserAdapter(getActivity(), items, this);
        videoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoList.setAdapter(adapter);
        closeButton.setOnClickListener(this);
        expandButton.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeButton = null;
        expandButton = null;
        videoList = null;
        hintView = null;
        adapter = null;
        // The listener is cleared with the views, so setOnItemClickListener must be called again
        // each time the view is recreated.
        listener = null;
    }

    public void setItems(ArrayList items) {
        try {
            // The copy is stored before the adapter is touched, so it is kept even when the
            // adapter is still null and that call throws.
            this.items = new ArrayList<>();
            this.items.addAll(items);
            adapter.setItems(this.items);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int pos) {
        // With no listener registered, the tap is ignored.
        if(listener != null) {
            listener.onItemClick(pos);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xo:
                dismiss();
                break;
            case R.id.xp:
                // toggles the hint text on each tap
                if(!expanded) {
                    hintView.setVisibility(View.VISIBLE);
                    expanded = true;
                }
                else {
                    hintView.setVisibility(View.GONE);
                    expanded = false;
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
