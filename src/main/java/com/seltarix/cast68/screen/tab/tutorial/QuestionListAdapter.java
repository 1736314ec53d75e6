/*
 * Feeds a RecyclerView with one question row per StepItem, then a single contact-us footer row.
 * The footer is always present, even when the list is empty. setItems replaces the list and
 * rebinds everything. getItemCount and getItemViewType put the footer at index items.size(), and
 * onCreateViewHolder and onBindViewHolder switch on that type to build and fill either a
 * QuestionViewHolder or a ContactUsViewHolder. Clicks on either kind of row go to the optional
 * QuestionListener, which is read at click time, so rows bound before setListener still reach it.
 */
package com.seltarix.cast68.screen.tab.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.ContactUsViewHolder;
import app.media.StepItem;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.seltarix.cast68.databinding.ItemContactUsBinding;
import com.seltarix.cast68.databinding.ItemQuestionTutorialBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class QuestionListAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LAST = 1;
    /**
     * Null until setListener is called; both click paths check for null and drop the click instead
     * of failing.
     */
    public QuestionListener listener;
    /**
     * Starts as an empty list, so before setItems is first called the adapter shows only the
     * footer.
     */
    public List<StepItem> items = CollectionsKt.emptyList();

    /**
     * onQuestionClick receives the StepItem id, not the adapter position of the row.
     */
    public interface QuestionListener {
        void onContactUsClick();

        void onQuestionClick(int i);
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuestionTutorialBinding binding;

        public QuestionViewHolder(ItemQuestionTutorialBinding itemQuestionTutorialBinding) {
            super(itemQuestionTutorialBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemQuestionTutorialBinding, "binding");
            this.binding = itemQuestionTutorialBinding;
        }

        /**
         * Runs again each time a holder is recycled, so both the text and the click listener are
         * reset. The listener captures this particular stepItem, so a reused row reports its new
         * item.
         */
        public final void bind(StepItem stepItem) {
            Intrinsics.checkNotNullParameter(stepItem, "item");
            this.binding.questionText.setText(stepItem.getTitle());
            View view = this.itemView;
            QuestionListAdapter questionListAdapter = QuestionListAdapter.this;
            view.setOnClickListener(view1 -> onItemClick(questionListAdapter, stepItem, view1));
        }

        /**
         * Reports the id of the item captured at bind time; with no listener set, the tap does
         * nothing.
         */
        public static final void onItemClick(QuestionListAdapter questionListAdapter, StepItem stepItem, View view) {
            Intrinsics.checkNotNullParameter(questionListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(stepItem, "$item");
            QuestionListener questionListener = questionListAdapter.listener;
            if (questionListener != null) {
                questionListener.onQuestionClick(stepItem.getId());
            }
        }
    }

    /**
     * Keeps the given list itself rather than a copy. notifyDataSetChanged makes every visible
     * row, the footer included, rebind.
     */
    public final void setItems(List<StepItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataSetChanged();
    }

    public final void setListener(QuestionListener questionListener) {
        Intrinsics.checkNotNullParameter(questionListener, "listener");
        this.listener = questionListener;
    }

    // One extra position for the contact-us footer.
    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Only the position just past the last item is the footer. With 3 items, getItemCount is
        // 4: positions 0 to 2 give VIEW_TYPE_ITEM and position 3 gives VIEW_TYPE_LAST. The
        // literals 1 and 0 must stay equal to those constants, because onCreateViewHolder compares
        // against them.
        return i == this.items.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == VIEW_TYPE_ITEM) {
            ItemQuestionTutorialBinding itemQuestionTutorialBinding = ItemQuestionTutorialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemQuestionTutorialBinding, "inflate(...)");
            return new QuestionViewHolder(itemQuestionTutorialBinding);
        } else if (i == VIEW_TYPE_LAST) {
            ItemContactUsBinding itemContactUsBinding = ItemContactUsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemContactUsBinding, "inflate(...)");
            // Forwards footer clicks to the listener.
            final class OnContactUsClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    QuestionListener questionListener = QuestionListAdapter.this.listener;
                    if (questionListener != null) {
                        questionListener.onContactUsClick();
                    }
                }

                /**
                 * Arity zero matches Function0, whose invoke takes no arguments.
                 */
                public OnContactUsClick() {
                    super(0);
                }
            }
            // The callback reads QuestionListAdapter.this.listener only when it runs, not when the
            // holder is created.
            return new ContactUsViewHolder(itemContactUsBinding, new OnContactUsClick());
        } else {
            // Reached only if a view type other than the two that getItemViewType returns is
            // requested.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Recomputes the type from the position. The casts below depend on RecyclerView having
        // created this holder for that same type.
        int itemViewType = getItemViewType(i);
        if (itemViewType == VIEW_TYPE_ITEM) {
            ((QuestionViewHolder) holder).bind(this.items.get(i));
        } else if (itemViewType == VIEW_TYPE_LAST) {
            ((ContactUsViewHolder) holder).bind();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
