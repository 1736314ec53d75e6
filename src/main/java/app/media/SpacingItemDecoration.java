/*
 * Adds a fixed gap above every row of a RecyclerView except the first, so rows are spaced apart
 * but nothing is added above the list's top.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts 8 dp between the rows of a vertical list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Resources resources) {
        // 8 dp is turned into pixels once and rounded, so at density 2.75 the gap is 22 px.
        this.spacing = Math.round(8 * resources.getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing;
        }
    }
}
