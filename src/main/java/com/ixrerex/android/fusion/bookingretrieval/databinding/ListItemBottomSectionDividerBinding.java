/*
 * Wraps the root of the list_item_bottom_section_divider layout, which has no children to look up.
 * bind only rejects a null root and keeps it as a plain View.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class ListItemBottomSectionDividerBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts a root of any type without a cast.
   */
  @NonNull
  private final View rootView;

  private ListItemBottomSectionDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to inflate while attaching separately keeps parent-derived LayoutParams
    // and returns the root itself.
    View root = inflater.inflate(R.layout.list_item_bottom_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSectionDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This check turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemBottomSectionDividerBinding(rootView);
  }
}
