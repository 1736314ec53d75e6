/*
 * Wires the target fragment's remote-control layout to its fields and to one click handler. The
 * constructor looks up each required view under the given source root and stores most of them into
 * the fragment's fields. It attaches a debouncing listener to each clickable view, and every
 * listener forwards the tap to the fragment's onclick method along with the tapped view. This
 * object also keeps its own reference to each clickable view so that unbind can later detach the
 * listeners. unbind must run exactly once after construction: it clears the fragment's fields,
 * removes every listener and drops the fragment reference, and a second call throws.
 */
package com.seltarix.cast68.screen.tab.remote.remotesony;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * Holds the fragment and each clickable view between binding and unbinding. The target field also
 * serves as the flag that tells whether this binding is still live, which unbind checks.
 */
public class RemoteSonyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which reads it to reject a second call, so it must
     * not be cleared anywhere else.
     */
    public RemoteSonyFragment target;
    /**
     * Each of these fields holds the same view stored in the matching fragment field. That
     * reference survives after unbind has nulled the fragment's own field, so unbind can still
     * reach the view and detach its listener.
     */
    public View volumeUpView;
    public View volumeDownView;
    public View channelUpView;
    public View channelDownView;
    public View homeView;
    public View rm1View;
    public View rm2View;
    public View rm3View;
    public View powerView;
    public View guideView;
    public View returnView;
    public View audioView;
    public View optionView;
    public View redView;
    public View greenView;
    public View yellowView;
    public View blueView;
    public View keyboardView;
    public View voiceView;
    public View ccView;
    public View preView;
    public View playPauseView;
    public View nextView;
    // Views bound only to the click handler, without a field on the fragment
    public View clickView1;
    public View clickView2;
    public View clickView3;

    /**
     * Binds eagerly: source is the root searched for every id, and target is the fragment whose
     * fields get filled. A missing id or a wrong view type makes the library helper throw
     * IllegalStateException. Fields assigned before that failure stay set on the fragment, and
     * since no binding object is returned, unbind cannot run for them.
     */
    public RemoteSonyFragment_ViewBinding(final RemoteSonyFragment target, View source) {
        this.target = target;

        // Reused for each lookup. The anonymous listeners never read it; they capture the final
        // target parameter instead, so reassigning it does not change what earlier listeners call.
        View view;
        // findRequiredView fails fast instead of returning null. The description text only feeds
        // the exception message, so it should name the field and method the view serves.
        view = Utils.findRequiredView(source, R.id.a7q, "field 'll_remoteSonyVolumeUp' and method 'onclick'");
        // castView checks that the found view is a LinearLayout before assigning it. If the layout
        // element's type changes but the fragment field's type does not, this line throws at bind
        // time rather than failing later inside the fragment.
        target.ll_remoteSonyVolumeUp = Utils.castView(view, R.id.a7q, "field 'll_remoteSonyVolumeUp'", LinearLayout.class);
        // Kept so unbind can detach this listener. Without it, the view would keep a listener that
        // still holds the fragment after unbinding.
        volumeUpView = view;
        // DebouncingOnClickListener drops a click when another click was already accepted in the
        // same main-thread pass. Its guard is shared across instances, so near-simultaneous taps
        // on two different buttons deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All buttons share one handler, and onclick receives the tapped view, so it has
                // to tell the buttons apart using that argument.
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7p, "field 'll_remoteSonyVolumeDown' and method 'onclick'");
        target.ll_remoteSonyVolumeDown = Utils.castView(view, R.id.a7p, "field 'll_remoteSonyVolumeDown'", LinearLayout.class);
        volumeDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7c, "field 'll_remoteSonyChannelUp' and method 'onclick'");
        target.ll_remoteSonyChannelUp = Utils.castView(view, R.id.a7c, "field 'll_remoteSonyChannelUp'", LinearLayout.class);
        channelUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7b, "field 'll_remoteSonyChannelDown' and method 'onclick'");
        target.ll_remoteSonyChannelDown = Utils.castView(view, R.id.a7b, "field 'll_remoteSonyChannelDown'", LinearLayout.class);
        channelDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4r, "field 'llHome' and method 'onclick'");
        target.llHome = Utils.castView(view, R.id.a4r, "field 'llHome'", LinearLayout.class);
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Like every clickable block, this one binds the field, keeps the view, then sets the
        // listener. The blocks are independent, so their order only matters when a lookup fails,
        // because earlier fields are already set by then.
        view = Utils.findRequiredView(source, R.id.a8d, "field 'll_rm1' and method 'onclick'");
        target.ll_rm1 = Utils.castView(view, R.id.a8d, "field 'll_rm1'", LinearLayout.class);
        rm1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8e, "field 'll_rm2' and method 'onclick'");
        target.ll_rm2 = Utils.castView(view, R.id.a8e, "field 'll_rm2'", LinearLayout.class);
        rm2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a8f, "field 'll_rm3' and method 'onclick'");
        target.ll_rm3 = Utils.castView(view, R.id.a8f, "field 'll_rm3'", LinearLayout.class);
        rm3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a5e, "field 'llPower' and method 'onclick'");
        target.llPower = Utils.castView(view, R.id.a5e, "field 'llPower'", LinearLayout.class);
        powerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4l, "field 'llGuide' and method 'onclick'");
        target.llGuide = Utils.castView(view, R.id.a4l, "field 'llGuide'", LinearLayout.class);
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a5v, "field 'llReturn' and method 'onclick'");
        target.llReturn = Utils.castView(view, R.id.a5v, "field 'llReturn'", LinearLayout.class);
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3m, "field 'llAudio' and method 'onclick'");
        target.llAudio = Utils.castView(view, R.id.a3m, "field 'llAudio'", LinearLayout.class);
        audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a5a, "field 'llOption' and method 'onclick'");
        target.llOption = Utils.castView(view, R.id.a5a, "field 'llOption'", LinearLayout.class);
        optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. This view and the next
        // get no listener and no field of their own here, so unbind only nulls the fragment fields
        // for them.
        target.llBgTab = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'llBgTab'", LinearLayout.class);
        target.view_remote_sony = Utils.findRequiredViewAsType(source, R.id.ax6, "field 'view_remote_sony'", ViewRemoteTv.class);
        view = Utils.findRequiredView(source, R.id.a5l, "field 'llRed' and method 'onclick'");
        target.llRed = Utils.castView(view, R.id.a5l, "field 'llRed'", LinearLayout.class);
        redView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4j, "field 'llGreen' and method 'onclick'");
        target.llGreen = Utils.castView(view, R.id.a4j, "field 'llGreen'", LinearLayout.class);
        greenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a6u, "field 'llYellow' and method 'onclick'");
        target.llYellow = Utils.castView(view, R.id.a6u, "field 'llYellow'", LinearLayout.class);
        yellowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3v, "field 'llBlue' and method 'onclick'");
        target.llBlue = Utils.castView(view, R.id.a3v, "field 'llBlue'", LinearLayout.class);
        blueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7d, "field 'll_remoteSonyKeyboard' and method 'onclick'");
        target.ll_remoteSonyKeyboard = Utils.castView(view, R.id.a7d, "field 'll_remoteSonyKeyboard'", LinearLayout.class);
        keyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7o, "field 'll_remoteSonyVoice' and method 'onclick'");
        target.ll_remoteSonyVoice = Utils.castView(view, R.id.a7o, "field 'll_remoteSonyVoice'", LinearLayout.class);
        voiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7a, "field 'll_remoteSonyCC' and method 'onclick'");
        target.ll_remoteSonyCC = Utils.castView(view, R.id.a7a, "field 'll_remoteSonyCC'", LinearLayout.class);
        ccView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7k, "field 'll_remoteSonyPre' and method 'onclick'");
        target.ll_remoteSonyPre = Utils.castView(view, R.id.a7k, "field 'll_remoteSonyPre'", LinearLayout.class);
        preView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7j, "field 'll_remoteSonyPlayPause' and method 'onclick'");
        target.ll_remoteSonyPlayPause = Utils.castView(view, R.id.a7j, "field 'll_remoteSonyPlayPause'", LinearLayout.class);
        playPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7h, "field 'll_remoteSonyNext' and method 'onclick'");
        target.ll_remoteSonyNext = Utils.castView(view, R.id.a7h, "field 'll_remoteSonyNext'", LinearLayout.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Bound without a listener, like llBgTab and view_remote_sony. The view must be a
        // CustomScrollView or the cast throws during binding.
        target.scroll_sony = Utils.findRequiredViewAsType(source, R.id.amw, "field 'scroll_sony'", CustomScrollView.class);
        // The description names only the method because this view has no fragment field, so the
        // reference goes only into clickView1 for unbind's use.
        view = Utils.findRequiredView(source, R.id.a7g, "method 'onclick'");
        clickView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7m, "method 'onclick'");
        clickView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.a7f, "method 'onclick'");
        clickView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared up front while the fragment's fields stay
        // reachable through it.
        RemoteSonyFragment target = this.target;
        // A second call throws here instead of hitting a NullPointerException on the view fields
        // already nulled below, so callers must unbind exactly once.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the field first marks the binding as spent, so the check above rejects any
        // later call, even if the rest of this method fails partway.
        this.target = null;

        // Nulling the fragment's fields lets the views be collected while the fragment object
        // lives on. Any later use of these fields from the fragment then fails with
        // NullPointerException instead of touching views from an unbound layout.
        target.ll_remoteSonyVolumeUp = null;
        target.ll_remoteSonyVolumeDown = null;
        target.ll_remoteSonyChannelUp = null;
        target.ll_remoteSonyChannelDown = null;
        target.llHome = null;
        target.ll_rm1 = null;
        target.ll_rm2 = null;
        target.ll_rm3 = null;
        target.llPower = null;
        target.llGuide = null;
        target.llReturn = null;
        target.llAudio = null;
        target.llOption = null;
        target.llBgTab = null;
        target.view_remote_sony = null;
        target.llRed = null;
        target.llGreen = null;
        target.llYellow = null;
        target.llBlue = null;
        target.ll_remoteSonyKeyboard = null;
        target.ll_remoteSonyVoice = null;
        target.ll_remoteSonyCC = null;
        target.ll_remoteSonyPre = null;
        target.ll_remoteSonyPlayPause = null;
        target.ll_remoteSonyNext = null;
        target.scroll_sony = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // anonymous listener that captured target. Nulling the field afterward means this object
        // no longer holds the view either.
        volumeUpView.setOnClickListener(null);
        volumeUpView = null;
        volumeDownView.setOnClickListener(null);
        volumeDownView = null;
        channelUpView.setOnClickListener(null);
        channelUpView = null;
        channelDownView.setOnClickListener(null);
        channelDownView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        rm1View.setOnClickListener(null);
        rm1View = null;
        rm2View.setOnClickListener(null);
        rm2View = null;
        rm3View.setOnClickListener(null);
        rm3View = null;
        powerView.setOnClickListener(null);
        powerView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        returnView.setOnClickListener(null);
        returnView = null;
        audioView.setOnClickListener(null);
        audioView = null;
        optionView.setOnClickListener(null);
        optionView = null;
        redView.setOnClickListener(null);
        redView = null;
        greenView.setOnClickListener(null);
        greenView = null;
        yellowView.setOnClickListener(null);
        yellowView = null;
        blueView.setOnClickListener(null);
        blueView = null;
        keyboardView.setOnClickListener(null);
        keyboardView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        ccView.setOnClickListener(null);
        ccView = null;
        preView.setOnClickListener(null);
        preView = null;
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        // The three views without fragment fields are released the same way as the others. They
        // come last only because they were bound last; nothing here depends on that order.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
    }
}
