/*
 * Binds the health_check_landing_view tree: a ConstraintLayout root with an app bar, a toolbar, a
 * plain View named elevationShadow, a HealthCheckWebView and a PercentageBasedStateButton named
 * buttonConfirm. Both inflate overloads end in bind, which resolves the five children by id in
 * field order. bind throws NullPointerException naming the first id it cannot find. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckWebView;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public final class HealthCheckLandingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonConfirm;

  /**
   * Typed only as View, so any view class carrying R.id.elevationShadow satisfies the lookup.
   */
  @NonNull
  public final View elevationShadow;

  @NonNull
  public final HealthCheckWebView landingWebView;

  @NonNull
  public final Toolbar toolbar;

  private HealthCheckLandingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonConfirm,
      @NonNull View elevationShadow, @NonNull HealthCheckWebView landingWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonConfirm = buttonConfirm;
    this.elevationShadow = elevationShadow;
    this.landingWebView = landingWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCheckLandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCheckLandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added with addView afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.health_check_landing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCheckLandingViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups search only the descendants of rootView, so ids such as appbar and toolbar resolve
      // within this tree even though other layouts use the same names.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      PercentageBasedStateButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.elevationShadow;
      View elevationShadow = ViewBindings.findChildViewById(rootView, id);
      if (elevationShadow == null) {
        break missingId;
      }

      id = R.id.landing_web_view;
      HealthCheckWebView landingWebView = ViewBindings.findChildViewById(rootView, id);
      if (landingWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new HealthCheckLandingViewBinding((ConstraintLayout) rootView, appbar, buttonConfirm,
          elevationShadow, landingWebView, toolbar);
    }
    // For example, if landing_web_view is absent, id holds R.id.landing_web_view and the message
    // ends with its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
