/*
 * Concrete binding for R.layout.gu, with no variables, whose root is a LinearLayout rather than a
 * ConstraintLayout. mapBindings fills a ten-slot array from the id table; slots 1 to 9 go to the
 * parent's fields and slot 0 is kept as the root. The dirty-flag methods share mDirtyFlags under
 * this object's lock and only record whether executeBindings has run since the last invalidateAll.
 */
package com.seltarix.cast68.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.casttv.castforchromecast.screencast.R;

public class DialogSubSaleB6BindingImpl extends DialogSubSaleB6Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots set the fields: R.id.a43 (slot 1) is passed as footerLayout and R.id.lb (slot 9)
        // as buttonContainer, both LinearLayouts.
        sViewsWithIds.put(R.id.a43, 1);
        sViewsWithIds.put(R.id.k9, 2);
        sViewsWithIds.put(R.id.atv, 3);
        sViewsWithIds.put(R.id.atx, 4);
        sViewsWithIds.put(R.id.si, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.sl, 7);
        sViewsWithIds.put(R.id.sk, 8);
        sViewsWithIds.put(R.id.lb, 9);
    }
    // views
    public final LinearLayout mboundView0;

    public DialogSubSaleB6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogSubSaleB6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guidelines are passed out of slot order: guidelineStart gets slot 5 (R.id.si),
        // guidelineEnd slot 8 (R.id.sk), guidelineTop slot 7 (R.id.sl) and guidelineBottom slot 6
        // (R.id.sv).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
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
            // With nothing bound to the views, this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
