// Stands in for the DragRecyclerView library's row holder (com.wonshinhyo.dragrecyclerview, not
// served by any registry).
package com.wonshinhyo.dragrecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DragHolder extends RecyclerView.ViewHolder {
    public DragHolder(@NonNull View itemView) {
        super(itemView);
    }
}
