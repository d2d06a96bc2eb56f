/*
 * Gives typed access to the five facility ImageViews of the view_facility_row layout: inflate
 * builds the tree and passes its RelativeLayout root to bind, which finds each ImageView by id.
 * The lookup order is center, centerLeft, centerRight, left, right, and it stops at the first one
 * missing, so a binding is only built when all five exist.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class ViewFacilityRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerFacility;

  @NonNull
  public final ImageView centerLeftFacility;

  @NonNull
  public final ImageView centerRightFacility;

  @NonNull
  public final ImageView leftFacility;

  @NonNull
  public final ImageView rightFacility;

  private ViewFacilityRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerFacility, @NonNull ImageView centerLeftFacility,
      @NonNull ImageView centerRightFacility, @NonNull ImageView leftFacility,
      @NonNull ImageView rightFacility) {
    this.rootView = rootView;
    this.centerFacility = centerFacility;
    this.centerLeftFacility = centerLeftFacility;
    this.centerRightFacility = centerRightFacility;
    this.leftFacility = leftFacility;
    this.rightFacility = rightFacility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacilityRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent, so it is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacilityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the row's own root while parent only
    // supplies layout params; attaching is then done explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_facility_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacilityRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.centerFacility;
      ImageView centerFacility = ViewBindings.findChildViewById(rootView, id);
      if (centerFacility == null) {
        break missingId;
      }

      id = R.id.centerLeftFacility;
      ImageView centerLeftFacility = ViewBindings.findChildViewById(rootView, id);
      if (centerLeftFacility == null) {
        break missingId;
      }

      id = R.id.centerRightFacility;
      ImageView centerRightFacility = ViewBindings.findChildViewById(rootView, id);
      if (centerRightFacility == null) {
        break missingId;
      }

      id = R.id.leftFacility;
      ImageView leftFacility = ViewBindings.findChildViewById(rootView, id);
      if (leftFacility == null) {
        break missingId;
      }

      id = R.id.rightFacility;
      ImageView rightFacility = ViewBindings.findChildViewById(rootView, id);
      if (rightFacility == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewFacilityRowBinding((RelativeLayout) rootView, centerFacility,
          centerLeftFacility, centerRightFacility, leftFacility, rightFacility);
    }
    // id is the first failed lookup in the order above: if both leftFacility and rightFacility are
    // missing, only leftFacility is named, because rightFacility is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
