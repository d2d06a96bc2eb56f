/*
 * Holds the views of the hazmat layout in final fields. Its LinearLayout root holds an app bar, a
 * toolbar, a scroll view, a content container, an icon image, an intro text, a list text, an
 * elevation-shadow view and a submit button. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up nine children by id in a fixed order and throws at the first one
 * missing. hazmatContainer is not looked up: it is the root itself, so it and rootView are the
 * same view.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

/**
 * A view binding class for laying out the hazmat info.
 */
public final class ViewHazmatBinding implements ViewBinding {

    /**
     * The inflated root that getRoot returns; bind also stores this same object in
     * hazmatContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-nullable app bar.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Non-nullable button for submitting the hazmat info.
     */
    @NonNull
    public final PercentageBasedStateButton buttonSubmit;

    /**
     * Non-nullable content container.
     */
    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Non-nullable view for drawing a shadow.
     */
    @NonNull
    public final View elevationShadow;

    /**
     * Non-nullable image icon for hazmat info.
     */
    @NonNull
    public final ImageView hazMatIcons;

    /**
     * Non-nullable textview for hazmat list.
     */
    @NonNull
    public final TextView hazMatList;

    /**
     * Non-nullable container for the hazmat info.
     */
    @NonNull
    public final LinearLayout hazmatContainer;

    /**
     * Non-nullable textview for informative text.
     */
    @NonNull
    public final TextView introText;

    /**
     * Non-nullable scrollable view.
     */
    @NonNull
    public final ScrollView scrollableView;

    /**
     * Non-nullable toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private ViewHazmatBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull PercentageBasedStateButton buttonSubmit,
            @NonNull LinearLayout contentContainer, @NonNull View elevationShadow,
            @NonNull ImageView hazMatIcons, @NonNull TextView hazMatList,
            @NonNull LinearLayout hazmatContainer, @NonNull TextView introText,
            @NonNull ScrollView scrollableView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonSubmit = buttonSubmit;
        this.contentContainer = contentContainer;
        this.elevationShadow = elevationShadow;
        this.hazMatIcons = hazMatIcons;
        this.hazMatList = hazMatList;
        this.hazmatContainer = hazmatContainer;
        this.introText = introText;
        this.scrollableView = scrollableView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHazmatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHazmatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; false keeps the inflater from attaching,
        // which happens once below if requested.
        View root = inflater.inflate(R.layout.view_hazmat, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHazmatBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is then reported.
        int id;
        // id is set before each lookup, so a break leaves it on the first failed view; with both
        // introText and toolbar missing, only R.id.introText is reported.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.button_submit;
            PercentageBasedStateButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.elevationShadow;
            // Declared as plain View, so any view type with this id satisfies the lookup.
            View elevationShadow = ViewBindings.findChildViewById(rootView, id);
            if (elevationShadow == null) {
                break missingId;
            }

            id = R.id.hazMatIcons;
            ImageView hazMatIcons = ViewBindings.findChildViewById(rootView, id);
            if (hazMatIcons == null) {
                break missingId;
            }

            id = R.id.hazMatList;
            TextView hazMatList = ViewBindings.findChildViewById(rootView, id);
            if (hazMatList == null) {
                break missingId;
            }

            // The root is cast instead of looked up, so hazmatContainer and rootView are the same
            // object. The cast runs before the introText lookup, so a root that is not a
            // LinearLayout throws ClassCastException even if later children are also missing.
            LinearLayout hazmatContainer = (LinearLayout) rootView;

            id = R.id.introText;
            TextView introText = ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.scrollableView;
            ScrollView scrollableView = ViewBindings.findChildViewById(rootView, id);
            if (scrollableView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The arguments must follow the constructor's order exactly. Two LinearLayouts
            // (contentContainer, hazmatContainer) and two TextViews (hazMatList, introText) share
            // types, so a swap would compile but bind the wrong views.
            return new ViewHazmatBinding((LinearLayout) rootView, appbar, buttonSubmit,
                    contentContainer, elevationShadow, hazMatIcons, hazMatList, hazmatContainer,
                    introText, scrollableView, toolbar);
        }
        // getResourceName gives the readable package:type/entry form of the failed id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
