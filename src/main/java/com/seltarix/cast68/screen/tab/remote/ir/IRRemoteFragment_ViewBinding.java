/*
 * Connects IRRemoteFragment's annotated fields and its onclick method to the views in its layout.
 * The constructor finds each view by id in the given root view, casts it to the field's type and
 * stores it on the fragment. For each clickable id it also keeps the view in a field of its own
 * and sets a listener that forwards the click to target.onclick. unbind reverses this, clearing
 * the fragment's fields and removing every listener it set, and may run only once.
 */
package com.seltarix.cast68.screen.tab.remote.ir;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * An Unbinder, so the object kept from binding can later release the views and listeners.
 */
public class IRRemoteFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    public IRRemoteFragment target;

    /**
     * The 21 clickable views are held here so unbind can remove their listeners; five of them,
     * home, the three type buttons and power, have no field on the fragment.
     */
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
    public View viewHome;
    public View viewType1;
    public View viewType2;
    public View viewType3;
    public View viewPower;

    /**
     * Must run on the UI thread, with source as the root view from which every id below is looked
     * up.
     */
    @UiThread
    public IRRemoteFragment_ViewBinding(final IRRemoteFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method if the id is missing,
        // so a layout lacking any of these ids stops binding.
        view = Utils.findRequiredView(source, R.id.a7t, "field 'll_remote_vol_up' and method 'onclick'");
        // castView checks that the found view is a LinearLayout, matching the fragment's field
        // type.
        target.ll_remote_vol_up = Utils.castView(view, R.id.a7t, "field 'll_remote_vol_up'", LinearLayout.class);
        viewVolUp = view;
        // The debouncing listener drops clicks that arrive in quick succession before passing the
        // view to onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Same steps as above for the volume down layout, which onclick maps to "voldown".
        view = Utils.findRequiredView(source, R.id.a7r, "field 'll_remote_vol_dow' and method 'onclick'");
        target.ll_remote_vol_dow = Utils.castView(view, R.id.a7r, "field 'll_remote_vol_dow'", LinearLayout.class);
        viewVolDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7b, "field 'll_remote_ch_up' and method 'onclick'");
        target.ll_remote_ch_up = Utils.castView(view, R.id.a7b, "field 'll_remote_ch_up'", LinearLayout.class);
        viewChUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7_, "field 'll_remote_ch_down' and method 'onclick'");
        target.ll_remote_ch_down = Utils.castView(view, R.id.a7_, "field 'll_remote_ch_down'", LinearLayout.class);
        viewChDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The source layout, which onclick maps to "av" together with the input layout.
        view = Utils.findRequiredView(source, R.id.a5n, "field 'llSource' and method 'onclick'");
        target.llSource = Utils.castView(view, R.id.a5n, "field 'llSource'", LinearLayout.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // This id also serves as the back case in onclick, along with the top back layout.
        view = Utils.findRequiredView(source, R.id.a35, "field 'llBack' and method 'onclick'");
        target.llBack = Utils.castView(view, R.id.a35, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a41, "field 'llGuide' and method 'onclick'");
        target.llGuide = Utils.castView(view, R.id.a41, "field 'llGuide'", LinearLayout.class);
        viewGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Exit maps to "home" in onclick, not to a key of its own.
        view = Utils.findRequiredView(source, R.id.a3u, "field 'llExit' and method 'onclick'");
        target.llExit = Utils.castView(view, R.id.a3u, "field 'llExit'", LinearLayout.class);
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7h, "field 'll_remote_menu' and method 'onclick'");
        target.ll_remote_menu = Utils.castView(view, R.id.a7h, "field 'll_remote_menu'", LinearLayout.class);
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Input shares the "av" key with source, sent with true for isNeedUpdate.
        view = Utils.findRequiredView(source, R.id.a6h, "field 'll_input' and method 'onclick'");
        target.ll_input = Utils.castView(view, R.id.a6h, "field 'll_input'", LinearLayout.class);
        viewInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Mute is sent with true for isNeedUpdate, like power and av.
        view = Utils.findRequiredView(source, R.id.a7i, "field 'll_remote_mute' and method 'onclick'");
        target.ll_remote_mute = Utils.castView(view, R.id.a7i, "field 'll_remote_mute'", LinearLayout.class);
        viewMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7e, "field 'll_remote_forward' and method 'onclick'");
        target.ll_remote_forward = Utils.castView(view, R.id.a7e, "field 'll_remote_forward'", LinearLayout.class);
        viewForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7n, "field 'll_remote_play_pause' and method 'onclick'");
        target.ll_remote_play_pause = Utils.castView(view, R.id.a7n, "field 'll_remote_play_pause'", LinearLayout.class);
        viewPlayPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The rewind layout is mapped to the "pre" key.
        view = Utils.findRequiredView(source, R.id.a7v, "field 'll_rewind' and method 'onclick'");
        target.ll_rewind = Utils.castView(view, R.id.a7v, "field 'll_rewind'", LinearLayout.class);
        viewRewind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These three views get no click listener, so they are bound by type alone and have no
        // view field here.
        target.llBgTab = Utils.findRequiredViewAsType(source, R.id.a3_, "field 'llBgTab'", LinearLayout.class);
        target.view_remote = Utils.findRequiredViewAsType(source, R.id.awz, "field 'view_remote'", ViewRemoteTv.class);
        target.scroll_lg = Utils.findRequiredViewAsType(source, R.id.amp, "field 'scroll_lg'", CustomScrollView.class);
        // Top back layout, the second id that sends back.
        view = Utils.findRequiredView(source, R.id.a5w, "field 'llTpBack' and method 'onclick'");
        target.llTpBack = Utils.castView(view, R.id.a5w, "field 'llTpBack'", LinearLayout.class);
        viewTpBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Top exit layout, the third id that sends home.
        view = Utils.findRequiredView(source, R.id.a5y, "field 'llTpExit' and method 'onclick'");
        target.llTpExit = Utils.castView(view, R.id.a5y, "field 'llTpExit'", LinearLayout.class);
        viewTpExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Bound only for clicks; no fragment field receives this view, but onclick still handles
        // its id as home.
        view = Utils.findRequiredView(source, R.id.a47, "method 'onclick'");
        viewHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The three type buttons call setRemoteType with 1, 2 and 3 through onclick.
        view = Utils.findRequiredView(source, R.id.a7w, "method 'onclick'");
        viewType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7x, "method 'onclick'");
        viewType2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7y, "method 'onclick'");
        viewType3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Power is the last clickable view bound; onclick sends it with true for isNeedUpdate.
        view = Utils.findRequiredView(source, R.id.a4v, "method 'onclick'");
        viewPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    /**
     * Takes the target into a local before clearing the field, so the rest of the method can still
     * reach the fragment.
     */
    @Override
    public void unbind() {
        IRRemoteFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set on the fragment, so the fragment no longer holds
        // the views after unbinding.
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

        // Each listener holds the target, so removing it drops that reference; the five
        // method-only views are released only here, since the fragment never held them.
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
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewType1.setOnClickListener(null);
        viewType1 = null;
        viewType2.setOnClickListener(null);
        viewType2 = null;
        viewType3.setOnClickListener(null);
        viewType3 = null;
        // Clearing the last listener ends the release; nothing here resets the binding for reuse.
        viewPower.setOnClickListener(null);
        viewPower = null;
    }
}
