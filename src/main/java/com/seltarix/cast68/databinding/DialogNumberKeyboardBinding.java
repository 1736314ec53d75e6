/*
 * Binds a layout whose ten RelativeLayout children are exposed as key1 through key10. inflate
 * hands the newly inflated root to bind, which resolves the ten children one after another and
 * fails on the first that is missing. The holder is therefore built only when all ten exist. All
 * fields are final and set once in the constructor, and the key numbering follows the order of the
 * lookups in bind.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class DialogNumberKeyboardBinding {
  /**
   * This is the layout's top-level view, which bind casts to RelativeLayout before storing it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout key1;

  @NonNull
  public final RelativeLayout key2;

  @NonNull
  public final RelativeLayout key3;

  @NonNull
  public final RelativeLayout key4;

  @NonNull
  public final RelativeLayout key5;

  @NonNull
  public final RelativeLayout key6;

  @NonNull
  public final RelativeLayout key7;

  @NonNull
  public final RelativeLayout key8;

  @NonNull
  public final RelativeLayout key9;

  @NonNull
  public final RelativeLayout key10;

  /**
   * Stores the views that bind has resolved, in the same order as its lookups. It does no lookups
   * of its own, and nothing here verifies that the arguments are non-null.
   */
  public DialogNumberKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout key1,
      @NonNull RelativeLayout key2, @NonNull RelativeLayout key3, @NonNull RelativeLayout key4,
      @NonNull RelativeLayout key5, @NonNull RelativeLayout key6, @NonNull RelativeLayout key7,
      @NonNull RelativeLayout key8, @NonNull RelativeLayout key9, @NonNull RelativeLayout key10) {
    this.root = rootView;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.key10 = key10;
  }

  @NonNull
  public static DialogNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards instead of here matters because inflate with attach true would return
    // the parent, and bind would then search the wrong tree. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.gk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups run in sequence, and a break from any of them skips the constructor. Example: if
    // key1 to key5 resolve and R.id.am5 does not, id holds R.id.am5 and the exception names it.
    missingId: {
      id = R.id.alj;
      RelativeLayout key1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.alj);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.alk;
      RelativeLayout key2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.alk);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.all;
      RelativeLayout key3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.all);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.aln;
      RelativeLayout key4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.aln);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.alo;
      RelativeLayout key5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.alo);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.am5;
      RelativeLayout key6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.am5);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.am6;
      RelativeLayout key7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.am6);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.am7;
      RelativeLayout key8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.am7);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.am8;
      RelativeLayout key9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.am8);
      if (key9 == null) {
        break missingId;
      }

      // This is the last lookup; the holder is built only after it succeeds.
      id = R.id.ama;
      RelativeLayout key10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ama);
      if (key10 == null) {
        break missingId;
      }

      return new DialogNumberKeyboardBinding((RelativeLayout) rootView, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, key10);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // would then replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
