/*
 * Binds the passenger_details_view screen: a CoordinatorLayout root with an app bar, toolbar,
 * scroll view, recycler view and a PercentageBasedStateButton. The inflate methods create the tree
 * and delegate to bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first one absent. The root itself is exposed both through
 * getRoot and as the coordinatorLayout field.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class PassengerDetailsViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonContinue;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView passengerDetailsRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private PassengerDetailsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PercentageBasedStateButton buttonContinue,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView passengerDetailsRecyclerView, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContinue = buttonContinue;
    this.coordinatorLayout = coordinatorLayout;
    this.passengerDetailsRecyclerView = passengerDetailsRecyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.passenger_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerDetailsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      PercentageBasedStateButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Taken from the root by cast, since the root is not among the children that
      // findChildViewById searches. The cast sits between lookups, so if the root is not a
      // CoordinatorLayout, a ClassCastException is thrown before recycler, scroll view or toolbar
      // are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.passenger_details_recycler_view;
      RecyclerView passengerDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (passengerDetailsRecyclerView == null) {
        break missingId;
      }

      // The recycler view and scroll view are both required; either one being absent ends bind
      // with its id.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout, keeping the two
      // fields identical.
      return new PassengerDetailsViewBinding((CoordinatorLayout) rootView, appbar, buttonContinue,
          coordinatorLayout, passengerDetailsRecyclerView, scrollView, toolbar);
    }
    // If appbar and button_continue resolve but passenger_details_recycler_view does not, id still
    // holds that recycler id, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
