/*
 * Wires a remote-control fragment's layout to its fields and click handling through ButterKnife.
 * The constructor looks up each required view by resource id inside the given root and assigns it
 * to a field on the fragment. For twenty-five of these views it also installs a debouncing click
 * listener that forwards to the fragment's single onclick method, while ten more views are only
 * assigned. unbind reverses this: it clears all thirty-five fragment fields, detaches the
 * twenty-five listeners and drops its own references, and it may run only once per binding.
 */
package com.seltarix.cast68.screen.tab.remote.remotesamsung;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * Holds the fragment and every clickable view it bound, so that unbind can later detach exactly
 * those listeners through the Unbinder interface.
 */
public class RemoteSamsungFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, which sets it to null and
   * uses that null to reject a second call.
   */
  public RemoteSamsungFragment target;

  /**
   * Each View field below keeps the same object that was stored on the fragment, because unbind
   * nulls the fragment fields first and still needs these references to remove the click
   * listeners.
   */
  public View viewRecord;

  public View viewVolumeUp;

  public View viewVolumeDown;

  public View viewChannelUp;

  public View viewChannelDown;

  public View viewMenu;

  public View viewMute;

  public View viewInput;

  public View viewProgram;

  public View viewHome;

  public View viewRm1;

  public View viewRm2;

  public View viewRm3;

  public View viewPower;

  public View viewTools;

  public View viewBack;

  public View viewInfo;

  public View viewExit;

  public View viewTpBack;

  public View viewTpExit;

  public View viewRed;

  public View viewGreen;

  public View viewYellow;

  public View viewBlue;

  /**
   * The last of the twenty-five clickable views; only views that got a listener have a field here,
   * so the ten lookups without one have no counterpart in this class.
   */
  public View viewKeyboard;

  /**
   * Must be given the inflated layout root as source. Every lookup is required, so if any id is
   * absent from that hierarchy, or resolves to a different type than requested, the library throws
   * and construction stops at that point.
   */
  public RemoteSamsungFragment_ViewBinding(final RemoteSamsungFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each block looks up one view, casts it into the fragment field,
    // remembers it in a kept field, then attaches its listener.
    View view;
    // findRequiredView searches under source for the id and throws when nothing is found; the
    // description string only feeds that error message, naming the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.a74, "field 'll_record' and method 'onclick'");
    // castView checks the view against LinearLayout and throws with the field description if it is
    // some other class, so a change of widget type in the layout fails here rather than at first
    // use.
    target.ll_record = Utils.castView(view, R.id.a74, "field 'll_record'", LinearLayout.class);
    // Stored before the listener is set so that unbind can reach this exact view even after the
    // fragment's field has been cleared.
    viewRecord = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls onclick once. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button in this class routes to this same method with the clicked view, so onclick
        // must tell the buttons apart by the view it receives, for instance by its id.
        target.onclick(v);
      }
    });
    // Same pattern as the block above, repeated for each clickable button; only the id, the
    // fragment field and the kept view field change.
    view = Utils.findRequiredView(source, R.id.a8b, "field 'll_remote_vol_up_ss' and method 'onclick'");
    target.ll_remote_vol_up_ss = Utils.castView(view, R.id.a8b, "field 'll_remote_vol_up_ss'", LinearLayout.class);
    viewVolumeUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8_, "field 'll_remote_vol_dow_ss' and method 'onclick'");
    target.ll_remote_vol_dow_ss = Utils.castView(view, R.id.a8_, "field 'll_remote_vol_dow_ss'", LinearLayout.class);
    viewVolumeDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a7u, "field 'll_remote_ch_up_ss' and method 'onclick'");
    target.ll_remote_ch_up_ss = Utils.castView(view, R.id.a7u, "field 'll_remote_ch_up_ss'", LinearLayout.class);
    viewChannelUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a7s, "field 'll_remote_ch_down_ss' and method 'onclick'");
    target.ll_remote_ch_down_ss = Utils.castView(view, R.id.a7s, "field 'll_remote_ch_down_ss'", LinearLayout.class);
    viewChannelDown = view;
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
    view = Utils.findRequiredView(source, R.id.a81, "field 'll_remote_mute_ss' and method 'onclick'");
    target.ll_remote_mute_ss = Utils.castView(view, R.id.a81, "field 'll_remote_mute_ss'", LinearLayout.class);
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a6z, "field 'll_input' and method 'onclick'");
    target.ll_input = Utils.castView(view, R.id.a6z, "field 'll_input'", LinearLayout.class);
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a86, "field 'll_remote_program_ss' and method 'onclick'");
    target.ll_remote_program_ss = Utils.castView(view, R.id.a86, "field 'll_remote_program_ss'", LinearLayout.class);
    viewProgram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The five directional and OK views are bound with findRequiredViewAsType, which combines
    // lookup and type check but attaches no listener, so no click on them reaches onclick through
    // this class and no kept field exists for them.
    target.ll_remote_up_ss = Utils.findRequiredViewAsType(source, R.id.a88, "field 'll_remote_up_ss'", LinearLayout.class);
    target.ll_remote_down_ss = Utils.findRequiredViewAsType(source, R.id.a7v, "field 'll_remote_down_ss'", LinearLayout.class);
    target.ll_remote_left_ss = Utils.findRequiredViewAsType(source, R.id.a7y, "field 'll_remote_left_ss'", LinearLayout.class);
    target.ll_remote_right_ss = Utils.findRequiredViewAsType(source, R.id.a87, "field 'll_remote_right_ss'", LinearLayout.class);
    // Unlike its neighbours, this view is requested as ConstraintLayout, so the layout must use
    // that class here or the type check throws.
    target.ll_remote_ok_ss = Utils.findRequiredViewAsType(source, R.id.a84, "field 'll_remote_ok_ss'", ConstraintLayout.class);
    // Clickable bindings resume here and follow the same lookup, cast, keep and listen order as
    // the first group.
    view = Utils.findRequiredView(source, R.id.a4r, "field 'llHome' and method 'onclick'");
    target.llHome = Utils.castView(view, R.id.a4r, "field 'llHome'", LinearLayout.class);
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.a5e, "field 'llPower' and method 'onclick'");
    target.llPower = Utils.castView(view, R.id.a5e, "field 'llPower'", LinearLayout.class);
    viewPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // These four views, plus scroll_lg at the end, are plain bindings with no listener.
    // view_remote_ss and scroll_lg are requested as the app's own view classes, so the layout must
    // use those classes or a subclass for the type check to pass.
    target.llBgTab = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'llBgTab'", LinearLayout.class);
    target.view_remote_ss = Utils.findRequiredViewAsType(source, R.id.ax7, "field 'view_remote_ss'", ViewRemoteTv.class);
    // The container and the pad inside it have separate ids, and both must be present in the
    // layout even though neither gets a listener here.
    target.ctTouchPadContainer = Utils.findRequiredViewAsType(source, R.id.lk, "field 'ctTouchPadContainer'", ConstraintLayout.class);
    target.ctTouchPad = Utils.findRequiredViewAsType(source, R.id.lj, "field 'ctTouchPad'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.a6c, "field 'llTools' and method 'onclick'");
    target.llTools = Utils.castView(view, R.id.a6c, "field 'llTools'", LinearLayout.class);
    viewTools = view;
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
    view = Utils.findRequiredView(source, R.id.a4v, "field 'llInfo' and method 'onclick'");
    target.llInfo = Utils.castView(view, R.id.a4v, "field 'llInfo'", LinearLayout.class);
    viewInfo = view;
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
    // llTpBack and llTpExit are distinct from llBack and llExit above, with their own ids and kept
    // fields, yet all four call the same onclick.
    view = Utils.findRequiredView(source, R.id.a6d, "field 'llTpBack' and method 'onclick'");
    target.llTpBack = Utils.castView(view, R.id.a6d, "field 'llTpBack'", LinearLayout.class);
    viewTpBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // The four colour buttons follow; as with the rest, the handler receives only the view and has
    // no other hint about which one fired.
    view = Utils.findRequiredView(source, R.id.a5l, "field 'llRed' and method 'onclick'");
    target.llRed = Utils.castView(view, R.id.a5l, "field 'llRed'", LinearLayout.class);
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a4j, "field 'llGreen' and method 'onclick'");
    target.llGreen = Utils.castView(view, R.id.a4j, "field 'llGreen'", LinearLayout.class);
    viewGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a6u, "field 'llYellow' and method 'onclick'");
    target.llYellow = Utils.castView(view, R.id.a6u, "field 'llYellow'", LinearLayout.class);
    viewYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3v, "field 'llBlue' and method 'onclick'");
    target.llBlue = Utils.castView(view, R.id.a3v, "field 'llBlue'", LinearLayout.class);
    viewBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a7x, "field 'll_remote_keyboard' and method 'onclick'");
    target.ll_remote_keyboard = Utils.castView(view, R.id.a7x, "field 'll_remote_keyboard'", LinearLayout.class);
    viewKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Last lookup; it runs after every listener is attached, so a missing scroll view throws only
    // after the twenty-five listeners are already in place on the source views.
    target.scroll_lg = Utils.findRequiredViewAsType(source, R.id.amv, "field 'scroll_lg'", CustomScrollView.class);
  }

  /**
   * Releases the binding in three steps: mark the binding spent, clear the fragment's view fields,
   * then detach and forget the kept clickable views.
   */
  @Override
  public void unbind() {
    // Read into a local so the fragment can still be written to after this.target is cleared on
    // the next lines.
    RemoteSamsungFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as spent from this point on.
    this.target = null;

    // All thirty-five fields assigned in the constructor are nulled, including the ten views
    // without listeners, so none of these fragment fields keeps a view from this layout alive.
    target.ll_record = null;
    target.ll_remote_vol_up_ss = null;
    target.ll_remote_vol_dow_ss = null;
    target.ll_remote_ch_up_ss = null;
    target.ll_remote_ch_down_ss = null;
    target.ll_remote_menu = null;
    target.ll_remote_mute_ss = null;
    target.ll_input = null;
    target.ll_remote_program_ss = null;
    target.ll_remote_up_ss = null;
    target.ll_remote_down_ss = null;
    target.ll_remote_left_ss = null;
    target.ll_remote_right_ss = null;
    target.ll_remote_ok_ss = null;
    target.llHome = null;
    target.ll_rm1 = null;
    target.ll_rm2 = null;
    target.ll_rm3 = null;
    target.llPower = null;
    target.llBgTab = null;
    target.view_remote_ss = null;
    target.ctTouchPadContainer = null;
    target.ctTouchPad = null;
    target.llTools = null;
    target.llBack = null;
    target.llInfo = null;
    target.llExit = null;
    target.llTpBack = null;
    target.llTpExit = null;
    target.llRed = null;
    target.llGreen = null;
    target.llYellow = null;
    target.llBlue = null;
    target.ll_remote_keyboard = null;
    target.scroll_lg = null;

    // Removing each listener drops the captured reference from the view back to the fragment, and
    // the kept field is nulled right after so this binding no longer holds the view either.
    // setOnClickListener(null) must come before the field is cleared, or the view could no longer
    // be reached.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewVolumeUp.setOnClickListener(null);
    viewVolumeUp = null;
    viewVolumeDown.setOnClickListener(null);
    viewVolumeDown = null;
    viewChannelUp.setOnClickListener(null);
    viewChannelUp = null;
    viewChannelDown.setOnClickListener(null);
    viewChannelDown = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewProgram.setOnClickListener(null);
    viewProgram = null;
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
    viewTools.setOnClickListener(null);
    viewTools = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewTpBack.setOnClickListener(null);
    viewTpBack = null;
    viewTpExit.setOnClickListener(null);
    viewTpExit = null;
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewGreen.setOnClickListener(null);
    viewGreen = null;
    viewYellow.setOnClickListener(null);
    viewYellow = null;
    viewBlue.setOnClickListener(null);
    viewBlue = null;
    // The keyboard view is the last of the twenty-five; the ten plain bindings need no entry here
    // because they never received a listener.
    viewKeyboard.setOnClickListener(null);
    viewKeyboard = null;
  }
}
