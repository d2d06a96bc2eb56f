/*
 * Binds the checkin_summary_content layout, keeping its LinearLayout root, the origin-destination
 * view and the seat number text view. Both inflate overloads route through bind, which resolves
 * the two children in order. It returns a binding only when both exist; otherwise it throws
 * NullPointerException with the missing view's resource name.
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
import com.ixrerex.android.fusion.core.ui.OriginDestinationView;

public final class CheckinSummaryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OriginDestinationView originDestination;

  @NonNull
  public final TextView seatNumber;

  private CheckinSummaryContentBinding(@NonNull LinearLayout rootView,
      @NonNull OriginDestinationView originDestination, @NonNull TextView seatNumber) {
    this.rootView = rootView;
    this.originDestination = originDestination;
    this.seatNumber = seatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinSummaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinSummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_summary_content, parent, false);
    // attachToParent true needs a non-null parent. The root is attached here, after inflating
    // without attaching, so that inflate returns the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinSummaryContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so breaking out of this block carries the failed ID to the
    // error path. If originDestination is absent, seatNumber is never looked up.
    missingId: {
      id = R.id.originDestination;
      OriginDestinationView originDestination = ViewBindings.findChildViewById(rootView, id);
      if (originDestination == null) {
        break missingId;
      }

      id = R.id.seatNumber;
      TextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckinSummaryContentBinding((LinearLayout) rootView, originDestination,
          seatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
