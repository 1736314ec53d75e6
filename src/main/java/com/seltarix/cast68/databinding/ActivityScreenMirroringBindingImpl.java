/*
 * Concrete binding for the screen-mirroring layout, whose only observed piece is the included
 * header binding. The first constructor maps the root into an eleven-slot array: slot 2 is
 * reserved for the included header and slots 3 to 10 are found by view id. The second constructor
 * passes the typed slots up and links the header as a contained child. Invalidation,
 * pending-binding checks, lifecycle owner and execution are all forwarded to the header, so it
 * rebinds together with this binding. mDirtyFlags is read and written only under the instance
 * lock.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.casttv.castforchromecast.screencast.R;

public class ActivityScreenMirroringBindingImpl extends ActivityScreenMirroringBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 includes the header layout, tagged view_header, and
        // that its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_header"},
            new int[] {2},
            new int[] {com.casttv.castforchromecast.screencast.R.layout.pg});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots; for example R.id.rq goes to slot 10, which the constructor casts
        // to FloatingView as the first view argument.
        sViewsWithIds.put(R.id.aq7, 3);
        sViewsWithIds.put(R.id.awr, 4);
        sViewsWithIds.put(R.id.a46, 5);
        sViewsWithIds.put(R.id.a8u, 6);
        sViewsWithIds.put(R.id.a8t, 7);
        sViewsWithIds.put(R.id.a8s, 8);
        sViewsWithIds.put(R.id.auo, 9);
        sViewsWithIds.put(R.id.rq, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    // bit 0: header binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityScreenMirroringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityScreenMirroringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the header binding is observed as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.seltarix.cast68.customview.FloatingView) bindings[10]
            , (com.seltarix.cast68.databinding.ViewHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Links the header to this binding as its container, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and invalidates the header separately, since the header keeps
                // its own dirty state.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header has unexecuted changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding passed up by the constructor.
            case 0 :
                return onChangeHeaderBinding((com.seltarix.cast68.databinding.ViewHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(com.seltarix.cast68.databinding.ViewHeaderBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, a change to the header as a whole, marks bit 0; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this binding's flags; this binding
        // applies nothing of its own.
        executeBindingsOn(headerBinding);
    }
}
