/*
 * Presenter for the manage-ancillaries screen. It turns view click streams into wireframe
 * navigation (seat map, bags, payment, continue, skip, back), choosing each route from interactor
 * flags. Payment options arrive asynchronously through PaymentOptionsPublisher and are cached in
 * listOfPaymentOptions; a load started by the pay button continues straight into the payment flow
 * once options arrive. onStart recomputes buttons, totals and descriptions from interactor state.
 * Every subscription goes into one CompositeSubscription, which onDestroy clears.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.R;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.BagsLibrary;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagAncillaryConfigurationCallback;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor.ManageAncillariesInteractor;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.DefaultManageAncillariesWireframe;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.ManageAncillariesWireframe;
import com.evrevex.android.ancillaries.utils.PaymentOptionsCallback;
import com.evrevex.android.ancillaries.utils.PaymentOptionsLoadSource;
import com.evrevex.android.ancillaries.utils.PaymentOptionsPublisher;
import com.evrevex.android.payment.utils.ChromeCustomTabUtils;
import com.evrevex.android.seatmaps.SeatMapLibrary;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Also serves as the BagAncillaryConfigurationCallback handed to the baggage flow, so that flow
 * can push its chosen bag configuration back into the interactor.
 */
public class DefaultManageAncillariesPresenter implements ManageAncillariesPresenter, BagAncillaryConfigurationCallback {

    /**
     * Compared against the paymentResponseCode booking property to decide whether the
     * pending-payment alert is shown.
     */
    private static final String PAYMENT_RESPONSE_CODE_PENDING = "PENDING";
    private static final String PAYMENT_RESPONSE_CODE_KEY = "paymentResponseCode";
    /**
     * Property name under which updateSignature stores the payment signature on the first booking.
     */
    private static final String PROPERTY_PAYMENT_SIGNATURE_KEY = "signature";
    /**
     * Public so other screens can read the flag that commitBooking sets to true after a successful
     * selection.
     */
    public static final String SHOULD_REFRESH_BOOKING_KEY = "ShouldRefreshTrip";

    private final ManageAncillariesWireframe wireframe;
    private final ManageAncillariesView view;
    private final ManageAncillariesInteractor interactor;
    private final AndroidRxSchedulers androidSchedulers;
    private final PaymentOptionsCallback paymentOptionsCallback;
    private final DefaultManageAncillariesWireframe.FinishBookingFlowCallback finishBookingFlowCallback;
    /**
     * Holds the click subscriptions, the dialog subscriptions and the commit call; clear()
     * unsubscribes them all but leaves the composite usable.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private PackageManager packageManager;
    /**
     * Cached payment options, filled in place by updatePaymentOptionsList; while empty, a pay
     * click triggers a fresh load instead of opening the payment flow.
     */
    private ArrayList<String> listOfPaymentOptions = new ArrayList<>();
    private SharedPreferences fusionPreferences;

