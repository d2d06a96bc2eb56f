/*
 * Holds typed references into the activity_best_deals layout: a ConstraintLayout root and its
 * FragmentContainerView. inflate always inflates detached and adds the root to the parent itself
 * when asked. It then passes the root to bind, which finds the required child by id and throws at
 * once if that child is absent.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;

public final class ActivityBestDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bestDealsNavHostContainer;

  private ActivityBestDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bestDealsNavHostContainer) {
    this.rootView = rootView;
    this.bestDealsNavHostContainer = bestDealsNavHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root instead of the parent, and bind needs
    // the root. Attaching happens manually below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_best_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestDealsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the single error path below. That path
    // reports the id's resource name in a NullPointerException.
    missingId: {
      id = R.id.bestDealsNavHostContainer;
      FragmentContainerView bestDealsNavHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (bestDealsNavHostContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBestDealsBinding((ConstraintLayout) rootView, bestDealsNavHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
