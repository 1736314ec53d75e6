/*
 * Builds the Thursday sale binding from a view tree. An 18-entry id table lets mapBindings place
 * views in a 19-slot array. The second constructor hands each slot to the superclass, and the
 * lifecycle methods keep a single dirty flag in step with invalidateAll and executeBindings.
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
 * Concrete binding for R.layout.activity_premium_thursday_sale. There are no variables or expressions, so
 * binding reduces to tracking the dirty flag.
 */
public class ActivityPremiumThursdaySaleBindingImpl extends ActivityPremiumThursdaySaleBinding {

    /**
     * No included layouts; mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled once in the static block below, before any instance can use it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to bindings slots, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        // Example: closeButton takes slot 1, and the constructor passes bindings[1] as the
        // closeButton argument, cast to ImageView.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.topGlow, 2);
        sViewsWithIds.put(R.id.flashPriceText, 3);
        sViewsWithIds.put(R.id.freeTrialText, 4);
        sViewsWithIds.put(R.id.weekPackLayout, 5);
        sViewsWithIds.put(R.id.freeTrialButton, 6);
        sViewsWithIds.put(R.id.weekPriceText, 7);
        sViewsWithIds.put(R.id.monthPackLayout, 8);
        sViewsWithIds.put(R.id.pos2Button, 9);
        sViewsWithIds.put(R.id.monthPriceText, 10);
        sViewsWithIds.put(R.id.allPackLayout, 11);
        sViewsWithIds.put(R.id.pos3Button, 12);
        sViewsWithIds.put(R.id.allPackPriceText, 13);
        sViewsWithIds.put(R.id.yearPriceText, 14);
        sViewsWithIds.put(R.id.allPackLabel, 15);
        sViewsWithIds.put(R.id.bottomGlow, 16);
        sViewsWithIds.put(R.id.termsView, 17);
        sViewsWithIds.put(R.id.aboutView, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumThursdaySaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots = the root + 18 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Example: the first superclass parameter, aboutView, takes bindings[18] because
     * R.id.aboutView was mapped to 18. Array order and argument order are therefore unrelated, and
     * each index must follow the id table.
     */
    public ActivityPremiumThursdaySaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order by position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the layout root, expected to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        // Runs after every field is set; it marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with 0x1 under the lock shared with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since there is nothing to bind; after this hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
