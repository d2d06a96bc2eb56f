/*
 * Gives typed access to the view_codeshare_info layout: inflate builds the tree and passes the
 * ConstraintLayout root to bind, which looks up an ImageView, then a subtitle and a title
 * TextView, by id in that order. Only when all three are found does it return a holder of the four
 * views; otherwise it throws with the resource name of the first one missing.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class ViewCodeshareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNoSeatsCodeshare;

  @NonNull
  public final TextView seatSelectionInfoSubtitle;

  @NonNull
  public final TextView seatSelectionInfoTitle;

  private ViewCodeshareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNoSeatsCodeshare, @NonNull TextView seatSelectionInfoSubtitle,
      @NonNull TextView seatSelectionInfoTitle) {
    this.rootView = rootView;
    this.imageViewNoSeatsCodeshare = imageViewNoSeatsCodeshare;
    this.seatSelectionInfoSubtitle = seatSelectionInfoSubtitle;
    this.seatSelectionInfoTitle = seatSelectionInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeshareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeshareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root, which bind expects; parent must be
    // non-null if attachToParent is true, since it is attached by hand below.
    View root = inflater.inflate(R.layout.view_codeshare_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeshareInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewNoSeatsCodeshare;
      ImageView imageViewNoSeatsCodeshare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoSeatsCodeshare == null) {
        break missingId;
      }

      id = R.id.seatSelectionInfoSubtitle;
      TextView seatSelectionInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.seatSelectionInfoTitle;
      TextView seatSelectionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionInfoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCodeshareInfoBinding((ConstraintLayout) rootView, imageViewNoSeatsCodeshare,
          seatSelectionInfoSubtitle, seatSelectionInfoTitle);
    }
    // Lookups stop at the first failure, so with the subtitle missing the message names
    // seatSelectionInfoSubtitle even if the title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
