/*
 * Declares the typed fields and factory methods for a data-binding layout with an ad container, a
 * continue-app row and a top bar. Each inflate overload and the one-argument bind forward to the
 * library's shared inflateInternal or bind using this layout's resource id. The overloads without
 * a component argument fill it in from DataBindingUtil.getDefaultComponent(). The library picks
 * the concrete subclass that fills the three fields through the constructor.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvivo.beststory.bestof9.R;

/**
 * Abstract, so instances come only from the static factories, which return the library-chosen
 * subclass.
 */
public abstract class ActivityNativeOpenAdBinding extends ViewDataBinding {

    public final android.widget.FrameLayout ad;
    public final android.widget.LinearLayout continueAppLayout;
    public final android.widget.RelativeLayout topLayout;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityNativeOpenAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout ad,
            android.widget.LinearLayout continueAppLayout, android.widget.RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.continueAppLayout = continueAppLayout;
        this.topLayout = topLayout;
    }

    @NonNull
    public static ActivityNativeOpenAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one to the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNativeOpenAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. If attachToRoot is true, the
        // view is added to root.
        return (ActivityNativeOpenAdBinding)ViewDataBinding.<ActivityNativeOpenAdBinding>inflateInternal(inflater, R.layout.activity_native_open_ad, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNativeOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must attach getRoot() later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNativeOpenAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNativeOpenAdBinding)ViewDataBinding.<ActivityNativeOpenAdBinding>inflateInternal(inflater, R.layout.activity_native_open_ad, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityNativeOpenAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNativeOpenAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_native_open_ad, because the
        // layout id selects which binding class is made.
        return (ActivityNativeOpenAdBinding)bind(component, view, R.layout.activity_native_open_ad);
    }

}
