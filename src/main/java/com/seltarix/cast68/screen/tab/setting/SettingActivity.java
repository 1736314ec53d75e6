/*
 * Settings screen that binds its rows to views, sends every click through one onClick switch on
 * the view id, and from there opens other screens, dialogs, and share or browser intents. onCreate
 * wires the views, sets ad-related visibility from the premium state and a saved remove-ads flag,
 * restores a toggle from ToggleSettingStore and writes later changes back, and fills the language
 * label from the saved language code. onResume reports the screen to analytics, including whether
 * it has been resumed before.
 */
package com.seltarix.cast68.screen.tab.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.AnalyticsEvents;
import app.media.AppConstants;
import app.media.BasePremiumActivity;
import app.media.FeedbackDialog;
import app.media.PremiumChecker;
import app.media.RemoveAdsDialog;
import app.media.ToggleSettingStore;
import app.media.ViewExtensions;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.ObjectLanguage;
import com.seltarix.cast68.screen.language.LanguageActivity;
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BasePremiumActivity implements View.OnClickListener {
    public ConstraintLayout adLayout;
    public LinearLayout adFrame;
    public LinearLayout backButton;
    public RelativeLayout feedbackLayout;
    public LinearLayout legacyLayout;
    public RelativeLayout languageLayout;
    public TextView languageText;
    public RelativeLayout optionLayout;
    public RelativeLayout policyLayout;
    public RelativeLayout removeAdsLayout;
    public TextView screenModeText;
    public RelativeLayout shareLayout;
    public ToggleButton settingToggle;
    public TextView titleText;
    public RelativeLayout tutorialLayout;
    public TextView versionText;
    public int counter = 0;

    public int hiddenVisibility = 8;
    /**
     * False until the first onResume completes, so analytics can tell the first showing from later
     * ones.
     */
    public boolean resumed = false;

    /**
     * Builds display-name and code pairs, then looks up the saved code case-insensitively; for a
     * saved value of EN the first entry matches and its name is shown.
     */
    public final void loadLanguages() {
        List arrayList = new ArrayList();
        arrayList.add(new ObjectLanguage(getString(R.string.rp), "en"));
        arrayList.add(new ObjectLanguage(getString(R.string.rz), "pt"));
        arrayList.add(new ObjectLanguage(getString(R.string.rr), "fr"));
        arrayList.add(new ObjectLanguage(getString(R.string.s0), "es"));
        arrayList.add(new ObjectLanguage(getString(R.string.s1), "tr"));
        arrayList.add(new ObjectLanguage(getString(R.string.rv), "ja"));
        arrayList.add(new ObjectLanguage(getString(R.string.rw), "kr"));
        arrayList.add(new ObjectLanguage(getString(R.string.ru), "in"));
        arrayList.add(new ObjectLanguage(getString(R.string.rt), "hi"));
        arrayList.add(new ObjectLanguage(getString(R.string.rx), "no"));
        arrayList.add(new ObjectLanguage(getString(R.string.rq), "fi"));
        arrayList.add(new ObjectLanguage(getString(R.string.s2), "vi"));
        String str = (String) SharedPrefsUtil.getInstance().getValue("KEY_LANGUAGE_SAVE", String.class);
        // A saved code that matches no entry returns without touching the label, leaving its
        // current text; only a missing or empty value falls through to the default string.
        if (str != null && !str.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (((ObjectLanguage) arrayList.get(i)).getKey().equalsIgnoreCase(str)) {
                    this.languageText.setText(((ObjectLanguage) arrayList.get(i)).getName());
                    return;
                }
            }
            return;
        }
        this.languageText.setText(getString(R.string.s4));
    }

    /**
     * Persists the new toggle state at once; it is reached through the listener attached in
     * onCreate.
     */
    private void onToggleChanged(CompoundButton compoundButton, boolean z) {
        ToggleSettingStore.getInstance(this).setEnabled(z);
    }

    // Clicking the version text has no action.
    public final void onVersionClick() {
    }

    public final void openTutorial() {
        startActivity(new Intent(this, TutorialActivity.class));
    }

    @Override
    public void onClick(View view) {
        // Each case id belongs to a view that onCreate registers with this listener; any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.a3p:
                onBackPressed();
                return;
            case R.id.akq:
                openMessenger();
                return;
            case R.id.al0:
                openTutorial();
                return;
            case R.id.al3:
                new FeedbackDialog(this).show();
                return;
            case R.id.al7:
                openActivity(LanguageActivity.class);
                return;
            case R.id.al8:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example/cast-policy.html")));
                return;
            case R.id.al9:
                new RemoveAdsDialog(this).show();
                return;
            case R.id.ala:
                // Shares a store link built from the running package name through a system
                // chooser; any exception, such as no activity able to handle it, is printed and
                // the click does nothing further.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(intent, "Choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // This id belongs to screenModeText, so tapping that text opens the premium screen.
            case R.id.avu:
                openPremiumScreen("KEY_SCREEN");
                return;
            case R.id.aw1:
                onVersionClick();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.au);
        this.adLayout = (ConstraintLayout) findViewById(R.id.lm);
        this.titleText = (TextView) findViewById(R.id.av5);
        this.legacyLayout = (LinearLayout) findViewById(R.id.a44);
        this.screenModeText = (TextView) findViewById(R.id.avu);
        this.adFrame = (LinearLayout) findViewById(R.id.a34);
        this.settingToggle = (ToggleButton) findViewById(R.id.aqn);
        this.versionText = (TextView) findViewById(R.id.aw1);
        this.languageLayout = (RelativeLayout) findViewById(R.id.al7);
        this.tutorialLayout = (RelativeLayout) findViewById(R.id.al0);
        this.optionLayout = (RelativeLayout) findViewById(R.id.akq);
        this.removeAdsLayout = (RelativeLayout) findViewById(R.id.al9);
        this.feedbackLayout = (RelativeLayout) findViewById(R.id.al3);
        this.shareLayout = (RelativeLayout) findViewById(R.id.ala);
        this.languageText = (TextView) findViewById(R.id.atp);
        this.policyLayout = (RelativeLayout) findViewById(R.id.al8);
        this.backButton = (LinearLayout) findViewById(R.id.a3p);
        // 8 and 0 are View.GONE and View.VISIBLE: for premium users adFrame is hidden and adLayout
        // shown, and the reverse for everyone else.
        this.adFrame.setVisibility(PremiumChecker.isPremium() ? 8 : 0);
        ConstraintLayout constraintLayout = this.adLayout;
        boolean premium = PremiumChecker.isPremium();
        constraintLayout.setVisibility(premium ? 0 : 8);
        ViewExtensions.setClickListener(this.screenModeText, this);
        ViewExtensions.setClickListener(this.languageLayout, this);
        ViewExtensions.setClickListener(this.backButton, this);
        ViewExtensions.setClickListener(this.tutorialLayout, this);
        ViewExtensions.setClickListener(this.optionLayout, this);
        ViewExtensions.setClickListener(this.removeAdsLayout, this);
        ViewExtensions.setClickListener(this.shareLayout, this);
        ViewExtensions.setClickListener(this.policyLayout, this);
        this.versionText.setOnClickListener(this);
        ViewExtensions.setClickListener(this.feedbackLayout, this);
        // legacyLayout is always hidden, whatever the premium state.
        this.legacyLayout.setVisibility(View.GONE);
        this.titleText.setText(getString(R.string.action_settings));
        boolean toggleEnabled = ToggleSettingStore.getInstance(this).isEnabled();
        try {
            // A missing flag makes the Boolean cast and unboxing throw; the catch logs it and
            // leaves the remove-ads row visible.
            if (((Boolean) SharedPrefsUtil.getInstance().getValue(AppConstants.KEY_REMOVE_ADS, Boolean.class)).booleanValue()) {
                this.removeAdsLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checked state is restored before the listener is attached, so this call does not
        // write the stored value back.
        this.settingToggle.setChecked(toggleEnabled);
        this.settingToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                SettingActivity.this.onToggleChanged(compoundButton, z);
            }
        });
        // The version shown is a fixed literal passed into the resource format string, not a value
        // read from package info.
        this.versionText.setText(String.format(getString(R.string.b3), "193"));
        loadLanguages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false on the first resume and true afterward, because the flag is set only after
        // the event is sent.
        AnalyticsEvents.trackScreenActive("on_create_setting", this.resumed);
        this.resumed = true;
    }

    @Override
    public void onBackPressed() {
        // Closes through the base class's finishActivity instead of the default back handling; the
        // back button case in onClick also routes here.
        finishActivity();
    }
}
