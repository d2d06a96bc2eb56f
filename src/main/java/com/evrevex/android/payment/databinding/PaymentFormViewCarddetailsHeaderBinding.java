/*
 * Binds the payment_form_view_carddetails_header layout, which exposes no child views, only its
 * LinearLayout root through getRoot.
 */
package com.evrevex.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevex.android.payment.R;

public final class PaymentFormViewCarddetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentFormViewCarddetailsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormViewCarddetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormViewCarddetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters and is attached below,
    // where a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_form_view_carddetails_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormViewCarddetailsHeaderBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null rootView throws NullPointerException with the
    // message rootView despite the NonNull annotation, and a root that is not a LinearLayout then
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentFormViewCarddetailsHeaderBinding((LinearLayout) rootView);
  }
}
