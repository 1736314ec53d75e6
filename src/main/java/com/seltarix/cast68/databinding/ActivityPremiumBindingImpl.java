/*
 * Data binding for the layout behind ActivityPremiumBinding, which declares no variables or
 * expressions. It maps 23 view ids to fixed slots, casts each slot to its view type, passes them
 * up to ActivityPremiumBinding and tags the root. Its rebind cycle only moves the dirty flag from
 * set to clear, because there is nothing to bind.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so these
     * start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: upgrade_button gets slot 1, so bindings[1] is cast to Button and passed as the
        // first view after the 0.
        sViewsWithIds.put(R.id.upgrade_button, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.body_layout, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.middle_guideline, 6);
        sViewsWithIds.put(R.id.bottom_guideline, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.badge_image, 9);
        sViewsWithIds.put(R.id.banner_image, 10);
        sViewsWithIds.put(R.id.close_image, 11);
        sViewsWithIds.put(R.id.check_image, 12);
        sViewsWithIds.put(R.id.arrow_image, 13);
        sViewsWithIds.put(R.id.feature_layout, 14);
        sViewsWithIds.put(R.id.price_layout, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.subtitle_text, 17);
        sViewsWithIds.put(R.id.price_text, 18);
        sViewsWithIds.put(R.id.period_text, 19);
        sViewsWithIds.put(R.id.feature_text, 20);
        sViewsWithIds.put(R.id.discount_text, 21);
        sViewsWithIds.put(R.id.button_text, 22);
        sViewsWithIds.put(R.id.footer_text, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPremiumBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots: the root at 0 plus the 23 ids above, numbered 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in order, so a change to sViewsWithIds must move the
        // matching cast. The 0 is the count of observed fields, which fits the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 0 dirty, replacing the all-ones start value with 1; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist; every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: there are no observable fields, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses; with no expressions,
        // clearing them is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
