/*
 * Gives typed access to the views of R.layout.home_view through public final fields that a private
 * constructor sets once. The inflate overloads create the view tree and delegate to bind. bind
 * looks up five child views by ID, takes the root FrameLayout itself as content, and throws
 * NullPointerException naming the first ID it could not resolve.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

/**
 * Holds no mutable state; content and the view returned by getRoot are the same FrameLayout.
 */
public final class HomeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final PercentageBasedStateButton bookFlightsButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView thirdPartyAncillaries;

  private HomeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull PercentageBasedStateButton bookFlightsButton, @NonNull FrameLayout content,
      @NonNull ImageButton infoBtn, @NonNull ImageView logo,
      @NonNull RecyclerView thirdPartyAncillaries) {
    this.rootView = rootView;
    this.background = background;
    this.bookFlightsButton = bookFlightsButton;
    this.content = content;
    this.infoBtn = infoBtn;
    this.logo = logo;
    this.thirdPartyAncillaries = thirdPartyAncillaries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root and not the parent; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.home_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so id names only the earliest
    // missing view even when several are absent.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bookFlights_button;
      PercentageBasedStateButton bookFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (bookFlightsButton == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by ID; a root of another type throws
      // ClassCastException here.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.infoBtn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.third_party_ancillaries;
      RecyclerView thirdPartyAncillaries = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAncillaries == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new HomeViewBinding((FrameLayout) rootView, background, bookFlightsButton, content,
          infoBtn, logo, thirdPartyAncillaries);
    }
    // Runs only after a break from the labeled block; id then holds the last ID assigned, which is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
