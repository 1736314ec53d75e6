/*
 * Holds the views of the QR scanner screen for data binding. The first constructor lets
 * mapBindings fill a six-slot array from the root view and the ids in sViewsWithIds. The second
 * constructor hands slots 1 to 5 to the superclass as typed views and keeps slot 0 as the root
 * container. The dirty-flag methods follow the library's rebind cycle, but there are no variables
 * or observed fields, so executeBindings only clears the flag.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.budiyev.android.codescanner.CodeScannerView;
import com.casttv.castforchromecast.screencast.R;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; for example the view with R.id.aku
        // lands in slot 1, which the second constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.aku, 1);
        sViewsWithIds.put(R.id.a3p, 2);
        sViewsWithIds.put(R.id.av5, 3);
        sViewsWithIds.put(R.id.aml, 4);
        sViewsWithIds.put(R.id.amm, 5);
    }

    @NonNull
    public final android.widget.LinearLayout containerLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to bit 0 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (CodeScannerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root container.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Stores nothing and reports true for any variable id and value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
