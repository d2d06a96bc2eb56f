/*
 * Wraps the view_exit_row layout, whose RelativeLayout root has no views exposed by id: bind only
 * checks for null and casts, so the binding holds nothing but the root.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class ViewExitRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewExitRowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_exit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExitRowBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so null is rejected here with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of another type.
    return new ViewExitRowBinding((RelativeLayout) rootView);
  }
}
