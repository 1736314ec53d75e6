/*
 * Binds layout f5, a RelativeLayout with four image views and a URL text field, to typed fields.
 * inflate builds the tree and passes its root to bind, and bind looks up the five children in
 * order and throws on the first missing ID. The root is exposed twice, as rootView and as
 * toolbarContainer.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

/**
 * Immutable after construction; the two RelativeLayout fields are one and the same object when
 * built by bind.
 */
public final class BrowserToolbarBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final AutoCompleteTextView urlInput;

  /**
   * Not a child lookup: bind fills it with the root itself, so changes through this field, such as
   * padding or background, apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout toolbarContainer;

  public BrowserToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView forwardButton, @NonNull ImageView reloadButton,
      @NonNull ImageView menuButton, @NonNull AutoCompleteTextView urlInput,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.reloadButton = reloadButton;
    this.menuButton = menuButton;
    this.urlInput = urlInput;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static BrowserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserToolbarBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one breaks out with its ID for the error below.
    int id;
    // Order is back, forward, reload, menu, then the URL field; the first one missing stops the
    // chain, and its ID, for example R.id.hh, becomes the error's name.
    missingId: {
      id = R.id.hh;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.hm;
      ImageView forwardButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.hn;
      ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.hp;
      ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.pi;
      AutoCompleteTextView urlInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      // No ID lookup is needed for the container, so it can never cause the missing-view error;
      // the cast still fails if the root is not a RelativeLayout.
      RelativeLayout toolbarContainer = (RelativeLayout) rootView;

      return new BrowserToolbarBinding((RelativeLayout) rootView, backButton, forwardButton,
          reloadButton, menuButton, urlInput, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
