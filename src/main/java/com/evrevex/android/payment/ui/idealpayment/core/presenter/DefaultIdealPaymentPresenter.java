/*
 * Drives the iDEAL payment screen from bank selection to a final result. After a bank is picked, a
 * purchase is sent, and a returned redirect URL opens in a custom tab; without one, or when
 * offline, the booking status is refreshed instead. When the bank redirect returns, version 2
 * first posts the redirect result and then retrieves the booking, while other versions retrieve it
 * directly. handlePaymentStatus routes the booking to the success, pending or failure dialogs,
 * records analytics and updates the stored signature. All subscriptions share one
 * CompositeSubscription that onDestroy clears, and the flags below carry state between these
 * asynchronous steps.
 */
package com.evrevex.android.payment.ui.idealpayment.core.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.SegmentSummary;
import com.evrevex.android.payment.R;
import com.evrevex.android.payment.network.SupportedBanksRepository;
import com.evrevex.android.payment.network.boo.BookingResult;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.idealpayment.core.interactor.IdealPaymentInteractor;
import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;
import com.evrevex.android.payment.ui.idealpayment.wireframe.IdealPaymentWireframe;
import com.evrevex.android.payment.utils.PaymentUtils;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.ArrayList;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultIdealPaymentPresenter implements IdealPaymentPresenter {

    private final IdealPaymentWireframe wireframe;
    private final IdealPaymentInteractor interactor;
    private final IdealPaymentView view;
    private final SupportedBanksRepository supportedBanksRepository;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final AndroidRxSchedulers schedulers;
    private final RxBooService rxBooService;
    private final MttAnalyticsClient analyticsClient;
    private final Gson gson;

    /**
     * Blocks a second redirect from starting another status check; it is set in
     * onHandleIdealComplete and cleared at the end of handlePaymentStatus or in the retrieval
     * error handler.
     */
    private Boolean isHandleIntentInProgress = Boolean.FALSE;
    private String bankIssuerCode;
    /**
     * Set in onCreate; null or empty means purchases are sent without a version property.
     */
    @Nullable String idealVersion;
    @Nullable
    private ArrayList<SegmentSummary> copyOfSegmentsSummary;
    /**
     * Reset on every bank selection and set only when a successful result contains a redirect URL.
     */
    private boolean canIdealPaymentViewLoadSuccessfully;
    /**
     * Never reset: the first pending retry refreshes the status, and any later retry finishes with
     * a pending result and shows the retry variant of the pending dialog.
     */
    private boolean hasPendingStatusBeenChecked = false;

    public DefaultIdealPaymentPresenter(IdealPaymentWireframe wireframe,
                                        IdealPaymentInteractor interactor,
                                        IdealPaymentView view,
                                        SupportedBanksRepository supportedBanksRepository,
                                        AndroidRxSchedulers schedulers,
                                        RxBooService rxBooService,
                                        MttAnalyticsClient analyticsClient,
                                        Gson gson) {
        this.wireframe = wireframe;
        this.interactor = interactor;
        this.view = view;
        this.supportedBanksRepository = supportedBanksRepository;
        this.schedulers = schedulers;
        this.rxBooService = rxBooService;
        this.analyticsClient = analyticsClient;
        this.gson = gson;
    }

    @Override
    public void onCreate() {
        // Must run before any purchase or redirect handling, because both branch on idealVersion.
        idealVersion = (supportedBanksRepository.getSupportedBanks().getIDealSupportedVersion());
        view.setUpToolbar();
        compositeSubscription.add(observeUpClicks());
        compositeSubscription.add(observePaymentSuccessDialogClick());
        compositeSubscription.add(observePaymentPendingDialogClick());
        compositeSubscription.add(observeSimpleIdealPendingDialogClick());
        // Each confirmation in the bank dialog adds a new purchase subscription.
        view.setUpBanksList(
                supportedBanksRepository,
                (dialog, which) -> compositeSubscription.add(proceedWithBankSelection()));
    }

    @Override
    public void onDestroy() {
        // clear() unsubscribes everything but leaves the composite usable for later adds.
        compositeSubscription.clear();
    }

    @Override
    public void onHandleIdealComplete(@Nullable String redirectResult) {
        if (interactor.getBookings() != null && !isHandleIntentInProgress) {
            isHandleIntentInProgress = Boolean.TRUE;
            // Checking presence first avoids parsing an empty string; "2" goes through
            // purchaseDetailsCall, while "1" or no version goes straight to the status check.
            if (isIdealVersionPresent() && isIdealVersionTwo()) {
                purchaseDetailsCall(redirectResult);
            } else {
                checkIdealCompletePaymentStatus();
            }
        }
    }

    @Override
    public void checkIdealCompletePaymentStatus() {
        view.showLoading();
        // On error, a FAILURE event is tracked, the payment-failure message is shown and the
        // in-progress flag is released so a later redirect can be handled.
        Subscription subscription = rxBooService.retrieveBooking(PaymentUtils.getBookingCallParams(interactor.getBookings()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(response -> handlePaymentStatus(response, false, false),
                        throwable -> {
                            trackAncillariesPurchasedEvent("FAILURE", interactor.getBookings(), copyOfSegmentsSummary);
                            showIdealPaymentFailureError(false);
                            isHandleIntentInProgress = Boolean.FALSE;
                        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void refreshBookingStatus(boolean isSimplePending) {
        view.showLoading();
        // isRefresh is true, so this path records no analytics; errors show the generic message.
        Subscription subscription = rxBooService.retrieveBooking(PaymentUtils.getBookingCallParams(interactor.getBookings()))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(response -> handlePaymentStatus(response, isSimplePending, true),
                        throwable -> showIdealPaymentFailureError(true));

        compositeSubscription.add(subscription);
    }

    @Override
    public void purchaseDetailsCall(String redirectResult) {
        view.showLoading();
        PurchaseDetailsRequest request = new PurchaseDetailsRequest();
        request.setRedirectResult(redirectResult);
        // The response body is not used; success only starts the booking status check.
        Subscription subscription = rxBooService.purchaseDetailsCall(request)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(this::handlePurchaseDetailsResponse,
                        throwable -> handleIdealURLFailureError(throwable.getMessage()));

        compositeSubscription.add(subscription);
    }

    private Subscription proceedWithBankSelection() {
        canIdealPaymentViewLoadSuccessfully = false;
        // The just() emits a single item so the selection steps run in order: read the bank, show
        // loading, snapshot the segments, then switch to the purchase on the io scheduler and
        // handle its result on the main thread.
        return Observable.just(Observable.empty())
                .doOnNext(result -> {
                    bankIssuerCode = view.getSelectedBank().getIssuerCode();
                    view.showLoading();
                    copyOfSegmentsSummary = PaymentUtils.makeDeepCopyOfSegmentsSummaryList(interactor.getBookings(), gson);
                })
                .switchMap(result -> getPurchaseBookingResponse().subscribeOn(schedulers.io()))
                .observeOn(schedulers.mainThread())
                .subscribe(result -> {
                            handleIdealChromeCustomTab(result);
                        },
                        throwable -> {
                            handleIdealURLFailureError(throwable.getMessage());
                        }
                );
    }

    private Subscription observeUpClicks() {
        return view.observeUpClicks().subscribe(aVoid -> onUpPressed());
    }

    private Subscription observePaymentSuccessDialogClick() {
        // The manage-booking flag is read once at subscription, while the AR bag-scan flag is read
        // again on each click.
        final boolean isManageBookingFlow = interactor.isManageBookingFlow();
        return view.observePaymentSuccessDialogClick(isManageBookingFlow, interactor.isPaymentProcessedThroughArBagScanFlow())
                .subscribe(isSuccess -> {
                    if (isSuccess) {
                        wireframe.finishPayment(interactor.getBookings(), isManageBookingFlow, interactor.isPaymentProcessedThroughArBagScanFlow());
                    }
                });
    }

    private Subscription observePaymentPendingDialogClick() {
        return view.observePaymentPendingDialogClick()
                .subscribe(
                        isRetry -> {
                            // First retry click: refresh with the full dialog set; second: finish
                            // as pending; a false value navigates to contact us.
                            if (isRetry) {
                                if (hasPendingStatusBeenChecked) {
                                    wireframe.finishWithPendingResult();
                                } else {
                                    hasPendingStatusBeenChecked = true;
                                    refreshBookingStatus(false);
                                }
                            } else {
                                wireframe.navigateToContactUs();
                            }
                        }, e -> {
                            view.hideLoading();
                            Timber.d(e.getMessage());
                        });
    }

    private Subscription observeSimpleIdealPendingDialogClick() {
        return view.observeSimpleIdealPendingDialogClick().subscribe(e -> wireframe.finishWithPendingResult());
    }

    private Observable<BookingResult> getPurchaseBookingResponse() {
        // With a version present, the version is added to the purchase properties.
        return isIdealVersionPresent() ?
                interactor.purchaseFirstBooking(view.getSelectedBank(), idealVersion) :
                interactor.purchaseFirstBooking(view.getSelectedBank());
    }

    private boolean isIdealVersionPresent() {
        return idealVersion != null && !idealVersion.isEmpty();
    }

    private boolean isIdealVersionTwo() {
        // Integer.parseInt throws NumberFormatException for a non-numeric version, so callers
        // check presence first.
        return idealVersion != null && Integer.parseInt(idealVersion) == 2;
    }

    private String getIdealUrl(Map<String, String> bookingResultProperties) {
        return bookingResultProperties.get("iDEALRedirectURL");
    }

    private Boolean bookingResultContainsIdealRedirectUrl(Map<String, String> bookingResultProperties) {
        return bookingResultProperties.containsKey("iDEALRedirectURL");
    }

    private void handleIdealChromeCustomTab(BookingResult response) {
        view.hideLoading();
        // Properties are read before the success check.
        Map<String, String> bookingResultProperties = response.getResult().getProperties();
        // Both a success flag and a redirect URL are required; a success without a URL leaves the
        // flag false and falls to the refresh below.
        if (response.isSuccess() && bookingResultContainsIdealRedirectUrl(bookingResultProperties)) {
            interactor.updateBookingsWithResult(response.getResult());
            canIdealPaymentViewLoadSuccessfully = true;
        }
        if (canIdealPaymentViewLoadSuccessfully && interactor.hasInternetConnection()) {
            wireframe.openChromeCustomTab(getIdealUrl(bookingResultProperties));
        } else {
            // Refreshes with isSimplePending true, so a successful status matches none of the
            // branches in handlePaymentStatus, a pending one shows the simple pending dialog, and
            // a failed one shows the failure alert.
            refreshBookingStatus(true);
        }
    }

    private void handlePurchaseDetailsResponse(PurchaseDetails response) {
        checkIdealCompletePaymentStatus();
    }

    private void handleIdealURLFailureError(String message) {
        Timber.d(message);
        showIdealPaymentFailureError(true);
    }

    /**
     * true gives the generic "something went wrong" title and message; false gives the
     * payment-failure title with the iDEAL failure text.
     */
    private void showIdealPaymentFailureError(boolean showGenericFailureMessage) {
        view.hideLoading();
        view.showAlertDialog(
            showGenericFailureMessage ? R.string.payment_ideal_something_went_wrong_title : R.string.creditCardPayment_paymentResult_failure_title,
            showGenericFailureMessage ? R.string.payment_ideal_something_went_wrong_message : R.string.payment_ideal_failure,
            R.string.common_ok
        );
    }

    private void onUpPressed() {
        // Passes back the first booking's current signature, which updateSignature may have
        // replaced after a failure.
        final String signature = BookingsHelper.getFirstBooking(interactor.getBookings()).getProperties().get("signature");
        wireframe.back(signature);
    }

    private void onPaymentSuccess(@NonNull Booking booking) {
        interactor.updateBookingsWithResult(booking);
        trackAncillariesPurchasedEvent("SUCCESS", interactor.getBookings(), copyOfSegmentsSummary);
        view.showPaymentSuccessDialog();
    }

    private void displayPendingDialog() {
        if (hasPendingStatusBeenChecked) {
            view.showPendingRetryAlertDialog();
        } else {
            view.showPaymentPendingAlertDialog();
        }
    }

    private void handlePaymentStatus(Bookings response, boolean isSimplePending, boolean isRefresh) {
        view.hideLoading();
        // Only the first result is examined; a null response shows no dialog but still releases
        // the in-progress flag below.
        final Booking booking = response == null ? null : response.getResults().get(0);
        if (booking != null) {
             if (PaymentUtils.bookingsHasSuccessfulStatus(booking) && !isSimplePending) {
                onPaymentSuccess(booking);
            } else if (PaymentUtils.bookingsHasPendingStatus(booking)) {
                // Analytics are recorded only on the first check after the redirect, not on
                // retries.
                if (!isRefresh) {
                    trackAncillariesPurchasedEvent("UNKNOWN", response, copyOfSegmentsSummary);
                }
                if (isSimplePending) {
                    view.showSimplePendingDialog();
                } else {
                    displayPendingDialog();
                }
            } else if (PaymentUtils.bookingsHasFailedStatus(booking)) {
                if (!isRefresh) {
                    trackAncillariesPurchasedEvent("FAILURE", response, copyOfSegmentsSummary);
                }
                // Copies the signature from the failed response into the held bookings so a retry
                // or back navigation uses it.
                updateSignature(BookingsHelper.getFirstBooking(response));
                showIdealPaymentFailureError(false);
            }
        }
        // Runs for every outcome, including a booking whose status matches none of the checks.
        isHandleIntentInProgress = Boolean.FALSE;
    }

    private void updateSignature(Booking booking) {
        final String signature = booking.getProperties().get("signature");
        // A blank signature keeps the one already stored.
        if (!StringUtils.isBlank(signature)) {
            Booking firstBooking = BookingsHelper.getFirstBooking(interactor.getBookings());
            firstBooking.getProperties().put("signature", signature);
        }
    }

    private void trackAncillariesPurchasedEvent(String status, Bookings bookings, @Nullable ArrayList<SegmentSummary> copyOfSegmentsSummary) {
        // No snapshot means no bank was chosen in this presenter, so nothing is tracked.
        if (copyOfSegmentsSummary == null) return;

        // Reports the payment type as "iDEAL", together with the issuer code of the chosen bank.
        PaymentUtils.trackAncillariesPurchasedEvent(
                analyticsClient,
                bookings,
                interactor.isManageBookingFlow(),
                interactor.isChsFlow(),
                "",
                interactor.getAncillaryConfigurationList(),
                status,
                copyOfSegmentsSummary,
                "iDEAL",
                bankIssuerCode,
                interactor.isPaymentProcessedThroughArBagScanFlow());
    }

}
