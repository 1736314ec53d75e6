/*
 * Dialog shown while connecting to the device at a given IP address. It takes its layout id from
 * getLayoutId and writes a "connecting to" message with that address into one text view. Tapping
 * the cancel text dismisses it. initViews uses findViewById, so that layout must already be set
 * when it runs.
 */
package com.seltarix.cast68.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.casttv.castforchromecast.screencast.R;

import org.jetbrains.annotations.NotNull;

import app.media.core.BaseDialog;

public class DialogConnectFireTV extends BaseDialog {

  private TextView tv_connectFireTV, tv_cancel;
  /**
   * Kept so initViews can call getString.
   */
  private Context context;

  private String ipAddress;

  public DialogConnectFireTV(@NonNull @NotNull Context context, String ipAddress) {
    super(context);
    this.context = context;
    this.ipAddress = ipAddress;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_connect_fire_tv;
  }

  @Override
  public void initViews() {
    tv_connectFireTV = findViewById(R.id.tv_connectFireTV);
    tv_cancel = findViewById(R.id.tv_cancel);

    // The address follows the localized string after one space; a null ipAddress shows as the word
    // null.
    tv_connectFireTV.setText(context.getString(R.string.connecting_to) + " " + ipAddress);
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  @Override
  public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    // Only delegates to BaseDialog.
    super.onCreate(savedInstanceState);
  }
}
