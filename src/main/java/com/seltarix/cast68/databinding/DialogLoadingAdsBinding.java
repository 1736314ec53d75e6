/*
 * Typed holder for a loading dialog that holds one Lottie animation view. inflate creates the tree
 * detached, optionally adds it to the parent, and passes the root to bind. bind throws a
 * NullPointerException naming the ID if the animation view is absent.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;

public final class DialogLoadingAdsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  public DialogLoadingAdsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootLayout = rootLayout;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the dialog root is returned and is only added when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.d7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.yh;
      // The only lookup, so on failure id always names this animation's ID.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new DialogLoadingAdsBinding((RelativeLayout) rootView, loadingAnimation);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
