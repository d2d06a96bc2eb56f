/*
 * Holds the views of the check-in summary layout in final fields: a CoordinatorLayout root with an
 * app bar, a toolbar, a check-in button and a summary RecyclerView. The inflate overloads inflate
 * the layout and defer to bind, which finds the three child views by id and throws at the first
 * one missing. The root also fills the coordinatorLayout field by a direct cast, so two fields
 * point to the same view.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

/**
 * A view binding class for laying out the check in summary.
 */
public final class ViewCheckInSummaryBinding implements ViewBinding {

    /**
     * The inflated root that getRoot returns; bind also stores this same object in
     * coordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Non-nullable app bar.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Non-nullable button for checking-in.
     */
    @NonNull
    public final PercentageBasedStateButton buttonCheckIn;

    /**
     * Non-nullable recycler view.
     */
    @NonNull
    public final RecyclerView checkInSummary;

    /**
     * Non-nullable coordinator view.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Non-nullable toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    private ViewCheckInSummaryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonCheckIn,
            @NonNull RecyclerView checkInSummary,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonCheckIn = buttonCheckIn;
        this.checkInSummary = checkInSummary;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckInSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached; the caller
        // adds getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckInSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.view_check_in_summary, parent, false);
        // When attachToParent is true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckInSummaryBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is then reported.
        int id;
        // id is updated before each lookup, so a break leaves it on the failed view; a layout
        // lacking the summary list reports R.id.checkInSummary.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.button_checkIn;
            PercentageBasedStateButton buttonCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckIn == null) {
                break missingId;
            }

            id = R.id.checkInSummary;
            RecyclerView checkInSummary = ViewBindings.findChildViewById(rootView, id);
            if (checkInSummary == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so coordinatorLayout and rootView are one
            // object. A root of another type throws ClassCastException here, before the toolbar is
            // checked.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, which the types
            // alone do not fully enforce, since rootView and coordinatorLayout share a type.
            return new ViewCheckInSummaryBinding((CoordinatorLayout) rootView, appbar, buttonCheckIn,
                    checkInSummary, coordinatorLayout, toolbar);
        }
        // Converts the failed numeric id into its resource name, so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
