/*
 * Binds a remote-control screen layout to typed fields. inflate turns the layout resource into a
 * view tree, then bind looks up each required child by resource ID, casts it to its widget type
 * and hands all of them to the constructor, which only stores them. Every lookup is mandatory, so
 * a tree lacking any one ID makes bind throw instead of returning a partly filled object. The
 * object keeps direct references to the views and no other state, so it is useful only as long as
 * that view tree is. The root view fills two fields, rootView and container.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.customview.CustomScrollView;
import com.seltarix.cast68.customview.ViewRemoteTv;

public final class FragmentRemoteAndroidBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child, so any change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline guideline;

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
  public final LinearLayout keyRowF;

  @NonNull
  public final LinearLayout keyRowG;

  @NonNull
  public final LinearLayout keyRowH;

  @NonNull
  public final LinearLayout keyRowI;

  @NonNull
  public final LinearLayout keyRowJ;

  @NonNull
  public final LinearLayout keyRowK;

  @NonNull
  public final LinearLayout keyRowL;

  @NonNull
  public final LinearLayout keyRowM;

  @NonNull
  public final LinearLayout keyRowN;

  @NonNull
  public final LinearLayout keyRowO;

  @NonNull
  public final LinearLayout keyRowP;

  @NonNull
  public final LinearLayout keyRowQ;

  @NonNull
  public final LinearLayout keyRowR;

  @NonNull
  public final LinearLayout keyRowS;

  @NonNull
  public final LinearLayout keyRowT;

  @NonNull
  public final LinearLayout keyRowU;

  @NonNull
  public final LinearLayout keyRowV;

  @NonNull
  public final LinearLayout keyRowW;

  @NonNull
  public final LinearLayout keyRowX;

  @NonNull
  public final LinearLayout keyRowY;

  @NonNull
  public final LinearLayout keyRowZ;

  @NonNull
  public final RelativeLayout panelA;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final RelativeLayout panelC;

  /**
   * The top of the inflated tree. It must be a ConstraintLayout, because bind casts the passed
   * view to that type and any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewRemoteTv remoteView;

  public FragmentRemoteAndroidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull Guideline guideline, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull LinearLayout keyRowA, @NonNull LinearLayout keyRowB,
      @NonNull LinearLayout keyRowC, @NonNull LinearLayout keyRowD, @NonNull LinearLayout keyRowE,
      @NonNull LinearLayout keyRowF, @NonNull LinearLayout keyRowG, @NonNull LinearLayout keyRowH,
      @NonNull LinearLayout keyRowI, @NonNull LinearLayout keyRowJ, @NonNull LinearLayout keyRowK,
      @NonNull LinearLayout keyRowL, @NonNull LinearLayout keyRowM, @NonNull LinearLayout keyRowN,
      @NonNull LinearLayout keyRowO, @NonNull LinearLayout keyRowP, @NonNull LinearLayout keyRowQ,
      @NonNull LinearLayout keyRowR, @NonNull LinearLayout keyRowS, @NonNull LinearLayout keyRowT,
      @NonNull LinearLayout keyRowU, @NonNull LinearLayout keyRowV, @NonNull LinearLayout keyRowW,
      @NonNull LinearLayout keyRowX, @NonNull LinearLayout keyRowY, @NonNull LinearLayout keyRowZ,
      @NonNull RelativeLayout panelA, @NonNull RelativeLayout panelB,
      @NonNull RelativeLayout panelC, @NonNull CustomScrollView scrollView,
      @NonNull TextView titleText, @NonNull ViewRemoteTv remoteView) {
    // Plain assignments with no copying or checks, so the binding shares the exact view instances
    // held by the tree.
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.container = container;
    this.footerLayout = footerLayout;
    this.header = header;
    this.guideline = guideline;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.keyRowA = keyRowA;
    this.keyRowB = keyRowB;
    this.keyRowC = keyRowC;
    this.keyRowD = keyRowD;
    this.keyRowE = keyRowE;
    this.keyRowF = keyRowF;
    this.keyRowG = keyRowG;
    this.keyRowH = keyRowH;
    this.keyRowI = keyRowI;
    this.keyRowJ = keyRowJ;
    this.keyRowK = keyRowK;
    this.keyRowL = keyRowL;
    this.keyRowM = keyRowM;
    this.keyRowN = keyRowN;
    this.keyRowO = keyRowO;
    this.keyRowP = keyRowP;
    this.keyRowQ = keyRowQ;
    this.keyRowR = keyRowR;
    this.keyRowS = keyRowS;
    this.keyRowT = keyRowT;
    this.keyRowU = keyRowU;
    this.keyRowV = keyRowV;
    this.keyRowW = keyRowW;
    this.keyRowX = keyRowX;
    this.keyRowY = keyRowY;
    this.keyRowZ = keyRowZ;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.remoteView = remoteView;
  }

  @NonNull
  public static FragmentRemoteAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build LayoutParams for the root, but attaching is
    // always false, so inflate returns the layout's own root rather than the parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.ie, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the new root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteAndroidBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each break leaves it on the ID that came back null,
    // and the error path turns that ID into a resource name.
    int id;
    // A labeled block that gives every failed lookup a single exit. break jumps past the return
    // straight to the throw below, while full success returns from inside the block, so its end is
    // never reached normally.
    missingId: {
      id = R.id.k4;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // ID. A view that has the ID but is of another type fails the cast here with
      // ClassCastException, not the missing-view error.
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Casts the root itself rather than looking up a child, so container and rootView become the
      // same object. A root that is not a ConstraintLayout throws ClassCastException here, but
      // only after the header lookup has succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lj;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.lk;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // This ID comes from the Material library's R class, while every other lookup here uses the
      // app's R.
      id = com.google.android.material.R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // The 26 row lookups follow the same pattern, and their order decides which absent ID is
      // reported. For example, if both keyRowB and keyRowE were absent, the break at keyRowB ends
      // the search and only its ID appears in the message.
      id = R.id.a2x;
      LinearLayout keyRowA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowA == null) {
        break missingId;
      }

      id = R.id.a2y;
      LinearLayout keyRowB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowB == null) {
        break missingId;
      }

      id = R.id.a2z;
      LinearLayout keyRowC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowC == null) {
        break missingId;
      }

      id = R.id.a3p;
      LinearLayout keyRowD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowD == null) {
        break missingId;
      }

      id = R.id.a3u;
      LinearLayout keyRowE = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowE == null) {
        break missingId;
      }

      id = R.id.a4e;
      LinearLayout keyRowF = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowF == null) {
        break missingId;
      }

      id = R.id.a4l;
      LinearLayout keyRowG = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowG == null) {
        break missingId;
      }

      id = R.id.a4r;
      LinearLayout keyRowH = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowH == null) {
        break missingId;
      }

      id = R.id.a6z;
      LinearLayout keyRowI = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowI == null) {
        break missingId;
      }

      id = R.id.a5e;
      LinearLayout keyRowJ = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowJ == null) {
        break missingId;
      }

      id = R.id.a7r;
      LinearLayout keyRowK = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowK == null) {
        break missingId;
      }

      id = R.id.a7t;
      LinearLayout keyRowL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowL == null) {
        break missingId;
      }

      id = R.id.a7w;
      LinearLayout keyRowM = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowM == null) {
        break missingId;
      }

      id = R.id.a7z;
      LinearLayout keyRowN = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowN == null) {
        break missingId;
      }

      id = R.id.a80;
      LinearLayout keyRowO = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowO == null) {
        break missingId;
      }

      id = R.id.a82;
      LinearLayout keyRowP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowP == null) {
        break missingId;
      }

      id = R.id.a85;
      LinearLayout keyRowQ = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowQ == null) {
        break missingId;
      }

      id = R.id.a89;
      LinearLayout keyRowR = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowR == null) {
        break missingId;
      }

      id = R.id.a8a;
      LinearLayout keyRowS = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowS == null) {
        break missingId;
      }

      id = R.id.a8c;
      LinearLayout keyRowT = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowT == null) {
        break missingId;
      }

      id = R.id.a8d;
      LinearLayout keyRowU = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowU == null) {
        break missingId;
      }

      id = R.id.a8e;
      LinearLayout keyRowV = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowV == null) {
        break missingId;
      }

      id = R.id.a8f;
      LinearLayout keyRowW = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowW == null) {
        break missingId;
      }

      id = R.id.a65;
      LinearLayout keyRowX = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowX == null) {
        break missingId;
      }

      id = R.id.a6d;
      LinearLayout keyRowY = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowY == null) {
        break missingId;
      }

      id = R.id.a6f;
      LinearLayout keyRowZ = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyRowZ == null) {
        break missingId;
      }

      id = R.id.ajr;
      RelativeLayout panelA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelA == null) {
        break missingId;
      }

      id = R.id.ajx;
      RelativeLayout panelB = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelB == null) {
        break missingId;
      }

      id = R.id.al4;
      RelativeLayout panelC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelC == null) {
        break missingId;
      }

      id = R.id.amv;
      CustomScrollView scrollView = (CustomScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.avr;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last required view, so reaching the return below means all 39 lookups found
      // their views.
      id = R.id.ax2;
      ViewRemoteTv remoteView = (ViewRemoteTv) ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      // Builds the binding in constructor parameter order and passes the root twice, once as
      // rootView and once as container.
      return new FragmentRemoteAndroidBinding((ConstraintLayout) rootView, header, container,
          bodyLayout, footerLayout, guideline, icon1, icon2, icon3, keyRowA, keyRowB, keyRowC,
          keyRowD, keyRowE, keyRowF, keyRowG, keyRowH, keyRowI, keyRowJ, keyRowK, keyRowL, keyRowM,
          keyRowN, keyRowO, keyRowP, keyRowQ, keyRowR, keyRowS, keyRowT, keyRowU, keyRowV, keyRowW,
          keyRowX, keyRowY, keyRowZ, panelA, panelB, panelC, scrollView, titleText, remoteView);
    }
    // Runs only after a break. getResourceName converts the failing ID into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so callers
    // that handle this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
