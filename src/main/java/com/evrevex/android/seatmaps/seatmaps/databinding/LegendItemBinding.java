/*
 * Binds one legend entry layout: a ConstraintLayout root with an AutoTintImageView and a TextView
 * found by id. inflate builds fresh views from R.layout.legend_item on each call and returns a new
 * binding over them. bind looks up the image first and then the text, and throws on the first one
 * missing.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.seatmaps.seatmaps.R;

public final class LegendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from seatLegendItemSeatImage. Its type is AutoTintImageView, so the layout must declare
   * that class for the typed field to hold it.
   */
  @NonNull
  public final AutoTintImageView seatLegendItemSeatImage;

  @NonNull
  public final TextView seatLegendItemText;

  /**
   * Only bind calls this, after both lookups have returned non-null.
   */
  private LegendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoTintImageView seatLegendItemSeatImage, @NonNull TextView seatLegendItemText) {
    this.rootView = rootView;
    this.seatLegendItemSeatImage = seatLegendItemSeatImage;
    this.seatLegendItemText = seatLegendItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked before the text, so if both are missing the error names
   * seatLegendItemSeatImage and the text id is never looked up.
   */
  @NonNull
  public static LegendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves the block with id holding the lookup that failed. Falling through to the
    // return means both views were found.
    missingId: {
      id = R.id.seatLegendItemSeatImage;
      AutoTintImageView seatLegendItemSeatImage = ViewBindings.findChildViewById(rootView, id);
      if (seatLegendItemSeatImage == null) {
        break missingId;
      }

      id = R.id.seatLegendItemText;
      TextView seatLegendItemText = ViewBindings.findChildViewById(rootView, id);
      if (seatLegendItemText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a different root type only fails
      // here.
      return new LegendItemBinding((ConstraintLayout) rootView, seatLegendItemSeatImage,
          seatLegendItemText);
    }
    // Builds the message from the full resource name, e.g. one ending in ":id/seatLegendItemText"
    // when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
