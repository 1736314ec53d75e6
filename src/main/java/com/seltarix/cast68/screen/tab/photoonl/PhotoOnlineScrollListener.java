/*
 * Hooks endless scrolling to the activity so that reaching the end of the grid fetches more
 * results for the current search text.
 */
package com.seltarix.cast68.screen.tab.photoonl;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.EndlessScrollListener;

public class PhotoOnlineScrollListener extends EndlessScrollListener {
    private final PhotoOnlineActivity photoActivity;

    public PhotoOnlineScrollListener(PhotoOnlineActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.photoActivity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Loads stop once page exceeds the activity's pageSize of 10. Page 2 requests offset 21,
        // and any offset other than 1 appends. The keyword is read from the field each time.
        if (page <= PhotoOnlineActivity.getPageSize(photoActivity)) {
            // Request the next batch of results, starting after the previous ten.
            PhotoOnlineActivity.searchPage(photoActivity, page * 10 + 1,
                    PhotoOnlineActivity.getSearchEditText(photoActivity).getText().toString());
        }
    }
}
