/*
 * Builds the concrete binding for R.layout.aj. mapBindings places the root and each view in a
 * static id table into a slot array, and the constructor casts those slots into the parent's
 * fields. It then tags the root with this binding and schedules a first rebind. The remaining
 * methods share only mDirtyFlags, which each touches under the instance lock.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class ActivityPremiumEventBindingImpl extends ActivityPremiumEventBinding {

    /**
     * No included layouts, so slot placement rests on the id table alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots; slot 0 is kept for the root, so these 19 ids
        // take slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ql, 1);
        sViewsWithIds.put(R.id.qa, 2);
        sViewsWithIds.put(R.id.t5, 3);
        sViewsWithIds.put(R.id.t4, 4);
        sViewsWithIds.put(R.id.t7, 5);
        sViewsWithIds.put(R.id.wb, 6);
        sViewsWithIds.put(R.id.agq, 7);
        sViewsWithIds.put(R.id.h4, 8);
        sViewsWithIds.put(R.id.k1, 9);
        sViewsWithIds.put(R.id.sz, 10);
        sViewsWithIds.put(R.id.agr, 11);
        sViewsWithIds.put(R.id.abo, 12);
        sViewsWithIds.put(R.id.jn, 13);
        sViewsWithIds.put(R.id.agn, 14);
        sViewsWithIds.put(R.id.jo, 15);
        sViewsWithIds.put(R.id.ago, 16);
        sViewsWithIds.put(R.id.ah8, 17);
        sViewsWithIds.put(R.id.agh, 18);
        sViewsWithIds.put(R.id.ag7, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root plus 19 ids; adding an id to the table means raising this
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityPremiumEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from the table, for example bindings[8] from R.id.h4 becomes
        // cardView; a slot holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has put the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1 and requests a rebind; the rebind's
        // executeBindings only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings touches no view and only resets the flag
            // under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
