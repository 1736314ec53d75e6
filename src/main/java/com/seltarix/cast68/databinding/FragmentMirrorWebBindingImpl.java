/*
 * Concrete binding for layout i_. Its static table maps eleven view ids to slots 1 to 11 of an
 * array filled by mapBindings, and slot 0 holds the root ConstraintLayout. The constructor hands
 * those slots to the parent's fields. Variables and field changes are ignored, so mDirtyFlags only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;

public class FragmentMirrorWebBindingImpl extends FragmentMirrorWebBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices read in the constructor. For example,
        // R.id.fi is slot 11, which becomes topAdView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a37, 1);
        sViewsWithIds.put(R.id.a2l, 2);
        sViewsWithIds.put(R.id.atj, 3);
        sViewsWithIds.put(R.id.a4_, 4);
        sViewsWithIds.put(R.id.a61, 5);
        sViewsWithIds.put(R.id.a4l, 6);
        sViewsWithIds.put(R.id.av6, 7);
        sViewsWithIds.put(R.id.hs, 8);
        sViewsWithIds.put(R.id.a23, 9);
        sViewsWithIds.put(R.id.agj, 10);
        sViewsWithIds.put(R.id.fi, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMirrorWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 12 covers slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMirrorWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortalor.android.sdk.widgets.IkmWidgetAdView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortalor.android.sdk.widgets.IkmWidgetAdView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, under the same
                // monitor that hasPendingBindings and executeBindings lock.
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
            // Only resets the flag, so hasPendingBindings becomes false; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
