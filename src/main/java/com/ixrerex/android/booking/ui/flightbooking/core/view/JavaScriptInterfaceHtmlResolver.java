/*
 * Bridge that page scripts call to collect booking details and turn them into an import model on
 * the interactor. The last name or email and the confirmation can arrive in any order. Each call
 * updates the reference to use and then retries retrieveBooking, which acts once a reference
 * exists and the booking is confirmed.
 */
package com.ixrerex.android.booking.ui.flightbooking.core.view;

import android.webkit.JavascriptInterface;

import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * JavaScript interface class responds for interacting with JavaScript code pulled from Booking Config
 */
public class JavaScriptInterfaceHtmlResolver {

    private static final String EMAIL_PARAM = "email";

    private final FlightBookingInteractor interactor;

    private boolean useEmailParam;
    private String bookingReferenceToUse;
    private String lastName;
    private String emailAddress;
    private String pnr;
    private String chargeTotal;
    private String chargeCurrency;
    private boolean bookingConfirmed;

    public JavaScriptInterfaceHtmlResolver(FlightBookingInteractor interactor, String referenceParam) {
        this.interactor = interactor;
        // referenceParam "email" selects the email address as the booking reference; any other
        // value, null included, selects the last name.
        this.useEmailParam = EMAIL_PARAM.equals(referenceParam);
    }

    @JavascriptInterface
    public void onBookingConfirmed(String pnr, String chargeTotal, String chargeCurrency) {
        this.chargeCurrency = chargeCurrency;
        this.chargeTotal = chargeTotal;
        this.pnr = pnr;
        this.bookingConfirmed = true;
        updateBookingReferenceToUse();
        // Confirmation disables the lost-progress dialog even if no reference has arrived yet.
        interactor.disableShowLostProgressDialog();
        retrieveBooking();
    }

    private void retrieveBooking() {
        // Example: in email mode, a confirmation with only a last name stored leaves the reference
        // null and returns; a later storeEmailAddress call completes it.
        if (bookingReferenceToUse == null || !bookingConfirmed) {
            return;
        }
        // The update is moved onto the main thread before the interactor is written.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    interactor.setSuccessfulStatusForWrappedBookingFlow(true);
                    interactor.setImportBookingModel(new ImportBookingModel(
                            pnr,
                            bookingReferenceToUse,
                            useEmailParam,
                            chargeTotal,
                            chargeCurrency,
                            false, null
                    ));
                });
    }

    private void updateBookingReferenceToUse() {
        bookingReferenceToUse = useEmailParam ? emailAddress : lastName;
    }

    @JavascriptInterface
    public void storeLastName(String lastName) {
        this.lastName = lastName;
        updateBookingReferenceToUse();
        retrieveBooking();
    }

    @JavascriptInterface
    public void storeEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        updateBookingReferenceToUse();
        retrieveBooking();
    }

}
