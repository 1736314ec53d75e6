/*
 * Concrete binding for R.layout.gw, with no variables. mapBindings fills a six-slot array from the
 * id table; slots 1 to 5 go to the parent's fields and slot 0 is kept as the root
 * ConstraintLayout. The dirty-flag methods share mDirtyFlags under this object's lock and only
 * record whether executeBindings has run since the last invalidateAll.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class DialogSurveyAppBindingImpl extends DialogSurveyAppBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.kc (slot 1) is passed as buttonContainer; the remaining ids reach their fields in
        // the reverse of their slot order.
        sViewsWithIds.put(R.id.kc, 1);
        sViewsWithIds.put(R.id.auu, 2);
        sViewsWithIds.put(R.id.at_, 3);
        sViewsWithIds.put(R.id.gn, 4);
        sViewsWithIds.put(R.id.gk, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSurveyAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSurveyAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // positiveButton gets slot 5 (R.id.gk), negativeButton slot 4 (R.id.gn), titleText slot 3
        // (R.id.at_) and messageText slot 2 (R.id.auu); a view of another type under these ids
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with a single bit.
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
            // No variables are bound, so this only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
