/*
 * Maps one inflated layout to typed, final references for the views the code uses. Either inflate
 * overload turns the layout resource into a view tree and hands its root to bind. bind looks up
 * each required descendant by id in a fixed order and casts it to its expected type. Only after
 * every lookup succeeds does it pass all the views to the constructor, so a binding returned by
 * bind or inflate holds no null view. The first id that finds nothing stops the search and is
 * reported in a NullPointerException. The fields never change after construction.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.customview.FloatingView;

/**
 * Holds one reference per bound view plus the root. The constructor is public, but bind is the
 * path in this file that creates instances, and it calls the constructor only once every view has
 * been found.
 */
public final class ActivityMainBinding {

/**
 * The exact view passed to bind, cast to ConstraintLayout. Every other field is a descendant of
 * it, because bind searches below the root and not the root itself.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final IkmWidgetAdView adView;

@NonNull
public final ConstraintLayout bottomLayout;

@NonNull
public final ConstraintLayout btnCastScreen;

/**
 * Typed as the project's FloatingView. The cast in bind needs the view carrying this id to be that
 * class or a subclass, or a ClassCastException is thrown.
 */
@NonNull
public final FloatingView floatingView;

@NonNull
public final ImageView imageView1;

@NonNull
public final ImageView imageView2;

@NonNull
public final ImageView imageView3;

@NonNull
public final LottieAnimationView lottieAnimation;

@NonNull
public final LinearLayout btnDlna;

@NonNull
public final ImageView vipButton;

@NonNull
public final LinearLayout btnDlnaFromTV;

@NonNull
public final LinearLayout btnGalleryPhoto;

@NonNull
public final RelativeLayout btnCastTV;

@NonNull
public final LinearLayout btnGalleryVideo;

@NonNull
public final LinearLayout btnPhotoDlna;

@NonNull
public final LinearLayout btnPhotoDlnaFromFile;

@NonNull
public final LinearLayout btnPlayUrl;

@NonNull
public final LinearLayout btnVideoDlna;

@NonNull
public final LinearLayout btnVideoDlnaFromFile;

@NonNull
public final LinearLayout btnVideoOverline;

@NonNull
public final RelativeLayout btnWeb;

@NonNull
public final RelativeLayout btnWebFromTV;

@NonNull
public final LinearLayout carCastLayout;

@NonNull
public final ConstraintLayout constraintLayout;

@NonNull
public final LinearLayout dlnaLayout;

@NonNull
public final LinearLayout dlnaLayoutFromTV;

@NonNull
public final LinearLayout main;

@NonNull
public final LinearLayout photoCastLayout;

@NonNull
public final LinearLayout photoDlnaLayout;

@NonNull
public final IkmWidgetAdView proad;

/**
 * Its id comes from a different R class than the surrounding fields, so the layout element must
 * carry that same id resource for the lookup to find it.
 */
@NonNull
public final ScrollView scrollView;

@NonNull
public final TextView textView1;

@NonNull
public final TextView textView2;

@NonNull
public final TextView textView3;

@NonNull
public final TextView textView4;

@NonNull
public final TextView textView5;

@NonNull
public final TextView textView6;

@NonNull
public final RelativeLayout webCastLayout;

@NonNull
public final IkmWidgetAdView adView2;

@NonNull
public final LinearLayout layoutConnected;

@NonNull
public final LinearLayout layoutDisconnected;

@NonNull
public final TextView tvDeviceName;

@NonNull
public final TextView tvConnect;

@NonNull
public final LottieAnimationView lottiePremium;

@NonNull
public final ImageView imgXmas;

@NonNull
public final LinearLayout layoutAudio;

@NonNull
public final LinearLayout layoutMediaRow;

@NonNull
public final LinearLayout layoutTutorial;

@NonNull
public final LinearLayout layoutTutorialRow;

@NonNull
public final LinearLayout layoutSurvey;

@NonNull
public final LinearLayout layoutWebBrowser;

@NonNull
public final LinearLayout layoutWebBrowser2;

@NonNull
public final LinearLayout layoutSetting;

@NonNull
public final LinearLayout layoutMirror;

@NonNull
public final LinearLayout layoutRemote;

@NonNull
public final LinearLayout layoutPhoto;

@NonNull
public final LinearLayout layoutVideo;

@NonNull
public final LinearLayout layoutYoutube;

@NonNull
public final LinearLayout layoutYoutube2;

@NonNull
public final LinearLayout layoutPhotoOnline;

@NonNull
public final LinearLayout layoutConnect;

@NonNull
public final LinearLayout layoutDocument;

@NonNull
public final LinearLayout layoutIptv;

@NonNull
public final FrameLayout loadingView;

public ActivityMainBinding(ConstraintLayout rootView, IkmWidgetAdView adView, ConstraintLayout bottomLayout,
        ConstraintLayout btnCastScreen, FloatingView floatingView, ImageView imageView1, ImageView imageView2,
        ImageView imageView3, LottieAnimationView lottieAnimation, LinearLayout btnDlna, ImageView vipButton,
        LinearLayout btnDlnaFromTV, LinearLayout btnGalleryPhoto, RelativeLayout btnCastTV,
        LinearLayout btnGalleryVideo, LinearLayout btnPhotoDlna, LinearLayout btnPhotoDlnaFromFile,
        LinearLayout btnPlayUrl, LinearLayout btnVideoDlna, LinearLayout btnVideoDlnaFromFile,
        LinearLayout btnVideoOverline, RelativeLayout btnWeb, RelativeLayout btnWebFromTV,
        LinearLayout carCastLayout, ConstraintLayout constraintLayout, LinearLayout dlnaLayout,
        LinearLayout dlnaLayoutFromTV, LinearLayout main, LinearLayout photoCastLayout,
        LinearLayout photoDlnaLayout, IkmWidgetAdView proad, ScrollView scrollView, TextView textView1,
        TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
        RelativeLayout webCastLayout, IkmWidgetAdView adView2, LinearLayout layoutConnected, LinearLayout layoutDisconnected, TextView tvDeviceName, TextView tvConnect, LottieAnimationView lottiePremium, ImageView imgXmas, LinearLayout layoutAudio, LinearLayout layoutMediaRow, LinearLayout layoutTutorial, LinearLayout layoutTutorialRow, LinearLayout layoutSurvey, LinearLayout layoutWebBrowser, LinearLayout layoutWebBrowser2, LinearLayout layoutSetting, LinearLayout layoutMirror, LinearLayout layoutRemote, LinearLayout layoutPhoto, LinearLayout layoutVideo, LinearLayout layoutYoutube, LinearLayout layoutYoutube2, LinearLayout layoutPhotoOnline, LinearLayout layoutConnect, LinearLayout layoutDocument, LinearLayout layoutIptv, FrameLayout loadingView) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.btnCastScreen = btnCastScreen;
    this.floatingView = floatingView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.lottieAnimation = lottieAnimation;
    this.btnDlna = btnDlna;
    this.vipButton = vipButton;
    this.btnDlnaFromTV = btnDlnaFromTV;
    this.btnGalleryPhoto = btnGalleryPhoto;
    this.btnCastTV = btnCastTV;
    this.btnGalleryVideo = btnGalleryVideo;
    this.btnPhotoDlna = btnPhotoDlna;
    this.btnPhotoDlnaFromFile = btnPhotoDlnaFromFile;
    this.btnPlayUrl = btnPlayUrl;
    this.btnVideoDlna = btnVideoDlna;
    this.btnVideoDlnaFromFile = btnVideoDlnaFromFile;
    this.btnVideoOverline = btnVideoOverline;
    this.btnWeb = btnWeb;
    this.btnWebFromTV = btnWebFromTV;
    this.carCastLayout = carCastLayout;
    this.constraintLayout = constraintLayout;
    this.dlnaLayout = dlnaLayout;
    this.dlnaLayoutFromTV = dlnaLayoutFromTV;
    this.main = main;
    this.photoCastLayout = photoCastLayout;
    this.photoDlnaLayout = photoDlnaLayout;
    this.proad = proad;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.webCastLayout = webCastLayout;
    this.adView2 = adView2;
    this.layoutConnected = layoutConnected;
    this.layoutDisconnected = layoutDisconnected;
    this.tvDeviceName = tvDeviceName;
    this.tvConnect = tvConnect;
    this.lottiePremium = lottiePremium;
    this.imgXmas = imgXmas;
    this.layoutAudio = layoutAudio;
    this.layoutMediaRow = layoutMediaRow;
    this.layoutTutorial = layoutTutorial;
    this.layoutTutorialRow = layoutTutorialRow;
    this.layoutSurvey = layoutSurvey;
    this.layoutWebBrowser = layoutWebBrowser;
    this.layoutWebBrowser2 = layoutWebBrowser2;
    this.layoutSetting = layoutSetting;
    this.layoutMirror = layoutMirror;
    this.layoutRemote = layoutRemote;
    this.layoutPhoto = layoutPhoto;
    this.layoutVideo = layoutVideo;
    this.layoutYoutube = layoutYoutube;
    this.layoutYoutube2 = layoutYoutube2;
    this.layoutPhotoOnline = layoutPhotoOnline;
    this.layoutConnect = layoutConnect;
    this.layoutDocument = layoutDocument;
    this.layoutIptv = layoutIptv;
    this.loadingView = loadingView;
}

