/*
 * Binds the checkin_complete_content layout: a CardView root holding an info button image and text
 * views for passenger name, infant name and check-in status. inflate builds the view tree from the
 * layout and passes the root to bind. bind finds the four children under the root in order and
 * builds the binding only when all are present; otherwise it throws NullPointerException naming
 * the first absent view ID.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class CheckinCompleteContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkinCompleteInfoButton;

  @NonNull
  public final TextView paxCheckInStatus;

  @NonNull
  public final TextView paxInfantName;

  @NonNull
  public final TextView paxName;

  private CheckinCompleteContentBinding(@NonNull CardView rootView,
      @NonNull ImageView checkinCompleteInfoButton, @NonNull TextView paxCheckInStatus,
      @NonNull TextView paxInfantName, @NonNull TextView paxName) {
    this.rootView = rootView;
    this.checkinCompleteInfoButton = checkinCompleteInfoButton;
    this.paxCheckInStatus = paxCheckInStatus;
    this.paxInfantName = paxInfantName;
    this.paxName = paxName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinCompleteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinCompleteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_complete_content, parent, false);
    // The inflater gets attachToRoot false, so inflate returns the layout root itself rather than
    // parent, and that root is what bind needs. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinCompleteContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order checkin_complete_info_button, paxCheckInStatus, paxInfantName,
    // paxName. id is reassigned before each one, so a break leaves it at the view that was not
    // found. For example, a layout missing both name views reports only paxInfantName.
    missingId: {
      id = R.id.checkin_complete_info_button;
      ImageView checkinCompleteInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinCompleteInfoButton == null) {
        break missingId;
      }

      id = R.id.paxCheckInStatus;
      TextView paxCheckInStatus = ViewBindings.findChildViewById(rootView, id);
      if (paxCheckInStatus == null) {
        break missingId;
      }

      id = R.id.paxInfantName;
      TextView paxInfantName = ViewBindings.findChildViewById(rootView, id);
      if (paxInfantName == null) {
        break missingId;
      }

      id = R.id.paxName;
      TextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      return new CheckinCompleteContentBinding((CardView) rootView, checkinCompleteInfoButton,
          paxCheckInStatus, paxInfantName, paxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
