/*
 * Binds the flight_summary_segment_layout tree: a LinearLayout root with a check-in Button, a
 * check-in status TextView, a RelativeLayout stored as infoButton and an OriginDestinationView.
 * inflate creates the tree and passes it to bind. bind resolves the four children in a fixed order
 * and stops at the first one that is absent. Because of that, only one id is reported even when
 * several views are missing.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.core.ui.OriginDestinationView;

/**
 * A view binding class for the view corresponding to the layout
 * {@code R.layout.flight_summary_segment_layout}.
 */
public final class FlightSummarySegmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkinButton;

  @NonNull
  public final TextView checkinStatusTextView;

  /**
   * Declared as a RelativeLayout, not a Button, so callers get only the View and ViewGroup methods
   * on it.
   */
  @NonNull
  public final RelativeLayout infoButton;

  @NonNull
  public final OriginDestinationView segmentAirportsView;

  private FlightSummarySegmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkinButton, @NonNull TextView checkinStatusTextView,
      @NonNull RelativeLayout infoButton, @NonNull OriginDestinationView segmentAirportsView) {
    this.rootView = rootView;
    this.checkinButton = checkinButton;
    this.checkinStatusTextView = checkinStatusTextView;
    this.infoButton = infoButton;
    this.segmentAirportsView = segmentAirportsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSummarySegmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root from its
    // layout attributes. The caller must also add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSummarySegmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_summary_segment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSummarySegmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break reports the id that failed. For example,
      // if both checkin_button and info_button are absent, only checkin_button is named, because
      // it is checked first.
      id = R.id.checkin_button;
      Button checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.checkin_status_text_view;
      TextView checkinStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatusTextView == null) {
        break missingId;
      }

      id = R.id.info_button;
      RelativeLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.segment_airports_view;
      OriginDestinationView segmentAirportsView = ViewBindings.findChildViewById(rootView, id);
      if (segmentAirportsView == null) {
        break missingId;
      }

      // Reached only when all four children were found. A root that is not a LinearLayout still
      // throws ClassCastException here.
      return new FlightSummarySegmentLayoutBinding((LinearLayout) rootView, checkinButton,
          checkinStatusTextView, infoButton, segmentAirportsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
