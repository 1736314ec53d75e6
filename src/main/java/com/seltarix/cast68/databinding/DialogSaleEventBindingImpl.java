/*
 * Concrete binding for R.layout.gr, with no variables. A static table gives each id-bearing child
 * a slot; the constructor fills a fourteen-slot array through mapBindings, casts slots 1 to 13
 * into the parent's fields and keeps slot 0 as the root ConstraintLayout. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock and only track
 * whether a rebind is still outstanding.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class DialogSaleEventBindingImpl extends DialogSaleEventBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers decide which field each view reaches: R.id.vu (slot 1) becomes
        // closeButton, R.id.k9 (slot 2) contentLayout and R.id.lb (slot 13) footerLayout.
        sViewsWithIds.put(R.id.vu, 1);
        sViewsWithIds.put(R.id.k9, 2);
        sViewsWithIds.put(R.id.sh, 3);
        sViewsWithIds.put(R.id.ss, 4);
        sViewsWithIds.put(R.id.st, 5);
        sViewsWithIds.put(R.id.atx, 6);
        sViewsWithIds.put(R.id.aty, 7);
        sViewsWithIds.put(R.id.av3, 8);
        sViewsWithIds.put(R.id.si, 9);
        sViewsWithIds.put(R.id.sj, 10);
        sViewsWithIds.put(R.id.sl, 11);
        sViewsWithIds.put(R.id.sk, 12);
        sViewsWithIds.put(R.id.lb, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSaleEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root in slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogSaleEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 11 (R.id.sl) is
        // passed as guidelineMiddle and slot 12 (R.id.sk) as guidelineBottom. A view of a
        // different type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; this overwrites the all-ones
                // value from the field initializer.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write into the views, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
