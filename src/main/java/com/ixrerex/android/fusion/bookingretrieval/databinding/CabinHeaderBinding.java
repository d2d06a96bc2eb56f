/*
 * Binds the cabin_header layout, whose only referenced view is its GridLayout root; inflate
 * produces the view and bind wraps it.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class CabinHeaderBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private CabinHeaderBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cabin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this explicit check is the one failure
    // bind reports. The @NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than GridLayout throws ClassCastException here.
    return new CabinHeaderBinding((GridLayout) rootView);
  }
}
