/*
 * Wraps the chip_item_filter layout, whose root is a single Chip with no looked-up children, so
 * binding only keeps that root.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ixrerex.android.fusion.R;

public final class ChipItemFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipItemFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.chip_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemFilterBinding bind(@NonNull View rootView) {
    // The only check is for a null view, because there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Chip.
    return new ChipItemFilterBinding((Chip) rootView);
  }
}
