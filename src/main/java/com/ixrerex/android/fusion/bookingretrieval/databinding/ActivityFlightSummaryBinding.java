/*
 * Binds the activity_flight_summary layout: it inflates the layout, finds the app bar, empty-state
 * view, content container, list and toolbar under the root, and keeps typed references to them.
 * Both inflate overloads end in bind, which also works on a root that is already inflated. bind
 * checks the views in a fixed order and stops at the first one absent, throwing
 * NullPointerException with its resource name, so a returned binding always has every field set.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.EmptyStateView;

public final class ActivityFlightSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final LinearLayout flightSummaryContent;

  @NonNull
  public final ListView flightSummaryList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFlightSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EmptyStateView emptyState,
      @NonNull LinearLayout flightSummaryContent, @NonNull ListView flightSummaryList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyState = emptyState;
    this.flightSummaryContent = flightSummaryContent;
    this.flightSummaryList = flightSummaryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_summary, parent, false);
    // Passing false to the inflater and adding the root here means parent only supplies layout
    // parameters during inflation. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID of the lookup in progress, so after a break it names the missing view. If
    // several views are missing, only the first in this order is reported, starting with appbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.flight_summary_content;
      LinearLayout flightSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryContent == null) {
        break missingId;
      }

      id = R.id.flight_summary_list;
      ListView flightSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFlightSummaryBinding((LinearLayout) rootView, appbar, emptyState,
          flightSummaryContent, flightSummaryList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
