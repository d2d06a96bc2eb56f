/*
 * Defines the contract between the payment form presenter and its view: streams of user actions
 * and field input, getters for the current input, and calls that show errors, card logos, loading
 * and result dialogs. It extends PendingPaymentView and declares int constants, checked by the
 * PaymentField annotation, that identify the individual form fields.
 */
package com.evrevex.android.payment.ui.form.core.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntDef;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.evrevex.android.payment.creditcard.CreditCardTypes;
import com.evrevex.android.payment.model.CreditCard;
import com.evrevex.android.payment.ui.common.base.PendingPaymentView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import rx.Observable;

public interface PaymentFormView extends PendingPaymentView {

    /**
     * Field ids passed to showFieldError and clearFieldError; DefaultPaymentFormView ignores any
     * other value.
     */
    int CARDHOLDER_NAME = 1;
    int CARD_NUMBER = 2;
    int EXPIRY_DATE = 3;
    int CVV = 4;

    Observable<Void> observeUpClicks();

    Observable<Void> observePayButtonClicks();

    Observable<Boolean> observeChangeFocusFieldNameHolder();

    Observable<Boolean> observeChangeFocusFieldCardNumber();

    Observable<Boolean> observeChangeFocusFieldExpiryDate();

    Observable<Boolean> observeChangeFocusFieldCvv();

    Observable<Void> observeScanCardClicks();

    void selectCardFromCardArray(CreditCardTypes card);

    void setUpToolbar();

    @IntDef({PaymentFormView.CARDHOLDER_NAME, PaymentFormView.CARD_NUMBER, PaymentFormView.EXPIRY_DATE,
            PaymentFormView.CVV})
    @Retention(RetentionPolicy.RUNTIME)
    @interface PaymentField {
    }

    void showSupportedCardTypes(List<String> supportedCards);

    void showInvalidCardNumberError();

    void showDateError();

    void showCvvError();

    void showFieldError(@PaymentField int field, CharSequence errorMessage);

    void clearFieldError(@PaymentField int field);

    void showPaymentFailureAlert();

    Context getViewContext();

    String getCardholderNameInput();

    String getCardNumberInput();

    String getExpiryDateInput();

    String getCvvInput();

    Observable<TextViewTextChangeEvent> getObservableCardholderNameInput();

    Observable<TextViewTextChangeEvent> getObservableCardNumberInput();

    Observable<TextViewTextChangeEvent> getObservableExpiryDateInput();

    Observable<TextViewTextChangeEvent> getObservableCvvInput();

    void displayPaymentAmount(String amount);

    void setPayEnabled(boolean b);

    void showLoadingDialog(boolean isCommonLoading);

    void showPaymentCancelledAlert();

    void hideLoadingDialog();

    void showPaymentSuccessAlert();

    /**
     * In DefaultPaymentFormView, subscribing builds the dialog that showPaymentSuccessAlert later
     * shows, so the subscription must come first.
     */
    Observable<Void> observePaymentSuccessAlertButtonsClicks(boolean hasPnr, boolean hidePaymentAmount);

    Observable<Void> observeTermsAndConditionsLink();

    void displayScanCardFeature();

    void updateViewWithCCInfo(CreditCard creditCard);

    /**
     * In DefaultPaymentFormView the passed title is inserted into the access-denied message.
     */
    void showEnableCameraInSettingsDialog(String tittle);

    void showUnsupportedCardError();

    View getView();
}
