/*
 * Binds the checkin_summary_header layout: a LinearLayout root with AutoTintImageView icons for
 * passenger type and infant type, and text views for passenger and infant names. inflate builds
 * the tree and passes its root to bind. bind resolves the four children in a fixed order and
 * throws NullPointerException naming the first one not found, so any returned binding has all
 * fields non-null.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

public final class CheckinSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoTintImageView passengerInfantType;

  @NonNull
  public final AutoTintImageView passengerType;

  @NonNull
  public final TextView paxInfantName;

  @NonNull
  public final TextView paxName;

  private CheckinSummaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoTintImageView passengerInfantType, @NonNull AutoTintImageView passengerType,
      @NonNull TextView paxInfantName, @NonNull TextView paxName) {
    this.rootView = rootView;
    this.passengerInfantType = passengerInfantType;
    this.passengerType = passengerType;
    this.paxInfantName = paxInfantName;
    this.paxName = paxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_summary_header, parent, false);
    // The inflater never attaches, so the value bound below is the layout root rather than parent.
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinSummaryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is passengerInfantType, passengerType, paxInfantName, paxName, and id is set just
    // before each search. A break leaves id on the failed lookup: a layout without passengerType
    // reports that ID even if the name views are also absent.
    missingId: {
      id = R.id.passengerInfantType;
      AutoTintImageView passengerInfantType = ViewBindings.findChildViewById(rootView, id);
      if (passengerInfantType == null) {
        break missingId;
      }

      id = R.id.passengerType;
      AutoTintImageView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CheckinSummaryHeaderBinding((LinearLayout) rootView, passengerInfantType,
          passengerType, paxInfantName, paxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
