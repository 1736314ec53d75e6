/*
 * Concrete data binding for a layout that embeds another layout, which is bound through
 * LayoutNumberAddChannelBinding. The static tables assign the slots: slot 1 hosts the include,
 * slot 2 receives its binding, and the id'd views fill slots 3 to 14. The constructor registers
 * the included binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that child, so parent and child stay in step. Changes the child
 * reports go through onFieldChange and set a separate dirty bit.
 */
package com.seltarix.cast68.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;

import com.casttv.castforchromecast.screencast.R;

public class ActivityInstallChannelRokuBindingImpl extends ActivityInstallChannelRokuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15, the full slot count, so include entries can be stored by the slot of their
        // host view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 hosts an include of R.layout.kn, tagged layout_number_add_channel,
        // whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_number_add_channel"},
            new int[] {2},
            new int[] {R.layout.kn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awr, 3);
        sViewsWithIds.put(R.id.a48, 4);
        sViewsWithIds.put(R.id.auu, 5);
        sViewsWithIds.put(R.id.atc, 6);
        sViewsWithIds.put(R.id.at_, 7);
        sViewsWithIds.put(R.id.wr, 8);
        sViewsWithIds.put(R.id.ws, 9);
        sViewsWithIds.put(R.id.wt, 10);
        sViewsWithIds.put(R.id.wu, 11);
        sViewsWithIds.put(R.id.a2x, 12);
        sViewsWithIds.put(R.id.gl, 13);
        sViewsWithIds.put(R.id.ath, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstallChannelRokuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityInstallChannelRokuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included binding, which onFieldChange
        // watches as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seltarix.cast68.databinding.LayoutNumberAddChannelBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.seltarix.cast68.customview.loadingtext.DotsTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.seltarix.cast68.customview.CustomViewPager) bindings[3]
            );
        // Registers the included binding as contained in this one, so the library treats it as
        // this binding's child.
        setContainedBinding(this.numberAddChannel);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because it keeps its own flags and rebinds from them.
        numberAddChannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings makes the parent report pending, even when this binding's
        // own flags are clear.
        if (numberAddChannel.hasPendingBindings()) {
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
        // Forwarding the owner ties any lifecycle-aware bindings in the included layout to the
        // same lifecycle as the parent.
        numberAddChannel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed, matching the count of 1 given to the superclass;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return updateNumberBinding((com.seltarix.cast68.databinding.LayoutNumberAddChannelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean updateNumberBinding(com.seltarix.cast68.databinding.LayoutNumberAddChannelBinding NumberBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Sets the child bit and returns true to signal that a rebind is needed; any specific
            // field id returns false and changes nothing.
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
        // Clears this binding's flags first, then runs the child's pending bindings, so a change
        // flagged with 0x1 is applied here.
        executeBindingsOn(numberAddChannel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
