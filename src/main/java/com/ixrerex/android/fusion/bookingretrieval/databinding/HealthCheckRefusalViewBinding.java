/*
 * Binds the health_check_refusal_view tree: a ConstraintLayout root with an app bar, a toolbar, an
 * elevationShadow View, a HealthCheckWebView and a single PercentageBasedStateButton named
 * buttonOk. The inflate overloads create the tree and delegate to bind. bind resolves the five
 * children in field order and throws NullPointerException naming the first id it cannot find.
 * Otherwise it returns a binding with every field set.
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

public final class HealthCheckRefusalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonOk;

  @NonNull
  public final View elevationShadow;

  /**
   * bind finds this under R.id.refusal_webview and never leaves it null.
   */
  @NonNull
  public final HealthCheckWebView refusalWebview;

  @NonNull
  public final Toolbar toolbar;

  private HealthCheckRefusalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonOk,
      @NonNull View elevationShadow, @NonNull HealthCheckWebView refusalWebview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonOk = buttonOk;
    this.elevationShadow = elevationShadow;
    this.refusalWebview = refusalWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCheckRefusalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCheckRefusalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind always gets the layout's own root. Attaching
    // is then done by addView, which fails with NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.health_check_refusal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCheckRefusalViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The id is R.id.button_Ok, with a capital O. Resource ids are case sensitive, so a layout
      // id spelled button_ok would not match, and bind would throw naming button_Ok.
      id = R.id.button_Ok;
      PercentageBasedStateButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.elevationShadow;
      View elevationShadow = ViewBindings.findChildViewById(rootView, id);
      if (elevationShadow == null) {
        break missingId;
      }

      id = R.id.refusal_webview;
      HealthCheckWebView refusalWebview = ViewBindings.findChildViewById(rootView, id);
      if (refusalWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new HealthCheckRefusalViewBinding((ConstraintLayout) rootView, appbar, buttonOk,
          elevationShadow, refusalWebview, toolbar);
    }
    // For example, if refusal_webview is absent, id still holds R.id.refusal_webview and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
