/*
 * Holds direct references to the root ConstraintLayout and eight descendant views of layout
 * R.layout.ax, each found by id once at bind time. inflate builds the view tree and passes it to
 * bind. bind looks up each required view in a fixed order, then either builds the holder or
 * throws, naming the first id it could not find. Instances only keep what bind found; no view is
 * looked up again afterwards.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivityTutorialDetailBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout secondaryLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    public ActivityTutorialDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout secondaryLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView footerText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout params on the layout's root element are not resolved
        // against any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand, so the view passed
        // to bind is the inflated root itself rather than the parent; the parent still supplies
        // layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.ax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw. The later String local also named missingId does not clash with the label,
        // because Java keeps labels in their own namespace.
        missingId: {
            id = R.id.ti;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.a3p;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.aji;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.aku;
            RelativeLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryLayout == null) {
                break missingId;
            }

            id = R.id.at9;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.auu;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.av5;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.awq;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root class fails here with
            // ClassCastException instead of the missing-view error.
            return new ActivityTutorialDetailBinding((ConstraintLayout) rootView, headerLayout,
                    linearLayout, recyclerView, secondaryLayout, titleText, subtitleText, footerText,
                    divider);
        }
        // Example: if the views under R.id.ti and R.id.a3p exist but R.id.aji does not, id still
        // equals R.id.aji, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
