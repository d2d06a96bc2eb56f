/*
 * Wraps the flight_summary_date_layout view tree, a LinearLayout root with one required TextView
 * for the date. Both inflate overloads pass the new tree to bind. bind checks that the TextView
 * exists below the root before it builds the binding.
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

/**
 * A view binding class for the view corresponding to the layout
 * {@code R.layout.flight_summary_date_layout}.
 */
public final class FlightSummaryDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this by R.id.flight_summary_date among the root's descendants and never stores null
   * here.
   */
  @NonNull
  public final TextView flightSummaryDate;

  private FlightSummaryDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightSummaryDate) {
    this.rootView = rootView;
    this.flightSummaryDate = flightSummaryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSummaryDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSummaryDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flight_summary_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSummaryDateLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.flight_summary_date;
      TextView flightSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryDate == null) {
        break missingId;
      }

      // This line is reached only after the date view was found. It throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new FlightSummaryDateLayoutBinding((LinearLayout) rootView, flightSummaryDate);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
