/*
 * Declares what a payment form needs from its business layer: submitting card data for the first
 * booking either as an update or as a purchase, authenticating a purchase, replacing held bookings
 * with server results, validating each card field, reading charges and flow flags, checking camera
 * permission and hardware, and sending analytics events. Submit calls return Rx Observables of
 * BookingResult. hasPaymentSucceeded and isSoftRetryRequired read a booking summary's properties
 * to decide what happens next.
 */
package com.evrevex.android.payment.ui.form.core.interactor;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.PaymentDetails;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.payment.creditcard.CreditCardTypes;
import com.evrevex.android.payment.network.boo.BookingResult;
import com.evrevex.android.payment.validation.ValidationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface PaymentFormInteractor {

    Observable<BookingResult> updateFirstBooking(
            final String cardHolderName, final String cardNumber,
            final String expiryDate, final String cvv);

    /**
     * additionalProperties may be null; when present, they are merged into the payment details
     * after the card fields.
     */
    Observable<BookingResult> purchaseFirstBooking(
            final String cardHolderName, final String cardNumber,
            final String expiryDate, final String cvv, final Map<String, String> additionalProperties);

    Observable<PurchaseAuthentication> authenticatePurchase(PurchaseAuthentication purchaseAuthenticate);

    /**
     * Replaces only the first result and leaves any other bookings unchanged.
     */
    void updateBookingWithResult(Booking booking);

    void updateBookings(Bookings bookings);

    Charge getChargeModelFromBooking();

    String getTotalChargeToPay();

    Bookings getUpdatedBookings();

    ValidationResult<String> validateCardholderName(String value);

    ValidationResult<String> validateCardNumber(String value);

    ValidationResult<String> validateExpiryDate(String value);

    /**
     * The CVV rule depends on the card type, so callers pass the type detected from the card
     * number.
     */
    ValidationResult<String> validateCvv(String value, CreditCardTypes creditCardTypes);

    void trackPaymentScreen();

    void trackRequestError(Throwable throwable);

    String getPaymentTermsAndConditionsUrl();

    void trackTermsAndConditionsClick();

    String getApplicationName();

    boolean isCameraPermissionEnabled();

    void requestCameraPermission();

    boolean isDontAskCameraPermissionAgainSelected();

    boolean isAvailableScanningCardSDK();

    void trackCameraPermission(boolean isGranted);

    void trackDocumentScanningEvent(boolean success);

    boolean hasPaymentSucceeded(BookingSummary bookingSummary);

    boolean isSoftRetryRequired(BookingSummary bookingSummary);

    void startCreditCardScanning();

    /**
     * Exposed so callers can build payment details with their own reference and signature; the
     * card code is detected from the number.
     */
    PaymentDetails createPaymentDetails(final String cardHolderName, final String cardNumber, final String expiryDate, final String cvv, final String reference, final String signatureFromBookingProperties);

    List<String> getSupportedCardTypes();

    boolean isCardTypeSupported(CreditCardTypes creditCardTypes);

    boolean isScanCardActive();

    /**
     * Holds the code of the card most recently built into payment details.
     */
    String getCurrentCreditCardType();

    boolean isManageBookingFlow();

    boolean isChsFlow();

    ArrayList<Ancillary> getAncillaryConfigurationList();

    boolean isPaymentProcessedThroughArBagScanFlow();
}
