/*
 * Binds the column header layout, a LinearLayout root holding one TextView found by id. inflate
 * creates the layout from R.layout.column_header_layout and passes the root to bind. bind looks up
 * the text view and throws with the id's resource name if it is absent.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.seatmaps.seatmaps.R;

public final class ColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from header_column_tv and the only child view this binding exposes.
   */
  @NonNull
  public final TextView headerColumnTv;

  private ColumnHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerColumnTv) {
    this.rootView = rootView;
    this.headerColumnTv = headerColumnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, the labeled block has one exit. Either the lookup and the cast
   * both succeed, or the exception names header_column_tv.
   */
  @NonNull
  public static ColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header_column_tv;
      TextView headerColumnTv = ViewBindings.findChildViewById(rootView, id);
      if (headerColumnTv == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a non-LinearLayout root that holds
      // the view fails here.
      return new ColumnHeaderLayoutBinding((LinearLayout) rootView, headerColumnTv);
    }
    // getResourceName turns the id into a full name ending in ":id/header_column_tv" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
