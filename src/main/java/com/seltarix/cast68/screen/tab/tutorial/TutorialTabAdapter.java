/*
 * Drives a row of tutorial category tabs, one per CategoryItem, with one tab drawn as selected.
 * The selection is held in selectedPosition, which starts at 0, so the first tab is highlighted by
 * default. Each bind compares it with the holder's adapter position to choose the background and
 * text color. A tap only reports the position to the TabSelectListener; the adapter never changes
 * selectedPosition itself, so the caller must call setSelectedPosition for the highlight to move.
 */
package com.seltarix.cast68.screen.tab.tutorial;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.CategoryItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.databinding.ItemCategoryTutorialBinding;

import java.util.List;

public final class TutorialTabAdapter extends RecyclerView.Adapter {
    public TabSelectListener listener;
    /**
     * Not range-checked: a value outside 0 to categories.size() - 1 leaves every tab unselected.
     */
    public int selectedPosition;
    public List<CategoryItem> categories = CollectionsKt.emptyList();

    public interface TabSelectListener {
        void onItemClick(int position);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryTutorialBinding binding;

        public CategoryViewHolder(ItemCategoryTutorialBinding itemCategoryTutorialBinding) {
            super(itemCategoryTutorialBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemCategoryTutorialBinding, "binding");
            this.binding = itemCategoryTutorialBinding;
        }

        public final void bind(CategoryItem categoryItem) {
            Intrinsics.checkNotNullParameter(categoryItem, "item");
            this.binding.labelText.setText(categoryItem.getTitle());
            // The selection is read at bind time. Because setSelectedPosition rebinds every row,
            // the old and new selected tabs are both redrawn.
            if (TutorialTabAdapter.this.selectedPosition == getBindingAdapterPosition()) {
                this.itemView.setBackgroundResource(R.drawable.h9);
                this.binding.labelText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                this.itemView.setBackgroundResource(R.drawable.h_);
                this.binding.labelText.setTextColor(Color.parseColor("#222222"));
            }
            View view = this.itemView;
            TutorialTabAdapter tutorialTabAdapter = TutorialTabAdapter.this;
            // The listener captures the holder, not a position, so the position is looked up when
            // the tap happens.
            view.setOnClickListener(view1 -> onItemClick(tutorialTabAdapter, this, view1));
        }

        public static final void onItemClick(TutorialTabAdapter tutorialTabAdapter, CategoryViewHolder categoryViewHolder, View view) {
            Intrinsics.checkNotNullParameter(tutorialTabAdapter, "this$0");
            Intrinsics.checkNotNullParameter(categoryViewHolder, "this$1");
            TabSelectListener tabSelectListener = tutorialTabAdapter.listener;
            if (tabSelectListener != null) {
                // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row
                // has left the adapter before the tap is handled, and that value is passed on
                // unchanged.
                tabSelectListener.onItemClick(categoryViewHolder.getBindingAdapterPosition());
            }
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemCategoryTutorialBinding itemCategoryTutorialBinding = ItemCategoryTutorialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemCategoryTutorialBinding, "inflate(...)");
        return new CategoryViewHolder(itemCategoryTutorialBinding);
    }

    public void bindItem(CategoryViewHolder categoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // Throws if i is outside the categories list; getItemCount keeps RecyclerView's positions
        // within it.
        categoryViewHolder.bind(this.categories.get(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindItem((CategoryViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Redraws the whole list, not just the previous and new tabs.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    public final void setCategories(List<CategoryItem> list) {
        Intrinsics.checkNotNullParameter(list, "listCategory");
        this.categories = list;
        // Rebinds all rows but keeps selectedPosition, so the same index stays highlighted in the
        // new list.
        notifyDataSetChanged();
    }

    public final void setListener(TabSelectListener tabSelectListener) {
        Intrinsics.checkNotNullParameter(tabSelectListener, "listener");
        this.listener = tabSelectListener;
    }
}
