/*
 * Gives typed access to the passenger_tab_layout views: inflate creates the tree and passes its
 * root to bind, which resolves the three name TextViews by id and keeps them with the
 * ConstraintLayout root. parentContainer is not a child but the root itself, so it and getRoot()
 * return the same object. Any missing TextView makes bind throw with that view's resource name.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class PassengerTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accompanyingPassengerName;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerSecondLine;

  private PassengerTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accompanyingPassengerName, @NonNull ConstraintLayout parentContainer,
      @NonNull TextView passengerName, @NonNull TextView passengerSecondLine) {
    this.rootView = rootView;
    this.accompanyingPassengerName = accompanyingPassengerName;
    this.parentContainer = parentContainer;
    this.passengerName = passengerName;
    this.passengerSecondLine = passengerSecondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the new root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent,
    // when given, only shapes its layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.passenger_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerTabLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accompanyingPassengerName;
      TextView accompanyingPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (accompanyingPassengerName == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the container; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.passengerName;
      TextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passengerSecondLine;
      TextView passengerSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (passengerSecondLine == null) {
        break missingId;
      }

      return new PassengerTabLayoutBinding((ConstraintLayout) rootView,
          accompanyingPassengerName, parentContainer, passengerName, passengerSecondLine);
    }
    // id holds the last id tried; e.g. if passengerName is missing, the message names
    // passengerName and passengerSecondLine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
