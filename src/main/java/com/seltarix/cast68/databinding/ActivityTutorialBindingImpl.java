/*
 * Binds a layout whose root is a ConstraintLayout plus eight id-tagged descendant views, with no
 * binding variables or expressions. sViewsWithIds gives each resource id a slot from 1 to 8.
 * mapBindings fills a nine-slot array with the root at slot 0, and the second constructor hands
 * the slots on to the parent class. The only state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to an array slot. Slot 0 is left for the root, so the size passed
        // to mapBindings is one more than the largest slot here: 8 + 1 = 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.ti, 1);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.aku, 2);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a3p, 3);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.av5, 4);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.awq, 5);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.xy, 6);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.aja, 7);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.axj, 8);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the parent constructor's parameter
        // order rather than slot order. The first view comes from slot 1 (R.id.ti), the second
        // from slot 6 (R.id.xy) and the third from slot 3 (R.id.a3p).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has placed the root in slot 0; setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts at -1, so hasPendingBindings reports true even before this
        // call; invalidateAll narrows it to 1 and requests a rebind.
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
            // There are no expressions to evaluate, so binding only clears the flag. It uses the
            // same lock as invalidateAll and hasPendingBindings, so every thread sees the flag
            // consistently.
            mDirtyFlags = 0;
        }
    }
}
