/*
 * Concrete binding for activity_black_friday_default that finds the layout's views once, fills the
 * parent's fields with them and keeps a dirty flag for the rebind cycle. The two-argument
 * constructor has mapBindings walk the root into a 22-slot array, with slot 0 for the root layout
 * and slots 1 to 21 from sViewsWithIds. The three-argument constructor casts those slots into the
 * parent, tags the root and schedules a first rebind. No variables are stored and no observable
 * fields are watched, so executeBindings only clears the flag.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import com.casttv.castforchromecast.screencast.R;

public class ActivityBlackFridayDefaultBindingImpl extends ActivityBlackFridayDefaultBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Each number must be below the 22 passed
     * to mapBindings and must equal the index the constructor reads for that view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoEvent, 1);
        sViewsWithIds.put(R.id.imvClose, 2);
        sViewsWithIds.put(R.id.linearLayout19, 3);
        sViewsWithIds.put(R.id.linearLayout18, 4);
        sViewsWithIds.put(R.id.linearLayout20, 5);
        sViewsWithIds.put(R.id.llText, 6);
        sViewsWithIds.put(R.id.tvTitleFreeTrial, 7);
        sViewsWithIds.put(R.id.cardViewPremium, 8);
        sViewsWithIds.put(R.id.ctWeek, 9);
        sViewsWithIds.put(R.id.tvTitleButtonOne, 10);
        sViewsWithIds.put(R.id.shine, 11);
        sViewsWithIds.put(R.id.ctMonth, 12);
        sViewsWithIds.put(R.id.tvTitleButtonTwo, 13);
        sViewsWithIds.put(R.id.tvPriceMonth, 14);
        sViewsWithIds.put(R.id.tvPriceMonthNotSale, 15);
        sViewsWithIds.put(R.id.ctOneTime, 16);
        sViewsWithIds.put(R.id.tvTitleButtonThree, 17);
        sViewsWithIds.put(R.id.tvPriceOneTime, 18);
        sViewsWithIds.put(R.id.tvTerms, 19);
        sViewsWithIds.put(R.id.tvPolicy, 20);
        sViewsWithIds.put(R.id.tvMessage, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBlackFridayDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the 21 id entries plus slot 0 for the root, so adding an entry to sViewsWithIds
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityBlackFridayDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, while indices follow
        // sViewsWithIds. For example, cardViewPremium is passed first yet reads bindings[8],
        // because R.id.cardViewPremium maps to 8. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings reports true.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // With nothing bound from data, running the bindings reduces to clearing the flag
            // under the same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
