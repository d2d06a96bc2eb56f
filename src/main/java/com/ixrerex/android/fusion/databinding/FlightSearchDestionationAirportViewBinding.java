/*
 * Wraps the flight_search_destionation_airport_view layout, whose root is a LinearLayout, and
 * exposes that root plus its label and value TextViews as fields. Both inflate overloads end in
 * bind. bind looks up each required child by id and builds the holder only when all are found;
 * otherwise it throws, naming the first missing id by its resource name.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;

public final class FlightSearchDestionationAirportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout root is itself the container, so bind fills both fields
   * from one view.
   */
  @NonNull
  public final LinearLayout destinationAirportContainer;

  @NonNull
  public final TextView destinationAirportLabel;

  @NonNull
  public final TextView destinationAirportValue;

  private FlightSearchDestionationAirportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destinationAirportContainer,
      @NonNull TextView destinationAirportLabel, @NonNull TextView destinationAirportValue) {
    this.rootView = rootView;
    this.destinationAirportContainer = destinationAirportContainer;
    this.destinationAirportLabel = destinationAirportLabel;
    this.destinationAirportValue = destinationAirportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchDestionationAirportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchDestionationAirportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets a non-null parent supply layout params
    // without attaching twice; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.flight_search_destionation_airport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchDestionationAirportViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout destinationAirportContainer = (LinearLayout) rootView;

      id = R.id.destinationAirportLabel;
      TextView destinationAirportLabel = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportLabel == null) {
        // Leaves the labeled block with id still holding the label's id, so if both children are
        // absent the label is the one named.
        break missingId;
      }

      id = R.id.destinationAirportValue;
      TextView destinationAirportValue = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportValue == null) {
        break missingId;
      }

      return new FlightSearchDestionationAirportViewBinding((LinearLayout) rootView,
          destinationAirportContainer, destinationAirportLabel, destinationAirportValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
