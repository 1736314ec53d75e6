/*
 * Wraps a shimmer placeholder layout with a ShimmerFrameLayout root, which is the binding's only
 * field. Both inflate overloads route into bind, which null-checks and casts the root.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.casttv.castforchromecast.screencast.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCustomAdmobMediumShimmerBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public LayoutCustomAdmobMediumShimmerBinding(@NonNull ShimmerFrameLayout rootView2) {
        this.rootView = rootView2;
    }

    @NonNull
    public static LayoutCustomAdmobMediumShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCustomAdmobMediumShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params during inflation; attachment happens below and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.kb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomAdmobMediumShimmerBinding bind(@NonNull View rootView2) {
        if (rootView2 != null) {
            // The cast requires the view to be a ShimmerFrameLayout and otherwise throws
            // ClassCastException.
            return new LayoutCustomAdmobMediumShimmerBinding((ShimmerFrameLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
