/*
 * Wires a RemoteLGFragment to the views of its inflated layout and routes their clicks. The
 * constructor looks up each view by resource id from the given root and stores it in the matching
 * fragment field. For most of these views it also installs a debouncing click listener that passes
 * the clicked view to the fragment's single onclick method, so that method must tell the buttons
 * apart by the view it receives. Each view with a listener is also held in a field of this object,
 * and unbind uses those fields to detach the listeners and clear every reference, after which the
 * binding cannot be used again.
 */
package com.seltarix.cast68.screen.tab.remote.remotelg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object as that interface and
 * call unbind when its view hierarchy goes away.
 */
public class RemoteLGFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value is how unbind
     * detects that it has already run.
     */
    public RemoteLGFragment target;
    /**
     * This field and the ones below hold each view that received a click listener. They are kept
     * apart from the fragment's own fields so that unbind can still reach every view whose
     * listener it must remove, including one that fills no fragment field.
     */
    public View viewTpBack;
    public View viewTpExit;
    public View viewVolumeUp;
    public View viewVolumeDown;
    public View viewChUp;
    public View viewChDown;
    public View viewRedLG;
    public View viewGreenLG;
    public View viewYellowLG;
    public View viewBlueLG;
    public View viewHome;
    public View viewRm1;
    public View viewRm2;
    public View viewRm3;
    public View viewPower;
    public View view3dModeLg;
    public View viewExitLg;
    public View viewBackLg;
    public View viewGuideLg;
    public View viewRecord;
    public View viewKeyboard;
    public View viewProgramList;
    public View viewEnter;
    /**
     * Holds the only listener-bearing view that has no matching fragment field, so it is reachable
     * only through this reference.
     */
    public View viewRemoteButton;

    /**
     * The source must be the root of the already-inflated layout that contains every id used
     * below. A lookup that finds no view, or a view of the wrong class, throws, and the quoted
     * description text identifies the failing field. Views set before the failure stay assigned on
     * the fragment.
     */
    public RemoteLGFragment_ViewBinding(final RemoteLGFragment target, View source) {
        this.target = target;

        // Reused as a temporary for each lookup, so one view object can fill the fragment field,
        // fill this object's field and receive the listener.
        View view;
        // These two containers and the other views bound with findRequiredViewAsType only fill
        // fields; no click listener is attached to them.
        target.ctTouchPadContainer = Utils.findRequiredViewAsType(source, R.id.lk, "field 'ctTouchPadContainer'", ConstraintLayout.class);
        target.ctTouchPad = Utils.findRequiredViewAsType(source, R.id.lj, "field 'ctTouchPad'", ConstraintLayout.class);
        // For buttons, the plain lookup comes first and castView second. The uncast view is the
        // one kept here for listener removal, while the typed reference goes to the fragment.
        view = Utils.findRequiredView(source, R.id.a6d, "field 'llTpBack' and method 'onclick'");
        target.llTpBack = Utils.castView(view, R.id.a6d, "field 'llTpBack'", LinearLayout.class);
        viewTpBack = view;
        // Butter Knife's debouncing listener ignores a click that arrives before an earlier
        // debounced click has been handled, so a quick double tap reaches onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the final constructor parameter captured by this closure, not the field.
                // Clearing this.target in unbind therefore does not stop the call on its own;
                // removing the listener is what stops it.
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a6f, "field 'llTpExit' and method 'onclick'");
        target.llTpExit = Utils.castView(view, R.id.a6f, "field 'llTpExit'", LinearLayout.class);
        viewTpExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The volume and channel views are cast to LinearLayout whatever their field names
        // suggest. The element with each of these ids must be a LinearLayout, or castView throws.
        view = Utils.findRequiredView(source, R.id.am3, "field 'rlt_remote_volume_up' and method 'onclick'");
        target.rlt_remote_volume_up = Utils.castView(view, R.id.am3, "field 'rlt_remote_volume_up'", LinearLayout.class);
        viewVolumeUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.am1, "field 'rlt_remote_volume_down' and method 'onclick'");
        target.rlt_remote_volume_down = Utils.castView(view, R.id.am1, "field 'rlt_remote_volume_down'", LinearLayout.class);
        viewVolumeDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alq, "field 'rlt_remote_ch_up' and method 'onclick'");
        target.rlt_remote_ch_up = Utils.castView(view, R.id.alq, "field 'rlt_remote_ch_up'", LinearLayout.class);
        viewChUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alp, "field 'rlt_remote_ch_down' and method 'onclick'");
        target.rlt_remote_ch_down = Utils.castView(view, R.id.alp, "field 'rlt_remote_ch_down'", LinearLayout.class);
        viewChDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The four colored key views follow the same pattern. Each gets its own listener, but
        // every listener forwards to the same onclick.
        view = Utils.findRequiredView(source, R.id.a5m, "field 'llRedLG' and method 'onclick'");
        target.llRedLG = Utils.castView(view, R.id.a5m, "field 'llRedLG'", LinearLayout.class);
        viewRedLG = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4k, "field 'llGreenLG' and method 'onclick'");
        target.llGreenLG = Utils.castView(view, R.id.a4k, "field 'llGreenLG'", LinearLayout.class);
        viewGreenLG = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a6v, "field 'llYellowLG' and method 'onclick'");
        target.llYellowLG = Utils.castView(view, R.id.a6v, "field 'llYellowLG'", LinearLayout.class);
        viewYellowLG = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3w, "field 'llBlueLG' and method 'onclick'");
        target.llBlueLG = Utils.castView(view, R.id.a3w, "field 'llBlueLG'", LinearLayout.class);
        viewBlueLG = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4r, "field 'llHome' and method 'onclick'");
        target.llHome = Utils.castView(view, R.id.a4r, "field 'llHome'", LinearLayout.class);
        viewHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The three views bound here are handled like every other button: their clicks go through
        // onclick, keyed by view identity.
        view = Utils.findRequiredView(source, R.id.a8d, "field 'll_rm1' and method 'onclick'");
        target.ll_rm1 = Utils.castView(view, R.id.a8d, "field 'll_rm1'", LinearLayout.class);
        viewRm1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8e, "field 'll_rm2' and method 'onclick'");
        target.ll_rm2 = Utils.castView(view, R.id.a8e, "field 'll_rm2'", LinearLayout.class);
        viewRm2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8f, "field 'll_rm3' and method 'onclick'");
        target.ll_rm3 = Utils.castView(view, R.id.a8f, "field 'll_rm3'", LinearLayout.class);
        viewRm3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The power view has no special handling here. What a click on it does is decided entirely
        // by onclick in the fragment.
        view = Utils.findRequiredView(source, R.id.a5e, "field 'llPower' and method 'onclick'");
        target.llPower = Utils.castView(view, R.id.a5e, "field 'llPower'", LinearLayout.class);
        viewPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3g, "field 'll3dModeLg' and method 'onclick'");
        target.ll3dModeLg = Utils.castView(view, R.id.a3g, "field 'll3dModeLg'", LinearLayout.class);
        view3dModeLg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4f, "field 'llExitLg' and method 'onclick'");
        target.llExitLg = Utils.castView(view, R.id.a4f, "field 'llExitLg'", LinearLayout.class);
        viewExitLg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3q, "field 'llBackLg' and method 'onclick'");
        target.llBackLg = Utils.castView(view, R.id.a3q, "field 'llBackLg'", LinearLayout.class);
        viewBackLg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4n, "field 'llGuideLg' and method 'onclick'");
        target.llGuideLg = Utils.castView(view, R.id.a4n, "field 'llGuideLg'", LinearLayout.class);
        viewGuideLg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The remote view and the scroll view are bound as the project's own custom classes. The
        // layout elements must be those classes or subclasses of them.
        target.view_remote_lg = Utils.findRequiredViewAsType(source, R.id.ax4, "field 'view_remote_lg'", ViewRemoteTv.class);
        target.scroll_lg = Utils.findRequiredViewAsType(source, R.id.amv, "field 'scroll_lg'", CustomScrollView.class);
        // The lookups are independent of one another, so their order matters only for which fields
        // are already set if a later lookup throws.
        view = Utils.findRequiredView(source, R.id.a74, "field 'll_record' and method 'onclick'");
        target.ll_record = Utils.castView(view, R.id.a74, "field 'll_record'", LinearLayout.class);
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alu, "field 'rlt_remote_keyboard' and method 'onclick'");
        target.rlt_remote_keyboard = Utils.castView(view, R.id.alu, "field 'rlt_remote_keyboard'", LinearLayout.class);
        viewKeyboard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aly, "field 'rlt_remote_program_list' and method 'onclick'");
        target.rlt_remote_program_list = Utils.castView(view, R.id.aly, "field 'rlt_remote_program_list'", LinearLayout.class);
        viewProgramList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alt, "field 'rlt_remote_enter' and method 'onclick'");
        target.rlt_remote_enter = Utils.castView(view, R.id.alt, "field 'rlt_remote_enter'", LinearLayout.class);
        viewEnter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Bound only as a field, so it gets no click listener and has no matching entry in
        // unbind's listener cleanup.
        target.llBgTab = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'llBgTab'", LinearLayout.class);
        // This view is bound only for its click handler, not to a field
        viewRemoteButton = Utils.findRequiredView(source, R.id.am2, "method 'onclick'");
        viewRemoteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    /**
     * Must be called at most once per binding. Every listener-bearing field below is set in the
     * constructor, so none of them is null when the first call arrives.
     */
    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the fragment's fields can still be
        // reset after this.target is nulled.
        RemoteLGFragment target = this.target;
        // A second unbind fails here, because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before any other work means that if a later step throws, the binding
        // still counts as used.
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be collected even
        // while the fragment instance lives on.
        target.ctTouchPadContainer = null;
        target.ctTouchPad = null;
        target.llTpBack = null;
        target.llTpExit = null;
        target.rlt_remote_volume_up = null;
        target.rlt_remote_volume_down = null;
        target.rlt_remote_ch_up = null;
        target.rlt_remote_ch_down = null;
        target.llRedLG = null;
        target.llGreenLG = null;
        target.llYellowLG = null;
        target.llBlueLG = null;
        target.llHome = null;
        target.ll_rm1 = null;
        target.ll_rm2 = null;
        target.ll_rm3 = null;
        target.llPower = null;
        target.ll3dModeLg = null;
        target.llExitLg = null;
        target.llBackLg = null;
        target.llGuideLg = null;
        target.view_remote_lg = null;
        target.scroll_lg = null;
        target.ll_record = null;
        target.rlt_remote_keyboard = null;
        target.rlt_remote_program_list = null;
        target.rlt_remote_enter = null;
        target.llBgTab = null;

        // Removing each listener releases the closure, which holds the fragment. Otherwise a
        // surviving view would keep the fragment reachable and could still call onclick.
        viewTpBack.setOnClickListener(null);
        viewTpBack = null;
        viewTpExit.setOnClickListener(null);
        viewTpExit = null;
        viewVolumeUp.setOnClickListener(null);
        viewVolumeUp = null;
        viewVolumeDown.setOnClickListener(null);
        viewVolumeDown = null;
        viewChUp.setOnClickListener(null);
        viewChUp = null;
        viewChDown.setOnClickListener(null);
        viewChDown = null;
        viewRedLG.setOnClickListener(null);
        viewRedLG = null;
        viewGreenLG.setOnClickListener(null);
        viewGreenLG = null;
        viewYellowLG.setOnClickListener(null);
        viewYellowLG = null;
        viewBlueLG.setOnClickListener(null);
        viewBlueLG = null;
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewRm1.setOnClickListener(null);
        viewRm1 = null;
        viewRm2.setOnClickListener(null);
        viewRm2 = null;
        viewRm3.setOnClickListener(null);
        viewRm3 = null;
        viewPower.setOnClickListener(null);
        viewPower = null;
        view3dModeLg.setOnClickListener(null);
        view3dModeLg = null;
        viewExitLg.setOnClickListener(null);
        viewExitLg = null;
        viewBackLg.setOnClickListener(null);
        viewBackLg = null;
        viewGuideLg.setOnClickListener(null);
        viewGuideLg = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewKeyboard.setOnClickListener(null);
        viewKeyboard = null;
        viewProgramList.setOnClickListener(null);
        viewProgramList = null;
        viewEnter.setOnClickListener(null);
        viewEnter = null;
        // Detached like the others even though it fills no fragment field. Its listener would
        // otherwise keep a reference to the fragment.
        viewRemoteButton.setOnClickListener(null);
        viewRemoteButton = null;
    }
}
