/*
 * Binds a layout that has no variables and holds two Buttons and a TextView under a
 * ConstraintLayout root. The constructor maps the layout's views into a four-slot array, passes
 * slots 1 to 3 to the parent constructor and keeps slot 0 as the root. The dirty-flag methods
 * share mDirtyFlags under this object's lock and only record whether executeBindings has run since
 * the last invalidateAll.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class DialogRewardAdsBindingImpl extends DialogRewardAdsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, so R.id.h2 lands in slot 3 and is the
        // first view passed to the parent constructor.
        sViewsWithIds.put(R.id.h8, 1);
        sViewsWithIds.put(R.id.at0, 2);
        sViewsWithIds.put(R.id.h2, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for the root plus one for each of the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogRewardAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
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
                // Replaces the all-ones value from the field initializer, which runs before this
                // constructor body calls here.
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
            // With no variables and no observed fields there is nothing to write into the views,
            // so this only clears the flag and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
