/*
 * Binds the view_seat_price_row layout: inflate builds the tree and passes its ConstraintLayout
 * root to bind, which finds the price TextView by id and stores both views, or throws when price
 * is missing.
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

public final class ViewSeatPriceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  private ViewSeatPriceRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price) {
    this.rootView = rootView;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root for bind rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_seat_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatPriceRowBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ViewSeatPriceRowBinding((ConstraintLayout) rootView, price);
    }
    // price is the sole lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
