/*
 * Binds a smaller remote-control layout to typed fields. inflate creates the view tree, bind
 * resolves eleven required children by ID and casts each one to its widget type, and the
 * constructor stores them together with the root. Any absent ID makes bind throw, so a binding
 * that is returned always has every field set.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;

public final class FragmentRemoteBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout keyRowA;

  @NonNull
  public final LinearLayout keyRowB;

  @NonNull
  public final LinearLayout keyRowC;

  @NonNull
  public final LinearLayout keyRowD;

  @NonNull
  public final LinearLayout keyRowE;

  @NonNull
  public final RelativeLayout panelA;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Parameters come in the order root, scroll view, icons, rows, panels, which differs from the
   * field order. The call at the end of bind must keep these positions.
   */
  public FragmentRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomScrollView scrollView,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull LinearLayout keyRowA, @NonNull LinearLayout keyRowB, @NonNull LinearLayout keyRowC,
      @NonNull LinearLayout keyRowD, @NonNull LinearLayout keyRowE, @NonNull RelativeLayout panelA,
      @NonNull RelativeLayout panelB) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.keyRowA = keyRowA;
    this.keyRowB = keyRowB;
    this.keyRowC = keyRowC;
    this.keyRowD = keyRowD;
    this.keyRowE = keyRowE;
    this.panelA = panelA;
    this.panelB = panelB;
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams, without attaching, and attaches by hand
    // only when asked. Passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the throw below can name whichever one was absent.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent ID. The scroll view is checked
      // first, so a tree lacking both it and a row reports only the scroll view.
      id = R.id.rr;
      CustomScrollView scrollView = (CustomScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.y1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.y3;
      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      // Several IDs here are also looked up by FragmentRemoteAndroidBinding but stored under
      // different field names. For example, the view stored here as keyRowA is keyRowH there.
      id = R.id.a4r;
      LinearLayout keyRowA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowA == null) {
        break missingId;
      }

      id = R.id.a5e;
      LinearLayout keyRowB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowB == null) {
        break missingId;
      }

      id = R.id.a8d;
      LinearLayout keyRowC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowC == null) {
        break missingId;
      }

      id = R.id.a8e;
      LinearLayout keyRowD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowD == null) {
        break missingId;
      }

      id = R.id.a8f;
      LinearLayout keyRowE = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowE == null) {
        break missingId;
      }

      id = R.id.al4;
      RelativeLayout panelA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelA == null) {
        break missingId;
      }

      id = R.id.akz;
      RelativeLayout panelB = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelB == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new FragmentRemoteBinding((ConstraintLayout) rootView, scrollView, icon1, icon2,
          icon3, keyRowA, keyRowB, keyRowC, keyRowD, keyRowE, panelA, panelB);
    }
    // Reached only through a break. It converts the failing ID to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
