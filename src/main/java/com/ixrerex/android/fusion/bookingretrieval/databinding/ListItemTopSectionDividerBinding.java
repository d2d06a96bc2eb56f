/*
 * Wraps the root of the list_item_top_section_divider layout, which must be a LinearLayout and has
 * no children to look up. bind only checks the root for null and casts it.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class ListItemTopSectionDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemTopSectionDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so the divider root itself is returned.
    View root = inflater.inflate(R.layout.list_item_top_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopSectionDividerBinding bind(@NonNull View rootView) {
    // Enforces at runtime the @NonNull contract, which annotations alone do not. A null root gives
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike a root kept as plain View, this one must be a LinearLayout, or the cast throws
    // ClassCastException.
    return new ListItemTopSectionDividerBinding((LinearLayout) rootView);
  }
}
