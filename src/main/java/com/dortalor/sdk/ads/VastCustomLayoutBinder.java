/*
 * Inflates the activity_vast_custom layout for a VastAdFragment and binds its child views in one
 * pass. Each required id is looked up in turn, and the first one not found stops the search. Its
 * id is kept so the thrown NullPointerException can name the resource. When every view exists, the
 * root and seven children are wrapped in a ViewBindings object and returned.
 */
package com.dortalor.sdk.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.R;

import kotlin.jvm.functions.Function0;

public final class VastCustomLayoutBinder extends Lambda implements Function0 {
    public final VastAdFragment host;

    public VastCustomLayoutBinder(VastAdFragment vastAdFragment) {
        super(0);
        this.host = vastAdFragment;
    }

    @Override
    public final Object invoke() {
        ViewBindings viewBindings = null;
        // Inflated with a null parent and attachToRoot false, so the root has no parent here and
        // the caller decides where it goes; the cast assumes the layout's root is a
        // ConstraintLayout.
        View rootView = this.host.getLayoutInflater().inflate(R.layout.activity_vast_custom, (ViewGroup) null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // missingId starts as the first id checked and is reassigned in each else branch, so it
        // always holds the id whose lookup returned null.
        int missingId = R.id.imvVolume;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (imageView != null) {
            int closeId = R.id.interIKAd_Close;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, closeId);
            if (imageView2 != null) {
                int closeContainerId = R.id.interIKAd_closeContainer;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, closeContainerId);
                if (constraintLayout2 != null) {
                    int timeTextId = R.id.interIKAd_timeAdText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, timeTextId);
                    if (textView != null) {
                        int linearProgressId = R.id.linearProgress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, linearProgressId);
                        if (progressBar != null) {
                            int playerViewId = R.id.playerView;
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, playerViewId);
                            if (playerView != null) {
                                int progressCircularId = R.id.progress_circular;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, progressCircularId);
                                if (progressBar2 != null) {
                                    int containerId = R.id.videoPlayerContainer;
                                    // videoPlayerContainer only has to be present; it is not
                                    // passed into the binding.
                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, containerId)) != null) {
                                        viewBindings = new ViewBindings(constraintLayout, imageView, imageView2, constraintLayout2, textView, progressBar, playerView, progressBar2);
                                    } else {
                                        viewBindings = null;
                                        missingId = containerId;
                                    }
                                } else {
                                    missingId = progressCircularId;
                                }
                            } else {
                                missingId = playerViewId;
                            }
                        } else {
                            missingId = linearProgressId;
                        }
                    } else {
                        missingId = timeTextId;
                    }
                } else {
                    missingId = closeContainerId;
                }
            } else {
                missingId = closeId;
            }
        }
        // viewBindings is non-null only when all eight lookups succeeded. Otherwise the throw
        // below names the missing view's resource, for example R.id.playerView when only that view
        // is absent.
        if (viewBindings != null) {
            return viewBindings;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
