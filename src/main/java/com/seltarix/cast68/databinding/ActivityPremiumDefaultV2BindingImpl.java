/*
 * Data binding for the layout behind ActivityPremiumDefaultV2Binding, with no variables or
 * expressions. 29 view ids get slots 1 to 29, and the constructor casts each slot to its view
 * type, passes them up and tags the root. The dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it, and nothing else is bound.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class ActivityPremiumDefaultV2BindingImpl extends ActivityPremiumDefaultV2Binding {

    /**
     * Null: no include tags are mapped.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; numbering starts at 1 because slot 0 holds the root
     * FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // card_view is slot 1, cast to CardView as the first view argument; background_video is
        // last at 29 and is cast to VideoView.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.feature_layout, 3);
        sViewsWithIds.put(R.id.plan_layout, 4);
        sViewsWithIds.put(R.id.action_layout, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.crown_image, 7);
        sViewsWithIds.put(R.id.monthly_layout, 8);
        sViewsWithIds.put(R.id.yearly_layout, 9);
        sViewsWithIds.put(R.id.lifetime_layout, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.benefits_layout, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.motion_layout, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.root_layout, 16);
        sViewsWithIds.put(R.id.divider_view, 17);
        sViewsWithIds.put(R.id.title_text, 18);
        sViewsWithIds.put(R.id.subtitle_text, 19);
        sViewsWithIds.put(R.id.price_text, 20);
        sViewsWithIds.put(R.id.old_price_text, 21);
        sViewsWithIds.put(R.id.discount_text, 22);
        sViewsWithIds.put(R.id.period_text, 23);
        sViewsWithIds.put(R.id.button_text, 24);
        sViewsWithIds.put(R.id.feature_text, 25);
        sViewsWithIds.put(R.id.note_text, 26);
        sViewsWithIds.put(R.id.terms_text, 27);
        sViewsWithIds.put(R.id.privacy_text, 28);
        sViewsWithIds.put(R.id.background_video, 29);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPremiumDefaultV2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 30 slots: the 29 mapped ids plus the root, so the array size is one more than the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumDefaultV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slots 1 to 29: slot 14 is a MotionLayout, 15 is this app's
        // LockableNestedScrollView and 17 is a plain View. The XML types must match, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (com.seltarix.cast68.customview.LockableNestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.VideoView) bindings[29]
            );
        // bindings[0] is the root, which must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's mapping tag, after which setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag bit, then requestRebind
                // queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true until executeBindings runs
            // and false after.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id without storing it, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because there are no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so an invalidateAll on another thread is
        // either seen by this pass or sets the flag again for the next one.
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
