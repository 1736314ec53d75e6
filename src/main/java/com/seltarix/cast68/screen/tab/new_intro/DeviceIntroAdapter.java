/*
 * Shows discovered TV entries as a single-choice list in a RecyclerView. ListAdapter diffs
 * submitted lists through DeviceDiffCallback: rows match by TV name, and their contents match by
 * name plus device list. Each row shows the name, the first device's service names and an icon
 * chosen from that device's resolved type. A row click tells the listener, stores the row's layout
 * position in selectedPosition and rebinds every row so that only that row is checked. Binding the
 * selected row also writes its name into CastSessionManager's deviceName.
 */
package com.seltarix.cast68.screen.tab.new_intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.CastSessionManager;
import kotlin.jvm.internal.Intrinsics;
import app.media.TvTypeResolver;

import com.casttv.castforchromecast.screencast.R;
import com.connectsdk.device.ConnectableDevice;
import com.seltarix.cast68.databinding.ItemDeviceIntroBinding;
import com.seltarix.cast68.model.TVObject;

import java.util.Collection;

/**
 * ListAdapter is used raw, so items come back as Object and bindDevice casts them to TVObject.
 */
public final class DeviceIntroAdapter extends ListAdapter {
    public final DeviceClickListener listener;
    /**
     * Defaults to 0, so before any click the row at layout position 0 binds as selected.
     */
    public int selectedPosition;

    public DeviceIntroAdapter(DeviceClickListener listener) {
        super(new DeviceDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * getItem reads the list most recently committed by ListAdapter. It is not affected by a diff
     * still running.
     */
    public void bindDevice(DeviceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((TVObject) item);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDeviceIntroBinding binding = ItemDeviceIntroBinding.inflate(
                inflater,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDevice((DeviceViewHolder) holder, position);
    }

    public static final class DeviceDiffCallback extends DiffUtil.ItemCallback<TVObject> {
        public boolean isSameDevice(TVObject oldItem, TVObject newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual is null-safe, and the device lists are compared with equals,
            // element by element for standard lists.
            return Intrinsics.areEqual(oldItem.getTvName(), newItem.getTvName()) && Intrinsics.areEqual(oldItem.getArrType(), newItem.getArrType());
        }

        public boolean isSameDeviceName(TVObject oldItem, TVObject newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTvName(), newItem.getTvName());
        }

        /**
         * A row whose name is unchanged but whose device list changed counts as the same item with
         * new contents, so it is rebound in place.
         */
        @Override
        public boolean areContentsTheSame(TVObject oldItem, TVObject newItem) {
            return isSameDevice(oldItem, newItem);
        }

        /**
         * Identity uses the name alone, so two entries with equal names are treated as one item by
         * the diff.
         */
        @Override
        public boolean areItemsTheSame(TVObject oldItem, TVObject newItem) {
            return isSameDeviceName(oldItem, newItem);
        }
    }

    public interface DeviceClickListener {
        void onDeviceSelected(TVObject device);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceIntroBinding binding;

        public DeviceViewHolder(ItemDeviceIntroBinding itemDeviceIntroBinding) {
            super(itemDeviceIntroBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemDeviceIntroBinding, "binding");
            binding = itemDeviceIntroBinding;
        }

        /**
         * The listener is called before selectedPosition changes. notifyDataSetChanged then
         * rebinds all rows, so the previously selected row is unchecked and this one is checked.
         */
        public static final void selectDevice(DeviceIntroAdapter adapter, TVObject device, DeviceViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(device, "$device");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            adapter.listener.onDeviceSelected(device);
            adapter.selectedPosition = holder.getLayoutPosition();
            adapter.notifyDataSetChanged();
        }

        public final void bind(TVObject device) {
            Intrinsics.checkNotNullParameter(device, "device");
            String name = device.getTvName();
            binding.subtitleText.setText(name);
            Collection<?> types = device.getArrType();
            Intrinsics.checkNotNullExpressionValue(types, "getArrType(...)");
            // An empty device list gives an empty title. It also gives a null type below, which
            // falls through to the default icon.
            binding.titleText.setText(!types.isEmpty() ? ((ConnectableDevice) device.getArrType().get(0)).getConnectedServiceNames() : "");
            // Only the first ConnectableDevice is used to resolve the type. Any later devices in
            // the list do not affect the icon.
            String type = !types.isEmpty() ? TvTypeResolver.resolveType((ConnectableDevice) device.getArrType().get(0)) : null;
            int iconRes;
            if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_1)) {
                iconRes = R.drawable.a9y;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_2)) {
                iconRes = R.drawable.a_4;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_3)) {
                iconRes = R.drawable.a_0;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_4)) {
                iconRes = R.drawable.a_5;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_5)) {
                iconRes = R.drawable.a_6;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_6)) {
                iconRes = R.drawable.a_7;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_7)) {
                iconRes = R.drawable.a9x;
            } else if (Intrinsics.areEqual(type, TvTypeResolver.TYPE_8)) {
                iconRes = R.drawable.a_1;
            } else {
                // The default icon covers a null type and any type that matches none of the eight
                // constants.
                iconRes = R.drawable.a9z;
            }
            binding.iconImage.setImageResource(iconRes);

            // This comparison runs on every bind, so deviceName is rewritten each time the
            // selected row is rebound.
            if (selectedPosition == getLayoutPosition()) {
                CastSessionManager.getInstance().deviceName = device.getTvName();
                binding.radioButton.setChecked(true);
                itemView.setBackgroundResource(R.drawable.gz);
            } else {
                binding.radioButton.setChecked(false);
                itemView.setBackgroundResource(R.drawable.gv);
            }

            // The click listener is replaced on each bind, so it always captures the device
            // currently shown in this holder.
            itemView.setOnClickListener(v -> selectDevice(DeviceIntroAdapter.this, device, DeviceViewHolder.this, v));
        }
    }
}
