/*
 * Lists the answer options of one tutorial step, each with text and an optional image, and can
 * append a contact-us footer row. setItems supplies the options and the showFooter flag together.
 * getItemCount adds the extra row only when the flag is true, and getItemViewType marks index
 * items.size() as the footer. onCreateViewHolder and onBindViewHolder switch on that type to build
 * and fill either a SubAnswerViewHolder, which loads its image with Glide, or a
 * ContactUsViewHolder, whose callback forwards to the optional AnswerListener.
 */
package com.seltarix.cast68.screen.tab.tutorial.tutorialdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.ContactUsViewHolder;
import app.media.OptionData;
import app.media.ViewExtensions;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.databinding.ItemContactUsBinding;
import com.seltarix.cast68.databinding.ItemSubAnswerBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AnswerAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LAST = 1;
    /**
     * Null until setListener is called; a footer click with no listener is dropped.
     */
    public AnswerListener listener;
    public List<OptionData> items = CollectionsKt.emptyList();
    /**
     * False by default, so before setItems is first called the adapter has no rows at all.
     */
    public boolean showFooter;

    public interface AnswerListener {
        /**
         * Only the footer forwards clicks; answer rows set no click listener here.
         */
        void onContactUsClick();
    }

    public final class SubAnswerViewHolder extends RecyclerView.ViewHolder {
        public final ItemSubAnswerBinding binding;

        public SubAnswerViewHolder(ItemSubAnswerBinding itemSubAnswerBinding) {
            super(itemSubAnswerBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemSubAnswerBinding, "binding");
            this.binding = itemSubAnswerBinding;
        }

        public final void bind(OptionData optionData) {
            Intrinsics.checkNotNullParameter(optionData, "item");
            this.binding.answerText.setText(optionData.getText());
            String imageUrl = optionData.getImageUrl();
            // When StringsKt.isBlank accepts the URL, the image view is hidden and Glide is not called.
            if (StringsKt.isBlank(imageUrl)) {
                ImageView imageView = this.binding.answerImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "imvDes");
                ViewExtensions.hide(imageView);
                return;
            }
            // Set explicitly because a recycled holder may have been hidden by an earlier bind
            // with a blank URL.
            this.binding.answerImage.setVisibility(View.VISIBLE);
            // Glide.with on the root view ties the request to that view's lifecycle. The
            // placeholder drawable shows until the image arrives.
            com.bumptech.glide.Glide.with(this.binding.getRoot()).load(optionData.getImageUrl()).placeholder(R.drawable.acn).into(this.binding.answerImage);
        }
    }

    /**
     * Both values are stored before a single notifyDataSetChanged, so the row count and footer
     * position change together.
     */
    public final void setItems(List<OptionData> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.showFooter = z;
        notifyDataSetChanged();
    }

    public final void setListener(AnswerListener answerListener) {
        Intrinsics.checkNotNullParameter(answerListener, "listener");
        this.listener = answerListener;
    }

    // The contact-us footer is only shown when requested.
    @Override
    public int getItemCount() {
        return this.showFooter ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // With showFooter false, the largest position is items.size() - 1, so this never yields
        // the footer type. With 2 items and showFooter true, the count is 3 and position 2 is the
        // footer.
        return i == this.items.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == VIEW_TYPE_ITEM) {
            ItemSubAnswerBinding itemSubAnswerBinding = ItemSubAnswerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemSubAnswerBinding, "inflate(...)");
            return new SubAnswerViewHolder(itemSubAnswerBinding);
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
                    AnswerListener answerListener = AnswerAdapter.this.listener;
                    if (answerListener != null) {
                        answerListener.onContactUsClick();
                    }
                }

                public OnContactUsClick() {
                    super(0);
                }
            }
            // The callback reads AnswerAdapter.this.listener only when it runs, so a listener set
            // later is still used.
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
        // The type is recomputed from the position, and the casts below depend on it matching the
        // type this holder was created for.
        int itemViewType = getItemViewType(i);
        if (itemViewType == VIEW_TYPE_ITEM) {
            ((SubAnswerViewHolder) holder).bind(this.items.get(i));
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
