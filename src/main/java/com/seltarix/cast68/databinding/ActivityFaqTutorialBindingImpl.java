/*
 * Concrete binding that maps each view of the layout into a slot array once and passes the slots
 * to the base constructor. It tracks a single dirty flag: construction and invalidateAll set it
 * and schedule a rebind, and executeBindings clears it without binding any data.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityFaqTutorialBindingImpl extends ActivityFaqTutorialBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is read as the root
     * ConstraintLayout, so the eight ids take slots 1 to 8; for example, R.id.apr lands in slot 7
     * and becomes tabLayout.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.ts, 1);
        idIndexMap.put(R.id.akm, 2);
        idIndexMap.put(R.id.a35, 3);
        idIndexMap.put(R.id.auu, 4);
        idIndexMap.put(R.id.at4, 5);
        idIndexMap.put(R.id.awl, 6);
        idIndexMap.put(R.id.apr, 7);
        idIndexMap.put(R.id.awm, 8);
    }

    public final ConstraintLayout rootConstraintLayout;
    public long dirtyFlags = -1L;

    public ActivityFaqTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 must cover slot 0 plus the highest index in idIndexMap.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, includedLayouts, idIndexMap));
    }

    public ActivityFaqTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[2],
                (TabLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[6],
                (ViewPager2) bindings[8]);

        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the view tag and then tagging the root with setRootTag lets the runtime find
        // this binding again from its root view.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; setting it marks the binding pending until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No data binding logic here
    }
}
