/*
 * Typed holder for a browser-style layout with a toolbar, a progress bar, a WebView and two
 * LinearLayouts. inflate builds the tree detached, adds it to the parent only on request, and
 * passes the root to bind. bind finds five children in a fixed order and wraps the toolbar's view
 * in its own BrowserToolbarBinding. At the first absent ID it throws a NullPointerException naming
 * that ID.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anthonycr.progress.AnimatedProgressBar;
import com.casttv.castforchromecast.screencast.R;

public final class ActivityWebCastNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is a nested binding for the toolbar's sub-tree, not a view. The toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final BrowserToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AnimatedProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public ActivityWebCastNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull BrowserToolbarBinding toolbarBinding,
      @NonNull LinearLayout bottomLayout, @NonNull AnimatedProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebCastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root is returned and
    // not the parent. The root is added by hand afterwards if requested.
    View root = inflater.inflate(R.layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCastNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bi;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fv;
      // The toolbar is looked up as a plain View because only its sub-tree is needed, which is
      // then handed to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything BrowserToolbarBinding.bind throws passes straight out of this method, before the
      // lookups that follow are run.
      BrowserToolbarBinding toolbarBinding = BrowserToolbarBinding.bind(toolbar);

      id = R.id.mx;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.yb;
      AnimatedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.abv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityWebCastNewBinding((ConstraintLayout) rootView, contentLayout, toolbarBinding,
          bottomLayout, progressBar, webView);
    }
    // Converts the failing numeric ID to its resource name. It throws Resources.NotFoundException
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
