/*
 * Binds a layout with no data-binding variables. It collects the root and 25 ID-tagged views into
 * a 26-slot array and passes them, cast to their types, to the superclass. The static table maps
 * each view ID to a slot from 1 to 25, and slot 0 is the root ConstraintLayout kept in
 * mboundView0. One dirty-flag value marks a pending rebind: invalidateAll sets it and requests a
 * rebind, while executeBindings clears it without touching any view.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class ActivityPremiumSaleXmasBindingImpl extends ActivityPremiumSaleXmasBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    static {
        sIncludes = null;
        // Slot numbers here are the indexes the three-argument constructor reads. For example,
        // R.id.awo gets slot 1, which ends up as the last argument, a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awo, 1);
        sViewsWithIds.put(R.id.wn, 2);
        sViewsWithIds.put(R.id.at8, 3);
        sViewsWithIds.put(R.id.atg, 4);
        sViewsWithIds.put(R.id.atl, 5);
        sViewsWithIds.put(R.id.auf, 6);
        sViewsWithIds.put(R.id.au7, 7);
        sViewsWithIds.put(R.id.ln, 8);
        sViewsWithIds.put(R.id.a2n, 9);
        sViewsWithIds.put(R.id.auy, 10);
        sViewsWithIds.put(R.id.au9, 11);
        sViewsWithIds.put(R.id.w9, 12);
        sViewsWithIds.put(R.id.l8, 13);
        sViewsWithIds.put(R.id.av0, 14);
        sViewsWithIds.put(R.id.a5j, 15);
        sViewsWithIds.put(R.id.au2, 16);
        sViewsWithIds.put(R.id.au3, 17);
        sViewsWithIds.put(R.id.l9, 18);
        sViewsWithIds.put(R.id.auz, 19);
        sViewsWithIds.put(R.id.a5i, 20);
        sViewsWithIds.put(R.id.au4, 21);
        sViewsWithIds.put(R.id.au5, 22);
        sViewsWithIds.put(R.id.aur, 23);
        sViewsWithIds.put(R.id.atw, 24);
        sViewsWithIds.put(R.id.atk, 25);
    }
    /**
     * All bits set at construction, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityPremiumSaleXmasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root at 0 plus the highest table slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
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
        // Reports success for every variableId but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released; the synchronized block guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so this never triggers a rebind.
        return false;
    }

    public ActivityPremiumSaleXmasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is
        // bindings[13], the view with ID l8, and the TextView slots appear out of numeric order.
        // Reordering them would give a field the wrong TextView without any cast error.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so any rebind it schedules sees a complete binding.
        invalidateAll();
    }

}
