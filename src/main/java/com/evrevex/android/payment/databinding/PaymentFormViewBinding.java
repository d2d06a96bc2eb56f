/*
 * Wraps the views of the payment_form_view layout in typed final fields, so callers reach the app
 * bar, toolbar, card input fields, pay button and labels without repeated id lookups. Both inflate
 * overloads end in bind. bind looks up twenty child ids under the root in a fixed order and builds
 * an instance only once every one is found. If an id is missing, bind throws a
 * NullPointerException naming the first absent id, so a partly bound instance never exists. The
 * fields are assigned once in the private constructor and never change afterwards.
 */
package com.evrevex.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsalor.android.compasswidget.edittextfield.AutoClearEditText;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.payment.R;
import com.evrevex.android.payment.ui.widget.CenteredIconButton;

/**
 * Instances come only from inflate or bind, since the constructor is private; each one holds
 * references to views that live in the tree under getRoot().
 */
public final class PaymentFormViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast by bind from the view it is given, so it is always the exact
   * view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bankAuthorisationDetailsLabel;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AutoTintImageView cameraic;

  @NonNull
  public final TextInputLayout cardDetailsCardholderNameTextInputLayout;

  @NonNull
  public final TextInputLayout cardDetailsCvvTextInputLayout;

  @NonNull
  public final TextInputLayout cardDetailsExpiryDateTextInputLayout;

  @NonNull
  public final TextInputLayout cardDetailsNumberTextInputLayout;

  @NonNull
  public final AutoClearEditText cardholderName;

  @NonNull
  public final AutoClearEditText cvv;

  /**
   * Typed as plain View, so callers get only the base View methods here unless they cast.
   */
  @NonNull
  public final View elevationShadow;

  @NonNull
  public final AutoClearEditText expiryDate;

  @NonNull
  public final AutoClearEditText number;

  @NonNull
  public final CenteredIconButton payButton;

  @NonNull
  public final ScrollView scrollableView;

  @NonNull
  public final AutoTintImageView secureImageView;

  @NonNull
  public final ConstraintLayout secureLabelsContainer;

  @NonNull
  public final TextView securePaymentLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Stores each reference as given, without checks; bind is the only caller and passes views it
   * has already found to be non-null.
   */
  private PaymentFormViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView bankAuthorisationDetailsLabel, @NonNull LinearLayout buttonsContainer,
      @NonNull AutoTintImageView cameraic, @NonNull TextInputLayout cardDetailsCardholderNameTextInputLayout,
      @NonNull TextInputLayout cardDetailsCvvTextInputLayout,
      @NonNull TextInputLayout cardDetailsExpiryDateTextInputLayout,
      @NonNull TextInputLayout cardDetailsNumberTextInputLayout,
      @NonNull AutoClearEditText cardholderName, @NonNull AutoClearEditText cvv,
      @NonNull View elevationShadow, @NonNull AutoClearEditText expiryDate,
      @NonNull AutoClearEditText number, @NonNull CenteredIconButton payButton,
      @NonNull ScrollView scrollableView, @NonNull AutoTintImageView secureImageView,
      @NonNull ConstraintLayout secureLabelsContainer, @NonNull TextView securePaymentLabel,
      @NonNull Toolbar toolbar, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankAuthorisationDetailsLabel = bankAuthorisationDetailsLabel;
    this.buttonsContainer = buttonsContainer;
    this.cameraic = cameraic;
    this.cardDetailsCardholderNameTextInputLayout = cardDetailsCardholderNameTextInputLayout;
    this.cardDetailsCvvTextInputLayout = cardDetailsCvvTextInputLayout;
    this.cardDetailsExpiryDateTextInputLayout = cardDetailsExpiryDateTextInputLayout;
    this.cardDetailsNumberTextInputLayout = cardDetailsNumberTextInputLayout;
    this.cardholderName = cardholderName;
    this.cvv = cvv;
    this.elevationShadow = elevationShadow;
    this.expiryDate = expiryDate;
    this.number = number;
    this.payButton = payButton;
    this.scrollableView = scrollableView;
    this.secureImageView = secureImageView;
    this.secureLabelsContainer = secureLabelsContainer;
    this.securePaymentLabel = securePaymentLabel;
    this.toolbar = toolbar;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; on the inflate paths this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static PaymentFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent, while attachment is left to the step below; with a null parent the root gets no
    // such parameters.
    View root = inflater.inflate(R.layout.payment_form_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated here or elsewhere; children are searched by id under
   * rootView, and the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static PaymentFormViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Example: if appbar is found but bank_authorisation_details_label is not, id holds
      // R.id.bank_authorisation_details_label when the block is left, and none of the remaining
      // eighteen views are looked up.
      id = R.id.appbar;
      // The result type is inferred from the local variable, so a view with the right id but a
      // different class fails here with ClassCastException rather than with the missing-view
      // message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_authorisation_details_label;
      TextView bankAuthorisationDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthorisationDetailsLabel == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cameraic;
      AutoTintImageView cameraic = ViewBindings.findChildViewById(rootView, id);
      if (cameraic == null) {
        break missingId;
      }

      id = R.id.cardDetails_cardholderNameTextInputLayout;
      TextInputLayout cardDetailsCardholderNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsCardholderNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cardDetails_cvvTextInputLayout;
      TextInputLayout cardDetailsCvvTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsCvvTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cardDetails_expiryDateTextInputLayout;
      TextInputLayout cardDetailsExpiryDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsExpiryDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cardDetails_numberTextInputLayout;
      TextInputLayout cardDetailsNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cardholderName;
      AutoClearEditText cardholderName = ViewBindings.findChildViewById(rootView, id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.cvv;
      AutoClearEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.elevationShadow;
      View elevationShadow = ViewBindings.findChildViewById(rootView, id);
      if (elevationShadow == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      AutoClearEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.number;
      AutoClearEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.payButton;
      CenteredIconButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      ScrollView scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      id = R.id.secure_image_view;
      AutoTintImageView secureImageView = ViewBindings.findChildViewById(rootView, id);
      if (secureImageView == null) {
        break missingId;
      }

      id = R.id.secureLabelsContainer;
      ConstraintLayout secureLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secureLabelsContainer == null) {
        break missingId;
      }

      id = R.id.secure_payment_label;
      TextView securePaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of rootView to ConstraintLayout
      // throws ClassCastException if the root is any other type.
      return new PaymentFormViewBinding((ConstraintLayout) rootView, appbar,
          bankAuthorisationDetailsLabel, buttonsContainer, cameraic,
          cardDetailsCardholderNameTextInputLayout, cardDetailsCvvTextInputLayout,
          cardDetailsExpiryDateTextInputLayout, cardDetailsNumberTextInputLayout, cardholderName,
          cvv, elevationShadow, expiryDate, number, payButton, scrollableView, secureImageView,
          secureLabelsContainer, securePaymentLabel, toolbar, tvTermsAndConditions);
    }
    // Reached only by a break, so id is always the one whose lookup returned null; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
