/*
 * Binds the passenger_list_view screen: a LinearLayout root with an app bar, toolbar, passenger
 * RecyclerView and a PercentageBasedStateButton. The inflate methods create the tree and pass it
 * to bind. bind requires all four children and throws a NullPointerException naming the first
 * absent id.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public final class PassengerListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton buttonContinue;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final Toolbar toolbar;

  private PassengerListViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull PercentageBasedStateButton buttonContinue, @NonNull RecyclerView passengerList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContinue = buttonContinue;
    this.passengerList = passengerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its LayoutParams and returns the
    // screen root, which is then added by hand if requested.
    View root = inflater.inflate(R.layout.passenger_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerListViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id at the view that was not
      // found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      // A view of another type under button_continue fails with ClassCastException at this generic
      // lookup, not with the missing-id error.
      PercentageBasedStateButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.passenger_list;
      RecyclerView passengerList = ViewBindings.findChildViewById(rootView, id);
      if (passengerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PassengerListViewBinding((LinearLayout) rootView, appbar, buttonContinue,
          passengerList, toolbar);
    }
    // If only toolbar is missing, the three earlier lookups pass and the message ends with
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
