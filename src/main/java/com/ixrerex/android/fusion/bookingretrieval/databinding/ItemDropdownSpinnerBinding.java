/*
 * Binds the item_dropdown_spinner layout, whose root is itself the only view, a TextView. Unlike
 * bindings whose views are children, bind does no id lookup. It casts the root and stores it
 * twice, once as the root and once as dropdownSpinnerId.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.android.fusion.bookingretrieval.R;

import java.util.Objects;

/**
 * A view binding class for the view corresponding to the layout
 * {@code R.layout.item_dropdown_spinner}.
 */
public final class ItemDropdownSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final TextView dropdownSpinnerId;

  private ItemDropdownSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView dropdownSpinnerId) {
    this.rootView = rootView;
    this.dropdownSpinnerId = dropdownSpinnerId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownSpinnerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". There is no
    // missing-id path in this binding.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here.
    TextView dropdownSpinnerId = (TextView) rootView;

    return new ItemDropdownSpinnerBinding((TextView) rootView, dropdownSpinnerId);
  }
}
