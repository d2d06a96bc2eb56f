/*
 * Gives typed access to the root LinearLayout of the hotel search tab through the data binding
 * library. Its inflate and bind overloads mirror the flight tab's. The short forms add
 * DataBindingUtil.getDefaultComponent(). The long forms call the library with
 * R.layout.tab_hotel_search, which creates the concrete binding and passes the root into the
 * protected constructor.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.R;

public abstract class TabHotelSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout hotelSearchTabRoot;

    /**
     * hotelSearchTabRoot is the only view held. It is assigned once, after the superclass has
     * stored the root and component.
     */
    protected TabHotelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout hotelSearchTabRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelSearchTabRoot = hotelSearchTabRoot;
    }

    @NonNull
    public static TabHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabHotelSearchBinding>inflateInternal(inflater, R.layout.tab_hotel_search, root, attachToRoot, component);
    }

    @NonNull
    public static TabHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the root is returned detached and without
        // parent layout parameters.
        return ViewDataBinding.<TabHotelSearchBinding>inflateInternal(inflater, R.layout.tab_hotel_search, null, false, component);
    }

    public static TabHotelSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabHotelSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the base binding type.
        return (TabHotelSearchBinding)bind(component, view, R.layout.tab_hotel_search);
    }
}
