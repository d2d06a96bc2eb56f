/*
 * Binds the health_check_questions_view tree: a ConstraintLayout root with an app bar, a toolbar
 * and a HealthCheckWebView for the question. It also has two PercentageBasedStateButtons (confirm
 * and refuse), a LinearLayout named buttonsContainer and an elevationShadow View. inflate creates
 * the tree and delegates to bind. bind resolves the seven children one at a time and throws
 * NullPointerException naming the first missing id. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class HealthCheckQuestionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonConfirm;

  @NonNull
  public final PercentageBasedStateButton buttonRefuse;

  /**
   * This container is looked up separately from the two buttons. bind does not check whether the
   * buttons sit inside it.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final View elevationShadow;

  @NonNull
  public final HealthCheckWebView questionWebView;

  @NonNull
  public final Toolbar toolbar;

  private HealthCheckQuestionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonConfirm,
      @NonNull PercentageBasedStateButton buttonRefuse, @NonNull LinearLayout buttonsContainer,
      @NonNull View elevationShadow, @NonNull HealthCheckWebView questionWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonConfirm = buttonConfirm;
    this.buttonRefuse = buttonRefuse;
    this.buttonsContainer = buttonsContainer;
    this.elevationShadow = elevationShadow;
    this.questionWebView = questionWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCheckQuestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCheckQuestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind always receives the inflated root, not
    // the parent that an attaching inflate would return. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.health_check_questions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCheckQuestionsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      // Both buttons are required. A layout that has button_confirm but no button_refuse fails
      // here, and the message names button_refuse.
      id = R.id.button_refuse;
      PercentageBasedStateButton buttonRefuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefuse == null) {
        break missingId;
      }

      // This id is camel case (buttonsContainer), unlike the snake-case ids around it. The name
      // here must match the layout exactly, or the lookup fails.
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.elevationShadow;
      View elevationShadow = ViewBindings.findChildViewById(rootView, id);
      if (elevationShadow == null) {
        break missingId;
      }

      id = R.id.question_web_view;
      HealthCheckWebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new HealthCheckQuestionsViewBinding((ConstraintLayout) rootView, appbar, buttonConfirm,
          buttonRefuse, buttonsContainer, elevationShadow, questionWebView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
