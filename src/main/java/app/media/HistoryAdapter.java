/*
 * Shows a list of HistoryBrowser entries in a RecyclerView, each row with a title, a link, a type
 * icon and a delete button. setItems replaces the contents of the adapter's own list and redraws
 * every row. onCreateViewHolder inflates a row and caches its views in HistoryViewHolder, and
 * onBindViewHolder fills them from items. Row and delete clicks are passed, with their entry, to
 * the ItemClickListener set through setItemClickListener, and are dropped while none is set.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.db.dto.HistoryBrowser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list are
     * not seen here.
     */
    public List items = new ArrayList();
    public ItemClickListener listener;

    /**
     * Fills the row for position and attaches two click handlers that capture that position. A
     * click therefore looks up whatever entry sits at that index when it happens.
     */
    public void bindItem(HistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getTitleView().setText(((HistoryBrowser)this.items.get(position)).getTitle());
        holder.getUrlView().setText(((HistoryBrowser)this.items.get(position)).getLinkUrl());
        holder.getDeleteButton().setOnClickListener((view) -> {
            onDeleteButtonClick(this, position, view);
        });

        holder.itemView.setOnClickListener((view) -> {
            onItemViewClick(this, position, view);
        });

        // The link is lowercased with Locale.ROOT before it is classified, so mixed-case links get
        // the same type and the result does not depend on the device language.
        String url = ((HistoryBrowser)this.items.get(position)).getLinkUrl().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(url, "toLowerCase(...)");

        // Types 0 to 11 each pick an icon; any other value leaves the icon view unchanged.
        switch (LinkTypeUtils.getLinkType(url)) {
            case 0:
                holder.getIconView().setImageResource(R.drawable.zz);
                break;
            case 1:
                holder.getIconView().setImageResource(R.drawable.a9t);
                break;
            case 2:
                holder.getIconView().setImageResource(R.drawable.ya);
                break;
            case 3:
                holder.getIconView().setImageResource(R.drawable.a0e);
                break;
            case 4:
                holder.getIconView().setImageResource(R.drawable.a_9);
                break;
            case 5:
                holder.getIconView().setImageResource(R.drawable.a21);
                break;
            case 6:
                holder.getIconView().setImageResource(R.drawable.a1x);
                break;
            case 7:
                holder.getIconView().setImageResource(R.drawable.a_8);
                break;
            case 8:
                holder.getIconView().setImageResource(R.drawable.a0c);
                break;
            case 9:
                holder.getIconView().setImageResource(R.drawable.a2s);
                break;
            case 10:
                holder.getIconView().setImageResource(R.drawable.zx);
                break;
            case 11:
                holder.getIconView().setImageResource(R.drawable.zd);
        }

    }

    /**
     * Does nothing when no listener is registered; otherwise passes on the entry at the captured
     * position.
     */
    public static final void onDeleteButtonClick(HistoryAdapter this$0, int $position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ItemClickListener listener = this$0.listener;
        if (listener != null) {
            listener.onDeleteClicked((HistoryBrowser)this$0.items.get($position));
        }
    }

    public static final void onItemViewClick(HistoryAdapter this$0, int $position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ItemClickListener listener = this$0.listener;
        if (listener != null) {
            listener.onItemClicked((HistoryBrowser)this$0.items.get($position));
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jh, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new HistoryViewHolder(view);
    }

    /**
     * Clears and refills the list instead of replacing it, then redraws all rows with
     * notifyDataSetChanged.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll((Collection)list);
        this.notifyDataSetChanged();
    }

    public final void setItemClickListener(ItemClickListener iItemClickHistory) {
        Intrinsics.checkNotNullParameter(iItemClickHistory, "iItemClickHistory");
        this.listener = iItemClickHistory;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HistoryViewHolder instances.
        this.bindItem((HistoryAdapter.HistoryViewHolder)holder, position);
    }

    public interface ItemClickListener {
        void onItemClicked(HistoryBrowser item);

        void onDeleteClicked(HistoryBrowser item);
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView urlView;
        public ImageButton deleteButton;
        public ImageView iconView;

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final ImageButton getDeleteButton() {
            return this.deleteButton;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getUrlView() {
            return this.urlView;
        }

        /**
         * Looks up the four row views once, so binding needs no further findViewById calls.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.titleView = (TextView) itemView.findViewById(R.id.auu);
            this.urlView = (TextView) itemView.findViewById(R.id.atj);
            this.deleteButton = (ImageButton) itemView.findViewById(R.id.xc);
            this.iconView = (ImageView) itemView.findViewById(R.id.xh);
        }
    }
}
