/*
 * Binds the landing screen layout, a RelativeLayout root holding a bottom navigation view, a
 * content frame and a pager, using plain view binding. inflate creates the tree and hands it to
 * bind. bind resolves the three children in a fixed order and builds the object only if all are
 * present. A missing child ends in a NullPointerException naming the first id that was not found.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.widget.NonSwipeViewPager;
import com.ixrerex.android.navigation.ui.FusionNavigationView;

public final class ViewLandingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FusionNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NonSwipeViewPager landingContentPager;

  private ViewLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull FusionNavigationView bottomNavigationView, @NonNull FrameLayout content,
      @NonNull NonSwipeViewPager landingContentPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.content = content;
    this.landingContentPager = landingContentPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the view is added to parent below when requested, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.view_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandingBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both content and the pager are
    // missing, id ends as R.id.content, because the break happens at the first failed check.
    missingId: {
      id = R.id.bottom_navigation_view;
      FusionNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.landing_content_pager;
      NonSwipeViewPager landingContentPager = ViewBindings.findChildViewById(rootView, id);
      if (landingContentPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ViewLandingBinding((RelativeLayout) rootView, bottomNavigationView, content,
          landingContentPager);
    }
    // Reached only through a break, since the return above otherwise leaves the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
