/*
 * Concrete binding for the header layout. The constructor collects the root and every id-bearing
 * child of the inflated tree into one array and passes the slots to the parent constructor.
 * Nothing is bound to variables or observable fields, so executeBindings only clears the dirty
 * flag, which records whether a rebind is pending.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class ViewHeaderBindingImpl extends ViewHeaderBinding {

    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, which
        // is found by its tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aku, 1);
        sViewsWithIds.put(R.id.a3p, 2);
        sViewsWithIds.put(R.id.av5, 3);
        sViewsWithIds.put(R.id.a3f, 4);
        sViewsWithIds.put(R.id.a5g, 5);
        sViewsWithIds.put(R.id.a4q, 6);
        sViewsWithIds.put(R.id.a44, 7);
        sViewsWithIds.put(R.id.wo, 8);
        sViewsWithIds.put(R.id.a52, 9);
        sViewsWithIds.put(R.id.a60, 10);
        sViewsWithIds.put(R.id.awq, 11);
    }

    public ViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in table order: slot 8 goes to the ImageView and slot 1 to the
        // RelativeLayout, so changing either list means keeping the other in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind, and executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
