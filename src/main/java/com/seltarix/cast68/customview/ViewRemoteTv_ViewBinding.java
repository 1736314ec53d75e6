/*
 * Looks up each control of a ViewRemoteTv remote-control layout by resource id inside a source
 * view hierarchy, stores it in the matching field of the target, and routes every clickable
 * control's clicks to the target's onclick method. Construction and unbind form a pair: the
 * constructor fills the target's fields and attaches click listeners, and unbind nulls those
 * fields and detaches the listeners again. Between the two calls the binding keeps its own untyped
 * references to every clickable view, so unbind can still reach those views after it has cleared
 * the target's fields. After unbind the binding cannot be used again.
 */
package com.seltarix.cast68.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

/**
 * Each instance binds exactly one ViewRemoteTv, and unbind can succeed on it only once; create a
 * new binding to bind the same target again.
 */
public class ViewRemoteTv_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and reset to null by unbind; that null is how a
   * second unbind call is detected and rejected.
   */
  public ViewRemoteTv target;
  
  /**
   * Holds the same View object as target.llRemoteUp, but as a plain View owned by the binding;
   * unbind relies on it to remove the click listener after the target's field has already been
   * nulled.
   */
  public View llRemoteUpView;
  
  public View llRemoteLeftView;
  
  public View llRemoteRightView;
  
  public View llRemoteDownView;
  
  public View llRemoteOkView;
  
  /**
   * Although it shares a name with a field of the target, this field belongs to the binding and
   * only records the clicked view for listener removal; assigning to it does not change
   * target.rlt_remote_up.
   */
  public View rlt_remote_up;
  
  public View rlt_remote_left;
  
  public View rlt_remote_ok;
  
  public View rlt_remote_right;
  
  public View rlt_remote_down;
  
  public View ll_remote_left_ss;
  
  public View ll_remote_right_ss;
  
  public View ll_remote_up_ss;
  
  public View ll_remote_down_ss;
  
  public View ll_remote_ok_ss;
  
  /**
   * Kept as plain View references, like the others, because the target's matching fields receive
   * these views without any cast to a layout type.
   */
  public View view_fireTVUp;
  
  public View view_fireTVLeft;
  
  public View view_fireTVRight;
  
  public View view_fireTVDown;
  
  public View viewFireTVOk;
  
  public View ll_remoteSonyOk;
  
  public View ll_remoteSonyLeft;
  
  public View ll_remoteSonyRight;
  
  public View ll_remoteSonyUp;
  
  public View ll_remoteSonyBottom;
  
  public View ll_remotePanasonicOk;
  
  public View ll_remotePanasonicLeft;
  
  public View ll_remotePanasonicRight;
  
  public View ll_remotePanasonicUp;
  
  public View ll_remotePanasonicBottom;
  
  public View llAndroid_left;
  
  public View llAndroid_right;
  
  public View llAndroid_up;
  
  public View llAndroid_down;
  
  public View llAndroid_ok;
  
  /**
   * The digit keys zero through nine are kept in the same way as the direction keys, so each one
   * can have its listener cleared in unbind.
   */
  public View rlt_zero;
  
  public View rlt_one;
  
  public View rlt_two;
  
  public View rlt_three;
  
  public View rlt_four;
  
  public View rlt_five;
  
  public View rlt_six;
  
  public View rlt_seven;
  
  public View rlt_eight;
  
  public View rlt_nine;
  
  /**
   * Together with llTpExitTab, the last clickable view that the constructor binds; these two are
   * also the last listeners that unbind detaches.
   */
  public View llTpBackTab;
  
  public View llTpExitTab;
  
  /**
   * Every lookup is required: if an id is missing from source, or a view has the wrong class for
   * its cast, the lookup throws and the constructor stops partway through, leaving the target
   * partly bound. The order is plain containers first, then the clickable controls with their
   * listeners, then the background images. The order matters only in that any failure leaves the
   * earlier fields already set.
   */
  public ViewRemoteTv_ViewBinding(ViewRemoteTv target, View source) {
    this.target = target;
    // These container layouts get no click listener, so the binding keeps no reference of its own
    // to them; unbind only nulls the target's fields for them.
    target.ct1 = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.ky, "field 'ct1'", ConstraintLayout.class);
    target.ct2 = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.kz, "field 'ct2'", ConstraintLayout.class);
    target.ctBg2 = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.l1, "field 'ctBg2'", ConstraintLayout.class);
    target.ct3 = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.l0, "field 'ct3'", ConstraintLayout.class);
    target.ct_roku = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.ls, "field 'ct_roku'", ConstraintLayout.class);
    target.ct_ss = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.lu, "field 'ct_ss'", ConstraintLayout.class);
    target.ct_fire_tv = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.lp, "field 'ct_fire_tv'", ConstraintLayout.class);
    target.ct_sony = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.lt, "field 'ct_sony'", ConstraintLayout.class);
    target.ct_lg = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.lq, "field 'ct_lg'", ConstraintLayout.class);
    target.ct_android_tv = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.lo, "field 'ct_android_tv'", ConstraintLayout.class);
    target.ct_panasonic = Utils.<ConstraintLayout>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.lr, "field 'ct_panasonic'", ConstraintLayout.class);
    // One local variable is reused for each clickable control; a separate binding field keeps each
    // looked-up view alive past the next lookup.
    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing; changing it does not affect binding.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a5t, "field 'llRemoteUp' and method 'onclick'");
    // castView checks that the found view is a LinearLayout and stores the same object in the
    // target, so the target field and llRemoteUpView always refer to one view.
    target.llRemoteUp = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a5t, "field 'llRemoteUp'", LinearLayout.class);
    llRemoteUpView = view;
    // Each listener calls target.onclick with the clicked view, so onclick receives clicks from
    // every control and must tell them apart from the view it is given. The debouncing base class
    // drops a further click that arrives before the earlier one has been handled, so rapid taps do
    // not run onclick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a5p, "field 'llRemoteLeft' and method 'onclick'");
    target.llRemoteLeft = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a5p, "field 'llRemoteLeft'", LinearLayout.class);
    llRemoteLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a5s, "field 'llRemoteRight' and method 'onclick'");
    target.llRemoteRight = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a5s, "field 'llRemoteRight'", LinearLayout.class);
    llRemoteRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a5o, "field 'llRemoteDown' and method 'onclick'");
    target.llRemoteDown = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a5o, "field 'llRemoteDown'", LinearLayout.class);
    llRemoteDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a5q, "field 'llRemoteOk' and method 'onclick'");
    // The OK control is cast to ConstraintLayout, unlike the four direction keys, so the layout
    // must declare it with that class or binding fails here.
    target.llRemoteOk = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a5q, "field 'llRemoteOk'", ConstraintLayout.class);
    llRemoteOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // A second set of direction and OK controls, bound in the same way and sharing the same
    // onclick handler; only the resource ids and the target fields differ.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.am0, "field 'rlt_remote_up' and method 'onclick'");
    target.rlt_remote_up = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.am0, "field 'rlt_remote_up'", LinearLayout.class);
    rlt_remote_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.alv, "field 'rlt_remote_left' and method 'onclick'");
    target.rlt_remote_left = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.alv, "field 'rlt_remote_left'", LinearLayout.class);
    rlt_remote_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.alx, "field 'rlt_remote_ok' and method 'onclick'");
    // As with the first OK control, this one must be a ConstraintLayout in the layout, while its
    // four direction neighbours must be LinearLayouts.
    target.rlt_remote_ok = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.alx, "field 'rlt_remote_ok'", ConstraintLayout.class);
    rlt_remote_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.alz, "field 'rlt_remote_right' and method 'onclick'");
    target.rlt_remote_right = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.alz, "field 'rlt_remote_right'", LinearLayout.class);
    rlt_remote_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.als, "field 'rlt_remote_down' and method 'onclick'");
    target.rlt_remote_down = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.als, "field 'rlt_remote_down'", LinearLayout.class);
    rlt_remote_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Another direction pad whose keys all forward to onclick; as in the earlier groups, the
    // layout classes must match the casts below.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7y, "field 'll_remote_left_ss' and method 'onclick'");
    target.ll_remote_left_ss = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7y, "field 'll_remote_left_ss'", LinearLayout.class);
    ll_remote_left_ss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a87, "field 'll_remote_right_ss' and method 'onclick'");
    target.ll_remote_right_ss = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a87, "field 'll_remote_right_ss'", LinearLayout.class);
    ll_remote_right_ss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a88, "field 'll_remote_up_ss' and method 'onclick'");
    target.ll_remote_up_ss = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a88, "field 'll_remote_up_ss'", LinearLayout.class);
    ll_remote_up_ss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7v, "field 'll_remote_down_ss' and method 'onclick'");
    target.ll_remote_down_ss = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7v, "field 'll_remote_down_ss'", LinearLayout.class);
    ll_remote_down_ss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a84, "field 'll_remote_ok_ss' and method 'onclick'");
    // The OK key of this group is likewise checked as a ConstraintLayout rather than a
    // LinearLayout.
    target.ll_remote_ok_ss = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a84, "field 'll_remote_ok_ss'", ConstraintLayout.class);
    ll_remote_ok_ss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This group is stored without castView, so the layout may use any View subclass for these
    // ids; only presence is checked, never type.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.ax0, "field 'view_fireTVUp' and method 'onclick'");
    target.view_fireTVUp = view;
    view_fireTVUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.awx, "field 'view_fireTVLeft' and method 'onclick'");
    target.view_fireTVLeft = view;
    view_fireTVLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.awz, "field 'view_fireTVRight' and method 'onclick'");
    target.view_fireTVRight = view;
    view_fireTVRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.aww, "field 'view_fireTVDown' and method 'onclick'");
    target.view_fireTVDown = view;
    view_fireTVDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.awy, "field 'viewFireTVOk' and method 'onclick'");
    target.viewFireTVOk = view;
    viewFireTVOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Every control in this group must be a LinearLayout, including the OK key, unlike the groups
    // above where OK is a ConstraintLayout.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7i, "field 'll_remoteSonyOk' and method 'onclick'");
    target.ll_remoteSonyOk = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7i, "field 'll_remoteSonyOk'", LinearLayout.class);
    ll_remoteSonyOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7e, "field 'll_remoteSonyLeft' and method 'onclick'");
    target.ll_remoteSonyLeft = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7e, "field 'll_remoteSonyLeft'", LinearLayout.class);
    ll_remoteSonyLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7l, "field 'll_remoteSonyRight' and method 'onclick'");
    target.ll_remoteSonyRight = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7l, "field 'll_remoteSonyRight'", LinearLayout.class);
    ll_remoteSonyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7n, "field 'll_remoteSonyUp' and method 'onclick'");
    target.ll_remoteSonyUp = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7n, "field 'll_remoteSonyUp'", LinearLayout.class);
    ll_remoteSonyUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a7_, "field 'll_remoteSonyBottom' and method 'onclick'");
    target.ll_remoteSonyBottom = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a7_, "field 'll_remoteSonyBottom'", LinearLayout.class);
    ll_remoteSonyBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Bound with the same pattern as the group above: LinearLayout casts, one listener each, and a
    // binding-owned reference for each view.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a77, "field 'll_remotePanasonicOk' and method 'onclick'");
    target.ll_remotePanasonicOk = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a77, "field 'll_remotePanasonicOk'", LinearLayout.class);
    ll_remotePanasonicOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a76, "field 'll_remotePanasonicLeft' and method 'onclick'");
    target.ll_remotePanasonicLeft = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a76, "field 'll_remotePanasonicLeft'", LinearLayout.class);
    ll_remotePanasonicLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a78, "field 'll_remotePanasonicRight' and method 'onclick'");
    target.ll_remotePanasonicRight = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a78, "field 'll_remotePanasonicRight'", LinearLayout.class);
    ll_remotePanasonicRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a79, "field 'll_remotePanasonicUp' and method 'onclick'");
    target.ll_remotePanasonicUp = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a79, "field 'll_remotePanasonicUp'", LinearLayout.class);
    ll_remotePanasonicUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a75, "field 'll_remotePanasonicBottom' and method 'onclick'");
    target.ll_remotePanasonicBottom = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a75, "field 'll_remotePanasonicBottom'", LinearLayout.class);
    ll_remotePanasonicBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Another five-key pad, all checked as LinearLayout, with clicks sent to the same onclick
    // entry point as every other key.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a3i, "field 'llAndroid_left' and method 'onclick'");
    target.llAndroid_left = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a3i, "field 'llAndroid_left'", LinearLayout.class);
    llAndroid_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a3k, "field 'llAndroid_right' and method 'onclick'");
    target.llAndroid_right = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a3k, "field 'llAndroid_right'", LinearLayout.class);
    llAndroid_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a3l, "field 'llAndroid_up' and method 'onclick'");
    target.llAndroid_up = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a3l, "field 'llAndroid_up'", LinearLayout.class);
    llAndroid_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a3h, "field 'llAndroid_down' and method 'onclick'");
    target.llAndroid_down = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a3h, "field 'llAndroid_down'", LinearLayout.class);
    llAndroid_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a3j, "field 'llAndroid_ok' and method 'onclick'");
    target.llAndroid_ok = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a3j, "field 'llAndroid_ok'", LinearLayout.class);
    llAndroid_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The digit keys are checked as RelativeLayout; a layout that changes their class breaks
    // binding here, not at click time.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.ama, "field 'rlt_zero' and method 'onclick'");
    target.rlt_zero = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.ama, "field 'rlt_zero'", RelativeLayout.class);
    rlt_zero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.alo, "field 'rlt_one' and method 'onclick'");
    target.rlt_one = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.alo, "field 'rlt_one'", RelativeLayout.class);
    rlt_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.am8, "field 'rlt_two' and method 'onclick'");
    target.rlt_two = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.am8, "field 'rlt_two'", RelativeLayout.class);
    rlt_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.am7, "field 'rlt_three' and method 'onclick'");
    target.rlt_three = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.am7, "field 'rlt_three'", RelativeLayout.class);
    rlt_three = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.all, "field 'rlt_four' and method 'onclick'");
    target.rlt_four = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.all, "field 'rlt_four'", RelativeLayout.class);
    rlt_four = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.alk, "field 'rlt_five' and method 'onclick'");
    target.rlt_five = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.alk, "field 'rlt_five'", RelativeLayout.class);
    rlt_five = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.am6, "field 'rlt_six' and method 'onclick'");
    target.rlt_six = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.am6, "field 'rlt_six'", RelativeLayout.class);
    rlt_six = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.am5, "field 'rlt_seven' and method 'onclick'");
    target.rlt_seven = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.am5, "field 'rlt_seven'", RelativeLayout.class);
    rlt_seven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.alj, "field 'rlt_eight' and method 'onclick'");
    target.rlt_eight = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.alj, "field 'rlt_eight'", RelativeLayout.class);
    rlt_eight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.aln, "field 'rlt_nine' and method 'onclick'");
    target.rlt_nine = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.aln, "field 'rlt_nine'", RelativeLayout.class);
    rlt_nine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The last two clickable controls; after them no further listeners are attached.
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a6e, "field 'llTpBackTab' and method 'onclick'");
    target.llTpBackTab = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a6e, "field 'llTpBackTab'", LinearLayout.class);
    llTpBackTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.casttv.castforchromecast.screencast.R.id.a6g, "field 'llTpExitTab' and method 'onclick'");
    target.llTpExitTab = Utils.castView(view, com.casttv.castforchromecast.screencast.R.id.a6g, "field 'llTpExitTab'", LinearLayout.class);
    llTpExitTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The background images are looked up and typed as ImageView but get no listener, so, like the
    // containers, they need no binding-owned reference.
    target.imvBackgroundAndroid = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.w_, "field 'imvBackgroundAndroid'", ImageView.class);
    target.imvBackgroundLG = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.wb, "field 'imvBackgroundLG'", ImageView.class);
    target.imvBackgroundRoku = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.wd, "field 'imvBackgroundRoku'", ImageView.class);
    target.imvBackgroundFireTV = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.wa, "field 'imvBackgroundFireTV'", ImageView.class);
    target.imvBackgroundSony = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.wf, "field 'imvBackgroundSony'", ImageView.class);
    target.imvBackgroundPanasonic = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.wc, "field 'imvBackgroundPanasonic'", ImageView.class);
    target.imvBackgroundSamsung = Utils.<ImageView>findRequiredViewAsType(source, com.casttv.castforchromecast.screencast.R.id.we, "field 'imvBackgroundSamsung'", ImageView.class);
  }
  
  /**
   * Undoes the constructor: it releases the target's view fields and removes every listener, so
   * that neither the target nor the binding is reachable from the view hierarchy afterwards.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared below, before the target's fields are
    // nulled through the copy.
    ViewRemoteTv target = this.target;
    // A repeated call finds this.target already null and fails at this point, so unbind cannot run
    // twice on one binding.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Cleared before any other work, so if anything below throws, the binding still counts as
    // unbound and cannot be reused.
    this.target = null;
    // Nulling the target's fields drops its references to views; it does not detach listeners,
    // which still hold the target until the block starting below clears them.
    target.ct1 = null;
    target.ct2 = null;
    target.ctBg2 = null;
    target.ct3 = null;
    target.ct_roku = null;
    target.ct_ss = null;
    target.ct_fire_tv = null;
    target.ct_sony = null;
    target.ct_lg = null;
    target.ct_android_tv = null;
    target.ct_panasonic = null;
    target.llRemoteUp = null;
    target.llRemoteLeft = null;
    target.llRemoteRight = null;
    target.llRemoteDown = null;
    target.llRemoteOk = null;
    target.rlt_remote_up = null;
    target.rlt_remote_left = null;
    target.rlt_remote_ok = null;
    target.rlt_remote_right = null;
    target.rlt_remote_down = null;
    target.ll_remote_left_ss = null;
    target.ll_remote_right_ss = null;
    target.ll_remote_up_ss = null;
    target.ll_remote_down_ss = null;
    target.ll_remote_ok_ss = null;
    target.view_fireTVUp = null;
    target.view_fireTVLeft = null;
    target.view_fireTVRight = null;
    target.view_fireTVDown = null;
    target.viewFireTVOk = null;
    target.ll_remoteSonyOk = null;
    target.ll_remoteSonyLeft = null;
    target.ll_remoteSonyRight = null;
    target.ll_remoteSonyUp = null;
    target.ll_remoteSonyBottom = null;
    target.ll_remotePanasonicOk = null;
    target.ll_remotePanasonicLeft = null;
    target.ll_remotePanasonicRight = null;
    target.ll_remotePanasonicUp = null;
    target.ll_remotePanasonicBottom = null;
    target.llAndroid_left = null;
    target.llAndroid_right = null;
    target.llAndroid_up = null;
    target.llAndroid_down = null;
    target.llAndroid_ok = null;
    target.rlt_zero = null;
    target.rlt_one = null;
    target.rlt_two = null;
    target.rlt_three = null;
    target.rlt_four = null;
    target.rlt_five = null;
    target.rlt_six = null;
    target.rlt_seven = null;
    target.rlt_eight = null;
    target.rlt_nine = null;
    target.llTpBackTab = null;
    target.llTpExitTab = null;
    // The background images and containers have no listeners, so clearing the target's field is
    // the only step they need.
    target.imvBackgroundAndroid = null;
    target.imvBackgroundLG = null;
    target.imvBackgroundRoku = null;
    target.imvBackgroundFireTV = null;
    target.imvBackgroundSony = null;
    target.imvBackgroundPanasonic = null;
    target.imvBackgroundSamsung = null;
    // Each listener refers to the target through onclick, so the view would keep the target
    // reachable until its listener is set to null. The binding's own reference is then dropped as
    // well.
    this.llRemoteUpView.setOnClickListener(null);
    this.llRemoteUpView = null;
    this.llRemoteLeftView.setOnClickListener(null);
    this.llRemoteLeftView = null;
    this.llRemoteRightView.setOnClickListener(null);
    this.llRemoteRightView = null;
    this.llRemoteDownView.setOnClickListener(null);
    this.llRemoteDownView = null;
    this.llRemoteOkView.setOnClickListener(null);
    this.llRemoteOkView = null;
    // These fields are the binding's own copies, not the target's fields of the same name cleared
    // above; both sets must be cleared to release every reference.
    this.rlt_remote_up.setOnClickListener(null);
    this.rlt_remote_up = null;
    this.rlt_remote_left.setOnClickListener(null);
    this.rlt_remote_left = null;
    this.rlt_remote_ok.setOnClickListener(null);
    this.rlt_remote_ok = null;
    this.rlt_remote_right.setOnClickListener(null);
    this.rlt_remote_right = null;
    this.rlt_remote_down.setOnClickListener(null);
    this.rlt_remote_down = null;
    this.ll_remote_left_ss.setOnClickListener(null);
    this.ll_remote_left_ss = null;
    this.ll_remote_right_ss.setOnClickListener(null);
    this.ll_remote_right_ss = null;
    this.ll_remote_up_ss.setOnClickListener(null);
    this.ll_remote_up_ss = null;
    this.ll_remote_down_ss.setOnClickListener(null);
    this.ll_remote_down_ss = null;
    this.ll_remote_ok_ss.setOnClickListener(null);
    this.ll_remote_ok_ss = null;
    // The uncast views are detached exactly like the typed ones, because the binding stores all of
    // them as plain View.
    this.view_fireTVUp.setOnClickListener(null);
    this.view_fireTVUp = null;
    this.view_fireTVLeft.setOnClickListener(null);
    this.view_fireTVLeft = null;
    this.view_fireTVRight.setOnClickListener(null);
    this.view_fireTVRight = null;
    this.view_fireTVDown.setOnClickListener(null);
    this.view_fireTVDown = null;
    this.viewFireTVOk.setOnClickListener(null);
    this.viewFireTVOk = null;
    this.ll_remoteSonyOk.setOnClickListener(null);
    this.ll_remoteSonyOk = null;
    this.ll_remoteSonyLeft.setOnClickListener(null);
    this.ll_remoteSonyLeft = null;
    this.ll_remoteSonyRight.setOnClickListener(null);
    this.ll_remoteSonyRight = null;
    this.ll_remoteSonyUp.setOnClickListener(null);
    this.ll_remoteSonyUp = null;
    this.ll_remoteSonyBottom.setOnClickListener(null);
    this.ll_remoteSonyBottom = null;
    this.ll_remotePanasonicOk.setOnClickListener(null);
    this.ll_remotePanasonicOk = null;
    this.ll_remotePanasonicLeft.setOnClickListener(null);
    this.ll_remotePanasonicLeft = null;
    this.ll_remotePanasonicRight.setOnClickListener(null);
    this.ll_remotePanasonicRight = null;
    this.ll_remotePanasonicUp.setOnClickListener(null);
    this.ll_remotePanasonicUp = null;
    this.ll_remotePanasonicBottom.setOnClickListener(null);
    this.ll_remotePanasonicBottom = null;
    this.llAndroid_left.setOnClickListener(null);
    this.llAndroid_left = null;
    this.llAndroid_right.setOnClickListener(null);
    this.llAndroid_right = null;
    this.llAndroid_up.setOnClickListener(null);
    this.llAndroid_up = null;
    this.llAndroid_down.setOnClickListener(null);
    this.llAndroid_down = null;
    this.llAndroid_ok.setOnClickListener(null);
    this.llAndroid_ok = null;
    // Every digit key had a listener attached in the constructor, so each one must be detached
    // here as well.
    this.rlt_zero.setOnClickListener(null);
    this.rlt_zero = null;
    this.rlt_one.setOnClickListener(null);
    this.rlt_one = null;
    this.rlt_two.setOnClickListener(null);
    this.rlt_two = null;
    this.rlt_three.setOnClickListener(null);
    this.rlt_three = null;
    this.rlt_four.setOnClickListener(null);
    this.rlt_four = null;
    this.rlt_five.setOnClickListener(null);
    this.rlt_five = null;
    this.rlt_six.setOnClickListener(null);
    this.rlt_six = null;
    this.rlt_seven.setOnClickListener(null);
    this.rlt_seven = null;
    this.rlt_eight.setOnClickListener(null);
    this.rlt_eight = null;
    this.rlt_nine.setOnClickListener(null);
    this.rlt_nine = null;
    this.llTpBackTab.setOnClickListener(null);
    this.llTpBackTab = null;
    // The last listener removed; after this point the binding keeps no references and any further
    // unbind call throws.
    this.llTpExitTab.setOnClickListener(null);
    this.llTpExitTab = null;
  }
}
