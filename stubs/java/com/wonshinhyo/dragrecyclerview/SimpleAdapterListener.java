// Stands in for the DragRecyclerView library's action listener (com.wonshinhyo.dragrecyclerview,
// not served by any registry): told after a row was swiped away or dragged to a new place.
package com.wonshinhyo.dragrecyclerview;

public class SimpleAdapterListener {
    public void onItemRemoved(int position) {
    }

    public void onItemMoved(int fromPosition, int toPosition) {
    }
}
