/*
 * Pushes a ScreenMirrorViewModel's server address, button text, button enabled state and click
 * handler into the layout. Setting the model, or a property change reported by it, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * lock, calls only the getters whose bits are set, and applies the results to the views.
 * invalidateAll sets a bit that every mask in executeBindings includes, which forces a full
 * refresh.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public class FragmentSmWebBindingImpl extends FragmentSmWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have ids but no expressions slots 3 to 7 of the bindings array;
        // mapBindings fills slots 0 to 2 with the root, the address text and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.img_anim_loading, 4);
        sViewsWithIds.put(R.id.linearLayout9, 5);
        sViewsWithIds.put(R.id.linearLayout10, 6);
        sViewsWithIds.put(R.id.linearLayout11, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelToggleButtonClickAndroidViewViewOnClickListener;

    public FragmentSmWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, which setViewModel registers as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        // mapBindings found these views by their tags; the tags are reset to null once read.
        this.btnStartScreenMirroring.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model set, every getter is skipped, so the texts get
        // null, the button is disabled and it has no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone is enough because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // 13: viewModel
        if (13 == variableId) {
            // 13 is the viewModel id, and any other id returns false; a non-null value of another
            // type throws ClassCastException.
            setViewModel((com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel ViewModel) {
        // Registers the model as local field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-reads all three getters and rebuilds the listener, since every mask
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            // fieldId 0 means every property changed, so it sets the model bit that refreshes
            // everything.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // serverAddressText
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // toggleButtonEnabled
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // startStop
        else if (fieldId == 10) {
            // Each property id sets its own bit. For example, startStop (10) sets 0x8, which only
            // mask 0x19 tests, so only the button text is updated.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serverAddressTextViewModelGetServerAddressText = null;
        boolean viewModelGetToggleButtonEnabled = false;
        com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel viewModel = mViewModel;
        java.lang.String startStopViewModelGetStartStop = null;
        OnClickListenerImpl viewModelGetToggleButtonEnabledViewModelToggleButtonClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits, so this skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers the model (0x1), serverAddressText (0x2) and a full refresh (0x10).
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serverAddressText
                        serverAddressTextViewModelGetServerAddressText = viewModel.getServerAddressText();
                    }
            }
            // 0x15 covers the model, toggleButtonEnabled (0x4) and a full refresh.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toggleButtonEnabled
                        viewModelGetToggleButtonEnabled = viewModel.getToggleButtonEnabled();
                    }
            }
            // 0x19 covers the model, startStop (0x8) and a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startStop
                        startStopViewModelGetStartStop = viewModel.getStartStop();
                    }
            }
            // The listener depends only on which model is set, so 0x11 suffices; one
            // OnClickListenerImpl is created lazily and then reused, and setValue swaps its
            // target.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onToggleButtonClick
                        viewModelGetToggleButtonEnabledViewModelToggleButtonClickAndroidViewViewOnClickListener = (((mViewModelToggleButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelToggleButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // With no model the boolean stays false, so the button is disabled.
            this.btnStartScreenMirroring.setEnabled(viewModelGetToggleButtonEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model, setValue returns null, so the click listener is removed.
            this.btnStartScreenMirroring.setOnClickListener(viewModelGetToggleButtonEnabledViewModelToggleButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartScreenMirroring, startStopViewModelGetStartStop);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The address text view gets null text when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serverAddressTextViewModelGetServerAddressText);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; executeBindings calls setValue before it attaches this
            // listener.
            this.value.onToggleButtonClick(arg0); 
        }

        public OnClickListenerImpl setValue(com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.serverAddressText
        flag 2 (0x4L): viewModel.toggleButtonEnabled
        flag 3 (0x8L): viewModel.startStop
        flag 4 (0x10L): null
    flag mapping end*/
}
