/*
 * Holds a RadioGroup layout whose root is the group itself, with its one-way and return
 * RadioButtons found by id. Inflation always goes through bind, which either returns a complete
 * holder or throws NullPointerException naming the first button not found.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;

public final class FlightSearchRadioGroupViewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Points at the same RadioGroup as rootView, since the layout's root is the group.
   */
  @NonNull
  public final RadioGroup flightTypeRadioGroup;

  @NonNull
  public final RadioButton oneWayFlightRadioBtn;

  @NonNull
  public final RadioButton returnFlightRadioBtn;

  private FlightSearchRadioGroupViewBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup flightTypeRadioGroup, @NonNull RadioButton oneWayFlightRadioBtn,
      @NonNull RadioButton returnFlightRadioBtn) {
    this.rootView = rootView;
    this.flightTypeRadioGroup = flightTypeRadioGroup;
    this.oneWayFlightRadioBtn = oneWayFlightRadioBtn;
    this.returnFlightRadioBtn = returnFlightRadioBtn;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchRadioGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchRadioGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent can still supply layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.flight_search_radio_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchRadioGroupViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the given view is not a RadioGroup.
      RadioGroup flightTypeRadioGroup = (RadioGroup) rootView;

      id = R.id.oneWayFlightRadioBtn;
      RadioButton oneWayFlightRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneWayFlightRadioBtn == null) {
        // A null result jumps past the return to the error path, and because id was set just
        // before the lookup, the message names this button.
        break missingId;
      }

      id = R.id.returnFlightRadioBtn;
      RadioButton returnFlightRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightRadioBtn == null) {
        break missingId;
      }

      return new FlightSearchRadioGroupViewBinding((RadioGroup) rootView, flightTypeRadioGroup,
          oneWayFlightRadioBtn, returnFlightRadioBtn);
    }
    // Reached only by a break, so id holds the id of the first button not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
