/*
 * Binds a variable-free layout by collecting its root and 14 ID-tagged views into a 15-slot array
 * and passing them, cast to their types, to the superclass. Slot 0 is the root ConstraintLayout
 * held in mboundView0, and the static table assigns slots 1 to 14. A single dirty-flag value marks
 * a pending rebind: invalidateAll sets it, and executeBindings clears it without writing to any
 * view.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class ActivityPremiumSuperSaleXmasBindingImpl extends ActivityPremiumSuperSaleXmasBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    static {
        sIncludes = null;
        // Each ID's slot is the index the three-argument constructor reads back; R.id.awo at slot
        // 1 becomes the final, plain View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awo, 1);
        sViewsWithIds.put(R.id.wn, 2);
        sViewsWithIds.put(R.id.at8, 3);
        sViewsWithIds.put(R.id.atg, 4);
        sViewsWithIds.put(R.id.atl, 5);
        sViewsWithIds.put(R.id.auf, 6);
        sViewsWithIds.put(R.id.au8, 7);
        sViewsWithIds.put(R.id.ln, 8);
        sViewsWithIds.put(R.id.a2n, 9);
        sViewsWithIds.put(R.id.auy, 10);
        sViewsWithIds.put(R.id.w9, 11);
        sViewsWithIds.put(R.id.aur, 12);
        sViewsWithIds.put(R.id.atw, 13);
        sViewsWithIds.put(R.id.atk, 14);
    }
    /**
     * Every bit set, so a new binding counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityPremiumSuperSaleXmasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root at 0 plus the table's highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    public ActivityPremiumSuperSaleXmasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. The first argument is
        // bindings[8], the view with ID ln, cast to ConstraintLayout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so a scheduled rebind sees a finished binding.
        invalidateAll();
    }

}
