/*
 * Concrete data binding for the update dialog layout. Its constructor maps the inflated tree into
 * an array, passes five child views to the base class by slot index, and marks the binding dirty.
 * There are no variables or observable fields, so the dirty flag is the only state. Every access
 * to it is synchronized on this instance, and executeBindings only clears it.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array; slot 0 is the root, so these
        // take 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kc, 1);
        sViewsWithIds.put(R.id.auu, 2);
        sViewsWithIds.put(R.id.at_, 3);
        sViewsWithIds.put(R.id.h7, 4);
        sViewsWithIds.put(R.id.wn, 5);
    }

    public DialogUpdateAppBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
        ));
    }

    public DialogUpdateAppBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots follow the ID table, not field order: slot 4 (R.id.h7) becomes button, 1
        // linearLayout, 5 imageView, 3 titleText and 2 messageText; the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial -1 already counts as pending; 1 keeps the flag non-zero until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any ID is accepted, the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions need evaluating, so a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
