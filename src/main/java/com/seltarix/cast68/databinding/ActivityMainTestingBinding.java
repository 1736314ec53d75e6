/*
 * Holds typed references to the views of the activity_main_testing layout, each found once by id
 * so callers avoid repeated lookups. inflate builds the layout and hands its root to bind. bind
 * looks up each required child in a fixed order and either returns a binding holding all of them
 * or throws, naming the first id it could not find. The root must be a FrameLayout, and getRoot
 * returns it.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.customview.FloatingView;

/**
 * View binding of activity_main_testing (MainTestingActivity), in the generated form.
 */
public final class ActivityMainTestingBinding {
/**
 * The view bind was given, cast to FrameLayout; getRoot returns this same object.
 */
@NonNull
private final FrameLayout rootView;

/**
 * Each public field is final and set once by the constructor, and bind never passes a null, so
 * readers need no null checks.
 */
@NonNull
public final ImageView imgBackground;

@NonNull
public final LottieAnimationView lottieView;

/**
 * btnSetting through btnIptv are LinearLayouts the binding only holds; any click handling is set
 * by the code that uses the binding.
 */
@NonNull
public final LinearLayout btnSetting;

@NonNull
public final LinearLayout btnConnect;

/**
 * disconnectedView and connectedView are both held at the same time; nothing here chooses which
 * one shows.
 */
@NonNull
public final LinearLayout disconnectedView;

@NonNull
public final LinearLayout connectedView;

/**
 * connectStatusText and connectText are the two TextViews in the required set.
 */
@NonNull
public final TextView connectStatusText;

@NonNull
public final TextView connectText;

@NonNull
public final LinearLayout btnMirror;

@NonNull
public final LinearLayout btnRemote;

@NonNull
public final LinearLayout btnWebBrowser;

@NonNull
public final LinearLayout btnYoutube;

@NonNull
public final LinearLayout btnPhotoOffline;

@NonNull
public final LinearLayout btnVideoOffline;

@NonNull
public final LinearLayout btnAudio;

@NonNull
public final LinearLayout btnPhotoOnline;

@NonNull
public final LinearLayout layoutExtraFeatures;

@NonNull
public final LinearLayout btnWebCast;

@NonNull
public final LinearLayout btnYoutubeShortcut;

@NonNull
public final LinearLayout layoutHowTo;

@NonNull
public final LinearLayout layoutHowToConnect;

@NonNull
public final LinearLayout layoutHowToMirror;

@NonNull
public final LinearLayout layoutSurvey;

@NonNull
public final LinearLayout btnDocument;

@NonNull
public final LinearLayout btnIptv;

/**
 * bannerAd and nativeAd share the IkmWidgetAdView type and are told apart only by their ids.
 */
@NonNull
public final IkmWidgetAdView bannerAd;

@NonNull
public final IkmWidgetAdView nativeAd;

/**
 * FloatingView comes from this app's customview package; exitOverlay is a FrameLayout, like the
 * root.
 */
@NonNull
public final FloatingView floatingView;

@NonNull
public final FrameLayout exitOverlay;

/**
 * Private, so instances come only from bind, which has already checked every argument.
 */
private ActivityMainTestingBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView imgBackground,
        @NonNull LottieAnimationView lottieView,
        @NonNull LinearLayout btnSetting,
        @NonNull LinearLayout btnConnect,
        @NonNull LinearLayout disconnectedView,
        @NonNull LinearLayout connectedView,
        @NonNull TextView connectStatusText,
        @NonNull TextView connectText,
        @NonNull LinearLayout btnMirror,
        @NonNull LinearLayout btnRemote,
        @NonNull LinearLayout btnWebBrowser,
        @NonNull LinearLayout btnYoutube,
        @NonNull LinearLayout btnPhotoOffline,
        @NonNull LinearLayout btnVideoOffline,
        @NonNull LinearLayout btnAudio,
        @NonNull LinearLayout btnPhotoOnline,
        @NonNull LinearLayout layoutExtraFeatures,
        @NonNull LinearLayout btnWebCast,
        @NonNull LinearLayout btnYoutubeShortcut,
        @NonNull LinearLayout layoutHowTo,
        @NonNull LinearLayout layoutHowToConnect,
        @NonNull LinearLayout layoutHowToMirror,
        @NonNull LinearLayout layoutSurvey,
        @NonNull LinearLayout btnDocument,
        @NonNull LinearLayout btnIptv,
        @NonNull IkmWidgetAdView bannerAd,
        @NonNull IkmWidgetAdView nativeAd,
        @NonNull FloatingView floatingView,
        @NonNull FrameLayout exitOverlay) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.lottieView = lottieView;
    this.btnSetting = btnSetting;
    this.btnConnect = btnConnect;
    this.disconnectedView = disconnectedView;
    this.connectedView = connectedView;
    this.connectStatusText = connectStatusText;
    this.connectText = connectText;
    this.btnMirror = btnMirror;
    this.btnRemote = btnRemote;
    this.btnWebBrowser = btnWebBrowser;
    this.btnYoutube = btnYoutube;
    this.btnPhotoOffline = btnPhotoOffline;
    this.btnVideoOffline = btnVideoOffline;
    this.btnAudio = btnAudio;
    this.btnPhotoOnline = btnPhotoOnline;
    this.layoutExtraFeatures = layoutExtraFeatures;
    this.btnWebCast = btnWebCast;
    this.btnYoutubeShortcut = btnYoutubeShortcut;
    this.layoutHowTo = layoutHowTo;
    this.layoutHowToConnect = layoutHowToConnect;
    this.layoutHowToMirror = layoutHowToMirror;
    this.layoutSurvey = layoutSurvey;
    this.btnDocument = btnDocument;
    this.btnIptv = btnIptv;
    this.bannerAd = bannerAd;
    this.nativeAd = nativeAd;
    this.floatingView = floatingView;
    this.exitOverlay = exitOverlay;
}

