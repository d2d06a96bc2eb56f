/*
 * Binds the checkin_complete_header layout, keeping its LinearLayout root and its single
 * origin-destination view; inflate builds the tree and bind resolves the one child.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.core.ui.OriginDestinationView;

public final class CheckinCompleteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OriginDestinationView originDestination;

  private CheckinCompleteHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull OriginDestinationView originDestination) {
    this.rootView = rootView;
    this.originDestination = originDestination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_complete_header, parent, false);
    // The inflater is told not to attach, so it returns the layout root, not parent, and that root
    // is what bind expects. With attachToParent true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinCompleteHeaderBinding bind(@NonNull View rootView) {
    // With only one required view, the failure is thrown inline instead of through a labeled
    // block, and the message carries the resource name of originDestination. The cast below
    // requires a LinearLayout root.
    int id = R.id.originDestination;
    OriginDestinationView originDestination = ViewBindings.findChildViewById(rootView, id);
    if (originDestination == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new CheckinCompleteHeaderBinding((LinearLayout) rootView, originDestination);
  }
}
