/*
 * Abstract data-binding base for a layout holding a CodeScannerView. It keeps five child views as
 * final fields, and its static bind and inflate entry points pass the work to ViewDataBinding
 * together with layout R.layout.ar.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {

  @NonNull

  public final LinearLayout container;
  @NonNull
  public final RelativeLayout overlayLayout;
  @NonNull
  public final CodeScannerView scannerView;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView messageText;


  /**
   * Fields are filled by position despite differing names: buttons becomes container, llLink
   * becomes scannerView, and txtSlideUp becomes messageText.
   */
  public ActivityQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, RelativeLayout dataLinearLayout, CodeScannerView llLink,
      TextView txtEnableLocation, TextView txtSlideUp) {
    super(_bindingComponent, _root, _localFieldCount);

    this.container = buttons;
    this.overlayLayout = dataLinearLayout;
    this.scannerView = llLink;
    this.hintText = txtEnableLocation;
    this.messageText = txtSlideUp;
  }

  public static ActivityQrScannerBinding bind(@NonNull View view) {
    // Uses whatever default component was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQrScannerBinding bind(View view,
      Object viewDataBindingComponent) {
    // ViewDataBinding.bind resolves the binding class registered for R.layout.ar and binds it to
    // view.
    return (ActivityQrScannerBinding) ViewDataBinding.<ActivityQrScannerBinding>bind(
        viewDataBindingComponent, view, R.layout.ar);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQrScannerBinding inflate(LayoutInflater inflater,
      Object viewDataBindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityQrScannerBinding>inflateInternal(inflater, R.layout.ar, null,
        false, viewDataBindingComponent);
  }

}
