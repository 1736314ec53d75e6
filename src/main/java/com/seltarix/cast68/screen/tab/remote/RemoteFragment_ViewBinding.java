/*
 * Connects a RemoteFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource ID under the source view, checks that it has the type the fragment's
 * field expects, and stores it in that field. For most of these views it also attaches a click
 * listener that hands the clicked view to the fragment's single onclick method. Every view that
 * gets a listener is also kept in a private field here, so that unbind can later detach exactly
 * those listeners. The constructor runs once on an existing view tree, and unbind may run at most
 * once; afterwards the fragment's view fields are null and no bound view reports clicks to it.
 */
package com.seltarix.cast68.screen.tab.remote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * Implements Unbinder, so whoever holds this object can release the bindings through that
 * interface without knowing the fragment type. Each instance ties exactly one fragment to one view
 * tree and cannot be reused for another.
 */
public class RemoteFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set in the constructor and reset to null by unbind,
   * and that null value is also how unbind detects that the bindings were already cleared.
   */
  private RemoteFragment target;

  /**
   * Each of the 80 fields from here on holds one view that received a click listener in the
   * constructor. They are kept only so unbind can call setOnClickListener(null) on exactly that
   * view, and nothing else in this class reads them. A new clickable view therefore needs three
   * matching edits: a field here, an assignment with a listener in the constructor, and a clear in
   * unbind.
   */
  private View view7f0a02c3;
  private View view7f0a02e5;
  private View view7f0a0336;
  private View view7f0a02d3;
  private View view7f0a02d7;
  private View view7f0a02ef;
  private View view7f0a02e4;
  private View view7f0a02ce;
  private View view7f0a02fb;
  private View view7f0a02fc;
  private View view7f0a02df;
  private View view7f0a02c4;
  private View view7f0a02d6;
  private View view7f0a0487;
  private View view7f0a0485;
  private View view7f0a0479;
  private View view7f0a02e7;
  private View view7f0a02d0;
  private View view7f0a0300;
  private View view7f0a02c5;
  private View view7f0a0478;
  private View view7f0a0486;
  private View view7f0a047d;
  private View view7f0a047c;
  private View view7f0a0477;
  private View view7f0a047e;
  private View view7f0a047a;
  private View view7f0a0480;
  private View view7f0a0482;
  private View view7f0a0303;
  private View view7f0a032b;
  private View view7f0a0305;
  private View view7f0a0330;
  private View view7f0a032f;
  private View view7f0a0321;
  private View view7f0a0320;
  private View view7f0a032d;
  private View view7f0a0325;
  private View view7f0a0327;
  private View view7f0a0324;
  private View view7f0a02e8;
  private View view7f0a02d1;
  private View view7f0a0301;
  private View view7f0a02c6;
  private View view7f0a0322;
  private View view7f0a0328;
  private View view7f0a032a;
  /**
   * This run of eight fields holds the ImageView buttons bound further down. They are still
   * declared as plain View, because the only call ever made on them, setOnClickListener, is
   * defined on View.
   */
  private View view7f0a0273;
  private View view7f0a0274;
  private View view7f0a0276;
  private View view7f0a0278;
  private View view7f0a0279;
  private View view7f0a0277;
  private View view7f0a0275;
  private View view7f0a027a;
  private View view7f0a0317;
  private View view7f0a030d;
  private View view7f0a031f;
  private View view7f0a0307;
  private View view7f0a030c;
  private View view7f0a030b;
  private View view7f0a0331;
  private View view7f0a0332;
  private View view7f0a0333;
  private View view7f0a031e;
  private View view7f0a031d;
  private View view7f0a0318;
  private View view7f0a0308;
  private View view7f0a0314;
  private View view7f0a0306;
  private View view7f0a0316;
  private View view7f0a0312;
  private View view7f0a031b;
  private View view7f0a030e;
  private View view7f0a030a;
  private View view7f0a0311;
  private View view7f0a031a;
  private View view7f0a0310;
  /**
   * These last two belong to the only clickable views that have no matching field in
   * RemoteFragment, so this binder holds the only reference to them that this class creates.
   */
  private View view7f0a02ee;
  private View view7f0a0315;

  /**
   * Binds in a fixed order, and each step finds, assigns and wires one view before moving on. If
   * any lookup or cast throws, the exception leaves the constructor at that point. The fragment
   * fields and listeners set before it stay in place, and since no binder object is returned,
   * there is nothing to call unbind on. source must contain every ID referenced below somewhere in
   * its hierarchy.
   */
  public RemoteFragment_ViewBinding(RemoteFragment target, View source) {
    // Stored before any lookup so that unbind later has the fragment to clear. The listeners
    // created below do not read this field; they capture the constructor parameter directly.
    this.target = target;
    // Scratch variable reused by every block. Each findRequiredView call overwrites it, so its
    // value only matters between that call and the listener assignment that follows it.
    View view;
    // findRequiredView searches source's hierarchy by ID and, when nothing matches, throws
    // IllegalStateException with the description string in its message. That is why the text after
    // the ID names both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onclick'");
    // castView checks the found view against LinearLayout and reports the same field name if the
    // layout declares an incompatible type. The checked view goes straight into the fragment's
    // field.
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    // Second reference to the same view, kept for unbind. The fragment's llBack field is nulled
    // separately there, so both references have to be cleared for this binder to let go of the
    // view completely.
    view7f0a02c3 = view;
    // DebouncingOnClickListener, as Butter Knife implements it, ignores a click while a flag
    // shared by all such listeners is off. The flag is turned off by the previous accepted click
    // and turned back on by a post to the main thread. A rapid double tap, even across two
    // different buttons bound here, therefore normally reaches onclick only once.
    view7f0a02c3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself rather than an identifier, and every listener in this
        // constructor calls this same method. onclick therefore has to tell the buttons apart
        // using the view it receives.
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPower, "field 'llPower' and method 'onclick'");
    target.llPower = Utils.castView(view, R.id.llPower, "field 'llPower'", LinearLayout.class);
    view7f0a02e5 = view;
    view7f0a02e5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The description strings repeat each field name exactly as declared, ll_voice here, so error
    // messages use the fragment's own spelling. The name only affects message text; the lookup
    // uses R.id.ll_voice alone.
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'll_voice' and method 'onclick'");
    target.ll_voice = Utils.castView(view, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    view7f0a0336 = view;
    view7f0a0336.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onclick'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    view7f0a02d3 = view;
    view7f0a02d3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Looked up and cast in one call because no listener is attached: findRequiredViewAsType
    // combines the presence check and the type check. Neither scroll view gets a binder field,
    // since unbind has no listener to remove from it.
    target.fmRemote_scrollView = Utils.findRequiredViewAsType(source, R.id.fmRemote_scrollView, "field 'fmRemote_scrollView'", CustomScrollView.class);
    // Both scroll views must be declared as CustomScrollView (or a subclass) in the layout. A
    // plain ScrollView under this ID would fail the cast here at bind time, not later inside the
    // fragment.
    target.scroll_lg = Utils.findRequiredViewAsType(source, R.id.scroll_lg, "field 'scroll_lg'", CustomScrollView.class);
    // llKeyboard comes after the scroll views, so lookups with and without listeners are
    // interleaved in one sequence. This position decides which error surfaces first when several
    // views are missing, because only the first failure is ever reported.
    view = Utils.findRequiredView(source, R.id.llKeyboard, "field 'llKeyboard' and method 'onclick'");
    target.llKeyboard = Utils.castView(view, R.id.llKeyboard, "field 'llKeyboard'", LinearLayout.class);
    view7f0a02d7 = view;
    view7f0a02d7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // llRev, llPlay and llFwd all forward to the same onclick. This binder attaches no behaviour
    // that differs between buttons, so any distinction between them lives entirely in onclick.
    view = Utils.findRequiredView(source, R.id.llRev, "field 'llRev' and method 'onclick'");
    target.llRev = Utils.castView(view, R.id.llRev, "field 'llRev'", LinearLayout.class);
    view7f0a02ef = view;
    view7f0a02ef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPlay, "field 'llPlay' and method 'onclick'");
    target.llPlay = Utils.castView(view, R.id.llPlay, "field 'llPlay'", LinearLayout.class);
    view7f0a02e4 = view;
    view7f0a02e4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFwd, "field 'llFwd' and method 'onclick'");
    target.llFwd = Utils.castView(view, R.id.llFwd, "field 'llFwd'", LinearLayout.class);
    view7f0a02ce = view;
    view7f0a02ce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVolumeDown, "field 'llVolumeDown' and method 'onclick'");
    // Unlike most buttons here, the two volume containers are cast to ConstraintLayout, so the XML
    // must declare them as ConstraintLayout or a subclass. If the tag for llVolumeDown were
    // changed to LinearLayout, for example, castView would throw IllegalStateException naming
    // llVolumeDown, even though the click wiring itself does not depend on the type.
    target.llVolumeDown = Utils.castView(view, R.id.llVolumeDown, "field 'llVolumeDown'", ConstraintLayout.class);
    view7f0a02fb = view;
    view7f0a02fb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVolumeUp, "field 'llVolumeUp' and method 'onclick'");
    target.llVolumeUp = Utils.castView(view, R.id.llVolumeUp, "field 'llVolumeUp'", ConstraintLayout.class);
    view7f0a02fc = view;
    view7f0a02fc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Several mute-named views have separate IDs: llMute, rlt_remote_volume_mute,
    // ll_remote_mute_ss and ll_remoteSonyMute. A click on any of them reaches onclick with a
    // different v.
    view = Utils.findRequiredView(source, R.id.llMute, "field 'llMute' and method 'onclick'");
    target.llMute = Utils.castView(view, R.id.llMute, "field 'llMute'", LinearLayout.class);
    view7f0a02df = view;
    view7f0a02df.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBackRoku, "field 'llBackRoku' and method 'onclick'");
    target.llBackRoku = Utils.castView(view, R.id.llBackRoku, "field 'llBackRoku'", LinearLayout.class);
    view7f0a02c4 = view;
    view7f0a02c4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInFor, "field 'llInFor' and method 'onclick'");
    target.llInFor = Utils.castView(view, R.id.llInFor, "field 'llInFor'", LinearLayout.class);
    view7f0a02d6 = view;
    view7f0a02d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Despite the rlt_ prefix, these views are cast to LinearLayout, so the prefix says nothing
    // reliable about the widget type. The layout XML decides the type, and castView enforces the
    // match here.
    view = Utils.findRequiredView(source, R.id.rlt_remote_volume_up, "field 'rlt_remote_volume_up' and method 'onclick'");
    target.rlt_remote_volume_up = Utils.castView(view, R.id.rlt_remote_volume_up, "field 'rlt_remote_volume_up'", LinearLayout.class);
    view7f0a0487 = view;
    view7f0a0487.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_volume_down, "field 'rlt_remote_volume_down' and method 'onclick'");
    target.rlt_remote_volume_down = Utils.castView(view, R.id.rlt_remote_volume_down, "field 'rlt_remote_volume_down'", LinearLayout.class);
    view7f0a0485 = view;
    view7f0a0485.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_ch_up, "field 'rlt_remote_ch_up' and method 'onclick'");
    target.rlt_remote_ch_up = Utils.castView(view, R.id.rlt_remote_ch_up, "field 'rlt_remote_ch_up'", LinearLayout.class);
    view7f0a0479 = view;
    view7f0a0479.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The four coloured-key views in this run are bound in the order red, green, yellow, blue.
    // unbind clears them in the same sequence, which keeps the constructor, the field list and
    // unbind easy to compare entry by entry.
    view = Utils.findRequiredView(source, R.id.llRedLG, "field 'llRedLG' and method 'onclick'");
    target.llRedLG = Utils.castView(view, R.id.llRedLG, "field 'llRedLG'", LinearLayout.class);
    view7f0a02e7 = view;
    view7f0a02e7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGreenLG, "field 'llGreenLG' and method 'onclick'");
    target.llGreenLG = Utils.castView(view, R.id.llGreenLG, "field 'llGreenLG'", LinearLayout.class);
    view7f0a02d0 = view;
    view7f0a02d0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYellowLG, "field 'llYellowLG' and method 'onclick'");
    target.llYellowLG = Utils.castView(view, R.id.llYellowLG, "field 'llYellowLG'", LinearLayout.class);
    view7f0a0300 = view;
    view7f0a0300.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlueLG, "field 'llBlueLG' and method 'onclick'");
    target.llBlueLG = Utils.castView(view, R.id.llBlueLG, "field 'llBlueLG'", LinearLayout.class);
    view7f0a02c5 = view;
    view7f0a02c5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // rlt_remote_ch_down is bound after the coloured keys rather than next to rlt_remote_ch_up.
    // Binding order is independent of where the views sit on screen.
    view = Utils.findRequiredView(source, R.id.rlt_remote_ch_down, "field 'rlt_remote_ch_down' and method 'onclick'");
    target.rlt_remote_ch_down = Utils.castView(view, R.id.rlt_remote_ch_down, "field 'rlt_remote_ch_down'", LinearLayout.class);
    view7f0a0478 = view;
    view7f0a0478.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_volume_mute, "field 'rlt_remote_volume_mute' and method 'onclick'");
    target.rlt_remote_volume_mute = Utils.castView(view, R.id.rlt_remote_volume_mute, "field 'rlt_remote_volume_mute'", LinearLayout.class);
    view7f0a0486 = view;
    view7f0a0486.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_home, "field 'rlt_remote_home' and method 'onclick'");
    target.rlt_remote_home = Utils.castView(view, R.id.rlt_remote_home, "field 'rlt_remote_home'", LinearLayout.class);
    view7f0a047d = view;
    view7f0a047d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_enter, "field 'rlt_remote_enter' and method 'onclick'");
    target.rlt_remote_enter = Utils.castView(view, R.id.rlt_remote_enter, "field 'rlt_remote_enter'", LinearLayout.class);
    view7f0a047c = view;
    view7f0a047c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // rlt_remote_3d_model is an ordinary identifier tied to an R.id constant of the same name. The
    // binder only requires that a view with that ID exists and that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rlt_remote_3d_model, "field 'rlt_remote_3d_model' and method 'onclick'");
    target.rlt_remote_3d_model = Utils.castView(view, R.id.rlt_remote_3d_model, "field 'rlt_remote_3d_model'", LinearLayout.class);
    view7f0a0477 = view;
    view7f0a0477.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_keyboard, "field 'rlt_remote_keyboard' and method 'onclick'");
    target.rlt_remote_keyboard = Utils.castView(view, R.id.rlt_remote_keyboard, "field 'rlt_remote_keyboard'", LinearLayout.class);
    view7f0a047e = view;
    view7f0a047e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_channel_list, "field 'rlt_remote_channel_list' and method 'onclick'");
    target.rlt_remote_channel_list = Utils.castView(view, R.id.rlt_remote_channel_list, "field 'rlt_remote_channel_list'", LinearLayout.class);
    view7f0a047a = view;
    view7f0a047a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_number, "field 'rlt_remote_number' and method 'onclick'");
    target.rlt_remote_number = Utils.castView(view, R.id.rlt_remote_number, "field 'rlt_remote_number'", LinearLayout.class);
    view7f0a0480 = view;
    view7f0a0480.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_remote_program_list, "field 'rlt_remote_program_list' and method 'onclick'");
    target.rlt_remote_program_list = Utils.castView(view, R.id.rlt_remote_program_list, "field 'rlt_remote_program_list'", LinearLayout.class);
    view7f0a0482 = view;
    view7f0a0482.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // From here the snake_case ll_ views begin, and several resemble earlier ones by name only.
    // ll_remote_home_ss, llHome and rlt_remote_home, for example, are three distinct IDs, and each
    // needs its own view in the layout.
    view = Utils.findRequiredView(source, R.id.ll_input_samsung, "field 'll_input_samsung' and method 'onclick'");
    target.ll_input_samsung = Utils.castView(view, R.id.ll_input_samsung, "field 'll_input_samsung'", LinearLayout.class);
    view7f0a0303 = view;
    view7f0a0303.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_return, "field 'll_remote_return' and method 'onclick'");
    target.ll_remote_return = Utils.castView(view, R.id.ll_remote_return, "field 'll_remote_return'", LinearLayout.class);
    view7f0a032b = view;
    view7f0a032b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'll_record' and method 'onclick'");
    target.ll_record = Utils.castView(view, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    view7f0a0305 = view;
    view7f0a0305.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_vol_up_ss, "field 'll_remote_vol_up_ss' and method 'onclick'");
    target.ll_remote_vol_up_ss = Utils.castView(view, R.id.ll_remote_vol_up_ss, "field 'll_remote_vol_up_ss'", LinearLayout.class);
    view7f0a0330 = view;
    view7f0a0330.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The field and ID here are spelled ll_remote_vol_dow_ss. Both R.id.ll_remote_vol_dow_ss and
    // the fragment field must exist with exactly that spelling for this line to compile.
    view = Utils.findRequiredView(source, R.id.ll_remote_vol_dow_ss, "field 'll_remote_vol_dow_ss' and method 'onclick'");
    target.ll_remote_vol_dow_ss = Utils.castView(view, R.id.ll_remote_vol_dow_ss, "field 'll_remote_vol_dow_ss'", LinearLayout.class);
    view7f0a032f = view;
    view7f0a032f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_ch_up_ss, "field 'll_remote_ch_up_ss' and method 'onclick'");
    target.ll_remote_ch_up_ss = Utils.castView(view, R.id.ll_remote_ch_up_ss, "field 'll_remote_ch_up_ss'", LinearLayout.class);
    view7f0a0321 = view;
    view7f0a0321.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_ch_down_ss, "field 'll_remote_ch_down_ss' and method 'onclick'");
    target.ll_remote_ch_down_ss = Utils.castView(view, R.id.ll_remote_ch_down_ss, "field 'll_remote_ch_down_ss'", LinearLayout.class);
    view7f0a0320 = view;
    view7f0a0320.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_setting_ss, "field 'll_remote_setting_ss' and method 'onclick'");
    target.ll_remote_setting_ss = Utils.castView(view, R.id.ll_remote_setting_ss, "field 'll_remote_setting_ss'", LinearLayout.class);
    view7f0a032d = view;
    view7f0a032d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_info_ss, "field 'll_remote_info_ss' and method 'onclick'");
    target.ll_remote_info_ss = Utils.castView(view, R.id.ll_remote_info_ss, "field 'll_remote_info_ss'", LinearLayout.class);
    view7f0a0325 = view;
    view7f0a0325.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_mute_ss, "field 'll_remote_mute_ss' and method 'onclick'");
    target.ll_remote_mute_ss = Utils.castView(view, R.id.ll_remote_mute_ss, "field 'll_remote_mute_ss'", LinearLayout.class);
    view7f0a0327 = view;
    view7f0a0327.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_home_ss, "field 'll_remote_home_ss' and method 'onclick'");
    target.ll_remote_home_ss = Utils.castView(view, R.id.ll_remote_home_ss, "field 'll_remote_home_ss'", LinearLayout.class);
    view7f0a0324 = view;
    view7f0a0324.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // These coloured keys use IDs separate from llRedLG and its neighbours, so both sets must be
    // present in the inflated layout at the same time. findRequiredView does not care whether a
    // view is visible or gone; it only needs the view to be in the hierarchy.
    view = Utils.findRequiredView(source, R.id.llRedSamsung, "field 'llRedSamsung' and method 'onclick'");
    target.llRedSamsung = Utils.castView(view, R.id.llRedSamsung, "field 'llRedSamsung'", LinearLayout.class);
    view7f0a02e8 = view;
    view7f0a02e8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGreenSamsung, "field 'llGreenSamsung' and method 'onclick'");
    target.llGreenSamsung = Utils.castView(view, R.id.llGreenSamsung, "field 'llGreenSamsung'", LinearLayout.class);
    view7f0a02d1 = view;
    view7f0a02d1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYellowSamsung, "field 'llYellowSamsung' and method 'onclick'");
    target.llYellowSamsung = Utils.castView(view, R.id.llYellowSamsung, "field 'llYellowSamsung'", LinearLayout.class);
    view7f0a0301 = view;
    view7f0a0301.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlueSamsung, "field 'llBlueSamsung' and method 'onclick'");
    target.llBlueSamsung = Utils.castView(view, R.id.llBlueSamsung, "field 'llBlueSamsung'", LinearLayout.class);
    view7f0a02c6 = view;
    view7f0a02c6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_remote_channel_ss, ll_remote_number_ss and ll_remote_program_ss end this run of listeners
    // before the field-only containers. Like every button here, each ID should occur once under
    // source, because the lookup returns the first view it finds with that ID.
    view = Utils.findRequiredView(source, R.id.ll_remote_channel_ss, "field 'll_remote_channel_ss' and method 'onclick'");
    target.ll_remote_channel_ss = Utils.castView(view, R.id.ll_remote_channel_ss, "field 'll_remote_channel_ss'", LinearLayout.class);
    view7f0a0322 = view;
    view7f0a0322.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_number_ss, "field 'll_remote_number_ss' and method 'onclick'");
    target.ll_remote_number_ss = Utils.castView(view, R.id.ll_remote_number_ss, "field 'll_remote_number_ss'", LinearLayout.class);
    view7f0a0328 = view;
    view7f0a0328.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remote_program_ss, "field 'll_remote_program_ss' and method 'onclick'");
    target.ll_remote_program_ss = Utils.castView(view, R.id.ll_remote_program_ss, "field 'll_remote_program_ss'", LinearLayout.class);
    view7f0a032a = view;
    view7f0a032a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // main_ads_native is typed only as ViewGroup, the loosest cast in this binder, so any
    // container with this ID passes. It gets no listener and therefore no binder field.
    target.main_ads_native = Utils.findRequiredViewAsType(source, R.id.main_ads_native, "field 'main_ads_native'", ViewGroup.class);
    // The five ct containers are bound as fields only, with no click handling. Each lookup is
    // required, so all five must exist in the inflated layout regardless of which ones the
    // fragment later shows or hides.
    target.ctLG = Utils.findRequiredViewAsType(source, R.id.ctLG, "field 'ctLG'", ConstraintLayout.class);
    target.ctRoku = Utils.findRequiredViewAsType(source, R.id.ctRoku, "field 'ctRoku'", ConstraintLayout.class);
    target.ctSamsung = Utils.findRequiredViewAsType(source, R.id.ctSamsung, "field 'ctSamsung'", ConstraintLayout.class);
    target.ctFireTV = Utils.findRequiredViewAsType(source, R.id.ctFireTV, "field 'ctFireTV'", ConstraintLayout.class);
    target.ctSony = Utils.findRequiredViewAsType(source, R.id.ctSony, "field 'ctSony'", ConstraintLayout.class);
    // imv_tab_lg is an ImageView field without a listener, unlike the imv_fireTV views that
    // follow, which are both fields and click sources.
    target.imv_tab_lg = Utils.findRequiredViewAsType(source, R.id.imv_tab_lg, "field 'imv_tab_lg'", ImageView.class);
    // These eight ImageView buttons follow the same pattern as the LinearLayout ones. For them the
    // v passed to onclick is an ImageView rather than a layout, which matters to any handler that
    // inspects the view beyond its ID.
    view = Utils.findRequiredView(source, R.id.imv_fireTVBack, "field 'imv_fireTVBack' and method 'onclick'");
    target.imv_fireTVBack = Utils.castView(view, R.id.imv_fireTVBack, "field 'imv_fireTVBack'", ImageView.class);
    view7f0a0273 = view;
    view7f0a0273.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVHome, "field 'imv_fireTVHome' and method 'onclick'");
    target.imv_fireTVHome = Utils.castView(view, R.id.imv_fireTVHome, "field 'imv_fireTVHome'", ImageView.class);
    view7f0a0274 = view;
    view7f0a0274.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVMenu, "field 'imv_fireTVMenu' and method 'onclick'");
    target.imv_fireTVMenu = Utils.castView(view, R.id.imv_fireTVMenu, "field 'imv_fireTVMenu'", ImageView.class);
    view7f0a0276 = view;
    view7f0a0276.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVPlay, "field 'imv_fireTVPlay' and method 'onclick'");
    target.imv_fireTVPlay = Utils.castView(view, R.id.imv_fireTVPlay, "field 'imv_fireTVPlay'", ImageView.class);
    view7f0a0278 = view;
    view7f0a0278.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVPre, "field 'imv_fireTVPre' and method 'onclick'");
    target.imv_fireTVPre = Utils.castView(view, R.id.imv_fireTVPre, "field 'imv_fireTVPre'", ImageView.class);
    view7f0a0279 = view;
    view7f0a0279.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVNext, "field 'imv_fireTVNext' and method 'onclick'");
    target.imv_fireTVNext = Utils.castView(view, R.id.imv_fireTVNext, "field 'imv_fireTVNext'", ImageView.class);
    view7f0a0277 = view;
    view7f0a0277.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVKeyBoard, "field 'imv_fireTVKeyBoard' and method 'onclick'");
    target.imv_fireTVKeyBoard = Utils.castView(view, R.id.imv_fireTVKeyBoard, "field 'imv_fireTVKeyBoard'", ImageView.class);
    view7f0a0275 = view;
    view7f0a0275.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_fireTVSearch, "field 'imv_fireTVSearch' and method 'onclick'");
    target.imv_fireTVSearch = Utils.castView(view, R.id.imv_fireTVSearch, "field 'imv_fireTVSearch'", ImageView.class);
    view7f0a027a = view;
    view7f0a027a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // rl_fragmentRemoteHeader must be a RelativeLayout. It is bound between the imv_fireTV and
    // ll_remoteSony runs, but like the other field-only views it takes no part in click handling.
    target.rl_fragmentRemoteHeader = Utils.findRequiredViewAsType(source, R.id.rl_fragmentRemoteHeader, "field 'rl_fragmentRemoteHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyRed, "field 'll_remoteSonyRed' and method 'onclick'");
    target.ll_remoteSonyRed = Utils.castView(view, R.id.ll_remoteSonyRed, "field 'll_remoteSonyRed'", LinearLayout.class);
    view7f0a0317 = view;
    view7f0a0317.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyGreen, "field 'll_remoteSonyGreen' and method 'onclick'");
    target.ll_remoteSonyGreen = Utils.castView(view, R.id.ll_remoteSonyGreen, "field 'll_remoteSonyGreen'", LinearLayout.class);
    view7f0a030d = view;
    view7f0a030d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyYellow, "field 'll_remoteSonyYellow' and method 'onclick'");
    target.ll_remoteSonyYellow = Utils.castView(view, R.id.ll_remoteSonyYellow, "field 'll_remoteSonyYellow'", LinearLayout.class);
    view7f0a031f = view;
    view7f0a031f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyBlue, "field 'll_remoteSonyBlue' and method 'onclick'");
    target.ll_remoteSonyBlue = Utils.castView(view, R.id.ll_remoteSonyBlue, "field 'll_remoteSonyBlue'", LinearLayout.class);
    view7f0a0307 = view;
    view7f0a0307.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyChannelUp, "field 'll_remoteSonyChannelUp' and method 'onclick'");
    target.ll_remoteSonyChannelUp = Utils.castView(view, R.id.ll_remoteSonyChannelUp, "field 'll_remoteSonyChannelUp'", LinearLayout.class);
    view7f0a030c = view;
    view7f0a030c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyChannelDown, "field 'll_remoteSonyChannelDown' and method 'onclick'");
    target.ll_remoteSonyChannelDown = Utils.castView(view, R.id.ll_remoteSonyChannelDown, "field 'll_remoteSonyChannelDown'", LinearLayout.class);
    view7f0a030b = view;
    view7f0a030b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_rm1, ll_rm2 and ll_rm3 sit in the middle of the ll_remoteSony run and are treated exactly
    // like their neighbours: cast to LinearLayout, stored, and wired to onclick.
    view = Utils.findRequiredView(source, R.id.ll_rm1, "field 'll_rm1' and method 'onclick'");
    target.ll_rm1 = Utils.castView(view, R.id.ll_rm1, "field 'll_rm1'", LinearLayout.class);
    view7f0a0331 = view;
    view7f0a0331.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rm2, "field 'll_rm2' and method 'onclick'");
    target.ll_rm2 = Utils.castView(view, R.id.ll_rm2, "field 'll_rm2'", LinearLayout.class);
    view7f0a0332 = view;
    view7f0a0332.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rm3, "field 'll_rm3' and method 'onclick'");
    target.ll_rm3 = Utils.castView(view, R.id.ll_rm3, "field 'll_rm3'", LinearLayout.class);
    view7f0a0333 = view;
    view7f0a0333.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_remoteSonyVolumeUp and ll_remoteSonyVolumeDown are LinearLayout, whereas llVolumeUp and
    // llVolumeDown above are ConstraintLayout. The two pairs therefore cannot trade layout tags
    // without breaking one cast or the other.
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyVolumeUp, "field 'll_remoteSonyVolumeUp' and method 'onclick'");
    target.ll_remoteSonyVolumeUp = Utils.castView(view, R.id.ll_remoteSonyVolumeUp, "field 'll_remoteSonyVolumeUp'", LinearLayout.class);
    view7f0a031e = view;
    view7f0a031e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyVolumeDown, "field 'll_remoteSonyVolumeDown' and method 'onclick'");
    target.ll_remoteSonyVolumeDown = Utils.castView(view, R.id.ll_remoteSonyVolumeDown, "field 'll_remoteSonyVolumeDown'", LinearLayout.class);
    view7f0a031d = view;
    view7f0a031d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyReturn, "field 'll_remoteSonyReturn' and method 'onclick'");
    target.ll_remoteSonyReturn = Utils.castView(view, R.id.ll_remoteSonyReturn, "field 'll_remoteSonyReturn'", LinearLayout.class);
    view7f0a0318 = view;
    view7f0a0318.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyBlueHelp, "field 'll_remoteSonyBlueHelp' and method 'onclick'");
    target.ll_remoteSonyBlueHelp = Utils.castView(view, R.id.ll_remoteSonyBlueHelp, "field 'll_remoteSonyBlueHelp'", LinearLayout.class);
    view7f0a0308 = view;
    view7f0a0308.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyOptions, "field 'll_remoteSonyOptions' and method 'onclick'");
    target.ll_remoteSonyOptions = Utils.castView(view, R.id.ll_remoteSonyOptions, "field 'll_remoteSonyOptions'", LinearLayout.class);
    view7f0a0314 = view;
    view7f0a0314.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyAudio, "field 'll_remoteSonyAudio' and method 'onclick'");
    target.ll_remoteSonyAudio = Utils.castView(view, R.id.ll_remoteSonyAudio, "field 'll_remoteSonyAudio'", LinearLayout.class);
    view7f0a0306 = view;
    view7f0a0306.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyPre, "field 'll_remoteSonyPre' and method 'onclick'");
    target.ll_remoteSonyPre = Utils.castView(view, R.id.ll_remoteSonyPre, "field 'll_remoteSonyPre'", LinearLayout.class);
    view7f0a0316 = view;
    view7f0a0316.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyNext, "field 'll_remoteSonyNext' and method 'onclick'");
    target.ll_remoteSonyNext = Utils.castView(view, R.id.ll_remoteSonyNext, "field 'll_remoteSonyNext'", LinearLayout.class);
    view7f0a0312 = view;
    view7f0a0312.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyStop, "field 'll_remoteSonyStop' and method 'onclick'");
    target.ll_remoteSonyStop = Utils.castView(view, R.id.ll_remoteSonyStop, "field 'll_remoteSonyStop'", LinearLayout.class);
    view7f0a031b = view;
    view7f0a031b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyHome, "field 'll_remoteSonyHome' and method 'onclick'");
    target.ll_remoteSonyHome = Utils.castView(view, R.id.ll_remoteSonyHome, "field 'll_remoteSonyHome'", LinearLayout.class);
    view7f0a030e = view;
    view7f0a030e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyCC, "field 'll_remoteSonyCC' and method 'onclick'");
    target.ll_remoteSonyCC = Utils.castView(view, R.id.ll_remoteSonyCC, "field 'll_remoteSonyCC'", LinearLayout.class);
    view7f0a030a = view;
    view7f0a030a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyMute, "field 'll_remoteSonyMute' and method 'onclick'");
    target.ll_remoteSonyMute = Utils.castView(view, R.id.ll_remoteSonyMute, "field 'll_remoteSonyMute'", LinearLayout.class);
    view7f0a0311 = view;
    view7f0a0311.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remoteSonySource, "field 'll_remoteSonySource' and method 'onclick'");
    target.ll_remoteSonySource = Utils.castView(view, R.id.ll_remoteSonySource, "field 'll_remoteSonySource'", LinearLayout.class);
    view7f0a031a = view;
    view7f0a031a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_remoteSonyMenu is the last button bound together with a fragment field. The remaining
    // lookups set either a field only or a listener only.
    view = Utils.findRequiredView(source, R.id.ll_remoteSonyMenu, "field 'll_remoteSonyMenu' and method 'onclick'");
    target.ll_remoteSonyMenu = Utils.castView(view, R.id.ll_remoteSonyMenu, "field 'll_remoteSonyMenu'", LinearLayout.class);
    view7f0a0310 = view;
    view7f0a0310.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The five ViewRemoteTv views are plain fields and are looked up last among the fields. A
    // layout missing one of them fails only after every button above has already received its
    // listener.
    target.view_remote_roku = Utils.findRequiredViewAsType(source, R.id.view_remote_roku, "field 'view_remote_roku'", ViewRemoteTv.class);
    target.view_remote_lg = Utils.findRequiredViewAsType(source, R.id.view_remote_lg, "field 'view_remote_lg'", ViewRemoteTv.class);
    target.view_remote_fire_tv = Utils.findRequiredViewAsType(source, R.id.view_remote_fire_tv, "field 'view_remote_fire_tv'", ViewRemoteTv.class);
    target.view_remote_ss = Utils.findRequiredViewAsType(source, R.id.view_remote_ss, "field 'view_remote_ss'", ViewRemoteTv.class);
    target.view_remote_sony = Utils.findRequiredViewAsType(source, R.id.view_remote_sony, "field 'view_remote_sony'", ViewRemoteTv.class);
    // llReplay is required only for its click, so the description mentions just the method. The
    // found view goes straight into the binder field with no castView, because no typed fragment
    // field needs it. It must still exist, so removing it from the layout breaks binding.
    view7f0a02ee = Utils.findRequiredView(source, R.id.llReplay, "method 'onclick'");
    view7f0a02ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_remoteSonyPlayPause follows the same listener-only pattern. This binder gives the
    // fragment no reference to it except as v in onclick.
    view7f0a0315 = Utils.findRequiredView(source, R.id.ll_remoteSonyPlayPause, "method 'onclick'");
    view7f0a0315.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy taken because this.target is cleared just below; the copy keeps the fragment
    // available for the nulling that follows.
    RemoteFragment target = this.target;
    // A second call finds this.target already null and throws. Callers must therefore call unbind
    // only once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call to unbind is rejected rather than repeating
    // the teardown on the same fragment.
    this.target = null;

    // Every fragment field assigned in the constructor is set back to null here, including
    // field-only views such as the scroll views. After unbind, fragment code that dereferences one
    // of these fields gets a NullPointerException rather than a stale view.
    target.llBack = null;
    target.llPower = null;
    target.ll_voice = null;
    target.llHome = null;
    target.fmRemote_scrollView = null;
    target.scroll_lg = null;
    target.llKeyboard = null;
    target.llRev = null;
    target.llPlay = null;
    target.llFwd = null;
    target.llVolumeDown = null;
    target.llVolumeUp = null;
    target.llMute = null;
    target.llBackRoku = null;
    target.llInFor = null;
    target.rlt_remote_volume_up = null;
    target.rlt_remote_volume_down = null;
    target.rlt_remote_ch_up = null;
    target.llRedLG = null;
    target.llGreenLG = null;
    target.llYellowLG = null;
    target.llBlueLG = null;
    target.rlt_remote_ch_down = null;
    target.rlt_remote_volume_mute = null;
    target.rlt_remote_home = null;
    target.rlt_remote_enter = null;
    target.rlt_remote_3d_model = null;
    target.rlt_remote_keyboard = null;
    target.rlt_remote_channel_list = null;
    target.rlt_remote_number = null;
    target.rlt_remote_program_list = null;
    target.ll_input_samsung = null;
    target.ll_remote_return = null;
    target.ll_record = null;
    target.ll_remote_vol_up_ss = null;
    target.ll_remote_vol_dow_ss = null;
    target.ll_remote_ch_up_ss = null;
    target.ll_remote_ch_down_ss = null;
    target.ll_remote_setting_ss = null;
    target.ll_remote_info_ss = null;
    target.ll_remote_mute_ss = null;
    target.ll_remote_home_ss = null;
    target.llRedSamsung = null;
    target.llGreenSamsung = null;
    target.llYellowSamsung = null;
    target.llBlueSamsung = null;
    target.ll_remote_channel_ss = null;
    target.ll_remote_number_ss = null;
    target.ll_remote_program_ss = null;
    target.main_ads_native = null;
    target.ctLG = null;
    target.ctRoku = null;
    target.ctSamsung = null;
    target.ctFireTV = null;
    target.ctSony = null;
    target.imv_tab_lg = null;
    target.imv_fireTVBack = null;
    target.imv_fireTVHome = null;
    target.imv_fireTVMenu = null;
    target.imv_fireTVPlay = null;
    target.imv_fireTVPre = null;
    target.imv_fireTVNext = null;
    target.imv_fireTVKeyBoard = null;
    target.imv_fireTVSearch = null;
    // rl_fragmentRemoteHeader, the ct containers and the other field-only views never had a
    // listener, so this first pass is the only place they are released.
    target.rl_fragmentRemoteHeader = null;
    target.ll_remoteSonyRed = null;
    target.ll_remoteSonyGreen = null;
    target.ll_remoteSonyYellow = null;
    target.ll_remoteSonyBlue = null;
    target.ll_remoteSonyChannelUp = null;
    target.ll_remoteSonyChannelDown = null;
    target.ll_rm1 = null;
    target.ll_rm2 = null;
    target.ll_rm3 = null;
    target.ll_remoteSonyVolumeUp = null;
    target.ll_remoteSonyVolumeDown = null;
    target.ll_remoteSonyReturn = null;
    target.ll_remoteSonyBlueHelp = null;
    target.ll_remoteSonyOptions = null;
    target.ll_remoteSonyAudio = null;
    target.ll_remoteSonyPre = null;
    target.ll_remoteSonyNext = null;
    target.ll_remoteSonyStop = null;
    target.ll_remoteSonyHome = null;
    target.ll_remoteSonyCC = null;
    target.ll_remoteSonyMute = null;
    target.ll_remoteSonySource = null;
    target.ll_remoteSonyMenu = null;
    // llReplay and ll_remoteSonyPlayPause have no fragment field, so they appear only in the
    // second pass below.
    target.view_remote_roku = null;
    target.view_remote_lg = null;
    target.view_remote_fire_tv = null;
    target.view_remote_ss = null;
    target.view_remote_sony = null;

    // Removing the listener matters beyond the fragment fields. Each anonymous listener captured
    // the constructor's target parameter, not this.target. While a listener stays attached, a
    // click would still call onclick on the fragment, and the view tree would keep the fragment
    // reachable.
    view7f0a02c3.setOnClickListener(null);
    // Dropping the binder's reference means this object no longer keeps the view alive, even if
    // the binder itself is retained somewhere.
    view7f0a02c3 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a02d7.setOnClickListener(null);
    view7f0a02d7 = null;
    view7f0a02ef.setOnClickListener(null);
    view7f0a02ef = null;
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a047c.setOnClickListener(null);
    view7f0a047c = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
    view7f0a0480.setOnClickListener(null);
    view7f0a0480 = null;
    view7f0a0482.setOnClickListener(null);
    view7f0a0482 = null;
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a0330.setOnClickListener(null);
    view7f0a0330 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a0321.setOnClickListener(null);
    view7f0a0321 = null;
    view7f0a0320.setOnClickListener(null);
    view7f0a0320 = null;
    view7f0a032d.setOnClickListener(null);
    view7f0a032d = null;
    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;
    view7f0a0327.setOnClickListener(null);
    view7f0a0327 = null;
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
    view7f0a0328.setOnClickListener(null);
    view7f0a0328 = null;
    view7f0a032a.setOnClickListener(null);
    view7f0a032a = null;
    // The ImageView buttons are detached with the same two calls. Because setOnClickListener is
    // defined on View, the View type of each binder field is enough here.
    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a0276.setOnClickListener(null);
    view7f0a0276 = null;
    view7f0a0278.setOnClickListener(null);
    view7f0a0278 = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a030d.setOnClickListener(null);
    view7f0a030d = null;
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
    view7f0a0307.setOnClickListener(null);
    view7f0a0307 = null;
    view7f0a030c.setOnClickListener(null);
    view7f0a030c = null;
    view7f0a030b.setOnClickListener(null);
    view7f0a030b = null;
    // Each pair must stay in this order: nulling the field first would leave nothing to call
    // setOnClickListener(null) on, and that view would keep its listener and its route to the
    // fragment.
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a0332.setOnClickListener(null);
    view7f0a0332 = null;
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
    view7f0a031e.setOnClickListener(null);
    view7f0a031e = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a0308.setOnClickListener(null);
    view7f0a0308 = null;
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a0306.setOnClickListener(null);
    view7f0a0306 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
    view7f0a0312.setOnClickListener(null);
    view7f0a0312 = null;
    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
    view7f0a030e.setOnClickListener(null);
    view7f0a030e = null;
    view7f0a030a.setOnClickListener(null);
    view7f0a030a = null;
    view7f0a0311.setOnClickListener(null);
    view7f0a0311 = null;
    view7f0a031a.setOnClickListener(null);
    view7f0a031a = null;
    view7f0a0310.setOnClickListener(null);
    view7f0a0310 = null;
    // The two listener-only views are released last, matching their place at the end of the
    // constructor. After this, none of the 80 views wired in the constructor still reaches the
    // fragment through a listener from this class.
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
  }
}