@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityMainTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainTestingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_main_testing, parent, false);
    if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityMainTestingBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id of the lookup that
    // failed.
    int id;
    // Labelled block: any break skips the return and lands on the error path, and the block itself
    // always ends in a return.
    missingId: {
        // Each step sets id before its lookup, so on a miss id already names that view. Example:
        // if lottie_view is absent, the second step breaks and the message names the lottie_view
        // id.
        id = R.id.img_background;
        // findChildViewById searches the root's descendants; its generic return type takes the
        // variable's type, so a view of another class under this id fails with ClassCastException
        // at the assignment.
        ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
        if (imgBackground == null) {
            break missingId;
        }

        id = R.id.lottie_view;
        LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
            break missingId;
        }

        id = R.id.btn_setting;
        LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
        if (btnSetting == null) {
            break missingId;
        }

        id = R.id.btn_connect;
        LinearLayout btnConnect = ViewBindings.findChildViewById(rootView, id);
        if (btnConnect == null) {
            break missingId;
        }

        id = R.id.disconnected_view;
        LinearLayout disconnectedView = ViewBindings.findChildViewById(rootView, id);
        if (disconnectedView == null) {
            break missingId;
        }

        id = R.id.connected_view;
        LinearLayout connectedView = ViewBindings.findChildViewById(rootView, id);
        if (connectedView == null) {
            break missingId;
        }

        id = R.id.connect_status_text;
        TextView connectStatusText = ViewBindings.findChildViewById(rootView, id);
        if (connectStatusText == null) {
            break missingId;
        }

        id = R.id.connect_text;
        TextView connectText = ViewBindings.findChildViewById(rootView, id);
        if (connectText == null) {
            break missingId;
        }

        id = R.id.btn_mirror;
        LinearLayout btnMirror = ViewBindings.findChildViewById(rootView, id);
        if (btnMirror == null) {
            break missingId;
        }

        id = R.id.btn_remote;
        LinearLayout btnRemote = ViewBindings.findChildViewById(rootView, id);
        if (btnRemote == null) {
            break missingId;
        }

        id = R.id.btn_web_browser;
        LinearLayout btnWebBrowser = ViewBindings.findChildViewById(rootView, id);
        if (btnWebBrowser == null) {
            break missingId;
        }

        id = R.id.btn_youtube;
        LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
        if (btnYoutube == null) {
            break missingId;
        }

        id = R.id.btn_photo_offline;
        LinearLayout btnPhotoOffline = ViewBindings.findChildViewById(rootView, id);
        if (btnPhotoOffline == null) {
            break missingId;
        }

        id = R.id.btn_video_offline;
        LinearLayout btnVideoOffline = ViewBindings.findChildViewById(rootView, id);
        if (btnVideoOffline == null) {
            break missingId;
        }

        id = R.id.btn_audio;
        LinearLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
        if (btnAudio == null) {
            break missingId;
        }

        id = R.id.btn_photo_online;
        LinearLayout btnPhotoOnline = ViewBindings.findChildViewById(rootView, id);
        if (btnPhotoOnline == null) {
            break missingId;
        }

        id = R.id.layout_extra_features;
        LinearLayout layoutExtraFeatures = ViewBindings.findChildViewById(rootView, id);
        if (layoutExtraFeatures == null) {
            break missingId;
        }

        id = R.id.btn_web_cast;
        LinearLayout btnWebCast = ViewBindings.findChildViewById(rootView, id);
        if (btnWebCast == null) {
            break missingId;
        }

        id = R.id.btn_youtube_shortcut;
        LinearLayout btnYoutubeShortcut = ViewBindings.findChildViewById(rootView, id);
        if (btnYoutubeShortcut == null) {
            break missingId;
        }

        id = R.id.layout_how_to;
        LinearLayout layoutHowTo = ViewBindings.findChildViewById(rootView, id);
        if (layoutHowTo == null) {
            break missingId;
        }

        id = R.id.layout_how_to_connect;
        LinearLayout layoutHowToConnect = ViewBindings.findChildViewById(rootView, id);
        if (layoutHowToConnect == null) {
            break missingId;
        }

        id = R.id.layout_how_to_mirror;
        LinearLayout layoutHowToMirror = ViewBindings.findChildViewById(rootView, id);
        if (layoutHowToMirror == null) {
            break missingId;
        }

        id = R.id.layout_survey;
        LinearLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
        if (layoutSurvey == null) {
            break missingId;
        }

        id = R.id.btn_document;
        LinearLayout btnDocument = ViewBindings.findChildViewById(rootView, id);
        if (btnDocument == null) {
            break missingId;
        }

        id = R.id.btn_iptv;
        LinearLayout btnIptv = ViewBindings.findChildViewById(rootView, id);
        if (btnIptv == null) {
            break missingId;
        }

        id = R.id.banner_ad;
        // The ad views are required like the rest, so a layout without them fails bind.
        IkmWidgetAdView bannerAd = ViewBindings.findChildViewById(rootView, id);
        if (bannerAd == null) {
            break missingId;
        }

        id = R.id.native_ad;
        IkmWidgetAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
        if (nativeAd == null) {
            break missingId;
        }

        id = R.id.floating_view;
        FloatingView floatingView = ViewBindings.findChildViewById(rootView, id);
        if (floatingView == null) {
            break missingId;
        }

        id = R.id.exit_overlay;
        FrameLayout exitOverlay = ViewBindings.findChildViewById(rootView, id);
        if (exitOverlay == null) {
            break missingId;
        }

        // Reached only after all 29 lookups succeed; the cast throws ClassCastException if the
        // root is not a FrameLayout.
        return new ActivityMainTestingBinding((FrameLayout) rootView, imgBackground, lottieView, btnSetting, btnConnect, disconnectedView, connectedView, connectStatusText, connectText, btnMirror, btnRemote, btnWebBrowser, btnYoutube, btnPhotoOffline, btnVideoOffline, btnAudio, btnPhotoOnline, layoutExtraFeatures, btnWebCast, btnYoutubeShortcut, layoutHowTo, layoutHowToConnect, layoutHowToMirror, layoutSurvey, btnDocument, btnIptv, bannerAd, nativeAd, floatingView, exitOverlay);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/lottie_view.
    // The local can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, as a NullPointerException carrying the id name,
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
