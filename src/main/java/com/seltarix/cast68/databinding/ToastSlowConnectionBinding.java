/*
 * Data-binding holder for R.layout.pc with a single ImageView field. The static methods pass
 * inflation and binding to the data binding library, which returns the concrete subclass for that
 * layout. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class ToastSlowConnectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because the layout
     * has nothing observable.
     */
    public ToastSlowConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static ToastSlowConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToastSlowConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return ViewDataBinding.<ToastSlowConnectionBinding>inflateInternal(inflater, R.layout.pc, null, false, component);
    }

    public static ToastSlowConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToastSlowConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps R.layout.pc to this binding type.
        return (ToastSlowConnectionBinding) bind(component, view, R.layout.pc);
    }
}
