/*
 * Sets up a screen whose two tap targets both finish the activity, and opens a GuideDialog on
 * start when the KEY_SHOW_DIALOG preference reads false.
 */
package com.seltarix.cast68.screen.tab.remote.remotefiretv;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.BasePremiumActivity;
import app.media.GuideDialog;

import androidx.core.content.ContextCompat;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

public class GuideFireTVActivity extends BasePremiumActivity {
  public final void setupViews() {
    Window window = this.getWindow();
    // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
    // setStatusBarColor to take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(ContextCompat.getColor(this, R.color.d7));

    // The cast unboxes the stored value, so get must return a Boolean and not null; the dialog
    // shows on every start while the preference stays false.
    boolean isShow = (Boolean) SharedPrefsUtil.getInstance().get("KEY_SHOW_DIALOG", Boolean.class);
    if (!isShow) {
      Dialog dialog = new GuideDialog(this);
      if (!dialog.isShowing()) {
        dialog.show();
      }
    }

    LinearLayout layoutBack = findViewById(R.id.a3p);
    TextView textViewDisConnect = findViewById(R.id.att);
    layoutBack.setOnClickListener(this::onLeftButtonClick);
    textViewDisConnect.setOnClickListener(this::onRightButtonClick);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a6);

    // Must follow setContentView, because setupViews looks up views in the inflated layout.
    setupViews();
  }

  private void onLeftButtonClick(View v) {
    finish();
  }

  private void onRightButtonClick(View v) {
    finish();
  }
}
