/*
 * Reads the bookings and several flow flags from the hosting activity's launch intent once, in the
 * constructor, and hands them to the presenter on request. It builds an iDEAL purchase request for
 * the first booking and sends it through the booking service. The request carries that booking's
 * PNR and owner surname, plus payment properties: the bank issuer code, the manage-booking flag as
 * text, the signature when non-empty, and optionally a version. After a purchase result arrives,
 * the first entry of the held bookings list is replaced, so later status checks and signature
 * reads use the new booking.
 */
package com.evrevex.android.payment.ui.idealpayment.core.interactor;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PaymentDetails;
import com.ixrerex.flight.booking.PurchaseRequest;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.payment.model.Bank;
import com.evrevex.android.payment.network.boo.BookingResult;
import com.evrevex.android.payment.network.boo.RxBooService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

public class DefaultIdealPaymentInteractor implements IdealPaymentInteractor {

    private final RxBooService booService;

    private Activity activity;
    private Bookings bookings;
    private boolean isManageBookingFlow;
    private boolean isChsFlow;
    private ArrayList<Ancillary> ancillaryConfigurationList;
    private boolean isPaymentProcessedThroughArBagScanFlow;

    public DefaultIdealPaymentInteractor(Activity activity, RxBooService booService) {
        this.activity = activity;
        this.booService = booService;
        // Intent extras are read only here, so later changes to the intent are not seen; bookings
        // is null when the extra is absent, which the presenter checks in onHandleIdealComplete.
        bookings = (Bookings) activity.getIntent()
                .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
        isManageBookingFlow = activity.getIntent()
                .getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW", false);
        isChsFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_CHS_FLOW", false);
        // Unchecked cast: the serialized extra is assumed to be an ArrayList of Ancillary, and a
        // different type fails here with a ClassCastException.
        ancillaryConfigurationList = (ArrayList<Ancillary>) activity.getIntent()
                .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG");
        isPaymentProcessedThroughArBagScanFlow = activity.getIntent()
                .getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW", false);
    }

    @Override
    public Bookings getBookings() {
        return bookings;
    }

    @Override
    public Observable<BookingResult> purchaseFirstBooking(Bank bank, String version) {
        // The request is built when this method is called, from the bookings held at that moment,
        // before the returned Observable is subscribed.
        return booService.purchaseBooking(getIdealPurchaseRequest(bank, version));
    }

    @Override
    public Observable<BookingResult> purchaseFirstBooking(Bank bank) {
        return booService.purchaseBooking(getIdealPurchaseRequest(bank));
    }

    @Override
    public void updateBookingsWithResult(Booking booking) {
        // Mutates the held list in place; an empty results list makes List.set(0, ...) throw
        // IndexOutOfBoundsException.
        bookings.getResults().set(0, booking);
    }

    @Override
    public boolean hasInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both make this return false, so the
        // caller treats them as offline.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public boolean isManageBookingFlow() {
        return isManageBookingFlow;
    }

    @Override
    public boolean isChsFlow() {
        return isChsFlow;
    }

    @Override
    public ArrayList<Ancillary> getAncillaryConfigurationList() {
        return ancillaryConfigurationList;
    }

    @Override
    public boolean isPaymentProcessedThroughArBagScanFlow() {
        return isPaymentProcessedThroughArBagScanFlow;
    }

    /**
     * Builds the base request, then appends "version"; for version "2" the properties become
     * issuerCode, mmb, signature (if any), version, in that order.
     */
    private PurchaseRequest getIdealPurchaseRequest(Bank bank, String version) {
        PurchaseRequest purchaseRequest = getIdealPurchaseRequest(bank);
        purchaseRequest.getPaymentDetails().getProperties().put("version", version);

        return purchaseRequest;
    }

    private PurchaseRequest getIdealPurchaseRequest(Bank bank) {
        Booking firstBooking = BookingsHelper.getFirstBooking(bookings);
        // The signature may have been replaced by the presenter after an earlier failed attempt,
        // so a retry sends the latest one.
        final String signature = firstBooking.getProperties().get("signature");

        PurchaseRequest purchaseRequest = new PurchaseRequest();
        purchaseRequest.setPnr(firstBooking.getPnr());
        purchaseRequest.setSurname(firstBooking.getBookingSummary().getOwner().getLastName());
        PaymentDetails paymentDetails = new PaymentDetails();
        paymentDetails.setType("iDEAL");

        // LinkedHashMap keeps the properties in insertion order when serialized.
        Map<String, String> iDealProperties = new LinkedHashMap<>();

        iDealProperties.put("issuerCode", bank.getIssuerCode());
        // Sent as the string "true" or "false".
        iDealProperties.put("mmb", String.valueOf(isManageBookingFlow));
        // The signature property is only sent when it is not empty.
        if (!TextUtils.isEmpty(signature)) {
            iDealProperties.put("signature", signature);
        }

        paymentDetails.setProperties(iDealProperties);
        purchaseRequest.setPaymentDetails(paymentDetails);
        return purchaseRequest;
    }
}
