/*
 * Binds the seat_map_aisle layout: inflate builds the tree and passes the LinearLayout root to
 * bind, which finds the aisle TextView by id and keeps both in final fields, throwing if the
 * TextView is missing.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class SeatMapAisleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aisleTextView;

  private SeatMapAisleBinding(@NonNull LinearLayout rootView, @NonNull TextView aisleTextView) {
    this.rootView = rootView;
    this.aisleTextView = aisleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapAisleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false; parent, if any,
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seat_map_aisle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapAisleBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.aisleTextView;
      TextView aisleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aisleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new SeatMapAisleBinding((LinearLayout) rootView, aisleTextView);
    }
    // aisleTextView is the only lookup, so id names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
