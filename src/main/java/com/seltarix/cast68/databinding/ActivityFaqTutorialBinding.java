/*
 * Declares the typed view fields of a data-binding layout and static factories that pass the
 * layout id to ViewDataBinding and cast the result back to this type. The one-argument factories
 * use the component set as default in DataBindingUtil, and the two-argument ones take an explicit
 * component instead.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.casttv.castforchromecast.screencast.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base class for layout activity_faq_tutorial. The concrete instance is created by the data binding
 * runtime, and these fields are filled from its view lookup.
 */
public abstract class ActivityFaqTutorialBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout tabContainer;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks and goes straight to
     * ViewDataBinding. The view arguments are stored unchanged in the matching fields.
     */
    public ActivityFaqTutorialBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount,
                                      RelativeLayout rootLayout,
                                      LinearLayout contentLayout,
                                      RelativeLayout tabContainer,
                                      TabLayout tabLayout,
                                      TextView titleText,
                                      TextView subtitleText,
                                      View divider,
                                      ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public static ActivityFaqTutorialBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was set globally, which is null when none
        // was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqTutorialBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_faq_tutorial layout for the result to be this type.
        return (ActivityFaqTutorialBinding) ViewDataBinding.bind(component, view, R.layout.activity_faq_tutorial);
    }

    @NonNull
    public static ActivityFaqTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaqTutorialBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the returned root gets no layout params from a
        // container and must be added by the caller. The cast fails if the runtime maps this
        // layout to a different binding class.
        return (ActivityFaqTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq_tutorial, null, false, component);
    }
}
