/*
 * Binds the audio detail layout: a header, held through ViewHeaderBinding, and a RecyclerView
 * under a ConstraintLayout root. The inflate methods produce the root and pass it to bind. bind
 * resolves both children and throws a NullPointerException naming the first id it cannot find.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivityDetailAudioBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the three references as given; bind is the path that guarantees they match the layout.
   */
  public ActivityDetailAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderBinding headerBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAudioBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error below names the view that failed.
    missingId: {
      id = R.id.yc;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Inner header views are resolved by ViewHeaderBinding itself.
      ViewHeaderBinding binding_headerBinding = ViewHeaderBinding.bind(headerBinding);

      id = R.id.ajg;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityDetailAudioBinding((ConstraintLayout) rootView, binding_headerBinding,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
