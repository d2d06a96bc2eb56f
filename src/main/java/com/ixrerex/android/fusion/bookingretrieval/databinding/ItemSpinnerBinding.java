/*
 * Holds typed references to the icon and two text views of the item_spinner layout, whose root
 * must be a RelativeLayout. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView spinnerDrawable;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final TextView spinnerValue;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the public fields is
   * ever null.
   */
  private ItemSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spinnerDrawable,
      @NonNull TextView spinnerLabel, @NonNull TextView spinnerValue) {
    this.rootView = rootView;
    this.spinnerDrawable = spinnerDrawable;
    this.spinnerLabel = spinnerLabel;
    this.spinnerValue = spinnerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build LayoutParams from the root's
    // layout attributes. inflate still returns the inflated root instead of the parent, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.spinner_drawable;
      // The lookup is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment, not with the missing-id error.
      ImageView spinnerDrawable = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDrawable == null) {
        break missingId;
      }

      id = R.id.spinner_label;
      TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinner_value;
      TextView spinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemSpinnerBinding((RelativeLayout) rootView, spinnerDrawable, spinnerLabel,
          spinnerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
