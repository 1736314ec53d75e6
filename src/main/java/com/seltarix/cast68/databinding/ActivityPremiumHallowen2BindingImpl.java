/*
 * Locates the views of its layout once, through mapBindings and a static table from view id to
 * slot. It casts each slot into the parent's fields, tags the root with this binding and requests
 * a first rebind. invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags,
 * which each reads or writes while holding the instance lock.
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
 * Concrete binding for R.layout.activity_premium_hallowen2. With no variables or expressions, binding only tracks the
 * dirty flag.
 */
public class ActivityPremiumHallowen2BindingImpl extends ActivityPremiumHallowen2Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 15 ids take slots 1 to 15; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qm, 1);
        sViewsWithIds.put(R.id.qa, 2);
        sViewsWithIds.put(R.id.t8, 3);
        sViewsWithIds.put(R.id.adz, 4);
        sViewsWithIds.put(R.id.sw, 5);
        sViewsWithIds.put(R.id.agt, 6);
        sViewsWithIds.put(R.id.a92, 7);
        sViewsWithIds.put(R.id.ws, 8);
        sViewsWithIds.put(R.id.h4, 9);
        sViewsWithIds.put(R.id.sz, 10);
        sViewsWithIds.put(R.id.afm, 11);
        sViewsWithIds.put(R.id.abo, 12);
        sViewsWithIds.put(R.id.ah8, 13);
        sViewsWithIds.put(R.id.agh, 14);
        sViewsWithIds.put(R.id.ag7, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumHallowen2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: 15 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityPremiumHallowen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, for example bindings[9] from R.id.h4 becomes cardView and
        // bindings[1] from R.id.qm becomes firstView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it from that view.
        setRootTag(root);
        // The field initializer has already run after super returned, so this replaces its
        // all-ones value with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so this binding's own flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since no variable fields exist.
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
            // Only the flag is reset; no view changes during execution.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
