/*
 * Binds RemoteAndroidTVFragment's views from a given root view and later unbinds them,
 * implementing ButterKnife's Unbinder. The constructor looks up each view by id and stores it in
 * the fragment's field where the fragment has one. Every clickable view is also kept in one of
 * this object's view* fields, and a debouncing listener passes its clicks to target.onclick, which
 * switches on the clicked id. unbind reverses all of this: it nulls the fragment fields, removes
 * the listeners from the saved views and releases them. It can succeed only once per binding. Five
 * clickable views have no fragment field, so this object holds the only reference to them.
 */
package com.seltarix.cast68.screen.tab.remote.androidtv;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

public class RemoteAndroidTVFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public RemoteAndroidTVFragment target;

    public View viewVolUp;
    public View viewVolDown;
    public View viewChUp;
    public View viewChDown;
    public View viewSource;
    public View viewBack;
    public View viewGuide;
    public View viewExit;
    public View viewMenu;
    public View viewInput;
    public View viewMute;
    public View viewForward;
    public View viewPlayPause;
    public View viewRewind;
    public View viewTpBack;
    public View viewTpExit;
    /**
     * The views for a4r, power and the three tab selectors have no fragment field; these fields
     * are their only reference here.
     */
    public View viewHome;

    public View viewPower;

    public View viewTab1;

    public View viewTab2;

    public View viewTab3;

    /**
     * source is the inflated root. Every lookup is required, so a layout that lacks one of these
     * ids, or has the wrong view type for it, fails here instead of leaving a null field to break
     * later.
     */
    public RemoteAndroidTVFragment_ViewBinding(final RemoteAndroidTVFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.a8a, "field 'll_remote_vol_up' and method 'onclick'");
        // castView checks that the found view is a LinearLayout, so the fragment field and the
        // saved view are the same object.
        target.ll_remote_vol_up = Utils.castView(view, R.id.a8a, "field 'll_remote_vol_up'", LinearLayout.class);
        viewVolUp = view;
        // ButterKnife's debouncing listener drops clicks that come before it is re-armed on the
        // main thread, so a fast double tap reaches onclick only once. The anonymous class
        // captures target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes the clicked view itself, so onclick decides what to do from
                // its id.
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a89, "field 'll_remote_vol_dow' and method 'onclick'");
        target.ll_remote_vol_dow = Utils.castView(view, R.id.a89, "field 'll_remote_vol_dow'", LinearLayout.class);
        viewVolDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7t, "field 'll_remote_ch_up' and method 'onclick'");
        target.ll_remote_ch_up = Utils.castView(view, R.id.a7t, "field 'll_remote_ch_up'", LinearLayout.class);
        viewChUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7r, "field 'll_remote_ch_down' and method 'onclick'");
        target.ll_remote_ch_down = Utils.castView(view, R.id.a7r, "field 'll_remote_ch_down'", LinearLayout.class);
        viewChDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // llSource shares its SOURCE action with ll_input; both are flagged premium in onclick.
        view = Utils.findRequiredView(source, R.id.a65, "field 'llSource' and method 'onclick'");
        target.llSource = Utils.castView(view, R.id.a65, "field 'llSource'", LinearLayout.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3p, "field 'llBack' and method 'onclick'");
        target.llBack = Utils.castView(view, R.id.a3p, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4l, "field 'llGuide' and method 'onclick'");
        target.llGuide = Utils.castView(view, R.id.a4l, "field 'llGuide'", LinearLayout.class);
        viewGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4e, "field 'llExit' and method 'onclick'");
        target.llExit = Utils.castView(view, R.id.a4e, "field 'llExit'", LinearLayout.class);
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7z, "field 'll_remote_menu' and method 'onclick'");
        target.ll_remote_menu = Utils.castView(view, R.id.a7z, "field 'll_remote_menu'", LinearLayout.class);
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // onclick handles a6z the same way as a65 and sends SOURCE.
        view = Utils.findRequiredView(source, R.id.a6z, "field 'll_input' and method 'onclick'");
        target.ll_input = Utils.castView(view, R.id.a6z, "field 'll_input'", LinearLayout.class);
        viewInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a80, "field 'll_remote_mute' and method 'onclick'");
        target.ll_remote_mute = Utils.castView(view, R.id.a80, "field 'll_remote_mute'", LinearLayout.class);
        viewMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7w, "field 'll_remote_forward' and method 'onclick'");
        target.ll_remote_forward = Utils.castView(view, R.id.a7w, "field 'll_remote_forward'", LinearLayout.class);
        viewForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a85, "field 'll_remote_play_pause' and method 'onclick'");
        target.ll_remote_play_pause = Utils.castView(view, R.id.a85, "field 'll_remote_play_pause'", LinearLayout.class);
        viewPlayPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8c, "field 'll_rewind' and method 'onclick'");
        target.ll_rewind = Utils.castView(view, R.id.a8c, "field 'll_rewind'", LinearLayout.class);
        viewRewind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These three views have no click handler, so they need no saved view field, and unbind
        // only nulls their fragment fields.
        target.llBgTab = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'llBgTab'", LinearLayout.class);
        // Events from view_remote reach the fragment through the listeners set in initViews, not
        // through this binder.
        target.view_remote = Utils.findRequiredViewAsType(source, R.id.ax2, "field 'view_remote'", ViewRemoteTv.class);
        target.scroll_lg = Utils.findRequiredViewAsType(source, R.id.amv, "field 'scroll_lg'", CustomScrollView.class);
        // Second back control; onclick sends BACK for a6d, the same as for a3p.
        view = Utils.findRequiredView(source, R.id.a6d, "field 'llTpBack' and method 'onclick'");
        target.llTpBack = Utils.castView(view, R.id.a6d, "field 'llTpBack'", LinearLayout.class);
        viewTpBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Second exit control; onclick sends HOME for a6f.
        view = Utils.findRequiredView(source, R.id.a6f, "field 'llTpExit' and method 'onclick'");
        target.llTpExit = Utils.castView(view, R.id.a6f, "field 'llTpExit'", LinearLayout.class);
        viewTpExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // a4r has only a click binding and no fragment field; onclick sends HOME for it.
        view = Utils.findRequiredView(source, R.id.a4r, "method 'onclick'");
        viewHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Tab selectors: onclick calls setTabType with 1, 2 and 3 for a8d, a8e and a8f.
        view = Utils.findRequiredView(source, R.id.a8d, "method 'onclick'");
        viewTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8e, "method 'onclick'");
        viewTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8f, "method 'onclick'");
        viewTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Besides SOURCE, power is the only key dispatched with the premium flag set.
        view = Utils.findRequiredView(source, R.id.a5e, "method 'onclick'");
        viewPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    /**
     * Works only after the constructor has finished. A second call throws because target is
     * already null.
     */
    @Override
    public void unbind() {
        // Copies target into a local before the field is cleared, so the fragment's fields can
        // still be reached below.
        RemoteAndroidTVFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as spent even if a later step
        // throws.
        this.target = null;

        // Releases the fragment's references to the view tree; after this, fragment code that uses
        // these fields sees null.
        target.ll_remote_vol_up = null;
        target.ll_remote_vol_dow = null;
        target.ll_remote_ch_up = null;
        target.ll_remote_ch_down = null;
        target.llSource = null;
        target.llBack = null;
        target.llGuide = null;
        target.llExit = null;
        target.ll_remote_menu = null;
        target.ll_input = null;
        target.ll_remote_mute = null;
        target.ll_remote_forward = null;
        target.ll_remote_play_pause = null;
        target.ll_rewind = null;
        target.llBgTab = null;
        target.view_remote = null;
        target.scroll_lg = null;
        target.llTpBack = null;
        target.llTpExit = null;

        // Removing each listener drops the anonymous class that holds target; then the saved view
        // itself is released.
        viewVolUp.setOnClickListener(null);
        viewVolUp = null;
        viewVolDown.setOnClickListener(null);
        viewVolDown = null;
        viewChUp.setOnClickListener(null);
        viewChUp = null;
        viewChDown.setOnClickListener(null);
        viewChDown = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGuide.setOnClickListener(null);
        viewGuide = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
        viewInput.setOnClickListener(null);
        viewInput = null;
        viewMute.setOnClickListener(null);
        viewMute = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
        viewRewind.setOnClickListener(null);
        viewRewind = null;
        viewTpBack.setOnClickListener(null);
        viewTpBack = null;
        viewTpExit.setOnClickListener(null);
        viewTpExit = null;
        // These five views have no fragment field, so this is the only place they are released.
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewTab1.setOnClickListener(null);
        viewTab1 = null;
        viewTab2.setOnClickListener(null);
        viewTab2 = null;
        viewTab3.setOnClickListener(null);
        viewTab3 = null;
        viewPower.setOnClickListener(null);
        viewPower = null;
    }
}
