/*
 * Wraps the inflated selection_radio_button layout, whose root is a RadioGroup holding two radio
 * buttons, in an object with typed references to those views. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called on a view inflated elsewhere. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class SelectionRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton optionNegative;

  @NonNull
  public final AppCompatRadioButton optionPositive;

  /**
   * This is the same object as the root, because bind assigns the root view to both fields.
   */
  @NonNull
  public final RadioGroup selectionForQuestion;

  private SelectionRadioButtonBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton optionNegative, @NonNull AppCompatRadioButton optionPositive,
      @NonNull RadioGroup selectionForQuestion) {
    this.rootView = rootView;
    this.optionNegative = optionNegative;
    this.optionPositive = optionPositive;
    this.selectionForQuestion = selectionForQuestion;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selection_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionRadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.optionNegative;
      AppCompatRadioButton optionNegative = ViewBindings.findChildViewById(rootView, id);
      if (optionNegative == null) {
        break missingId;
      }

      id = R.id.optionPositive;
      AppCompatRadioButton optionPositive = ViewBindings.findChildViewById(rootView, id);
      if (optionPositive == null) {
        break missingId;
      }

      // The root itself is the group, so this cast throws ClassCastException if bind receives a
      // view that is not a RadioGroup.
      RadioGroup selectionForQuestion = (RadioGroup) rootView;

      return new SelectionRadioButtonBinding((RadioGroup) rootView, optionNegative, optionPositive,
          selectionForQuestion);
    }
    // Reached only after a break, when id holds the first id whose lookup returned null; for
    // example, optionPositive when optionNegative was found but optionPositive was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
