/*
 * Holds typed references to the two buttons, three linear layouts and price text of the
 * dialog_close_iap layout. A holder is created either by inflating that layout or by binding an
 * existing tree through ViewDataBinding helpers.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class DialogCloseIapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final LinearLayout llMirror;

  @NonNull
  public final LinearLayout llRemote;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views are taken in alphabetical field order, btnContinue first and tvPrice last, which the
   * subclass must match.
   */
  public DialogCloseIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatButton btnPremium, LinearLayout llMirror,
      LinearLayout llRemote, LinearLayout llYoutube, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPremium = btnPremium;
    this.llMirror = llMirror;
    this.llRemote = llRemote;
    this.llYoutube = llYoutube;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogCloseIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloseIapBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Creates the tree with no parent and does not attach it, so the caller must place getRoot()
    // itself.
    return ViewDataBinding.<DialogCloseIapBinding>inflateInternal(inflater, R.layout.dialog_close_iap, null, false, component);
  }

  public static DialogCloseIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCloseIapBinding bind(@NonNull View view, Object component) {
    // view must already be the root of a dialog_close_iap tree.
    return (DialogCloseIapBinding)bind(component, view, R.layout.dialog_close_iap);
  }
}
