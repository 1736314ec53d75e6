/*
 * Holds typed references to the views of layout b0: a ConstraintLayout root over a card, nine
 * image views, a progress indicator, a web view, a relative layout and a text view. Callers either
 * inflate the layout, which hands the new root to bind, or pass an existing root straight to bind.
 * bind looks up each child by resource ID and either returns a fully filled binding or throws, so
 * a returned instance never holds a null view. No other state is kept, and each call yields a new
 * object.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * All fields are final and set once, so a binding keeps pointing at the same views for its whole
 * life; after re-inflating, build a new binding.
 */
public final class ActivityYoutubeBrowserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without checking them; the non-null promise comes from bind, which calls this
   * only once every lookup has succeeded.
   */
  public ActivityYoutubeBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView playIcon, @NonNull ImageView backIcon,
      @NonNull ImageView forwardIcon, @NonNull ImageView reloadIcon, @NonNull ImageView homeIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView menuIcon, @NonNull ImageView downloadIcon,
      @NonNull ImageView shareIcon, @NonNull LinearProgressIndicator progressBar,
      @NonNull WebView webView, @NonNull RelativeLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playIcon = playIcon;
    this.backIcon = backIcon;
    this.forwardIcon = forwardIcon;
    this.reloadIcon = reloadIcon;
    this.homeIcon = homeIcon;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.downloadIcon = downloadIcon;
    this.shareIcon = shareIcon;
    this.progressBar = progressBar;
    this.webView = webView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityYoutubeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting it make layout
    // params from parent when one is given; attaching, if asked for, is done just below by
    // addView.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout and each child to its field's type, so a view of another
   * type under one of these IDs throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityYoutubeBrowserBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one ID is reported even
    // when several are absent: with both the card and the web view missing, the message names
    // R.id.lv.
    missingId: {
      id = R.id.lv;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.y5;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.y6;
      ImageView forwardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.y7;
      ImageView reloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.y8;
      ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.y9;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.y_;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.ya;
      ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.yb;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.a38;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ahw;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.alb;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.aw2;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityYoutubeBrowserBinding((ConstraintLayout) rootView, cardView, playIcon,
          backIcon, forwardIcon, reloadIcon, homeIcon, closeIcon, menuIcon, downloadIcon, shareIcon,
          progressBar, webView, contentLayout, titleText);
    }
    // Reached only by a break; getResourceName turns the int into its full package:type/entry
    // name, so the message shows a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
