/*
 * At construction, mapBindings fills a 22-slot array from the root and a table of 21 view ids. The
 * constructor then casts each slot into the parent's fields, clears the root's tag, stores this
 * binding on the root and requests a first rebind. After that, invalidateAll sets mDirtyFlags,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

/**
 * Concrete binding for R.layout.activity_premium_hallowen. There are no variables or expressions, so binding reduces to
 * tracking the dirty flag.
 */
public class ActivityPremiumHallowenBindingImpl extends ActivityPremiumHallowenBinding {

    /**
     * No included layouts; the id table alone decides slot placement.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so these 21 ids fill slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qm, 1);
        sViewsWithIds.put(R.id.qa, 2);
        sViewsWithIds.put(R.id.t8, 3);
        sViewsWithIds.put(R.id.adz, 4);
        sViewsWithIds.put(R.id.sw, 5);
        sViewsWithIds.put(R.id.t9, 6);
        sViewsWithIds.put(R.id.vb, 7);
        sViewsWithIds.put(R.id.ags, 8);
        sViewsWithIds.put(R.id.aft, 9);
        sViewsWithIds.put(R.id.vh, 10);
        sViewsWithIds.put(R.id.ag3, 11);
        sViewsWithIds.put(R.id.afs, 12);
        sViewsWithIds.put(R.id.a92, 13);
        sViewsWithIds.put(R.id.ws, 14);
        sViewsWithIds.put(R.id.h4, 15);
        sViewsWithIds.put(R.id.sz, 16);
        sViewsWithIds.put(R.id.abo, 17);
        sViewsWithIds.put(R.id.agt, 18);
        sViewsWithIds.put(R.id.ah8, 19);
        sViewsWithIds.put(R.id.agh, 20);
        sViewsWithIds.put(R.id.ag7, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumHallowenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 21 ids plus the root; this number must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityPremiumHallowenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot assigned in the table, for example bindings[15] from R.id.h4
        // becomes cardView; a view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has placed the root by now, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Lets the library return this binding when later asked for the root view.
        setRootTag(root);
        // Overwrites the all-ones initializer value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings treats any nonzero value as
                // pending.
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
        // Returns true for any id and value without storing it; no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution step, since no view depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
