/*
 * Gives typed access to the views of the loyalty_app_redirect_view layout. inflate builds the tree
 * and may attach it to a parent, then passes the root to bind. bind looks up the image, button and
 * label by id, in that order. It takes the container directly from the root, with no lookup, so
 * loyaltyAppRedirectContainer and getRoot return the same ConstraintLayout. If any looked-up view
 * is absent, bind throws NullPointerException carrying that view's resource name, and no binding
 * is created.
 */
package com.norrito.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrito.android.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public final class LoyaltyAppRedirectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the root view itself, not a child, since bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout loyaltyAppRedirectContainer;

  @NonNull
  public final PercentageBasedStateButton redirectToLoyaltyAppButton;

  @NonNull
  public final TextView redirectToLoyaltyAppLabelTextView;

  private LoyaltyAppRedirectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout loyaltyAppRedirectContainer,
      @NonNull PercentageBasedStateButton redirectToLoyaltyAppButton,
      @NonNull TextView redirectToLoyaltyAppLabelTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loyaltyAppRedirectContainer = loyaltyAppRedirectContainer;
    this.redirectToLoyaltyAppButton = redirectToLoyaltyAppButton;
    this.redirectToLoyaltyAppLabelTextView = redirectToLoyaltyAppLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyAppRedirectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a free-standing view that the caller must place in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyAppRedirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when attachToParent is true, is done
    // separately below so the view is added exactly once.
    View root = inflater.inflate(R.layout.loyalty_app_redirect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyAppRedirectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The container is never looked up and so can never trigger the missing-view error. The cast
      // fails instead if the root is not a ConstraintLayout.
      ConstraintLayout loyaltyAppRedirectContainer = (ConstraintLayout) rootView;

      id = R.id.redirectToLoyaltyAppButton;
      PercentageBasedStateButton redirectToLoyaltyAppButton = rootView.findViewById(id);
      if (redirectToLoyaltyAppButton == null) {
        break missingId;
      }

      id = R.id.redirectToLoyaltyAppLabelTextView;
      TextView redirectToLoyaltyAppLabelTextView = rootView.findViewById(id);
      if (redirectToLoyaltyAppLabelTextView == null) {
        break missingId;
      }

      return new LoyaltyAppRedirectViewBinding((ConstraintLayout) rootView, imageView,
          loyaltyAppRedirectContainer, redirectToLoyaltyAppButton, redirectToLoyaltyAppLabelTextView);
    }
    // id holds the last id assigned before the break, which is the view whose lookup returned
    // null. For example, if the button is absent, the label is never looked up and the button's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