/**
 * Returns the view that owns every bound descendant. For a binding made by inflate, this is the
 * freshly inflated tree, which is in a parent only if attachToParent was true.
 */
@NonNull
public ConstraintLayout getRoot()  {
    return rootView;
}

/**
 * Inflates the layout and builds the binding for it. When attachToParent is true, parent must be
 * non-null, because parent.addView is called on it directly.
 */
@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent)  {
    // Passes false so that inflate returns the layout's own root rather than parent. bind needs
    // that root, and with a non-null parent its layout attributes still become LayoutParams for
    // that parent type.
    View root = inflater.inflate(R.layout.ae, parent, false);
    // Attaching happens here instead of inside inflate, for the same reason. A null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
        parent.addView(root);
    }
    // bind runs after the root has been added. A missing view therefore throws while the new tree
    // is already inside parent.
    return bind(root);
}

/**
 * Looks up each required view among the descendants of rootView, in declaration order. A lookup
 * that returns null breaks out of the labelled block with id still set to the failing resource. If
 * the block completes, every view exists and the binding is returned. rootView must be the
 * layout's root ConstraintLayout, or the final cast fails.
 */
@NonNull
public static ActivityMainBinding bind(@NonNull View rootView)  {
    // Declared outside the labelled block so its value survives the break and can be named in the
    // error message.
    int id;
    // Leaving the block early means the view with the current id is missing.
    missingId: {
        // Each step sets id first, then looks it up. If the result is null, the break leaves id
        // pointing at exactly the view that was not found.
        id = R.id.fe;
        // findChildViewById searches the children of rootView and their subtrees. A view of the
        // wrong class under this id throws ClassCastException here instead of being reported as
        // missing.
        IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
        if (adView == null) {
            break missingId;
        }

        id = R.id.j8;
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            break missingId;
        }

        id = R.id.jc;
        ConstraintLayout btnCastScreen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnCastScreen == null) {
            break missingId;
        }

        id = R.id.rq;
        FloatingView floatingView = (FloatingView) ViewBindings.findChildViewById(rootView, id);
        if (floatingView == null) {
            break missingId;
        }

        id = R.id.vr;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView1 == null) {
            break missingId;
        }

        id = R.id.w6;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
            break missingId;
        }

        id = R.id.w7;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView3 == null) {
            break missingId;
        }

        id = R.id.a1y;
        LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimation == null) {
            break missingId;
        }

        id = R.id.a2q;
        LinearLayout btnDlna = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnDlna == null) {
            break missingId;
        }

        id = R.id.a3s;
        ImageView vipButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (vipButton == null) {
            break missingId;
        }

        id = R.id.a3x;
        LinearLayout btnDlnaFromTV = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnDlnaFromTV == null) {
            break missingId;
        }

        id = R.id.a3y;
        LinearLayout btnGalleryPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnGalleryPhoto == null) {
            break missingId;
        }

        id = R.id.a44;
        RelativeLayout btnCastTV = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnCastTV == null) {
            break missingId;
        }

        id = R.id.a45;
        LinearLayout btnGalleryVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnGalleryVideo == null) {
            break missingId;
        }

        id = R.id.a4c;
        LinearLayout btnPhotoDlna = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnPhotoDlna == null) {
            break missingId;
        }

        id = R.id.a4t;
        LinearLayout btnPhotoDlnaFromFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnPhotoDlnaFromFile == null) {
            break missingId;
        }

        id = R.id.a4w;
        LinearLayout btnPlayUrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnPlayUrl == null) {
            break missingId;
        }

        id = R.id.a55;
        LinearLayout btnVideoDlna = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnVideoDlna == null) {
            break missingId;
        }

        id = R.id.a57;
        LinearLayout btnVideoDlnaFromFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnVideoDlnaFromFile == null) {
            break missingId;
        }

        id = R.id.a5c;
        LinearLayout btnVideoOverline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnVideoOverline == null) {
            break missingId;
        }

        id = R.id.a5n;
        RelativeLayout btnWeb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnWeb == null) {
            break missingId;
        }

        id = R.id.a5y;
        RelativeLayout btnWebFromTV = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnWebFromTV == null) {
            break missingId;
        }

        id = R.id.a60;
        LinearLayout carCastLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (carCastLayout == null) {
            break missingId;
        }

        id = R.id.a69;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
            break missingId;
        }

        id = R.id.a6j;
        LinearLayout dlnaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (dlnaLayout == null) {
            break missingId;
        }

        id = R.id.a6p;
        LinearLayout dlnaLayoutFromTV = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (dlnaLayoutFromTV == null) {
            break missingId;
        }

        id = R.id.a6q;
        LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (main == null) {
            break missingId;
        }

        id = R.id.a6w;
        LinearLayout photoCastLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (photoCastLayout == null) {
            break missingId;
        }

        id = R.id.a6x;
        LinearLayout photoDlnaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (photoDlnaLayout == null) {
            break missingId;
        }

        id = R.id.agf;
        IkmWidgetAdView proad = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
        if (proad == null) {
            break missingId;
        }

        // This id comes from another R class. The lookup works the same way, but the layout must
        // use that resource as the view's id.
        id = com.bytedance.R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.at2;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            break missingId;
        }

        id = R.id.at4;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            break missingId;
        }

        id = R.id.atb;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            break missingId;
        }

        id = R.id.atq;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) {
            break missingId;
        }

        id = R.id.aup;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView5 == null) {
            break missingId;
        }

        id = R.id.auq;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) {
            break missingId;
        }

        id = R.id.awn;
        RelativeLayout webCastLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (webCastLayout == null) {
            break missingId;
        }

        // Lookups continue in the same pattern. The order only decides which missing view is
        // reported first, because the search stops at the first null.
        id = R.id.ad_view2;
        IkmWidgetAdView adView2 = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
        if (adView2 == null) {
            break missingId;
        }

        id = R.id.layout_connected;
        LinearLayout layoutConnected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutConnected == null) {
            break missingId;
        }

        id = R.id.layout_disconnected;
        LinearLayout layoutDisconnected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutDisconnected == null) {
            break missingId;
        }

        id = R.id.tv_device_name;
        TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDeviceName == null) {
            break missingId;
        }

        id = R.id.tv_connect;
        TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvConnect == null) {
            break missingId;
        }

        id = R.id.lottie_premium;
        LottieAnimationView lottiePremium = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottiePremium == null) {
            break missingId;
        }

        id = R.id.img_xmas;
        ImageView imgXmas = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgXmas == null) {
            break missingId;
        }

        id = R.id.layout_audio;
        LinearLayout layoutAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutAudio == null) {
            break missingId;
        }

        id = R.id.layout_media_row;
        LinearLayout layoutMediaRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutMediaRow == null) {
            break missingId;
        }

        id = R.id.layout_tutorial;
        LinearLayout layoutTutorial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTutorial == null) {
            break missingId;
        }

        id = R.id.layout_tutorial_row;
        LinearLayout layoutTutorialRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTutorialRow == null) {
            break missingId;
        }

        id = R.id.layout_survey;
        LinearLayout layoutSurvey = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSurvey == null) {
            break missingId;
        }

        id = R.id.layout_web_browser;
        LinearLayout layoutWebBrowser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutWebBrowser == null) {
            break missingId;
        }

        id = R.id.layout_web_browser2;
        LinearLayout layoutWebBrowser2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutWebBrowser2 == null) {
            break missingId;
        }

        id = R.id.layout_setting;
        LinearLayout layoutSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSetting == null) {
            break missingId;
        }

        id = R.id.layout_mirror;
        LinearLayout layoutMirror = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutMirror == null) {
            break missingId;
        }

        id = R.id.layout_remote;
        LinearLayout layoutRemote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutRemote == null) {
            break missingId;
        }

        id = R.id.layout_photo;
        LinearLayout layoutPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutPhoto == null) {
            break missingId;
        }

        id = R.id.layout_video;
        LinearLayout layoutVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutVideo == null) {
            break missingId;
        }

        id = R.id.layout_youtube;
        LinearLayout layoutYoutube = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutYoutube == null) {
            break missingId;
        }

        id = R.id.layout_youtube2;
        LinearLayout layoutYoutube2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutYoutube2 == null) {
            break missingId;
        }

        id = R.id.layout_photo_online;
        LinearLayout layoutPhotoOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutPhotoOnline == null) {
            break missingId;
        }

        id = R.id.layout_connect;
        LinearLayout layoutConnect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutConnect == null) {
            break missingId;
        }

        id = R.id.layout_document;
        LinearLayout layoutDocument = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutDocument == null) {
            break missingId;
        }

        id = R.id.layout_iptv;
        LinearLayout layoutIptv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutIptv == null) {
            break missingId;
        }

        // Last required view. Reaching the return below means none of the previous lookups
        // returned null.
        id = R.id.loading_view;
        FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            break missingId;
        }

        // Casting rootView happens only now. If the root is not a ConstraintLayout, the
        // ClassCastException comes after every child lookup has succeeded.
        return new ActivityMainBinding((ConstraintLayout) rootView, adView, bottomLayout,
                btnCastScreen, floatingView, imageView1, imageView2, imageView3, lottieAnimation,
                btnDlna, vipButton, btnDlnaFromTV, btnGalleryPhoto, btnCastTV, btnGalleryVideo,
                btnPhotoDlna, btnPhotoDlnaFromFile, btnPlayUrl, btnVideoDlna, btnVideoDlnaFromFile,
                btnVideoOverline, btnWeb, btnWebFromTV, carCastLayout, constraintLayout, dlnaLayout,
                dlnaLayoutFromTV, main, photoCastLayout, photoDlnaLayout, proad, scrollView, textView1,
                textView2, textView3, textView4, textView5, textView6, webCastLayout, adView2, layoutConnected, layoutDisconnected, tvDeviceName, tvConnect, lottiePremium, imgXmas, layoutAudio, layoutMediaRow, layoutTutorial, layoutTutorialRow, layoutSurvey, layoutWebBrowser, layoutWebBrowser2, layoutSetting, layoutMirror, layoutRemote, layoutPhoto, layoutVideo, layoutYoutube, layoutYoutube2, layoutPhotoOnline, layoutConnect, layoutDocument, layoutIptv, loadingView);
    }
    // Reached only through a break. For example, if the lookup for R.id.jc returns null, id still
    // holds R.id.jc. getResourceName turns it into the package:type/entry form, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Passes no parent, so the result is never attached, and the root's layout attributes have no
 * parent type to produce LayoutParams from.
 */
@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater)  {
    return inflate(inflater, null, false);
}
}
