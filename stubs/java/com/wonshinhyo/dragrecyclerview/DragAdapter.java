// Stands in for the DragRecyclerView library's adapter (com.wonshinhyo.dragrecyclerview, not served
// by any registry): holds the rows' list, and moves or removes entries when DragRecyclerView reports
// a drag or a swipe, telling the action listener.
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class DragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List items;
    private boolean draggable;
    private boolean swipeable;
    private boolean longPressDraggable;
    private SimpleAdapterListener actionListener;

    public DragAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items;
    }

    public void removeAt(int position) {
        items.remove(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    public void setLongPressDraggable(boolean longPressDraggable) {
        this.longPressDraggable = longPressDraggable;
    }

    public boolean isLongPressDraggable() {
        return longPressDraggable;
    }

    public void setActionListener(SimpleAdapterListener actionListener) {
        this.actionListener = actionListener;
    }

    void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) return;
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
        if (actionListener != null) actionListener.onItemMoved(from, to);
    }

    void swipeItem(int position) {
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
        if (actionListener != null) actionListener.onItemRemoved(position);
    }
}
