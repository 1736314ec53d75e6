/*
 * Binds a remote-control fragment to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the fragment's fields. It also gives eight image buttons a
 * debouncing click listener, and all eight forward to the fragment's single onclick handler.
 * unbind reverses this: it clears the fragment's fields and detaches the listeners. It must follow
 * the constructor and can succeed only once.
 */
package com.seltarix.cast68.screen.tab.remote.remotefiretv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.ViewRemoteTv;

public class RemoteFireTVFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released, which is how a second
     * unbind call is detected.
     */
    public RemoteFireTVFragment fragment;

    /**
     * These eight views are kept so unbind can still detach their listeners after the fragment's
     * own fields have been nulled.
     */
    public View searchView;
    public View keyboardView;
    public View backView;
    public View homeView;
    public View menuView;
    public View previousView;
    public View playView;
    public View nextView;

    /**
     * Runs on the UI thread. Source must contain every listed id, because each required lookup
     * fails with its description string instead of returning null, so a layout missing any of the
     * ten views stops binding at that view.
     */
    @UiThread
    public RemoteFireTVFragment_ViewBinding(final RemoteFireTVFragment fragment, View source) {
        this.fragment = fragment;
        View view = Utils.findRequiredView(source, R.id.ri, "field 'imv_fireTVSearch' and method 'onclick'");
        fragment.imv_fireTVSearch = Utils.castView(view, R.id.ri, "field 'imv_fireTVSearch'", ImageView.class);
        this.searchView = view;
        // The anonymous listener captures the constructor parameter, not this.fragment, so it
        // keeps the fragment reachable until unbind removes it; the debouncing base class drops
        // clicks that arrive too soon after a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                // All eight buttons call the same handler with the clicked view, so onclick must
                // tell them apart by that view, for example by its id.
                fragment.onclick(view3);
            }
        });
        // Bound without a listener, so taps on this container are not routed to onclick by this
        // class.
        fragment.llPower = Utils.findRequiredViewAsType(source, R.id.vm, "field 'llPower'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.rd, "field 'imv_fireTVKeyBoard' and method 'onclick'");
        fragment.imv_fireTVKeyBoard = Utils.castView(view2, R.id.rd, "field 'imv_fireTVKeyBoard'", ImageView.class);
        this.keyboardView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                fragment.onclick(view3);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rb, "field 'imv_fireTVBack' and method 'onclick'");
        fragment.imv_fireTVBack = Utils.castView(view3, R.id.rb, "field 'imv_fireTVBack'", ImageView.class);
        this.backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                fragment.onclick(view6);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rc, "field 'imv_fireTVHome' and method 'onclick'");
        fragment.imv_fireTVHome = Utils.castView(view4, R.id.rc, "field 'imv_fireTVHome'", ImageView.class);
        this.homeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                fragment.onclick(view7);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.re, "field 'imv_fireTVMenu' and method 'onclick'");
        fragment.imv_fireTVMenu = Utils.castView(view5, R.id.re, "field 'imv_fireTVMenu'", ImageView.class);
        this.menuView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view8) {
                fragment.onclick(view8);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rh, "field 'imv_fireTVPre' and method 'onclick'");
        fragment.imv_fireTVPre = Utils.castView(view6, R.id.rh, "field 'imv_fireTVPre'", ImageView.class);
        this.previousView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view9) {
                fragment.onclick(view9);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.rg, "field 'imv_fireTVPlay' and method 'onclick'");
        fragment.imv_fireTVPlay = Utils.castView(view7, R.id.rg, "field 'imv_fireTVPlay'", ImageView.class);
        this.playView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view10) {
                fragment.onclick(view10);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.rf, "field 'imv_fireTVNext' and method 'onclick'");
        fragment.imv_fireTVNext = Utils.castView(view8, R.id.rf, "field 'imv_fireTVNext'", ImageView.class);
        this.nextView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view11) {
                fragment.onclick(view11);
            }
        });
        // Only assigned here; unlike the image buttons, this view gets no click listener from this
        // class.
        fragment.view_remote_fire_tv = (ViewRemoteTv) Utils.findRequiredViewAsType(source, R.id.aj6, "field 'view_remote_fire_tv'", ViewRemoteTv.class);
    }

    @Override
    public void unbind() {
        // Copying into a local before clearing the field lets the rest of the method still reach
        // the fragment.
        RemoteFireTVFragment target = this.fragment;
        // A second call finds the field already null and fails here rather than calling methods on
        // the views nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Nulling the fragment's fields drops its references to views of the released hierarchy.
        target.imv_fireTVSearch = null;
        target.llPower = null;
        target.imv_fireTVKeyBoard = null;
        target.imv_fireTVBack = null;
        target.imv_fireTVHome = null;
        target.imv_fireTVMenu = null;
        target.imv_fireTVPre = null;
        target.imv_fireTVPlay = null;
        target.imv_fireTVNext = null;
        target.view_remote_fire_tv = null;

        // Removing each listener releases the fragment reference captured by it; the field is then
        // nulled so this binding holds no views either.
        searchView.setOnClickListener(null);
        searchView = null;
        keyboardView.setOnClickListener(null);
        keyboardView = null;
        backView.setOnClickListener(null);
        backView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        menuView.setOnClickListener(null);
        menuView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        playView.setOnClickListener(null);
        playView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
