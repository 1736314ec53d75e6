/*
 * Lists how-to steps in a RecyclerView, numbering each row from its position and filling it from
 * the step's message and image resource; setData swaps the whole list and redraws every row.
 */
package app.shared.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.screen.tab.howto.HtyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbered steps of a how-to guide, each with its text and its picture.
 */
public class HowToYouAdapter extends RecyclerView.Adapter<HowToYouAdapter.StepHolder> {
    private List<HtyModel> items;
    private final Context context;

    /**
     * The given list is kept as the same object, not copied.
     */
    public HowToYouAdapter(List<HtyModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setData(List<HtyModel> list) {
        // setData copies the list, so later changes to the caller's list don't reach the rows
        // without a new notify.
        this.items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public StepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as the RecyclerView
        // attaches rows itself.
        return new StepHolder(LayoutInflater.from(context).inflate(R.layout.item_how_to_you, parent, false));
    }

    @Override
    public void onBindViewHolder(StepHolder holder, int position) {
        HtyModel item = items.get(position);
        // Numbers start at 1: position 0 shows "1".
        holder.number.setText(String.valueOf(position + 1));
        holder.message.setText(item.getMessage());
        // getImage must be a drawable resource id.
        holder.image.setImageResource(item.getImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StepHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView message;
        final ImageView image;

        StepHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.hty_number);
            message = itemView.findViewById(R.id.hty_message);
            image = itemView.findViewById(R.id.hty_image);
        }
    }
}
