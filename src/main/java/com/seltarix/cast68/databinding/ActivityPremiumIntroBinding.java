/*
 * Holds typed references to fifteen views of one inflated layout: the root ConstraintLayout and
 * fourteen descendants found by ID. bind looks up each descendant in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, then pass the new root
 * to bind. All fields are final, so a binding's views are fixed once it is constructed.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityPremiumIntroBinding {

    @NonNull

    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final DotsIndicator indicator;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayoutCompat buttonsLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatTextView buttonText;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View overlay;


    /**
     * Parameters fill fields by position even where the names differ: imgOvalBtn goes to icon,
     * tvOvalBtn to titleText, exoPlayerVideo to videoView and btnAds to overlay.
     */
    public ActivityPremiumIntroBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull DotsIndicator indicator,
                                        @NonNull AppCompatImageView imgOvalBtn,
                                        @NonNull ImageView image,
                                        @NonNull LinearLayoutCompat buttonsLayout,
                                        @NonNull LinearLayout firstLayout,
                                        @NonNull LinearLayout secondLayout,
                                        @NonNull AppCompatTextView tvOvalBtn,
                                        @NonNull TextView contactUsText,
                                        @NonNull TextView aboutUsText,
                                        @NonNull AppCompatTextView yearPriceText,
                                        @NonNull VideoView exoPlayerVideo,
                                        @NonNull ViewPager2 includeScreenToMirror,
                                        @NonNull View btnAds) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.icon = imgOvalBtn;
        this.image = image;
        this.buttonsLayout = buttonsLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = tvOvalBtn;
        this.subtitleText = contactUsText;
        this.descriptionText = aboutUsText;
        this.buttonText = yearPriceText;
        this.videoView = exoPlayerVideo;
        this.viewPager = includeScreenToMirror;
        this.overlay = btnAds;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPremiumIntroBinding bind(@NonNull View view) {
        // Assigned only just before a break, so it always holds a value when the throw after the
        // block is reached.
        int id;
        // Breaking out of this block skips the return and falls through to the throw; completing
        // it returns the binding.
        missingId:
        {
            // findChildViewById searches the descendants of view. The cast throws
            // ClassCastException if the view with this ID has another type, which is separate from
            // the null case checked next.
            ConstraintLayout itemGuess = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lc);
            if (itemGuess == null) {
                id = R.id.lc;
                break missingId;
            }
            // Lookups run in order and stop at the first gap. With lc present and o9 missing, id
            // becomes R.id.o9 and every later check is skipped, so only o9 is named even if more
            // IDs are absent.
            DotsIndicator itemButton = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.o9);
            if (itemButton == null) {
                id = R.id.o9;
                break missingId;
            }
            AppCompatImageView imgOvalBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.vt);
            if (imgOvalBtn == null) {
                id = R.id.vt;
                break missingId;
            }
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.wn);
            if (image == null) {
                id = R.id.wn;
                break missingId;
            }
            LinearLayoutCompat buttonsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.a73);
            if (buttonsLayout == null) {
                id = R.id.a73;
                break missingId;
            }
            LinearLayout buttonNative = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a68);
            if (buttonNative == null) {
                id = R.id.a68;
                break missingId;
            }
            LinearLayout nativeCon = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a6b);
            if (nativeCon == null) {
                id = R.id.a6b;
                break missingId;
            }
            AppCompatTextView tvOvalBtn = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.aru);
            if (tvOvalBtn == null) {
                id = R.id.aru;
                break missingId;
            }
            TextView contactUsText = (TextView) ViewBindings.findChildViewById(view, R.id.auv);
            if (contactUsText == null) {
                id = R.id.auv;
                break missingId;
            }
            TextView aboutUsText = (TextView) ViewBindings.findChildViewById(view, R.id.av2);
            if (aboutUsText == null) {
                id = R.id.av2;
                break missingId;
            }
            AppCompatTextView yearPriceText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.aw7);
            if (yearPriceText == null) {
                id = R.id.aw7;
                break missingId;
            }
            VideoView exoPlayerVideo = (VideoView) ViewBindings.findChildViewById(view, R.id.awh);
            if (exoPlayerVideo == null) {
                id = R.id.awh;
                break missingId;
            }
            ViewPager2 includeScreenToMirror = (ViewPager2) ViewBindings.findChildViewById(view, R.id.awr);
            if (includeScreenToMirror == null) {
                id = R.id.awr;
                break missingId;
            }
            // Kept as a plain View with no cast, so any view type with this ID is accepted.
            View btnAds = ViewBindings.findChildViewById(view, R.id.awu);
            if (btnAds == null) {
                id = R.id.awu;
                break missingId;
            }

            // The root cast requires view itself to be a ConstraintLayout.
            return new ActivityPremiumIntroBinding((ConstraintLayout) view,
                    itemGuess,
                    itemButton,
                    imgOvalBtn,
                    image,
                    buttonsLayout,
                    buttonNative,
                    nativeCon,
                    tvOvalBtn,
                    contactUsText,
                    aboutUsText,
                    yearPriceText,
                    exoPlayerVideo,
                    includeScreenToMirror,
                    btnAds);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".
                concat(view.getResources().getResourceName(id)
                ));
    }

    @NonNull
    public static ActivityPremiumIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityPremiumIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean shouldAttachToParent) {
        // Always passes attachToRoot false, so inflate returns the layout's own root rather than
        // the parent; any attaching is done separately below.
        View root = inflater.inflate(R.layout.an, parent, false);
        if (shouldAttachToParent) {
            // parent must be non-null when shouldAttachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // A missing child in the freshly inflated layout surfaces here as the exception bind
        // throws.
        return bind(root);
    }
}
