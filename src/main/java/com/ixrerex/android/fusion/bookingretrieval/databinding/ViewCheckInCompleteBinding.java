/*
 * Holds the views of the check-in completion layout in final fields. Its CoordinatorLayout root
 * holds an app bar with a toolbar, a header with an image and a message, a result RecyclerView, an
 * empty-state view, a content container and a container with two buttons. Either inflate overload
 * inflates the layout and passes the root to bind, and bind may also be called on a root inflated
 * elsewhere. bind looks up eleven children by id in a fixed order and throws at the first one that
 * is absent, naming its resource. On success the root is stored twice, as rootView and as
 * coordinatorLayout. Every field is set once in the private constructor and never reassigned.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.EmptyStateView;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

/**
 * A view binding class for laying out the completed check-in.
 */
public final class ViewCheckInCompleteBinding implements ViewBinding {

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
     * Non-nullable button to take user back to my trips page.
     */
    @NonNull
    public final PercentageBasedStateButton buttonGoToMyTrips;

    /**
     * Non-nullable container for buttons.
     */
    @NonNull
    public final LinearLayout buttonsContainer;

    /**
     * Non-nullable container for check-in result.
     */
    @NonNull
    public final RelativeLayout checkInCompleteContent;

    /**
     * Non-nullable empty state view.
     */
    @NonNull
    public final EmptyStateView checkInCompleteEmptyState;

    /**
     * Non-nullable check-in result list.
     */
    @NonNull
    public final RecyclerView checkInResult;

    /**
     * Non-nullable container for the header.
     */
    @NonNull
    public final LinearLayout checkInStatusHeader;

    /**
     * Non-nullable image for the header.
     */
    @NonNull
    public final ImageView checkInStatusHeaderImage;

    /**
     * Non-nullable message for the header.
     */
    @NonNull
    public final TextView checkInStatusHeaderMessage;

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

    /**
     * Non-nullable button for viewing all boarding passes.
     */
    @NonNull
    public final PercentageBasedStateButton viewAllBoardingPasses;

    /**
     * Private, so the only way in is bind, which has checked every argument for null before
     * calling.
     */
    private ViewCheckInCompleteBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonGoToMyTrips,
            @NonNull LinearLayout buttonsContainer,
            @NonNull RelativeLayout checkInCompleteContent,
            @NonNull EmptyStateView checkInCompleteEmptyState,
            @NonNull RecyclerView checkInResult, @NonNull LinearLayout checkInStatusHeader,
            @NonNull ImageView checkInStatusHeaderImage,
            @NonNull TextView checkInStatusHeaderMessage,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar,
            @NonNull PercentageBasedStateButton viewAllBoardingPasses) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonGoToMyTrips = buttonGoToMyTrips;
        this.buttonsContainer = buttonsContainer;
        this.checkInCompleteContent = checkInCompleteContent;
        this.checkInCompleteEmptyState = checkInCompleteEmptyState;
        this.checkInResult = checkInResult;
        this.checkInStatusHeader = checkInStatusHeader;
        this.checkInStatusHeaderImage = checkInStatusHeaderImage;
        this.checkInStatusHeaderMessage = checkInStatusHeaderMessage;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.viewAllBoardingPasses = viewAllBoardingPasses;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckInCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckInCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; false keeps the inflater from attaching, so
        // attaching happens once, below, and only when asked.
        View root = inflater.inflate(R.layout.view_check_in_complete, parent, false);
        // Needs a non-null parent when attachToParent is true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckInCompleteBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is then reported.
        int id;
        // Lookups run in declaration order and the first failure breaks out, so if both
        // buttonsContainer and checkInResult were missing, id would stop at R.id.buttonsContainer
        // and only that name would be reported.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.button_goToMyTrips;
            PercentageBasedStateButton buttonGoToMyTrips = ViewBindings.findChildViewById(rootView, id);
            if (buttonGoToMyTrips == null) {
                break missingId;
            }

            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.checkIn_complete_content;
            RelativeLayout checkInCompleteContent = ViewBindings.findChildViewById(rootView, id);
            if (checkInCompleteContent == null) {
                break missingId;
            }

            id = R.id.checkIn_complete_empty_state;
            EmptyStateView checkInCompleteEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (checkInCompleteEmptyState == null) {
                break missingId;
            }

            id = R.id.checkInResult;
            RecyclerView checkInResult = ViewBindings.findChildViewById(rootView, id);
            if (checkInResult == null) {
                break missingId;
            }

            id = R.id.checkInStatusHeader;
            LinearLayout checkInStatusHeader = ViewBindings.findChildViewById(rootView, id);
            if (checkInStatusHeader == null) {
                break missingId;
            }

            id = R.id.checkInStatusHeaderImage;
            ImageView checkInStatusHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (checkInStatusHeaderImage == null) {
                break missingId;
            }

            id = R.id.checkInStatusHeaderMessage;
            TextView checkInStatusHeaderMessage = ViewBindings.findChildViewById(rootView, id);
            if (checkInStatusHeaderMessage == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast, so coordinatorLayout and rootView are one
            // object. Because the cast comes before the toolbar lookup, a root of another type
            // throws ClassCastException even when later children are missing.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewAllBoardingPasses;
            PercentageBasedStateButton viewAllBoardingPasses = ViewBindings.findChildViewById(rootView, id);
            if (viewAllBoardingPasses == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Some share a
            // type, namely two LinearLayouts and two PercentageBasedStateButtons, so swapping them
            // would still compile but would bind the wrong views.
            return new ViewCheckInCompleteBinding((CoordinatorLayout) rootView, appbar,
                    buttonGoToMyTrips, buttonsContainer, checkInCompleteContent,
                    checkInCompleteEmptyState, checkInResult, checkInStatusHeader,
                    checkInStatusHeaderImage, checkInStatusHeaderMessage, coordinatorLayout,
                    toolbar, viewAllBoardingPasses);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
