/*
 * Finds the remote-control views of the fragment_remote_panasonic layout by id and exposes them as
 * typed fields. bind walks the IDS table in order, collects each view into an array and throws on
 * the first id it cannot find. The private constructor then casts slot 0 to ViewRemoteTv and every
 * later slot to LinearLayout, assigning them to fields by position. The inflate overloads create
 * the layout and pass its root to bind, and that CustomScrollView root serves as both rootView and
 * scrollView.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

/** View binding for layout fragment_remote_panasonic: the Panasonic remote's keys. */
public final class FragmentRemotePanasonicBinding implements ViewBinding {
  @NonNull private final CustomScrollView rootView;
  @NonNull public final CustomScrollView scrollView;
  @NonNull public final ViewRemoteTv viewRemoteTv;
  @NonNull public final LinearLayout viewMode, llRm1, llRm2, llRm3, llHome, llPower, llOption, llInfo, llReturn,
      llExit, llRed, llGreen, llYellow, llBlue, btnVolumeUp, btnVolumeDown, llPre, llPause, llNext, llMenu, llMute,
      llSource, llKeyboard, llVoice, llRecord, llChannelUp, llChannelDown;

  private FragmentRemotePanasonicBinding(@NonNull CustomScrollView rootView, @NonNull View[] v) {
    this.rootView = rootView;
    // scrollView is the root view itself, not a separate child, so both fields refer to the same
    // object.
    this.scrollView = rootView;
    this.viewRemoteTv = (ViewRemoteTv) v[0];
    // l[0] stays null because slot 0 holds the ViewRemoteTv. The array is sized like v so each
    // field's index equals its IDS index.
    LinearLayout[] l = new LinearLayout[v.length];
    // Every view after slot 0 must be a LinearLayout, including btnVolumeUp and btnVolumeDown, or
    // this cast throws ClassCastException.
    for (int i = 1; i < v.length; i++) l[i] = (LinearLayout) v[i];
    // Positions follow IDS. For example, IDS[15] is pana_vol_up, so l[15] becomes btnVolumeUp, and
    // IDS[27], pana_ch_down, ends up in llChannelDown.
    viewMode = l[1]; llRm1 = l[2]; llRm2 = l[3]; llRm3 = l[4]; llHome = l[5]; llPower = l[6]; llOption = l[7];
    llInfo = l[8]; llReturn = l[9]; llExit = l[10]; llRed = l[11]; llGreen = l[12]; llYellow = l[13]; llBlue = l[14];
    btnVolumeUp = l[15]; btnVolumeDown = l[16]; llPre = l[17]; llPause = l[18]; llNext = l[19]; llMenu = l[20];
    llMute = l[21]; llSource = l[22]; llKeyboard = l[23]; llVoice = l[24]; llRecord = l[25]; llChannelUp = l[26];
    llChannelDown = l[27];
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemotePanasonicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotePanasonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards only when asked. A true
    // attachToParent therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_remote_panasonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The ids in the order the constructor takes them. */
  private static final int[] IDS = {R.id.pana_remote_tv, R.id.pana_view_mode, R.id.pana_rm1, R.id.pana_rm2,
      R.id.pana_rm3, R.id.pana_home, R.id.pana_power, R.id.pana_option, R.id.pana_info, R.id.pana_return,
      R.id.pana_exit, R.id.pana_red, R.id.pana_green, R.id.pana_yellow, R.id.pana_blue, R.id.pana_vol_up,
      R.id.pana_vol_down, R.id.pana_pre, R.id.pana_pause, R.id.pana_next, R.id.pana_menu, R.id.pana_mute,
      R.id.pana_source, R.id.pana_keyboard, R.id.pana_voice, R.id.pana_record, R.id.pana_ch_up,
      R.id.pana_ch_down};

  @NonNull
  public static FragmentRemotePanasonicBinding bind(@NonNull View rootView) {
    View[] views = new View[IDS.length];
    for (int i = 0; i < IDS.length; i++) {
      // findChildViewById searches only beneath the root's children. A root that is not a
      // ViewGroup finds nothing, so bind would throw on the first id, pana_remote_tv.
      views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
      if (views[i] == null) {
        // The message names the first missing id in IDS order, and the ids after it are not
        // checked.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(IDS[i]));
      }
    }
    // The root must be a CustomScrollView, or this cast throws ClassCastException.
    return new FragmentRemotePanasonicBinding((CustomScrollView) rootView, views);
  }
}
