/*
 * Binds the seat layout, whose LinearLayout root holds one AutoTintImageView: inflate builds the
 * tree and passes the root to bind, which finds that image by id and returns a holder for both, or
 * throws when it is absent.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.seatmaps.seatmaps.R;

public final class SeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoTintImageView seatImageView;

  private SeatBinding(@NonNull LinearLayout rootView, @NonNull AutoTintImageView seatImageView) {
    this.rootView = rootView;
    this.seatImageView = seatImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the seat root, not parent, so bind gets the
    // right view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.seatImageView;
      AutoTintImageView seatImageView = ViewBindings.findChildViewById(rootView, id);
      if (seatImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SeatBinding((LinearLayout) rootView, seatImageView);
    }
    // Only seatImageView can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
