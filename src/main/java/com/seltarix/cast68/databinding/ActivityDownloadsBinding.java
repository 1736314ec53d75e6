/*
 * Binds the downloads layout, a LinearLayout root holding two containers, a TabLayout, a Toolbar
 * and a ViewPager2, to typed fields. inflate always builds the view unattached, adds it to the
 * parent only when asked, and then calls bind. bind looks up each child in turn, and the first id
 * not found ends the search with a NullPointerException naming that resource.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDownloadsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * The tab bar and the pager are stored separately; nothing in this class links tabs to pages or
   * sets a pager adapter.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order matches both the field order and the lookup order in bind.
   */
  public ActivityDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topContainer, @NonNull LinearLayout bottomContainer,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means attachToParent is false and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that failed, which the code after the block turns into a
    // name.
    missingId: {
      id = R.id.c3;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.r3;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.aq7;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar id constant comes from a different R class than the other ids here; the lookup
      // works the same way.
      id = com.fyber.fairbid.sdk.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.awr;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityDownloadsBinding((LinearLayout) rootView, topContainer, bottomContainer,
          tabLayout, toolbar, viewPager);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
