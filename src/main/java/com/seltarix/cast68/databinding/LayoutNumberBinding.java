/*
 * Binds layout R.layout.km, a ConstraintLayout root holding ten RelativeLayout buttons, to an
 * immutable holder. inflate creates the tree and delegates to bind. bind resolves each button by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. Each
 * of the ten button ids is also bound by LayoutNumberAddChannelBindingImpl to the field of the
 * same name, so code using either holder can refer to a button the same way.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class LayoutNumberBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout eighthButton;

    @NonNull
    public final RelativeLayout fifthButton;

    @NonNull
    public final RelativeLayout firstButton;

    @NonNull
    public final RelativeLayout fourthButton;

    @NonNull
    public final RelativeLayout ninthButton;

    @NonNull
    public final RelativeLayout secondButton;

    @NonNull
    public final RelativeLayout seventhButton;

    @NonNull
    public final RelativeLayout sixthButton;

    @NonNull
    public final RelativeLayout tenthButton;

    @NonNull
    public final RelativeLayout thirdButton;

    /**
     * bind passes the buttons by position in this order, which differs from the field order, so a
     * new button must be added in the same slot in both.
     */
    public LayoutNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout eighthButton, @NonNull RelativeLayout fifthButton,
            @NonNull RelativeLayout firstButton, @NonNull RelativeLayout fourthButton,
            @NonNull RelativeLayout ninthButton, @NonNull RelativeLayout secondButton,
            @NonNull RelativeLayout seventhButton, @NonNull RelativeLayout sixthButton,
            @NonNull RelativeLayout tenthButton, @NonNull RelativeLayout thirdButton) {
        this.rootView = rootView;
        this.eighthButton = eighthButton;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.ninthButton = ninthButton;
        this.secondButton = secondButton;
        this.seventhButton = seventhButton;
        this.sixthButton = sixthButton;
        this.tenthButton = tenthButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.km, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups go by id (alj, alk, all, and so on up to ama), not by field name. firstButton
        // (all) is therefore checked after fifthButton (alk), and with both missing, alk is the
        // one reported.
        missingId: {
            id = R.id.alj;
            // A null result means no view below the root has this id; a view with the id but
            // another type fails the cast with ClassCastException.
            RelativeLayout eighthButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (eighthButton == null) {
                break missingId;
            }

            id = R.id.alk;
            RelativeLayout fifthButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = R.id.all;
            RelativeLayout firstButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.aln;
            RelativeLayout fourthButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.alo;
            RelativeLayout ninthButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ninthButton == null) {
                break missingId;
            }

            id = R.id.am5;
            RelativeLayout secondButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.am6;
            RelativeLayout seventhButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (seventhButton == null) {
                break missingId;
            }

            id = R.id.am7;
            RelativeLayout sixthButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (sixthButton == null) {
                break missingId;
            }

            id = R.id.am8;
            RelativeLayout tenthButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tenthButton == null) {
                break missingId;
            }

            id = R.id.ama;
            RelativeLayout thirdButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            // Reached only when all ten buttons were found. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutNumberBinding((ConstraintLayout) rootView, eighthButton, fifthButton,
                    firstButton, fourthButton, ninthButton, secondButton, seventhButton, sixthButton,
                    tenthButton, thirdButton);
        }
        // The id of the first missing button becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
