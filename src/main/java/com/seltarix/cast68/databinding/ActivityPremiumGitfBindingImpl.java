/*
 * Binds a layout that declares no data-binding variables. The static table tells the base class
 * which view IDs to collect, and the two-argument constructor has them gathered into a 19-slot
 * array. The three-argument constructor then passes the typed views to the superclass. Slot 0
 * holds the root ConstraintLayout and slots 1 to 18 hold the views listed in the table. One
 * dirty-flag value tracks a pending rebind: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.R;

public class ActivityPremiumGitfBindingImpl extends ActivityPremiumGitfBinding {

    /**
     * Null because the layout has no included layouts for the base class to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. The slot number is the
        // index the three-argument constructor reads, so changing a slot here means changing the
        // matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.k5, 2);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a21, 3);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.wn, 4);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a2w, 5);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.are, 6);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a2k, 7);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a6_, 8);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.auc, 9);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.li, 10);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.ia, 11);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a2n, 12);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.auy, 13);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.anr, 14);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.a2s, 15);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.aur, 16);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.atw, 17);
        sViewsWithIds.put(com.casttv.castforchromecast.screencast.R.id.atk, 18);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll later narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPremiumGitfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 table entries, so the array reaches the highest slot,
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; there are no expressions to evaluate, so no view is written.
            mDirtyFlags = 0;
        }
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // this never asks for a rebind.
        return false;
    }

    public ActivityPremiumGitfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order of the arguments fixes which superclass field each view fills. For example,
        // bindings[11], the slot the table gives to ID ia, is cast to CardView and passed first; a
        // view of another type with that ID would fail this cast.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ScrollView) bindings[1]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled rebind always sees a fully
        // built binding.
        invalidateAll();
    }

}
