/*
 * Converts a dimension resource to pixels once and gives RecyclerView that width as left and right
 * insets for every page, so neighbouring pages end up twice that width apart.
 */
package app.media;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap of the given dimension on both sides of every ViewPager2 page. */
public class ViewPagerSpacing extends RecyclerView.ItemDecoration {
    private final int margin;

    public ViewPagerSpacing(Context context, @DimenRes int marginRes) {
        // Resolved here once so that getItemOffsets, which runs on each item layout, does no
        // resource lookup.
        margin = context.getResources().getDimensionPixelSize(marginRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = margin;
        outRect.right = margin;
    }
}
