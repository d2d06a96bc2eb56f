/*
 * Binds the payment_form_view_carddetails_card_array layout, a LinearLayout root holding four
 * ImageView children whose ids name card brands, and exposes each one as a final field. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the four ids in
 * order and throws a NullPointerException naming the first one not found. The fields are set once
 * and never change.
 */
package com.evrevex.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.payment.R;

public final class PaymentFormViewCarddetailsCardArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ccAmex;

  @NonNull
  public final ImageView ccDiners;

  @NonNull
  public final ImageView ccMaster;

  @NonNull
  public final ImageView ccVisa;

  private PaymentFormViewCarddetailsCardArrayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ccAmex, @NonNull ImageView ccDiners, @NonNull ImageView ccMaster,
      @NonNull ImageView ccVisa) {
    this.rootView = rootView;
    this.ccAmex = ccAmex;
    this.ccDiners = ccDiners;
    this.ccMaster = ccMaster;
    this.ccVisa = ccVisa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormViewCarddetailsCardArrayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormViewCarddetailsCardArrayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachment happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_form_view_carddetails_card_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormViewCarddetailsCardArrayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order is ccAmex, ccDiners, ccMaster, ccVisa; with ccMaster absent, the exception
      // names ccMaster's id and ccVisa is never checked.
      id = R.id.ccAmex;
      ImageView ccAmex = ViewBindings.findChildViewById(rootView, id);
      if (ccAmex == null) {
        break missingId;
      }

      id = R.id.ccDiners;
      ImageView ccDiners = ViewBindings.findChildViewById(rootView, id);
      if (ccDiners == null) {
        break missingId;
      }

      id = R.id.ccMaster;
      ImageView ccMaster = ViewBindings.findChildViewById(rootView, id);
      if (ccMaster == null) {
        break missingId;
      }

      id = R.id.ccVisa;
      ImageView ccVisa = ViewBindings.findChildViewById(rootView, id);
      if (ccVisa == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children have been found.
      return new PaymentFormViewCarddetailsCardArrayBinding((LinearLayout) rootView, ccAmex,
          ccDiners, ccMaster, ccVisa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
