/*
 * Binds the payment_option_item layout, a CardView root with a title, description and icon, and
 * exposes them as final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds three child ids in order and throws a NullPointerException naming the first
 * missing one. The root card is exposed twice, as getRoot() and as paymentSelectCardParent, and
 * both refer to the same object.
 */
package com.evrevex.android.payment.databinding;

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

import com.evrevex.android.payment.R;

public final class PaymentOptionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView paymentOptionItemDescription;

  @NonNull
  public final ImageView paymentOptionItemIcon;

  @NonNull
  public final TextView paymentOptionItemTitle;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id, so it can
   * never be missing.
   */
  @NonNull
  public final CardView paymentSelectCardParent;

  private PaymentOptionItemBinding(@NonNull CardView rootView,
      @NonNull TextView paymentOptionItemDescription, @NonNull ImageView paymentOptionItemIcon,
      @NonNull TextView paymentOptionItemTitle, @NonNull CardView paymentSelectCardParent) {
    this.rootView = rootView;
    this.paymentOptionItemDescription = paymentOptionItemDescription;
    this.paymentOptionItemIcon = paymentOptionItemIcon;
    this.paymentOptionItemTitle = paymentOptionItemTitle;
    this.paymentSelectCardParent = paymentSelectCardParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.payment_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The order is description, icon, then title; if only the icon is missing, the message names
      // payment_option_item_icon's id and the title is never looked up.
      id = R.id.payment_option_item_description;
      TextView paymentOptionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionItemDescription == null) {
        break missingId;
      }

      id = R.id.payment_option_item_icon;
      ImageView paymentOptionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionItemIcon == null) {
        break missingId;
      }

      id = R.id.payment_option_item_title;
      TextView paymentOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionItemTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root that is not a
      // CardView fails with ClassCastException rather than with the missing-view message.
      CardView paymentSelectCardParent = (CardView) rootView;

      return new PaymentOptionItemBinding((CardView) rootView, paymentOptionItemDescription,
          paymentOptionItemIcon, paymentOptionItemTitle, paymentSelectCardParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
