/*
 * Concrete binding for R.layout.kn with no variables. The static table maps seventeen view ids to
 * slots, mapBindings fills an 18-entry array from the view tree with slot 0 as the root, and the
 * constructor hands those slots to the parent's typed fields. After construction it marks itself
 * dirty and requests a rebind. executeBindings then only clears the flag, since there is nothing
 * to bind.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class LayoutNumberAddChannelBindingImpl extends LayoutNumberAddChannelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. For example, R.id.alj goes to slot 11, which the
        // constructor passes as eighthButton, the same id LayoutNumberBinding looks up for its
        // field of that name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k_, 1);
        sViewsWithIds.put(R.id.alo, 2);
        sViewsWithIds.put(R.id.am8, 3);
        sViewsWithIds.put(R.id.am7, 4);
        sViewsWithIds.put(R.id.ka, 5);
        sViewsWithIds.put(R.id.all, 6);
        sViewsWithIds.put(R.id.alk, 7);
        sViewsWithIds.put(R.id.am6, 8);
        sViewsWithIds.put(R.id.a2v, 9);
        sViewsWithIds.put(R.id.am5, 10);
        sViewsWithIds.put(R.id.alj, 11);
        sViewsWithIds.put(R.id.aln, 12);
        sViewsWithIds.put(R.id.k5, 13);
        sViewsWithIds.put(R.id.am4, 14);
        sViewsWithIds.put(R.id.ama, 15);
        sViewsWithIds.put(R.id.alh, 16);
        sViewsWithIds.put(R.id.ali, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNumberAddChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen ids in sViewsWithIds, so it must grow with
        // that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LayoutNumberAddChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The argument order follows the parent
        // constructor's parameters, not the slot numbers: fourthContainer comes from slot 13
        // (R.id.k5) and firstContainer from slot 1 (R.id.k_).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Slot 0 is the root view itself. Its plain tag is cleared, and setRootTag then records
        // this binding on the root so the library can find it from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true from construction until the first executeBindings
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only tests for non-zero.
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is scheduled, so the scheduled pass
        // sees it.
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
            // No variables are declared, so the id and value are not stored and true is returned
            // for every call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no field change leads to
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply to the views; clearing the flags under the lock is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending; starts with every bit set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
