/*
 * Binds the seat_characteristics_item layout, whose root is itself a TextView: bind does no child
 * lookup and stores that one view as both rootView and seatOverlayCharacteristic, so the two refer
 * to the same object.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class SeatCharacteristicsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView seatOverlayCharacteristic;

  private SeatCharacteristicsItemBinding(@NonNull TextView rootView,
      @NonNull TextView seatOverlayCharacteristic) {
    this.rootView = rootView;
    this.seatOverlayCharacteristic = seatOverlayCharacteristic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatCharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView root rather than parent; attaching is
    // done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.seat_characteristics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatCharacteristicsItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root becomes a NullPointerException naming
    // rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView.
    TextView seatOverlayCharacteristic = (TextView) rootView;

    return new SeatCharacteristicsItemBinding((TextView) rootView, seatOverlayCharacteristic);
  }
}
