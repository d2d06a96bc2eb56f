/*
 * Gives typed access to the views of the passenger_seat layout: inflate builds the view tree and
 * passes its root to bind, which finds the initials TextView and the seat AutoTintImageView by id
 * and stores them with the RelativeLayout root in final fields. bind throws rather than return a
 * binding with a missing view.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.seatmaps.seatmaps.R;

public final class PassengerSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView passengerInitials;

  @NonNull
  public final AutoTintImageView seatImageView;

  private PassengerSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView passengerInitials, @NonNull AutoTintImageView seatImageView) {
    this.rootView = rootView;
    this.passengerInitials = passengerInitials;
    this.seatImageView = seatImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.passenger_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerSeatBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.passengerInitials;
      TextView passengerInitials = ViewBindings.findChildViewById(rootView, id);
      if (passengerInitials == null) {
        break missingId;
      }

      id = R.id.seatImageView;
      AutoTintImageView seatImageView = ViewBindings.findChildViewById(rootView, id);
      if (seatImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PassengerSeatBinding((RelativeLayout) rootView, passengerInitials, seatImageView);
    }
    // id still holds the lookup that failed: with the initials found but seatImageView absent, the
    // message names seatImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
