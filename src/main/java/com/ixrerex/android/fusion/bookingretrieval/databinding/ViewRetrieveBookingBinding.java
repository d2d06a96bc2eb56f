/*
 * Holds typed references to the views of the retrieve-booking layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id, fails fast if any is absent, and otherwise stores them
 * all in an immutable instance. The root must be a CoordinatorLayout, and that same object also
 * serves as placeSnackBar.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public final class ViewRetrieveBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout additionalInformationContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout placeSnackBar;

  @NonNull
  public final LinearLayout retrieveBookingContainer;

  @NonNull
  public final PercentageBasedStateButton retrieveBookingContinueButton;

  @NonNull
  public final RelativeLayout retrieveBookingParent;

  private ViewRetrieveBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout additionalInformationContainer, @NonNull CoordinatorLayout placeSnackBar,
      @NonNull LinearLayout retrieveBookingContainer,
      @NonNull PercentageBasedStateButton retrieveBookingContinueButton,
      @NonNull RelativeLayout retrieveBookingParent) {
    this.rootView = rootView;
    this.additionalInformationContainer = additionalInformationContainer;
    this.placeSnackBar = placeSnackBar;
    this.retrieveBookingContainer = retrieveBookingContainer;
    this.retrieveBookingContinueButton = retrieveBookingContinueButton;
    this.retrieveBookingParent = retrieveBookingParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetrieveBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetrieveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the layout's own root and
    // bind can search beneath it. Attaching happens afterwards by hand, so when attachToParent is
    // true parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_retrieve_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetrieveBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.additional_information_container;
      LinearLayout additionalInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; it runs after
      // the first lookup, so a missing first child is reported before a wrong root type.
      CoordinatorLayout placeSnackBar = (CoordinatorLayout) rootView;

      id = R.id.retrieve_booking_container;
      LinearLayout retrieveBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (retrieveBookingContainer == null) {
        break missingId;
      }

      id = R.id.retrieve_booking_continue_button;
      PercentageBasedStateButton retrieveBookingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (retrieveBookingContinueButton == null) {
        break missingId;
      }

      id = R.id.retrieve_booking_parent;
      RelativeLayout retrieveBookingParent = ViewBindings.findChildViewById(rootView, id);
      if (retrieveBookingParent == null) {
        break missingId;
      }

      return new ViewRetrieveBookingBinding((CoordinatorLayout) rootView,
          additionalInformationContainer, placeSnackBar, retrieveBookingContainer,
          retrieveBookingContinueButton, retrieveBookingParent);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
