/*
 * Holds final references to the views of one inflated layout so callers can reach them without
 * searching again. inflate builds the view tree from the layout resource, adds it to a parent if
 * asked, and hands the root to bind. bind finds nine child views by id in a fixed order and wraps
 * the header view in its own ViewHeaderBinding. At the first id it cannot find, bind throws a
 * NullPointerException that names the resource.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivityGuideWebBrowserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout containerCenter;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final LinearLayout containerRight;

  /**
   * Unlike the other fields, this is a nested binding object, built by ViewHeaderBinding.bind from
   * the view found under R.id.awp.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  /**
   * Parameters follow the order in which bind finds the views, not the order of the field
   * declarations, so positional callers must follow this list.
   */
  public ActivityGuideWebBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView refreshImage, @NonNull ImageView homeImage,
      @NonNull LinearLayout containerLeft, @NonNull LinearLayout containerCenter,
      @NonNull LinearLayout containerRight, @NonNull TextView titleText, @NonNull TextView urlText,
      @NonNull ViewHeaderBinding headerBinding) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.refreshImage = refreshImage;
    this.homeImage = homeImage;
    this.containerLeft = containerLeft;
    this.containerCenter = containerCenter;
    this.containerRight = containerRight;
    this.titleText = titleText;
    this.urlText = urlText;
    this.headerBinding = headerBinding;
  }

  @NonNull
  public static ActivityGuideWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, but it returns the
    // layout root instead of the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.a7, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideWebBrowserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // all nine views were found.
    missingId: {
      id = R.id.w6;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.w6);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.w7;
      ImageView refreshImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.w7);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.w8;
      ImageView homeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.w8);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.a2l;
      LinearLayout containerLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a2l);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.a36;
      LinearLayout containerCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a36);
      if (containerCenter == null) {
        break missingId;
      }

      id = R.id.a37;
      LinearLayout containerRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a37);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.at5;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.at5);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avo;
      TextView urlText = (TextView) ViewBindings.findChildViewById(rootView, R.id.avo);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.awp;
      // Fetched as a plain View because only its own binding type is needed, which is created on
      // the next line.
      View headerBinding = ViewBindings.findChildViewById(rootView, R.id.awp);
      if (headerBinding == null) {
        break missingId;
      }
      ViewHeaderBinding binding_headerBinding = ViewHeaderBinding.bind(headerBinding);

      // The root is cast to ConstraintLayout only after every lookup passes, so a root of another
      // type gives a ClassCastException, not the missing-view error.
      return new ActivityGuideWebBrowserBinding((ConstraintLayout) rootView, backImage,
          refreshImage, homeImage, containerLeft, containerCenter, containerRight, titleText,
          urlText, binding_headerBinding);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
