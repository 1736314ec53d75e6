/*
 * Concrete holder for the sale layout. mapBindings collects the root and the views listed in
 * sViewsWithIds into a twenty-slot array, and the second constructor passes fixed slots to the
 * superclass. The layout binds no variables or observable fields, so the rebind cycle tracks a
 * single dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of mDirtyFlags here happens
 * inside a block synchronized on the instance.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class ActivitySalePremiumBindingImpl extends ActivitySalePremiumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nineteen IDs fill slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qm, 1);
        sViewsWithIds.put(R.id.qa, 2);
        sViewsWithIds.put(R.id.q0, 3);
        sViewsWithIds.put(R.id.adz, 4);
        sViewsWithIds.put(R.id.sw, 5);
        sViewsWithIds.put(R.id.vb, 6);
        sViewsWithIds.put(R.id.ahd, 7);
        sViewsWithIds.put(R.id.aft, 8);
        sViewsWithIds.put(R.id.ags, 9);
        sViewsWithIds.put(R.id.vh, 10);
        sViewsWithIds.put(R.id.ahc, 11);
        sViewsWithIds.put(R.id.afu, 12);
        sViewsWithIds.put(R.id.ag3, 13);
        sViewsWithIds.put(R.id.ws, 14);
        sViewsWithIds.put(R.id.ahb, 15);
        sViewsWithIds.put(R.id.agt, 16);
        sViewsWithIds.put(R.id.ah8, 17);
        sViewsWithIds.put(R.id.agh, 18);
        sViewsWithIds.put(R.id.ag7, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySalePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root in slot 0 plus the highest mapped slot, 19. Adding a view with a
        // new slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivitySalePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Slots go to the
        // superclass by position: slot 3, mapped from R.id.q0, becomes priceLayout, and slot 1,
        // mapped from R.id.qm, becomes closeImage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the layout's root view. Its tag is cleared, and setRootTag then records
        // this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this layout uses. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The superclass handles scheduling the rebind.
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
        // No observable fields are registered, so there is never a change to report and no rebind
        // is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
