// Stands in for the DragRecyclerView library's list view (com.wonshinhyo.dragrecyclerview, not
// served by any registry): a RecyclerView whose rows can be dragged to reorder and swiped away, as
// its DragAdapter allows.
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragRecyclerView extends RecyclerView {
    private ItemTouchHelper touchHelper;

    public DragRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
            touchHelper = null;
        }
        if (adapter instanceof DragAdapter) {
            final DragAdapter dragAdapter = (DragAdapter) adapter;
            touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                    int drag = dragAdapter.isDraggable() ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
                    int swipe = dragAdapter.isSwipeable() ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
                    return makeMovementFlags(drag, swipe);
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return dragAdapter.isLongPressDraggable();
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                    dragAdapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
                    return true;
                }

                @Override
                public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
                    dragAdapter.swipeItem(viewHolder.getAdapterPosition());
                }
            });
            touchHelper.attachToRecyclerView(this);
        }
    }
}
