/*
 * Holds the health-check layout, whose FrameLayout root is the only view exposed, both through
 * getRoot and through healthCheckContainer. bind does no id lookups, so it cannot fail with a
 * missing-view error; it only checks the root for null and casts it.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.android.fusion.bookingretrieval.R;

import java.util.Objects;

/**
 * A view binding class for health check.
 */
public final class ViewHealthCheckBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout healthCheckContainer;

    private ViewHealthCheckBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout healthCheckContainer) {
        this.rootView = rootView;
        this.healthCheckContainer = healthCheckContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_health_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHealthCheckBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and leave both fields null, so a null root is
        // rejected here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // The root view is itself the container.
        FrameLayout healthCheckContainer = (FrameLayout) rootView;

        // The same object is passed for both parameters, so getRoot and healthCheckContainer
        // return the same view.
        return new ViewHealthCheckBinding(healthCheckContainer, healthCheckContainer);
    }
}
