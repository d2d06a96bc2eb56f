/*
 * Holds the views of the inflated boarding-pass layout in final fields, so callers can use them
 * without repeated lookups. The layout is a ConstraintLayout root holding a wallet button, an app
 * bar, a toolbar, a page indicator and a ViewPager. Callers start with either inflate overload,
 * which inflates the layout and hands the root to bind, or they call bind directly on a root
 * already inflated from the same layout. bind resolves each child by id and builds the instance
 * only when every lookup succeeds. Otherwise it throws, naming the missing id.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.utils.BoardingPassesIndicatorView;

/**
 * A view binding class for laying out the boarding passes.
 */
public final class ViewBoardingPassesBinding implements ViewBinding {

    /**
     * The layout root that getRoot returns, kept as the ConstraintLayout type that bind casts it
     * to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-nullable button for adding passes in wallet.
     */
    @NonNull
    public final ImageButton addToWalletBtn;

    /**
     * Non-nullable app bar.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Non-nullable indicator for the boarding passes.
     */
    @NonNull
    public final BoardingPassesIndicatorView boardingPassIndicator;

    /**
     * Non-nullable view pager for boarding pass view.
     */
    @NonNull
    public final ViewPager boardingPassViewPager;

    /**
     * Non-nullable toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ViewBoardingPassesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton addToWalletBtn, @NonNull AppBarLayout appbar,
            @NonNull BoardingPassesIndicatorView boardingPassIndicator,
            @NonNull ViewPager boardingPassViewPager, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.addToWalletBtn = addToWalletBtn;
        this.appbar = appbar;
        this.boardingPassIndicator = boardingPassIndicator;
        this.boardingPassViewPager = boardingPassViewPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBoardingPassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere; the caller must add getRoot to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; false stops
        // the inflater from attaching the view, and attaching is done separately below.
        View root = inflater.inflate(R.layout.view_boarding_passes, parent, false);
        // With attachToParent true, parent must be non-null despite its Nullable annotation, or
        // addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBoardingPassesBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is then reported.
        int id;
        // Each step stores the id before its lookup, so after a break the variable names exactly
        // the failed view; a layout without the app bar, for example, leaves id equal to
        // R.id.appbar.
        missingId: {
            id = R.id.add_to_wallet_btn;
            ImageButton addToWalletBtn = ViewBindings.findChildViewById(rootView, id);
            if (addToWalletBtn == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.boardingPassIndicator;
            BoardingPassesIndicatorView boardingPassIndicator = ViewBindings.findChildViewById(rootView, id);
            if (boardingPassIndicator == null) {
                break missingId;
            }

            id = R.id.boarding_pass_view_pager;
            ViewPager boardingPassViewPager = ViewBindings.findChildViewById(rootView, id);
            if (boardingPassViewPager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new ViewBoardingPassesBinding((ConstraintLayout) rootView, addToWalletBtn,
                    appbar, boardingPassIndicator, boardingPassViewPager, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
