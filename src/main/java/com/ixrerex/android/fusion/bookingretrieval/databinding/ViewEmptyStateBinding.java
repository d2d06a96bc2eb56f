/*
 * Holds the views of the empty-state layout in final fields: a LinearLayout root with an icon, a
 * message text and a call-to-action text. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds the three children by id and throws at the first one that is absent.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

/**
 * A view binding class for providing empty state.
 */
public final class ViewEmptyStateBinding implements ViewBinding {

    /**
     * The inflated root that getRoot returns; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-nullable textview for call to action.
     */
    @NonNull
    public final TextView emptyStateCallToAction;

    /**
     * Non-nullable image for empty state.
     */
    @NonNull
    public final AutoTintImageView emptyStateIcon;

    /**
     * Non-nullable textview for the message.
     */
    @NonNull
    public final TextView emptyStateMessage;

    private ViewEmptyStateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyStateCallToAction,
            @NonNull AutoTintImageView emptyStateIcon,
            @NonNull TextView emptyStateMessage) {
        this.rootView = rootView;
        this.emptyStateCallToAction = emptyStateCallToAction;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateMessage = emptyStateMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params; false leaves attaching to the explicit step
        // below.
        View root = inflater.inflate(R.layout.view_empty_state, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is then reported.
        int id;
        // id is set before each lookup, so after a break it names the failed view; a missing icon
        // leaves id at R.id.empty_state_icon.
        missingId: {
            id = R.id.empty_state_call_to_action;
            TextView emptyStateCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateCallToAction == null) {
                break missingId;
            }

            id = R.id.empty_state_icon;
            AutoTintImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIcon == null) {
                break missingId;
            }

            id = R.id.empty_state_message;
            TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateMessage == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a non-LinearLayout root
            // throws ClassCastException. The two TextView arguments must keep this order, or the
            // message and call-to-action fields would swap silently.
            return new ViewEmptyStateBinding((LinearLayout) rootView, emptyStateCallToAction,
                    emptyStateIcon, emptyStateMessage);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