    public DefaultManageAncillariesPresenter(ManageAncillariesWireframe wireframe,
                                             ManageAncillariesInteractor interactor,
                                             ManageAncillariesView view,
                                             AndroidRxSchedulers androidSchedulers,
                                             PaymentOptionsCallback paymentOptionsCallback,
                                             PackageManager packageManager,
                                             SharedPreferences fusionPreferences) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.androidSchedulers = androidSchedulers;
        this.paymentOptionsCallback = paymentOptionsCallback;
        this.packageManager = packageManager;
        this.fusionPreferences = fusionPreferences;
        // Passed to the seat-map and baggage flows so they can hand updated bookings back to the
        // interactor.
        this.finishBookingFlowCallback = interactor::updateBookings;
    }

    @Override
    public void onCreate() {
        subscription.add(observeSkipButtonClicks());
        subscription.add(observeSelectSeatButtonClicks());
        subscription.add(observeSelectBaggageButtonClicks());
        subscription.add(observeContinueButtonClicks());
        subscription.add(observePaymentButtonClicks());
        subscription.add(observeUpClicks());
        subscription.add(observePaymentPendingDialogClick());
        // The payment-option handler is registered up front so options published on entering the
        // screen are cached before any pay click.
        subscription.add(getPaymentOptionSubscription());
        // Bags count as configured when the bag ancillary model type is non-blank; the same test
        // gates the bag descriptions in updatedView.
        boolean bagsBookedInAds = !StringUtils.isBlank(interactor.getBagsEnableConfiguration().getBagAncillaryModelType());
        if (interactor.isForceSeatSelection()) {
            view.hideSkipButton();
        }
        // Bags are enabled only when no restricted leg type exists and a bag model type is
        // configured.
        if (!interactor.hasRestrictedLegTypeValue() && bagsBookedInAds) {
            view.enableBags();
        }
        interactor.trackScreen();
    }

    /**
     * Each emission first hides the loading dialog and asks the publisher to clear its
     * subscriptions, then acts on the load source. getSupportedPaymentOptions calls this again to
     * register a fresh handler for its own load.
     */
    public Subscription getPaymentOptionSubscription() {
        return PaymentOptionsPublisher.subscribe(paymentOptionsDetails -> {
            view.hideLoadingDialog();
            PaymentOptionsPublisher.clearListOfSubscriptions();
            ArrayList<String> paymentOptionsMap = paymentOptionsDetails.getListOfPaymentOptions();
            // Options loaded on entering the screen are only cached; a null or empty list here is
            // ignored without any dialog.
            if (PaymentOptionsLoadSource.LOAD_ON_ENTER_EXTRAS_SCREEN == paymentOptionsDetails.getPaymentOptionsLoadSource()
                    && (paymentOptionsMap != null && !paymentOptionsMap.isEmpty())) {
                updatePaymentOptionsList(paymentOptionsMap);
            } else if (PaymentOptionsLoadSource.LOAD_ON_PAY_BUTTON_CLICK == paymentOptionsDetails.getPaymentOptionsLoadSource()) {
                if (paymentOptionsMap != null && !paymentOptionsMap.isEmpty()) {
                    updatePaymentOptionsList(paymentOptionsMap);
                    if (isOnlyIDEALPaymentAvailableAndNotSupported(listOfPaymentOptions)) {
                        view.displayIdealNotAvailableDialog();
                    } else {
                        wireframe.startPaymentFlow(interactor.isManageBookingFlow(),
                                interactor.isChsFlow(), interactor.getBookings(), interactor.getLegIds(),
                                interactor.getPaxIndexes(), interactor.getAncillaryConfigurationList(),
                                listOfPaymentOptions, interactor.isArBagsFlow());
                    }
                } else {
                    view.displayPaymentOptionsDownloadFailedDialog();
                }
            }
        });
    }

    /**
     * Replaces the contents instead of reassigning the field; clearing first keeps repeated loads
     * from stacking duplicates.
     */
    private void updatePaymentOptionsList(ArrayList<String> listOfPaymentOptionsFromDetails) {
        listOfPaymentOptions.clear();
        listOfPaymentOptions.addAll(listOfPaymentOptionsFromDetails);
    }

    /**
     * Example: ["IDEAL"] with no supported Chrome version installed gives true; ["ideal", "card"]
     * gives false because its size is 2, whatever Chrome reports.
     */
    private boolean isOnlyIDEALPaymentAvailableAndNotSupported(ArrayList<String> paymentOptions) {
        return paymentOptions.size() == 1 && "ideal".equalsIgnoreCase(paymentOptions.get(0)) && !ChromeCustomTabUtils.INSTANCE.hasSupportedChromeVersionInstalled(packageManager);
    }

    private Subscription observePaymentButtonClicks() {
        return view.observePaymentButtonClicks()
                .subscribe(aVoid -> {
                    // Forced seat selection blocks payment only outside the manage-booking and
                    // AR-bags flows.
                    if (interactor.isForceSeatSelection() && !interactor.areAllSeatsSelected()
                            && !interactor.isManageBookingFlow() && !interactor.isArBagsFlow()) {
                        view.showForceSeatSelectionDialog();
                    } else if (listOfPaymentOptions == null || listOfPaymentOptions.isEmpty()) {
                        getSupportedPaymentOptions(PaymentOptionsLoadSource.LOAD_ON_PAY_BUTTON_CLICK);
                    } else {
                        if (isOnlyIDEALPaymentAvailableAndNotSupported(listOfPaymentOptions)) {
                            view.displayIdealNotAvailableDialog();
                        } else {
                            wireframe.startPaymentFlow(interactor.isManageBookingFlow(), interactor.isChsFlow(), interactor.getBookings(),
                                    interactor.getLegIds(), interactor.getPaxIndexes(), interactor.getAncillaryConfigurationList(), listOfPaymentOptions, interactor.isArBagsFlow());
                        }
                    }
                });
    }

    private Subscription observeContinueButtonClicks() {
        return view.observeContinueButtonClicks()
                .subscribe(aVoid -> {
                    // In manage-booking and AR-bags flows, continue commits straight away and
                    // skips the forced-seat check.
                    if (interactor.isManageBookingFlow() || interactor.isArBagsFlow()) {
                        commitBooking();
                    } else if (interactor.isForceSeatSelection() && !interactor.areAllSeatsSelected()) {
                        view.showForceSeatSelectionDialog();
                    } else {
                        wireframe.continueFlow(interactor.getBookings(), interactor.getLegIds(), interactor.getPaxIndexes(), interactor.wereAncillariesModified());
                    }
                });
    }

    private Subscription observeSelectSeatButtonClicks() {
        return view.observeSelectSeatButtonClicks()
                .subscribe(aVoid -> {
                    // Passengers with SSRs cannot open the seat map; confirming the restrictions
                    // dialog opens contact us instead. The dialog subscription joins the composite
                    // so onDestroy releases it.
                    if (interactor.havePassengersSsr()) {
                        subscription.add(
                                view.showSsrRestrictionsDialog().subscribe(aVoid1 -> wireframe.startContactUs())
                        );
                    } else {
                        SeatMapLibrary.InitParams initParams = new SeatMapLibrary.InitParams(interactor.getBookings(), interactor.getLegIds(), interactor.getPaxIndexes(),
                                true, interactor.isManageBookingFlow(), interactor.isArBagsFlow(), true, interactor.getMapOfPreAssignedSeats(), 0, false, false);
                        wireframe.startSeatMapFlow(initParams, finishBookingFlowCallback);
                    }
                });
    }

    private Subscription observeSelectBaggageButtonClicks() {
        // Ancillaries are read from the current bookings on every click, so the bag flow sees any
        // changes made since the screen opened.
        return view.observeSelectBaggageButtonClicks()
                .subscribe(aVoid -> wireframe.startBaggageFlow(
                        new BagsLibrary.InitParams(interactor.getBookings(), interactor.getLegIds(), interactor.getPaxIndexes(),
                                BagsHelper.getAncillariesFromBooking(interactor.getBookings()), interactor.getBagsEnableConfiguration()
                                , interactor.isManageBookingFlow(), interactor.isArBagsFlow(),
                                interactor.getBagAncillaryConfiguration(), true, false),
                        finishBookingFlowCallback, this));
    }

    private Subscription observeSkipButtonClicks() {
        return view.observeSkipButtonClicks()
                .subscribe(v -> onSkipButtonClicked());
    }

    private Subscription observeUpClicks() {
        return view.observeUpClicks()
                .subscribe(v -> onUpPressed());
    }

    private void onSkipButtonClicked() {
        wireframe.skip(interactor.getBookings(), interactor.getLegIds(), interactor.getPaxIndexes());
    }

    /**
     * Up navigation takes exactly the same route as the system back action.
     */
    private void onUpPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Manage-booking and AR-bags flows ask for confirmation, with CHS-specific texts when that
        // flow is active, and leave only on confirm. Other flows return the current bookings as
        // the result with no dialog.
        if (interactor.isManageBookingFlow() || interactor.isArBagsFlow()) {
            Observable<Void> dialogObservable = interactor.isChsFlow()
                    ? view.showBackActionConfirmDialog(R.string.chs_navigate_back_warning_dialog_title, R.string.chs_navigate_back_warning_dialog_message)
                    : view.showBackActionConfirmDialog();
            subscription.add(dialogObservable.subscribe(aVoid -> wireframe.backToLeaveMmb()));
        } else {
            wireframe.backWithResult(interactor.getBookings());
        }
    }

    @Override
    public void onDestroy() {
        // Clears the publisher's handlers too, so a late payment-options result does not reach
        // this destroyed presenter.
        PaymentOptionsPublisher.clearListOfSubscriptions();
        subscription.clear();
    }

    @Override
    public void onStart() {
        // Runs every time the screen becomes visible, so returning from the seat or bag flows
        // shows the interactor's updated state.
        updatedView();
    }

    @Override
    public void onPaymentWithSuccess(Bookings paymentBookings) {
        // Stores the paid bookings and resets the initial-ancillaries baseline, then continues
        // with the modified flag set to false because the changes are now paid.
        interactor.updateBookings(paymentBookings);
        interactor.updateInitialAncillaries();
        wireframe.continueFlow(paymentBookings, interactor.getLegIds(), interactor.getPaxIndexes(), false);
    }

    /**
     * Example: nothing changed, booking flow, forced seat selection on, so neither continue nor
     * skip is shown. The same state with forced selection off shows skip. In manage-booking
     * without forced selection, continue is always shown.
     */
    private void updatedView() {
        if (interactor.wasBookingUpdated() || interactor.hasReservedOrRequestedSeatAncillaries()
                || interactor.wereAncillariesModified() || (interactor.isManageBookingFlow()
                && !interactor.isForceSeatSelection())) {
            view.showContinueButton();
        } else if (!interactor.isForceSeatSelection()) {
            view.showSkipButton();
        }

        // With nothing to pay in manage-booking or AR-bags flows and no modifications, every
        // button is hidden, including any continue button shown above.
        if (interactor.hasSomethingToPay()) {
            view.showPaymentButton();
            view.showRunningTotal(interactor.getTotalCharge());
        } else {
            view.hideRunningTotal();
            if ((interactor.isManageBookingFlow() || interactor.isArBagsFlow()) && !interactor.wereAncillariesModified()) {
                view.hideAllButtons();
            }
        }
        view.updateSeatMapsDescriptionTextView(interactor.getFreeSeats().size(), interactor.getNotPaidPremiumSeats().size(), interactor.getPremiumSeats().size());
        // Bag descriptions are refreshed only when a bag model type is configured, matching the
        // bags-enabled test in onCreate.
        if (!StringUtils.isBlank(interactor.getBagsEnableConfiguration().getBagAncillaryModelType())) {
            view.updateBagTypeDescription(interactor.getBagsEnableConfiguration().getBagAncillaryModelType());
            view.updateBagsDescriptionTextView(interactor.getBagsEnableConfiguration().getBagAncillaryModelType(), interactor.bagsHasBeenAdded(), interactor.hasPurchasedBags());
        }
        // Shown on every onStart while any booking still carries the pending response code.
        if (this.bookingsHasPendingStatus(interactor.getBookings())) {
            view.showPaymentPendingAlertDialog();
        }
    }

    /**
     * Walks the booking results and returns true at the first booking whose properties map holds
     * paymentResponseCode equal to "PENDING"; bookings with null properties are skipped.
     */
    private boolean bookingsHasPendingStatus(Bookings bookings) {
        for (Booking booking : bookings.getResults()) {
            if (booking.getProperties() != null && booking.getProperties().containsKey(PAYMENT_RESPONSE_CODE_KEY) &&
                    booking.getProperties().get("paymentResponseCode").equals(PAYMENT_RESPONSE_CODE_PENDING)) {
                return true;
            }
        }
        return false;
    }

    private Subscription observePaymentPendingDialogClick() {
        // True returns with a pending result; false or null sends the user to contact us.
        return view.observePaymentPendingDialogClick().subscribe(backToRetry -> {
            if (Boolean.TRUE.equals(backToRetry)) {
                wireframe.finishWithPendingResult();
            } else {
                wireframe.navigateToContactUs();
            }
        });
    }

    @Override
    public void finishWithPendingResult() {
        wireframe.finishWithPendingResult();
    }

    @Override
    public void navigateToContactUs() {
        wireframe.navigateToContactUs();
    }

    @Override
    public void updateSignature(String signature) {
        // Writes into the properties map of the first booking that the interactor returns, so
        // later uses of those bookings carry the signature.
        BookingsHelper.getFirstBooking(interactor.getBookings()).getProperties().put(PROPERTY_PAYMENT_SIGNATURE_KEY, signature);
    }

    @Override
    public void getSupportedPaymentOptions(PaymentOptionsLoadSource paymentOptionsLoadSource) {
        // The loading dialog is hidden by the payment-option handler when the result arrives, not
        // by this method.
        view.showLoadingDialog();
        subscription.add(getPaymentOptionSubscription());
        // The empty emission starts on the io scheduler, but map follows observeOn, so
        // triggerPaymentOptionsPublisher itself runs on the main thread.
        Observable.just(null)
                .subscribeOn(androidSchedulers.io())
                .observeOn(androidSchedulers.mainThread())
                .map(o -> {
                    paymentOptionsCallback.triggerPaymentOptionsPublisher(paymentOptionsLoadSource);
                    return null;
                })
                .subscribe();
    }

    @Override
    public void setBagAncillaryConfiguration(ArrayList<Ancillary> ancillaryDetails) {
        interactor.setBagAncilalryConfiguration(ancillaryDetails);
    }

    @Override
    public void navigateBackToTripDetailsAfterSuccessfulPayment() {
        wireframe.navigateBackToTripDetailsAfterSuccessfulPayment();
    }

    @Override
    public void leaveManageAncillaryDuringMmbFlowWithNoResult() {
        wireframe.backToLeaveMmb();
    }

    /**
     * Commits on the io scheduler and handles the result on the main thread. On success it stores
     * the returned booking and shows the success dialog; dismissing the dialog navigates to trip
     * details. A failed result or an error shows the same failure dialog used for payment-option
     * downloads.
     */
    private void commitBooking() {
        view.showLoadingDialog();
        subscription.add(interactor.commitBooking()
                .subscribeOn(androidSchedulers.io())
                .observeOn(androidSchedulers.mainThread())
                .subscribe(result -> {
                    view.hideLoadingDialog();
                    if (result.isSuccess()) {
                        interactor.setBooking(result.getResult());
                        subscription.add(view.showSelectionSuccessDialog().subscribe(aVoid -> {
                            wireframe.navigateBackToTripDetailsAfterSuccessfulSelection();
                        }));
                        // Mark the trip to be refreshed after a successful selection
                        fusionPreferences.edit().putBoolean(SHOULD_REFRESH_BOOKING_KEY, true).apply();
                    } else {
                        view.displayPaymentOptionsDownloadFailedDialog();
                    }
                }, error -> {
                    view.hideLoadingDialog();
                    view.displayPaymentOptionsDownloadFailedDialog();
                }));
    }
}
