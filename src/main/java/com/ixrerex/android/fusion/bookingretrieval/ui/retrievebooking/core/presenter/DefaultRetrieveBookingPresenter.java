/*
 * Runs the booking-retrieval form. It builds text fields from the first configured retrieval
 * option and turns each throttled continue click into a validity check. For a valid form with a
 * connection, it asks the interactor for bookings by reference and surname. When agency locators
 * are allowed, a reference that matches the agency check or a first failed plain lookup reveals
 * extra airport and date fields, and later lookups use the agency form. Failures are shown and
 * tracked, and the click pipeline is resubscribed. A good result is checked, reported to analytics
 * and handed to the wireframe, and then the form state is reset.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.presenter;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.android.fusion.bookingretrieval.configuration.Field;
import com.ixrerex.android.fusion.bookingretrieval.configuration.RetrieveBookingFormConfigurator;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.SegmentHelperKt;
import com.ixrerex.android.fusion.bookingretrieval.helper.analytics.AnalyticsHelper;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.core.utils.ListUtils;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultRetrieveBookingPresenter implements BasePresenter {

    private final RetrieveBookingView view;
    private final RetrieveBookingWireframe wireframe;
    private final RetrieveBookingInteractor interactor;
    private final RetrieveBookingFormConfigurator formConfigurator;
    /**
     * Holds both click subscriptions built in create; destroy clears them.
     */
    private CompositeSubscription subscription;
    private MttAnalyticsClient analyticsClient;
    private Gson gson;
    /**
     * Reference with dashes removed, saved on each valid click; handleOnNavigation reads it to
     * choose between the PNR and e-ticket import types.
     */
    String bookingReference;
    /**
     * Stays true until a plain lookup fails once; that first failure, with agency locators
     * allowed, reveals the extra fields instead of showing an error.
     */
    private boolean isFirstPnrBookingRetrievalAttempt = true;
    /**
     * Set false after a failed agency lookup or a successful retrieval; clearData does nothing
     * while this is still true.
     */
    private boolean isFirstArlBookingRetrievalAttempt = true;
    /**
     * Origin airport picked by the user; retrieveBooking reads its code for agency lookups, so it
     * must be set by then.
     */
    private Airport airport = null;
    /**
     * When true, lookups also send airport and date, and failures skip the PNR fallback.
     */
    private boolean isRequestForArl = false;

    public DefaultRetrieveBookingPresenter(RetrieveBookingView view,
                                           RetrieveBookingInteractor interactor,
                                           RetrieveBookingWireframe wireframe,
                                           RetrieveBookingFormConfigurator formConfigurator,
                                           MttAnalyticsClient analyticsClient,
                                           Gson gson) {

        this.subscription = new CompositeSubscription();
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.formConfigurator = formConfigurator;
        this.analyticsClient = analyticsClient;
        this.gson = gson;
    }

    @Override public void create() {
        setupInputFields();
        subscription.addAll(observeContinueButtonClick());
    }

    @Override public void destroy() {
        // Unsubscribes both branches of the click pipeline while keeping the composite reusable.
        subscription.clear();
    }

    public void onAirportSelected(Airport airport) {
        this.airport = airport;
        view.setAirportToField(airport.getCode(), airport.getLocalizedCityName());
        // Hides the additional-field error with this id once an airport has been picked.
        view.hideAdditionalFieldError(10011);
    }

    public void clearData() {
        // Resets only after an agency lookup has failed or a retrieval succeeded; a fresh form is
        // left untouched.
        if (!isFirstArlBookingRetrievalAttempt) {
            view.clearData();
            isRequestForArl = false;
            isFirstArlBookingRetrievalAttempt = true;
            isFirstPnrBookingRetrievalAttempt = true;
        }
    }

    public void clearAirportSelectFocus() {
        view.clearCountrySelectFocus();
    }

    private void setupInputFields() {
        for (Field field : getFormFields()) {
            view.addTextField(field);
        }
    }

    private List<Field> getFormFields() {
        // Only the first retrieval option is used; its fields become the form's text fields in
        // order.
        return formConfigurator.getBookingRetrievalConfiguration()
                .getRetrievalOptions()
                .get(0)
                .getFields();
    }

    private Subscription observeContinueButtonClick() {
        // Clicks within 600 ms of the last accepted one are dropped. publish with autoConnect(2)
        // shares one validity check per click between the two branches below and starts only once
        // both have subscribed.
        Observable<Boolean> formValidationObservable = view.observeContinueClick()
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .map(isNavToNextScreen -> view.isFormValid())
                .publish()
                .autoConnect(2);

        Subscription invalidFormSubscription = formValidationObservable
                .filter(formIsValid -> !formIsValid)
                .subscribe(formIsInvalid -> handleInvalidForm());

        // A valid form first checks the connection, and switchMap drops any lookup still running
        // when a new click arrives.
        Subscription validFormPipelineSubscription = formValidationObservable
                .filter(formIsValid -> formIsValid)
                .map(validForm -> interactor.hasInternetConnection())
                .switchMap(hasInternetConnection -> {
                    if (hasInternetConnection) {

                        // Dashes are stripped so the agency check and the lookup both see the bare
                        // reference.
                        bookingReference = view.getReferenceText().replace("-", "");

                        if (interactor.allowAgencyRecordLocator()) {
                            // A reference that passes the agency check while the extra fields are
                            // hidden only reveals them. The never-ending result waits for the next
                            // click, which then sends the agency lookup.
                            if (view.checkReferenceForAgencyResourceLocator(bookingReference) && !view.isAdditionalFieldsShown()) {
                                setAdditionalRetrievalFieldsEnabled();
                                return Observable.never();
                            }
                        }
                        return retrieveBooking(bookingReference);
                    }
                    view.showInternetConnectionErrorMessage();
                    // Without a connection, a message is shown and nothing is emitted, so the
                    // pipeline stays idle until the next click.
                    return Observable.never();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Shows and tracks the failure. The retry that follows resubscribes to the
                    // clicks, so the next click is handled instead of the pipeline ending.
                    displayBookingNotFoundOrGenericError(e);
                    trackError(e);
                    trackRetrieveBooking(false);
                })
                .retry()
                .subscribe(this::handleOnNavigation, error -> view.showGenericMessageError());

        // Grouping both branches lets destroy unsubscribe them together.
        return new CompositeSubscription(validFormPipelineSubscription, invalidFormSubscription);
    }

    private Observable<? extends Bookings> retrieveBooking(String bookingReference) {
        String familyName = view.getSurnameText();
        String requestParameterReferenceField = view.getRequestParamFromReferenceField();

        Observable<Bookings> bookingRetrieval;
        // Agency lookups need airport and date as well as reference and surname.
        if (isRequestForArl) {
            String originAirportCode = airport.getCode();
            // The date label is parsed back to millis, then printed by FORMATTER as eight digits
            // of year, month and day.
            long departureDateMillis = DateUtil.parseMilliFromDefaultLabelFormat(view.getDepartureDate(), 2);
            String departureDateDate = FORMATTER.print(departureDateMillis);

            bookingRetrieval = interactor.retrieveBooking(bookingReference, familyName,
                    requestParameterReferenceField, originAirportCode, departureDateDate);
        } else {
            bookingRetrieval = interactor.retrieveBooking(bookingReference, familyName, requestParameterReferenceField);
        }

       // The outer subscribeOn starts the subscription on the main thread, so showLoading runs
       // there, and the inner one moves the request to the io scheduler. Results arrive after the
       // interactor's delay, and loading is hidden on completion or error.
       return bookingRetrieval.subscribeOn(Schedulers.io())
                .delay(interactor.getDelayMillis(), TimeUnit.MILLISECONDS)
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading);
    }

    private void trackError(Throwable throwable) {
        // Only client exceptions are reported to analytics; other errors are just shown.
        if (throwable instanceof BooClientException) {
            BooClientException booException = (BooClientException) throwable;
            AnalyticsUtil.trackError("CheckInRetrieveBooking", analyticsClient, booException);
        }
    }

    private void displayBookingNotFoundOrGenericError(Throwable throwable) {
        if (throwable instanceof BooClientException) {
            BooClientException booException = (BooClientException) throwable;
            // An SSL peer or handshake failure inside the client exception shows the certificate
            // pin dialog instead of any lookup error.
            if (booException.getCause() instanceof SSLPeerUnverifiedException ||
                    booException.getCause() instanceof SSLHandshakeException) {
                view.showCertificatePinErrorDialog();
            } else if (isRequestForArl) {
                handleRetrievalErrorForArl(booException);
            } else {
                handleRetrievalErrorForPnr(booException);
            }
        } else {
            view.showGenericMessageError();
        }
    }

    private void handleRetrievalErrorForArl(BooClientException booException) {
        // The argument's static type is BooClientException, so this calls the more specific
        // overload below, not the Throwable one.
        displayBookingNotFoundOrGenericError(booException);
        isFirstArlBookingRetrievalAttempt = false;
    }

    private void displayBookingNotFoundOrGenericError(BooClientException booException) {
        if (hasPnrNotFoundError(booException)) {
            view.showPnrNotFoundError();
        } else {
            view.showGenericMessageError();
        }
    }

    private void handleRetrievalErrorForPnr(BooClientException booException) {
        // The first plain failure with agency locators allowed switches the form to agency mode
        // without an error; any later failure shows one.
        if (isFirstPnrBookingRetrievalAttempt && interactor.allowAgencyRecordLocator()) {
            isFirstPnrBookingRetrievalAttempt = false;
            setAdditionalRetrievalFieldsEnabled();
        } else {
            displayBookingNotFoundOrGenericError(booException);
        }
    }

    private void setAdditionalRetrievalFieldsEnabled() {
        view.showAdditionalRetrievalFields();
        isRequestForArl = true;
    }

    private boolean hasPnrNotFoundError(BooClientException booException) {
        // Returns true only when an error body lists an error with the code pnr.not.found; a
        // missing body or empty list gives false.
        if (booException.getErrorBody() != null) {
            for (com.ixrerex.android.retrofit.client.error.model.Error error
                    : ListUtils.safe(booException.getErrorBody().getErrors())) {
                if ("pnr.not.found".equals(error.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void handleInvalidForm() {
        view.showInvalidFieldError();
    }

    private void handleOnNavigation(Bookings bookings) {
        // Counted as a success for tracking even when the booking turns out cancelled or has no
        // valid segments.
        trackRetrieveBooking(true);
        if (interactor.isBookingCancelled(bookings)) {
            view.showCancelledBookingMessage();
        } else if (tripHasNoValidSegments(bookings)) {
            view.showGenericMessageError();
        } else {
            // Import type is agency locator in agency mode, otherwise PNR or e-ticket by the saved
            // reference; the source is My Trips or check-in.
            analyticsClient.send(AnalyticsHelper.createBookingRetrievalEvent(bookings,
                    isRequestForArl ? "TRIP_IMPORT_BY_AGENCY_LOCATOR" :
                            BookingsHelper.isTripActionTypePNR(bookingReference) ?
                                    "TRIP_IMPORT_BY_PNR" :
                                    "TRIP_IMPORT_BY_ETICKET",
                    view.isFromMyTrips() ?
                            "MY_TRIPS" :
                            "CHECK_IN",
                    this.gson));

            wireframe.onPostBookingRetrieved(bookings);
            // Setting both flags false makes the following clearData always reset the view and
            // return the form to plain mode.
            isFirstArlBookingRetrievalAttempt = false;
            isFirstPnrBookingRetrievalAttempt = false;
            clearData();
        }
    }

    private boolean tripHasNoValidSegments(Bookings bookings) {
        List<Booking> bookingList = bookings.getResults();
        // Only the first result's segments are checked, so the results list must not be empty.
        List<SegmentSummary> segmentSummaries = bookingList.get(0).getBookingSummary().getSegments();

        if(segmentSummaries == null || segmentSummaries.size() == 0) {
            return true;
        }

        boolean tripHasNoValidSegment = false;

        for (SegmentSummary segmentSummary : segmentSummaries) {
            // A segment whose first leg cannot be read throws; one such segment is enough to mark
            // the whole trip invalid, and the loop logs each failure.
            try {
                SegmentHelperKt.getFirstLeg(segmentSummary);
            } catch (Exception e) {
                Timber.e(e.getCause());
                tripHasNoValidSegment = true;
            }
        }

        return tripHasNoValidSegment;
    }

    private void trackRetrieveBooking(boolean isSuccess) {
        // The retrieval method comes from the reference field's request parameter, so success and
        // failure events carry it.
        analyticsClient.send(MttEvent.create()
                .event("retrieveBooking")
                .property("Product",
                        "CheckIn")
                .property("retrieveBookingMethod",
                        view.getRequestParamFromReferenceField())
                .property("status",
                        isSuccess ? "success" : "failure")
                .build());
    }

    /**
     * Formats departure dates for agency lookups as yyyyMMdd.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("yyyyMMdd");
}
