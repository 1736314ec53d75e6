/*
 * Holds typed references to the root ConstraintLayout of layout R.layout.az and forty-five of its
 * descendant views. Among them are a WebView, an AutoCompleteTextView, a RecyclerView and two
 * progress views of different classes. Control runs one way: inflate builds the view tree, bind
 * resolves each descendant by id in a fixed order, and the constructor stores the results in final
 * fields. Every one of the forty-five views is required: either all are found and an instance is
 * returned, or bind throws, naming the first id it could not resolve. After construction nothing
 * is looked up again and no state changes.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.anthonycr.progress.AnimatedProgressBar;
import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityWebCastBinding {
    /**
     * This is the same object bind received, cast to ConstraintLayout; unlike every other field,
     * it is never found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView forwardButton;

    /**
     * A second ConstraintLayout below rootView; the two share a type, so only the id used in bind
     * tells them apart.
     */
    @NonNull
    public final ConstraintLayout addressBar;

    /**
     * Nothing here attaches a suggestion adapter or listener to this field; any such setup is left
     * to the code holding the binding.
     */
    @NonNull
    public final AutoCompleteTextView urlInput;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final ImageView stopButton;

    @NonNull
    public final ImageView homeButton;

    @NonNull
    public final ImageView bookmarkButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView settingsButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * Two progress views are held: this Material LinearProgressIndicator and progressBar, an
     * AnimatedProgressBar. Each is resolved under its own id, and neither is configured here.
     */
    @NonNull
    public final LinearProgressIndicator loadingIndicator;

    /**
     * The thirteen optionLayout fields are numbered in the order bind looks them up, from R.id.a3z
     * to R.id.a6w, and the number carries no other meaning in this code.
     */
    @NonNull
    public final LinearLayout optionLayout1;

    @NonNull
    public final LinearLayout optionLayout2;

    @NonNull
    public final LinearLayout optionLayout3;

    @NonNull
    public final LinearLayout optionLayout4;

    @NonNull
    public final LinearLayout optionLayout5;

    @NonNull
    public final LinearLayout optionLayout6;

    @NonNull
    public final LinearLayout optionLayout7;

    @NonNull
    public final LinearLayout optionLayout8;

    @NonNull
    public final LinearLayout optionLayout9;

    @NonNull
    public final LinearLayout optionLayout10;

    @NonNull
    public final LinearLayout optionLayout11;

    @NonNull
    public final LinearLayout optionLayout12;

    @NonNull
    public final LinearLayout optionLayout13;

    @NonNull
    public final AnimatedProgressBar progressBar;

    /**
     * Only the RecyclerView itself is stored. No adapter or layout manager is attached here, so
     * the holder's user must supply both before it can show items.
     */
    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final RelativeLayout tabLayout;

    @NonNull
    public final RelativeLayout tabContainer;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final RelativeLayout menuPanel;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout emptyStateLayout;

    @NonNull
    public final ScrollView contentScroll;

    /**
     * Stored as found: no settings, clients or URL are applied here, so all WebView configuration
     * falls to the code that holds this binding.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    @NonNull
    public final View overlayView;

    /**
     * Does no checks of its own and trusts every argument to be non-null and correctly typed. With
     * forty-five views of only a few distinct classes, swapping two same-typed arguments, such as
     * two ImageViews, still compiles and silently crosses the fields, so argument order must match
     * the field list.
     */
    public ActivityWebCastBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView forwardButton,
            @NonNull ConstraintLayout addressBar, @NonNull AutoCompleteTextView urlInput,
            @NonNull ImageView refreshButton, @NonNull ImageView stopButton,
            @NonNull ImageView homeButton, @NonNull ImageView bookmarkButton,
            @NonNull ImageView menuButton, @NonNull ImageView shareButton,
            @NonNull ImageView downloadButton, @NonNull ImageView settingsButton,
            @NonNull ImageView closeButton, @NonNull LinearLayout toolbarLayout,
            @NonNull LinearProgressIndicator loadingIndicator,
            @NonNull LinearLayout optionLayout1, @NonNull LinearLayout optionLayout2,
            @NonNull LinearLayout optionLayout3, @NonNull LinearLayout optionLayout4,
            @NonNull LinearLayout optionLayout5, @NonNull LinearLayout optionLayout6,
            @NonNull LinearLayout optionLayout7, @NonNull LinearLayout optionLayout8,
            @NonNull LinearLayout optionLayout9, @NonNull LinearLayout optionLayout10,
            @NonNull LinearLayout optionLayout11, @NonNull LinearLayout optionLayout12,
            @NonNull LinearLayout optionLayout13, @NonNull AnimatedProgressBar progressBar,
            @NonNull RecyclerView suggestionList, @NonNull RelativeLayout tabLayout,
            @NonNull RelativeLayout tabContainer, @NonNull LinearLayout panelLayout,
            @NonNull RelativeLayout menuPanel, @NonNull RelativeLayout dialogLayout,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout emptyStateLayout, @NonNull ScrollView contentScroll,
            @NonNull WebView webView, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView statusText, @NonNull View divider, @NonNull View overlayView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.forwardButton = forwardButton;
        this.addressBar = addressBar;
        this.urlInput = urlInput;
        this.refreshButton = refreshButton;
        this.stopButton = stopButton;
        this.homeButton = homeButton;
        this.bookmarkButton = bookmarkButton;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.settingsButton = settingsButton;
        this.closeButton = closeButton;
        this.toolbarLayout = toolbarLayout;
        this.loadingIndicator = loadingIndicator;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionLayout6 = optionLayout6;
        this.optionLayout7 = optionLayout7;
        this.optionLayout8 = optionLayout8;
        this.optionLayout9 = optionLayout9;
        this.optionLayout10 = optionLayout10;
        this.optionLayout11 = optionLayout11;
        this.optionLayout12 = optionLayout12;
        this.optionLayout13 = optionLayout13;
        this.progressBar = progressBar;
        this.suggestionList = suggestionList;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.panelLayout = panelLayout;
        this.menuPanel = menuPanel;
        this.dialogLayout = dialogLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.contentScroll = contentScroll;
        this.webView = webView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.divider = divider;
        this.overlayView = overlayView;
    }

    @NonNull
    public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout params on the root element of R.layout.az are not
        // resolved against any container, and nothing is attached.
        return  inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the root
        // by hand. The returned binding therefore wraps the inflated root rather than the parent,
        // while the parent still supplies layout params. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.az, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebCastBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at the throw it holds the id of the first view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw. The String local later named missingId does not clash with the label, because
        // Java keeps labels in their own namespace.
        missingId: {
            id = R.id.hm;
            // findChildViewById searches the children of rootView and their descendants, but not
            // rootView itself, and returns null if rootView is not a ViewGroup. Because it is
            // generic, the cast to ImageView happens at this assignment: a view of another class
            // under R.id.hm throws ClassCastException here instead of reaching the missing-view
            // error.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.hn;
            // If two descendants share an id, the match under the earliest child of rootView is
            // returned, and later duplicates are ignored without error.
            ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }

            // Found through the same descendant search as the rest, so this inner ConstraintLayout
            // may sit at any depth below rootView.
            id = R.id.k7;
            ConstraintLayout addressBar = ViewBindings.findChildViewById(rootView, id);
            if (addressBar == null) {
                break missingId;
            }

            id = R.id.pi;
            // AutoCompleteTextView extends EditText, so a layout with a plain EditText under
            // R.id.pi fails this assignment with ClassCastException.
            AutoCompleteTextView urlInput = ViewBindings.findChildViewById(rootView, id);
            if (urlInput == null) {
                break missingId;
            }

            id = R.id.wp;
            ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.xi;
            ImageView stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.y4;
            ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.y5;
            ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }

            id = R.id.y6;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.y7;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.y9;
            ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.y_;
            ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.yb;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.a2o;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The cast to LinearProgressIndicator happens at this assignment; a platform
            // ProgressBar under R.id.a38 would throw ClassCastException.
            id = R.id.a38;
            LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // Lookups run strictly in sequence and stop at the first null. If both R.id.a47 and
            // R.id.a4d were absent, only R.id.a47 would be named in the exception; R.id.a4d would
            // be reported only after that view is restored.
            id = R.id.a3z;
            LinearLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout1 == null) {
                break missingId;
            }

            id = R.id.a47;
            LinearLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout2 == null) {
                break missingId;
            }

            id = R.id.a4d;
            LinearLayout optionLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout3 == null) {
                break missingId;
            }

            id = R.id.a4g;
            LinearLayout optionLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout4 == null) {
                break missingId;
            }

            id = R.id.a4i;
            LinearLayout optionLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout5 == null) {
                break missingId;
            }

            id = R.id.a4s;
            LinearLayout optionLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout6 == null) {
                break missingId;
            }

            id = R.id.a50;
            LinearLayout optionLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout7 == null) {
                break missingId;
            }

            id = R.id.a64;
            LinearLayout optionLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout8 == null) {
                break missingId;
            }

            id = R.id.a6i;
            LinearLayout optionLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout9 == null) {
                break missingId;
            }

            id = R.id.a6k;
            LinearLayout optionLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout10 == null) {
                break missingId;
            }

            id = R.id.a6r;
            LinearLayout optionLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout11 == null) {
                break missingId;
            }

            id = R.id.a6s;
            LinearLayout optionLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout12 == null) {
                break missingId;
            }

            id = R.id.a6w;
            LinearLayout optionLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout13 == null) {
                break missingId;
            }

            // AnimatedProgressBar comes from a third-party package, so the view under R.id.a8n
            // must be that class or a subclass, not a platform ProgressBar.
            id = R.id.a8n;
            AnimatedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ajc;
            RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }

            id = R.id.aju;
            RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.ajv;
            RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.akn;
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.akt;
            RelativeLayout menuPanel = ViewBindings.findChildViewById(rootView, id);
            if (menuPanel == null) {
                break missingId;
            }

            id = R.id.akw;
            RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.akx;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.al1;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.alb;
            RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.amt;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.ao0;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.auh;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.aui;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.auk;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // divider and overlayView are typed as plain View, so any view class under R.id.awl or
            // R.id.awm passes; for these two, only absence can fail the lookup.
            id = R.id.awl;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // This is the last lookup; passing it means all forty-five descendants were found with
            // the expected types.
            id = R.id.awm;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. A different root class throws
            // ClassCastException here, even after all forty-five lookups have succeeded.
            return new ActivityWebCastBinding((ConstraintLayout) rootView, imageView,
                    forwardButton, addressBar, urlInput, refreshButton, stopButton, homeButton,
                    bookmarkButton, menuButton, shareButton, downloadButton, settingsButton,
                    closeButton, toolbarLayout, loadingIndicator, optionLayout1, optionLayout2,
                    optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7,
                    optionLayout8, optionLayout9, optionLayout10, optionLayout11, optionLayout12,
                    optionLayout13, progressBar, suggestionList, tabLayout, tabContainer,
                    panelLayout, menuPanel, dialogLayout, bottomLayout, footerLayout,
                    emptyStateLayout, contentScroll, webView, titleText, subtitleText, statusText,
                    divider, overlayView);
        }
        // getResourceName turns the numeric id into a package:type/entry name, and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with every view present except the one under R.id.ao0, the block breaks with id
        // equal to R.id.ao0, and the message ends with that id's package-qualified name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
