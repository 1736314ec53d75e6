/*
 * Binds the R.layout.i4 fragment layout: an IkmWidgetAdView, a header, a TabLayout and a
 * ViewPager2 under a ConstraintLayout root. bind looks up the children in order. The header view
 * is turned into a nested ViewHeaderBinding as soon as it is found. The first missing ID stops
 * binding with a NullPointerException that names it.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.tabs.TabLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class FragmentAudioBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adView,
      @NonNull ViewHeaderBinding header, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.i4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.co;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.th;
      // The header is fetched as a plain View because its own children are exposed through a
      // separate binding class.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, before tabLayout and viewPager are
      // searched.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      id = R.id.aq7;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.aws;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The header field holds the nested binding, not the raw view, so the header's child views
      // are reached through it.
      return new FragmentAudioBinding((ConstraintLayout) rootView, adView, headerBinding, tabLayout,
          viewPager);
    }
    // id holds whichever of co, th, aq7 or aws failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
