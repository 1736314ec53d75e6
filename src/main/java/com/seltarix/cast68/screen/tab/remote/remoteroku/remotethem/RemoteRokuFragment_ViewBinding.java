/*
 * Connects RemoteRokuFragment to its layout through ButterKnife. The constructor finds each view
 * by id, stores it in the fragment's field and attaches a click listener that forwards to the
 * fragment's onclick. Clickable views are also held here so that unbind can detach their listeners
 * after clearing every fragment field it set. After one unbind the binding cannot be used again.
 */
package com.seltarix.cast68.screen.tab.remote.remoteroku.remotethem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/**
 * target is cleared by unbind, and that is how a second unbind is detected.
 */
public class RemoteRokuFragment_ViewBinding implements Unbinder {
  public RemoteRokuFragment target;

  /**
   * Each ...View field keeps a clickable view so its listener can still be removed in unbind after
   * the fragment's own field has been nulled.
   */
  public View llKeyboardView;

  public View llRevView;

  public View llPlayView;

  public View llFwdView;

  public View llVolumeDownView;

  public View llVolumeUpView;

  public View llMuteView;

  public View llBackRokuView;

  public View llInForView;

  public View llReplayView;

  public View llHomeView;

  public View llRm1View;

  public View llRm2View;

  public View llRm3View;

  public View llPowerView;

  /**
   * Has no matching field in the fragment; it exists only to carry the click that onclick routes
   * to togglePrivateListening.
   */
  public View privateListenerView;

  /**
   * findRequiredView throws when an id is missing from source, and the quoted text names the field
   * and method in that error.
   */
  public RemoteRokuFragment_ViewBinding(final RemoteRokuFragment target, View source) {
    this.target = target;

    // Views with no click handler, such as scroll_lg, imvHeadPhone, llBgTab and view_remote_roku,
    // are found and cast in one step.
    target.scroll_lg = Utils.findRequiredViewAsType(source, R.id.amv, "field 'scroll_lg'", CustomScrollView.class);
    View view;
    // For a clickable view, one lookup serves the fragment field, the field kept here and the
    // listener.
    view = Utils.findRequiredView(source, R.id.a4y, "field 'llKeyboard' and method 'onclick'");
    target.llKeyboard = Utils.castView(view, R.id.a4y, "field 'llKeyboard'", LinearLayout.class);
    llKeyboardView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled; doClick then passes the view to onclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The same three steps repeat for each clickable view, and a new one needs its id in the
    // fragment's @OnClick list, a ...View field here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.a5w, "field 'llRev' and method 'onclick'");
    target.llRev = Utils.castView(view, R.id.a5w, "field 'llRev'", LinearLayout.class);
    llRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5d, "field 'llPlay' and method 'onclick'");
    target.llPlay = Utils.castView(view, R.id.a5d, "field 'llPlay'", LinearLayout.class);
    llPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a4h, "field 'llFwd' and method 'onclick'");
    target.llFwd = Utils.castView(view, R.id.a4h, "field 'llFwd'", LinearLayout.class);
    llFwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a6n, "field 'llVolumeDown' and method 'onclick'");
    target.llVolumeDown = Utils.castView(view, R.id.a6n, "field 'llVolumeDown'", ConstraintLayout.class);
    llVolumeDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a6o, "field 'llVolumeUp' and method 'onclick'");
    target.llVolumeUp = Utils.castView(view, R.id.a6o, "field 'llVolumeUp'", ConstraintLayout.class);
    llVolumeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a56, "field 'llMute' and method 'onclick'");
    target.llMute = Utils.castView(view, R.id.a56, "field 'llMute'", LinearLayout.class);
    llMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3r, "field 'llBackRoku' and method 'onclick'");
    target.llBackRoku = Utils.castView(view, R.id.a3r, "field 'llBackRoku'", LinearLayout.class);
    llBackRokuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a4u, "field 'llInFor' and method 'onclick'");
    target.llInFor = Utils.castView(view, R.id.a4u, "field 'llInFor'", LinearLayout.class);
    llInForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5u, "field 'llReplay' and method 'onclick'");
    target.llReplay = Utils.castView(view, R.id.a5u, "field 'llReplay'", LinearLayout.class);
    llReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // imvHeadPhone only shows the private-listening state, while taps for that feature come
    // through privateListenerView.
    target.imvHeadPhone = Utils.findRequiredViewAsType(source, R.id.x0, "field 'imvHeadPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.a4r, "field 'llHome' and method 'onclick'");
    target.llHome = Utils.castView(view, R.id.a4r, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8d, "field 'll_rm1' and method 'onclick'");
    target.ll_rm1 = Utils.castView(view, R.id.a8d, "field 'll_rm1'", LinearLayout.class);
    llRm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8e, "field 'll_rm2' and method 'onclick'");
    target.ll_rm2 = Utils.castView(view, R.id.a8e, "field 'll_rm2'", LinearLayout.class);
    llRm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8f, "field 'll_rm3' and method 'onclick'");
    target.ll_rm3 = Utils.castView(view, R.id.a8f, "field 'll_rm3'", LinearLayout.class);
    llRm3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5e, "field 'llPower' and method 'onclick'");
    target.llPower = Utils.castView(view, R.id.a5e, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.llBgTab = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'llBgTab'", LinearLayout.class);
    target.view_remote_roku = Utils.findRequiredViewAsType(source, R.id.ax5, "field 'view_remote_roku'", ViewRemoteTv.class);
    // Bound with no fragment field, so only onclick ever receives this view, and there its id
    // selects togglePrivateListening.
    view = Utils.findRequiredView(source, R.id.a4o, "method 'onclick'");
    privateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RemoteRokuFragment target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, and the listeners are then detached through the views kept
    // in this class.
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
    target.llReplay = null;
    target.imvHeadPhone = null;
    target.llHome = null;
    target.ll_rm1 = null;
    target.ll_rm2 = null;
    target.ll_rm3 = null;
    target.llPower = null;
    target.llBgTab = null;
    target.view_remote_roku = null;

    // Clearing each listener drops its reference to target, so the views no longer reach the
    // fragment.
    llKeyboardView.setOnClickListener(null);
    llKeyboardView = null;
    llRevView.setOnClickListener(null);
    llRevView = null;
    llPlayView.setOnClickListener(null);
    llPlayView = null;
    llFwdView.setOnClickListener(null);
    llFwdView = null;
    llVolumeDownView.setOnClickListener(null);
    llVolumeDownView = null;
    llVolumeUpView.setOnClickListener(null);
    llVolumeUpView = null;
    llMuteView.setOnClickListener(null);
    llMuteView = null;
    llBackRokuView.setOnClickListener(null);
    llBackRokuView = null;
    llInForView.setOnClickListener(null);
    llInForView = null;
    llReplayView.setOnClickListener(null);
    llReplayView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llRm1View.setOnClickListener(null);
    llRm1View = null;
    llRm2View.setOnClickListener(null);
    llRm2View = null;
    llRm3View.setOnClickListener(null);
    llRm3View = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    privateListenerView.setOnClickListener(null);
    privateListenerView = null;
  }
}
