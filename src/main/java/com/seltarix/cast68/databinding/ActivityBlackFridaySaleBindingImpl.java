/*
 * Concrete binding for activity_black_friday_sale. It resolves seventeen views by id, plus the
 * root, into an 18-slot array, casts those slots into the parent's fields and then keeps only a
 * dirty flag. Construction ends by tagging the root and calling invalidateAll, so a rebind is
 * pending from the start. Because nothing is bound from data, each later executeBindings just sets
 * the flag back to zero.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class ActivityBlackFridaySaleBindingImpl extends ActivityBlackFridaySaleBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 17 here are the indices the constructor reads, and all must stay below the
     * 18 given to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoEvent, 1);
        sViewsWithIds.put(R.id.imvClose, 2);
        sViewsWithIds.put(R.id.linearLayout19, 3);
        sViewsWithIds.put(R.id.tvPriceYear, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvHour, 6);
        sViewsWithIds.put(R.id.tvMinute, 7);
        sViewsWithIds.put(R.id.tvSeconds, 8);
        sViewsWithIds.put(R.id.linearLayout20, 9);
        sViewsWithIds.put(R.id.cardViewPremium, 10);
        sViewsWithIds.put(R.id.ctWeek, 11);
        sViewsWithIds.put(R.id.tvTitleButtonOne, 12);
        sViewsWithIds.put(R.id.shine, 13);
        sViewsWithIds.put(R.id.tvRegularPrice, 14);
        sViewsWithIds.put(R.id.tvTerms, 15);
        sViewsWithIds.put(R.id.tvPolicy, 16);
        sViewsWithIds.put(R.id.tvMessage, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBlackFridaySaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 equals the 17 mapped ids plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityBlackFridaySaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's alphabetical one, while slot numbers come from
        // sViewsWithIds. For example, tvDate is the seventh argument but reads bindings[5], since
        // R.id.tvDate maps to 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that the views have been
        // collected.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the first executeBindings.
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
            // Checked under the lock, so a flag set by invalidateAll on another thread is seen.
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
        // The 0 local field count means no fields are observed, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
