/*
 * Wraps the view tree inflated from R.layout.gdpr_policy_review_view in an object whose public
 * final fields give typed access to its views. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child by ID, throws NullPointerException naming the first one it cannot
 * find, and only then calls the private constructor. Once built, an instance holds nothing but
 * view references and never reassigns them, so callers read the fields directly after getting a
 * binding from inflate or bind.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

/**
 * getRoot returns the LinearLayout that bind received, and the same object is also exposed as
 * gdprContainer.
 */
public final class GdprPolicyReviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonAccept;

  @NonNull
  public final PercentageBasedStateButton buttonReject;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View elevationShadow;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout gdprContainer;

  @NonNull
  public final ScrollView scrollableView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvRejectedStatus;

  private GdprPolicyReviewViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull PercentageBasedStateButton buttonAccept,
      @NonNull PercentageBasedStateButton buttonReject, @NonNull LinearLayout contentContainer,
      @NonNull View elevationShadow, @NonNull LinearLayout gdprContainer,
      @NonNull ScrollView scrollableView, @NonNull Toolbar toolbar,
      @NonNull TextView tvPrivacyContent, @NonNull TextView tvRejectedStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.contentContainer = contentContainer;
    this.elevationShadow = elevationShadow;
    this.gdprContainer = gdprContainer;
    this.scrollableView = scrollableView;
    this.toolbar = toolbar;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvRejectedStatus = tvRejectedStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprPolicyReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprPolicyReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new layout's root rather than the
    // parent; the parent is still passed so the root gets layout params for it, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.gdpr_policy_review_view, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprPolicyReviewViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view's ID, so
    // the code after the block runs only on failure and the return inside it only when all nine
    // lookups succeed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, and a null result means the layout
      // in use has no view with this ID.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_accept;
      PercentageBasedStateButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_reject;
      PercentageBasedStateButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.elevationShadow;
      View elevationShadow = ViewBindings.findChildViewById(rootView, id);
      if (elevationShadow == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      LinearLayout gdprContainer = (LinearLayout) rootView;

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

      id = R.id.tvPrivacyContent;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tvRejectedStatus;
      TextView tvRejectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedStatus == null) {
        break missingId;
      }

      return new GdprPolicyReviewViewBinding((LinearLayout) rootView, appbar, buttonAccept,
          buttonReject, contentContainer, elevationShadow, gdprContainer, scrollableView, toolbar,
          tvPrivacyContent, tvRejectedStatus);
    }
    // getResourceName turns the numeric ID into its full resource name, so if button_reject is
    // absent the message ends with a name of the form package:id/button_reject rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
