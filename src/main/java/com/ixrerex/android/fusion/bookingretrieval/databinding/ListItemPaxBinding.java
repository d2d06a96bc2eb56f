/*
 * Binds the list_item_pax layout, a LinearLayout root holding an info icon, two passenger text
 * labels, two AutoTintImageView type icons and a selection checkbox. The inflate methods create
 * the row and pass it to bind. bind resolves the six children one by one and either builds the
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

public final class ListItemPaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView mainPassengerLabel;

  /**
   * The view under passengerInfantType must be an AutoTintImageView. Any other type fails with
   * ClassCastException at the lookup, not with the missing-id error.
   */
  @NonNull
  public final AutoTintImageView passengerInfantType;

  @NonNull
  public final AutoTintImageView passengerType;

  @NonNull
  public final TextView secondPassengerLabel;

  /**
   * A CheckBox, so its checked state lives in the view itself and is reached through this field.
   */
  @NonNull
  public final CheckBox selectionCheckbox;

  private ListItemPaxBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoIcon,
      @NonNull TextView mainPassengerLabel, @NonNull AutoTintImageView passengerInfantType,
      @NonNull AutoTintImageView passengerType, @NonNull TextView secondPassengerLabel,
      @NonNull CheckBox selectionCheckbox) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.mainPassengerLabel = mainPassengerLabel;
    this.passengerInfantType = passengerInfantType;
    this.passengerType = passengerType;
    this.secondPassengerLabel = secondPassengerLabel;
    this.selectionCheckbox = selectionCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's LayoutParams and
    // returns the row itself.
    View root = inflater.inflate(R.layout.list_item_pax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names. When several views are absent,
      // the one earliest in that order is reported.
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.main_passenger_label;
      TextView mainPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainPassengerLabel == null) {
        break missingId;
      }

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

      id = R.id.second_passenger_label;
      TextView secondPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondPassengerLabel == null) {
        break missingId;
      }

      id = R.id.selection_checkbox;
      CheckBox selectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListItemPaxBinding((LinearLayout) rootView, infoIcon, mainPassengerLabel,
          passengerInfantType, passengerType, secondPassengerLabel, selectionCheckbox);
    }
    // If info_icon is present but main_passenger_label is not, id still holds main_passenger_label
    // here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
