/*
 * Defines the contract between the manage-ancillaries screen and whatever drives it. It has click
 * streams to observe and commands for button visibility, description text, running total and
 * dialogs. Methods returning Observable are lazy, and dialogs appear only when subscribed.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.core.view;

import android.view.View;

import androidx.annotation.StringRes;

import com.ixrerex.flight.booking.Charge;

import rx.Observable;

public interface ManageAncillariesView {

    Observable<Void> observeSkipButtonClicks();
    Observable<Void> observeSelectSeatButtonClicks();
    Observable<Void> observeSelectBaggageButtonClicks();
    Observable<Void> observeContinueButtonClicks();
    Observable<Void> observePaymentButtonClicks();
    Observable<Void> observeUpClicks();
    /**
     * The implementation adds the three counts together and shows one combined total, or a default
     * description when the total is zero.
     */
    void updateSeatMapsDescriptionTextView(int cabinCount, int shoulderCount, int abrestCount);
    void showAncillaryConfigurationFailure();
    void enableBags();
    /**
     * If either boolean is true, the implementation shows the previously-bought description
     * variant for the given bag type.
     */
    void updateBagsDescriptionTextView(String bagType, boolean numberOfPassengersPurchased, boolean bagotsBought);
    void showForceSeatSelectionDialog();
    void hideForceSeatSelectionDialog();
    void hideSkipButton();
    void showRunningTotal(Charge runningTotalCharge);
    void hideRunningTotal();
    void showSkipButton();
    void showContinueButton();
    void showPaymentButton();
    void updateBagTypeDescription(String bag);
    void showPaymentPendingAlertDialog();
    /**
     * Must be subscribed to before showPaymentPendingAlertDialog is called, because subscribing is
     * what creates the dialog that method shows.
     */
    Observable<Boolean> observePaymentPendingDialogClick();
    void showLoadingDialog();
    void hideLoadingDialog();
    void displayPaymentOptionsDownloadFailedDialog();
    void displayIdealNotAvailableDialog();
    View getView();
    Observable<Void> showBackActionConfirmDialog();
    Observable<Void> showBackActionConfirmDialog(@StringRes int title, @StringRes int details);
    void hideAllButtons();
    Observable<Void> showSelectionSuccessDialog();
    Observable<Void> showSsrRestrictionsDialog();
}
