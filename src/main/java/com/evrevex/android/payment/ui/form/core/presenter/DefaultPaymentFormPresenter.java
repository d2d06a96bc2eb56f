/*
 * Drives a card payment form: it validates the typed card fields, enables Pay when they pass, and
 * submits the payment either straight to a purchase or update call, or first through a purchase
 * authentication round. onCreate subscribes the view's text, focus and click streams into one
 * CompositeSubscription, which onDestroy clears after closing any 3DS2 transaction. When a PSD2
 * provider name is set, the authentication status is dispatched to a 3DS1 redirect, a 3DS2
 * fingerprint or challenge through the callback methods, or a purchase carrying the returned
 * properties. Each booking result ends in success, pending or failure; a pending result allows one
 * backend status check, after which a non-pending booking triggers an automatic payment retry.
 * Card fields captured at submit, the detected card type, the soft retry flag, the 3DS method and
 * the pending-checked flag are shared state across these steps.
 */
package com.evrevex.android.payment.ui.form.core.presenter;

import androidx.annotation.Nullable;

import com.adyen.threeds2.ThreeDS2Service;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PaymentDetails;
import com.ixrerex.flight.booking.PurchaseAuthStatus;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.ixrerex.flight.booking.SegmentSummary;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.creditcard.CreditCardTypes;
import com.evrevex.android.payment.model.CreditCard;
import com.evrevex.android.payment.network.boo.BookingResult;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.form.core.interactor.PaymentFormInteractor;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;
import com.evrevex.android.payment.ui.form.paymentproviders.common.ChallengeCallback;
import com.evrevex.android.payment.ui.form.paymentproviders.common.DeviceFingerprintCallback;
import com.evrevex.android.payment.ui.form.paymentproviders.common.ThreeDSTwoPaymentProvider;
import com.evrevex.android.payment.ui.form.wireframe.PaymentFormWireframe;
import com.evrevex.android.payment.utils.PaymentUtils;
import com.evrevex.android.payment.utils.StringUtils;
import com.evrevex.android.payment.validation.ValidationResult;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Acts as both the form presenter and the 3DS2 fingerprint and challenge callback, so the provider
 * reports back into the same instance that holds the payment state.
 */
public class DefaultPaymentFormPresenter implements PaymentFormPresenter, DeviceFingerprintCallback, ChallengeCallback {

    /**
     * Fewer characters than this leave the card type UNKNOWN and the result INVALID, and the field
     * error is cleared rather than shown.
     */
    public static final int MIN_CARD_NUMBER_LENGTH = 5;

    /**
     * Passed to skip(), so the first value of each focus stream is dropped and the field's
     * starting focus state cannot raise an error.
     */
    public static final int FIRST_VALIDATION_ON_SUBSCRIBE_TO_EVENT = 1;

    /**
     * Inserted between month and year when the expiry is read for submit, turning a two-digit year
     * into four digits.
     */
    public static final int CURRENT_CENTURY = 20;

    /**
     * A non-blank value routes Pay through purchase authentication; a blank value sends the card
     * straight to the payment call.
     */
    private final String psdTwoPaymentProviderName;
    /**
     * Every 3DS2 step checks this for null; without a provider, IDENTIFY and CHALLENGE statuses
     * start no further work.
     */
    @Nullable
    private final ThreeDSTwoPaymentProvider threeDSTwoPaymentProvider;
    /**
     * Holds every subscription this presenter starts, including later retries and authentication
     * calls, so onDestroy can end them all at once.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final PaymentFormView view;
    private final PaymentFormWireframe wireframe;
    private final PaymentFormInteractor interactor;
    private final AndroidRxSchedulers schedulers;
    private final PaymentConfig paymentConfig;
    private final RxBooService rxBooService;
    private final Gson gson;
    private final MttAnalyticsClient analyticsClient;
    /**
     * Deep copy of the bookings' segment summaries taken just before a purchase, handed to every
     * purchase analytics event; it stays null until the first copy is made.
     */
    private ArrayList<SegmentSummary> copyOfSegmentsSummaryList;

    /**
     * Card type detected from the card number input, used for CVV validation.
     */
    private CreditCardTypes currentCreditCardType = CreditCardTypes.UNKNOWN;

    /**
     * These four card fields are filled only by setUpPopulatedCreditCardsDetails at submit time,
     * not on each keystroke.
     */
    private String cardHolderName;
    private String cardNumber;
    private String expiryDate;
    private String cvvNumber;

    /**
     * Set when a scanned card fills the form and reported with the document scanning event before
     * each purchase.
     */
    private boolean hasDocumentScanned;

    // Flag which represent if payment has already been checked on the backend or not.
    private boolean hasPendingStatusBeenChecked;

    /**
     * Set when a failed result asks for a soft retry, which makes the next authentication request
     * carry executeThreeD; cleared on success.
     */
    private boolean isSoftRetryRequired = false;

    /**
     * Becomes "3DS1" on REDIRECT and "3DS2" on IDENTIFY or CHALLENGE, then is sent as
     * authenticationMethod once authentication finishes; it starts null, so a first NOT_REQUIRED
     * result adds no method.
     */
    private String threeDSAuthMethod;

    public DefaultPaymentFormPresenter(PaymentFormWireframe wireframe,
                                       PaymentFormInteractor interactor,
                                       PaymentFormView paymentFormView,
                                       AndroidRxSchedulers schedulers,
                                       PaymentConfig paymentConfig,
                                       RxBooService rxBooService,
                                       MttAnalyticsClient analyticsClient,
                                       Gson gson,
                                       String psdTwoPaymentProviderName,
                                       @Nullable ThreeDSTwoPaymentProvider threeDSTwoPaymentProvider) {
        this.wireframe = wireframe;
        this.interactor = interactor;
        this.view = paymentFormView;
        this.schedulers = schedulers;
        this.paymentConfig = paymentConfig;
        this.rxBooService = rxBooService;
        this.analyticsClient = analyticsClient;
        this.gson = gson;
        this.psdTwoPaymentProviderName = psdTwoPaymentProviderName;
        this.threeDSTwoPaymentProvider = threeDSTwoPaymentProvider;
        // Runs in the constructor, so the screen is tracked once per presenter instance.
        interactor.trackPaymentScreen();
    }

    @Override
    public void onCreate() {
        view.setUpToolbar();
        view.displayPaymentAmount(interactor.getTotalChargeToPay());
        view.showSupportedCardTypes(interactor.getSupportedCardTypes());
        // Pay starts disabled; combineLatest emits only after all four fields have produced a
        // value, so it stays off until each has been validated.
        view.setPayEnabled(false);
        compositeSubscription.add(subscribeOnFocusChangesCardNumberField());
        compositeSubscription.add(subscribeOnFocusChangesExpiryDateField());
        compositeSubscription.add(subscribeOnFocusChangesCvvField());
        compositeSubscription.add(subscribeEnablePayButton());
        compositeSubscription.add(observeUpClicks());
        compositeSubscription.add(observePayButtonClicks());
        compositeSubscription.add(observePaymentSuccessAlertButtonsClicks());
        compositeSubscription.add(observeTermsAndConditionsClicks());
        compositeSubscription.add(observePaymentPendingDialogClick());

        // The scan button and its click stream are wired only when the feature is active.
        if (interactor.isScanCardActive()) {
            view.displayScanCardFeature();
            compositeSubscription.add(subscribeOnScanCardClick());
        }
    }

    private Subscription subscribeOnScanCardClick() {
        return view.observeScanCardClicks()
                .subscribe(v -> {
                    // Clicks are ignored while the scanning SDK is unavailable.
                    if (interactor.isAvailableScanningCardSDK()) {
                        onCameraButtonClicked();
                    }
                });
    }

    @Override
    public void onCameraButtonClicked() {
        // Scans immediately when permission is held; otherwise the request's answer comes back
        // through onCameraPermissionGranted or onCameraPermissionDenied.
        if (interactor.isCameraPermissionEnabled()) {
            interactor.startCreditCardScanning();
        } else {
            interactor.requestCameraPermission();
        }
    }

    @Override
    public void onFinishCreditCardScan() {
    }

    private Subscription subscribeEnablePayButton() {

        Observable<ValidationResult<String>> cardNumberInput =
                view.getObservableCardNumberInput()
                        .map(event -> {
                            String eventContent = event.text().toString();
                            // Spaces are removed first, so "4111 1111" is checked as eight digits;
                            // this call also updates the card icon and currentCreditCardType on
                            // each keystroke.
                            return validateCardNumberInput(eventContent.replace(" ", ""));
                        });

        Observable<ValidationResult<String>> cardholderNameInput =
                view.getObservableCardholderNameInput().map(textViewTextChangeEvent ->
                        interactor.validateCardholderName(textViewTextChangeEvent.text().toString()));

        Observable<ValidationResult<String>> expiryDateInput =
                view.getObservableExpiryDateInput().map(event ->
                        interactor.validateExpiryDate(event.text().toString()));

        Observable<ValidationResult<String>> cvvInput =
                view.getObservableCvvInput().map(textViewTextChangeEvent ->
                        interactor.validateCvv(textViewTextChangeEvent.text().toString(), currentCreditCardType));

        // The lambda parameters follow the argument order here, card number then CVV, name and
        // expiry, not the order the streams were declared in.
        return Observable
                .combineLatest(cardNumberInput, cvvInput, cardholderNameInput, expiryDateInput,
                        (cardNumber, cvv, cardholderName, expiryDate) ->
                                cardholderName.isValid() &&
                                        cardNumber.isValid() &&
                                        expiryDate.isValid() &&
                                        cvv.isValid())
                .distinctUntilChanged()
                .subscribe(view::setPayEnabled);
    }

    private Subscription subscribeOnFocusChangesCardNumberField() {
        return view.observeChangeFocusFieldCardNumber()
                .skip(FIRST_VALIDATION_ON_SUBSCRIBE_TO_EVENT)
                .subscribe(hasFocus -> {
                    // Passing false runs the blur check on the CVV, so leaving or entering the
                    // card number field re-checks the CVV against the newly detected card type.
                    cardNumberShouldShowError(hasFocus);
                    cvvShouldShowError(false);
                });
    }

    private Subscription subscribeOnFocusChangesExpiryDateField() {
        return view.observeChangeFocusFieldExpiryDate()
                .skip(FIRST_VALIDATION_ON_SUBSCRIBE_TO_EVENT)
                .subscribe(this::expiryDateShouldShowError);
    }

    private Subscription subscribeOnFocusChangesCvvField() {
        return view.observeChangeFocusFieldCvv()
                .skip(FIRST_VALIDATION_ON_SUBSCRIBE_TO_EVENT)
                .subscribe(this::cvvShouldShowError);
    }

    private Subscription observeTermsAndConditionsClicks() {
        return view.observeTermsAndConditionsLink().subscribe(onClick -> navigateToTermsAndConditions());
    }

    private void navigateToTermsAndConditions() {
        interactor.trackTermsAndConditionsClick();
        wireframe.navigateToTermsAndConditions(interactor.getPaymentTermsAndConditionsUrl());
    }

    // Field ids passed to clearFieldError: 2 = card number, 3 = expiry date, 4 = CVV
    private void cardNumberShouldShowError(Boolean hasFocus) {
        // On blur the card type check runs first, which also updates the icon and may show the
        // unsupported error; only a supported type goes on to full number validation by the
        // interactor.
        if (!hasFocus) {
            if (validateCardNumberInput(view.getCardNumberInput()).isValid()) {
                ValidationResult<String> cardNumberValidResult = interactor.validateCardNumber(view.getCardNumberInput());
                if (cardNumberValidResult.isValid()) {
                    view.clearFieldError(2);
                } else {
                    view.showInvalidCardNumberError();
                }
            } else {
                // Also reached when fewer than five characters were typed, because the short input
                // is INVALID, so a short number shows the unsupported card error on blur.
                view.showUnsupportedCardError();
            }
        } else {
            // Gaining focus always clears the card number error.
            view.clearFieldError(2);
        }
    }

    private void expiryDateShouldShowError(Boolean hasFocus) {
        if (!hasFocus) {
            ValidationResult<String> expiryDateValidResult = interactor.validateExpiryDate(view.getExpiryDateInput());
            // A blank expiry is invalid but shows no error; only a non-empty invalid date does.
            if (!expiryDateValidResult.isValid() && !StringUtils.isBlank(view.getExpiryDateInput())) {
                view.showDateError();
            }
        } else {
            view.clearFieldError(3);
        }
    }

    private void cvvShouldShowError(Boolean hasFocus) {
        if (!hasFocus) {
            ValidationResult<String> cvvValidResult = interactor.validateCvv(view.getCvvInput(), currentCreditCardType);

            // An empty CVV clears the error instead of flagging it, matching the expiry rule that
            // blank fields show no error on blur.
            if (StringUtils.isBlank(view.getCvvInput())) {
                view.clearFieldError(4);
            } else if (cvvValidResult.isValid()) {
                view.clearFieldError(4);
            } else {
                view.showCvvError();
            }
        } else {
            view.clearFieldError(4);
        }
    }

    /**
     * Besides returning the result, this sets the field error, the selected card icon and
     * currentCreditCardType; for example "411" is under five characters, so the type stays
     * UNKNOWN, the error is cleared and the result is INVALID.
     */
    private ValidationResult<String> validateCardNumberInput(String input) {

        ValidationResult<String> validationResult = new ValidationResult<>(input, ValidationResult.Result.INVALID);
        CreditCardTypes selectedCardType = CreditCardTypes.UNKNOWN;

        if (input.length() >= MIN_CARD_NUMBER_LENGTH) {
            selectedCardType = CreditCardTypes.detect(input);

            if (interactor.isCardTypeSupported(selectedCardType)) {
                validationResult = new ValidationResult<>(input, ValidationResult.Result.VALID);
                view.clearFieldError(2);

            } else {
                view.showUnsupportedCardError();
            }
        } else {
            view.clearFieldError(2);
        }
        // Runs on every path, so a shortened input resets the icon and stored type to UNKNOWN.
        view.selectCardFromCardArray(selectedCardType);
        currentCreditCardType = selectedCardType;
        return validationResult;
    }

    @Override
    public void onDestroy() {
        if (threeDSTwoPaymentProvider != null) {
            // The 3DS2 transaction is closed and the provider cleaned up before the subscriptions
            // are cleared.
            threeDSTwoPaymentProvider.closeTransaction();
            threeDSTwoPaymentProvider.cleanUpThreeDSTwoPaymentProvider();
        }
        // clear() unsubscribes everything but leaves the CompositeSubscription usable, unlike
        // unsubscribe().
        this.compositeSubscription.clear();
    }

    @Override
    public void onCameraPermissionGranted() {
        interactor.trackCameraPermission(true);
        interactor.startCreditCardScanning();
    }

    @Override
    public void onCameraPermissionDenied() {
        interactor.trackCameraPermission(false);

        // A plain denial does nothing more; only a "don't ask again" choice leads to the settings
        // dialog.
        if (interactor.isDontAskCameraPermissionAgainSelected()) {
            view.showEnableCameraInSettingsDialog(interactor.getApplicationName());
        }
    }

    @Override
    public void updateViewWithCCInfo(CreditCard scannedCreditCard) {
        hasDocumentScanned = true;
        this.view.updateViewWithCCInfo(scannedCreditCard);
    }

    private Subscription observeUpClicks() {
        return this.view.observeUpClicks().subscribe(aVoid -> onUpPressed());
    }

    private Subscription observePaymentSuccessAlertButtonsClicks() {
        // The manage-booking flag is read once when subscribing and reused on every click, while
        // the bag scan flag is read again on each click.
        final boolean isManageBookingFlow = interactor.isManageBookingFlow();
        return this.view.observePaymentSuccessAlertButtonsClicks(isManageBookingFlow, interactor.isPaymentProcessedThroughArBagScanFlow())
                .subscribe(action -> {
                    this.wireframe.finishPayment(
                            interactor.getUpdatedBookings(),
                            isManageBookingFlow,
                            interactor.isPaymentProcessedThroughArBagScanFlow()
                    );
                });
    }

    private Subscription observePayButtonClicks() {
        // The route is chosen once, when onCreate subscribes, from whether a PSD2 provider name
        // was given.
        if (!StringUtils.isBlank(psdTwoPaymentProviderName)) {
            return this.view.observePayButtonClicks()
                    .doOnNext(__ -> view.showLoadingDialog(false))
                    .switchMap(__ -> getAuthenticatePurchaseObservable())
                    .subscribe(this::handleAuthenticationResult,
                            throwable -> {
                                handleAuthenticationResult(null);
                            });
        } else {
            return this.view.observePayButtonClicks()
                    .doOnNext(__ -> prepareForPurchaseRequest())
                    .switchMap(__ -> getPaymentObservable())
                    .subscribe(bookingResult -> handlePaymentResult(bookingResult, Boolean.FALSE),
                            (throwable) -> trackAncillariesPurchasedEvent("FAILURE", interactor.getUpdatedBookings(), copyOfSegmentsSummaryList));
        }
    }

    private void prepareForPurchaseRequest() {
        view.showLoadingDialog(false);
        // Deep copy made through Gson, so later changes to the bookings do not alter the snapshot
        // used for analytics.
        copyOfSegmentsSummaryList = PaymentUtils.makeDeepCopyOfSegmentsSummaryList(interactor.getUpdatedBookings(), gson);
        interactor.trackDocumentScanningEvent(hasDocumentScanned);
    }

    public void handleAuthenticationResult(PurchaseAuthentication authentication) {

        // Only NOT_REQUIRED and AUTH_FINISHED lead to a purchase; the other statuses start a 3DS
        // step or show the failure alert.
        boolean shouldProceedWithPurchaseRequest = false;

        // Null arrives from the error handlers, so a failed call is handled the same as an ERROR
        // status from the server.
        if (authentication == null) {
            authentication = new PurchaseAuthentication();
            authentication.setAuthStatus(PurchaseAuthStatus.ERROR);

        }

        // Enrichment runs on every response, so a missing booking, owner email or SDK version
        // turns any status into ERROR and sends it to the default branch.
        enrichPurchaseAuthenticationWithBookingDetails(interactor.getUpdatedBookings(), authentication);

        switch (authentication.getAuthStatus()) {
            case NOT_REQUIRED:
            case AUTH_FINISHED:
                shouldProceedWithPurchaseRequest = true;
                // The method recorded by an earlier step is attached here; for example, after a
                // challenge finishes, authenticationMethod is "3DS2".
                addAuthMethodPropertyToAuthPurchaseRequest(authentication, threeDSAuthMethod);
                break;
            case REDIRECT:
                threeDSAuthMethod = "3DS1";
                // Loading is hidden for redirect and challenge because they show their own
                // screens; IDENTIFY keeps it visible while the fingerprint is made.
                view.hideLoadingDialog();
                proceedThreeDS1RedirectFlow(authentication);
                break;
            case IDENTIFY:
                threeDSAuthMethod = "3DS2";
                proceedWithThreeDS2IdentifyFlow(authentication);
                break;
            case CHALLENGE:
                threeDSAuthMethod = "3DS2";
                view.hideLoadingDialog();
                proceedWithThreeDS2ChallengeFlow(authentication);
                break;
            default: {
                // Reached for ERROR, NEW and any other status not listed, ending the attempt with
                // the failure alert and error tracking.
                onPaymentError(new Throwable("Purchase authentication result code is" + authentication.getAuthStatus()));
                break;
            }
        }
        if (shouldProceedWithPurchaseRequest) {
            // The authentication properties, such as email, sdkVersion and authenticationMethod,
            // become the extra parameters of the purchase call.
            proceedWithPurchaseRequest(authentication.getProperties());
        }
    }

    private void enrichPurchaseAuthenticationWithBookingDetails(Bookings bookings, PurchaseAuthentication authentication) {
        Booking booking = BookingsHelper.getFirstBooking(bookings);

        if (booking != null) {
            // getOwner() must be non-null.
            String merchantAccountCarrier = booking.getProperties().get("owningCarrierCode");
            String ownerEmail = booking.getBookingSummary().getOwner().getEmail();

            authentication.setMerchantAccountCarrier(merchantAccountCarrier);
            if (ownerEmail != null) {
                authentication.getProperties().put("email", ownerEmail);
            } else {
                // A missing email marks the request as ERROR but does not stop the steps below, so
                // sdkVersion is still added.
                authentication.setAuthStatus(PurchaseAuthStatus.ERROR);
            }

            // The 3DS2 SDK reports its version here; a null version also marks the request as
            // ERROR.
            String sdkVersion = ThreeDS2Service.INSTANCE.getSDKVersion();
            if (sdkVersion != null) {
                authentication.getProperties().put("sdkVersion", sdkVersion);
            } else {
                authentication.setAuthStatus(PurchaseAuthStatus.ERROR);
            }
            // after a soft retry was required, ask for 3DS to be executed
            if (isSoftRetryRequired) {
                authentication.getProperties().put("executeThreeD", "true");
            }
        } else {
            // With no first booking nothing is added and the status becomes ERROR.
            authentication.setAuthStatus(PurchaseAuthStatus.ERROR);
        }
    }

    private void addAuthMethodPropertyToAuthPurchaseRequest(PurchaseAuthentication authentication, String authMethod) {
        Map<String, String> properties = authentication.getProperties();

        // The method is added only to a non-empty property map and only when a method has been
        // recorded.
        if (authentication.getProperties() != null && !authentication.getProperties().isEmpty()) {
            if (!StringUtils.isBlank(authMethod)) {
                properties.put("authenticationMethod", authMethod);
            }
        }
    }

    private Observable<PurchaseAuthentication> getAuthenticatePurchaseObservable() {
        // Reads the form into the card fields first, since createPaymentDetails below uses them.
        setUpPopulatedCreditCardsDetails();
        Booking booking = BookingsHelper.getFirstBooking(interactor.getUpdatedBookings());
        PurchaseAuthentication purchaseAuthentication = new PurchaseAuthentication();
        purchaseAuthentication.setAuthStatus(PurchaseAuthStatus.NEW);
        // Uses the PNR of the first booking together with the card fields and an empty string.
        purchaseAuthentication.setPaymentDetails(interactor.createPaymentDetails(cardHolderName, cardNumber, expiryDate, cvvNumber, booking.getPnr(), com.ixrerex.boo.helper.utils.StringUtils.empty()));
        purchaseAuthentication.setCharge(interactor.getChargeModelFromBooking());

        // Enriching before the request makes it carry the carrier, email, sdkVersion and, after a
        // soft retry, executeThreeD.
        enrichPurchaseAuthenticationWithBookingDetails(interactor.getUpdatedBookings(), purchaseAuthentication);

        return interactor.authenticatePurchase(purchaseAuthentication)
                .onErrorReturn(e -> {
                    PurchaseAuthentication error = new PurchaseAuthentication();
                    error.setAuthStatus(PurchaseAuthStatus.ERROR);
                    return error;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    private Observable<BookingResult> getPaymentObservable() {
        return getPaymentObservable(null);
    }

    /**
     * additionalParams is null on the direct path and holds the authentication properties on the
     * 3DS path; only the purchase endpoint takes them, while the update call uses the card fields
     * alone.
     */
    private Observable<BookingResult> getPaymentObservable(Map<String, String> additionalParams) {
        setUpPopulatedCreditCardsDetails();
        if (paymentConfig.usePurchaseEndpoint) {
            return interactor.purchaseFirstBooking(cardHolderName, cardNumber, expiryDate, cvvNumber, additionalParams)
                    .onErrorReturn(BookingResult::fromError)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread());
        }
        return interactor.updateFirstBooking(cardHolderName, cardNumber, expiryDate, cvvNumber)
                .onErrorReturn(BookingResult::fromError)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    private Subscription retryPayment() {
        // Marks the result as coming from a retry, which stops handlePaymentResult from sending
        // failure or pending analytics a second time.
        return getPaymentObservable()
                .subscribe(bookingResult -> handlePaymentResult(bookingResult, Boolean.TRUE));
    }

    private void handlePaymentResult(BookingResult result, Boolean isPaymentPending) {
        // Success needs both a successful result and a succeeded booking summary; otherwise a
        // non-null result with a pending booking is handled as pending, and anything else as
        // failure.
        if (result.isSuccess() && interactor.hasPaymentSucceeded(result.getResult().getBookingSummary())) {
            onPaymentSuccess(result);
        } else if (result.getResult() != null && PaymentUtils.bookingsHasPendingStatus(result.getResult())) {
            onPaymentPending(result, isPaymentPending);
        } else {
            if (!isPaymentPending) {
                trackAncillariesPurchasedEvent("FAILURE", interactor.getUpdatedBookings(), copyOfSegmentsSummaryList);
            }
            // A soft retry flag from the server makes the next authentication ask for 3DS to be
            // executed.
            if (result.getResult() != null && interactor.isSoftRetryRequired(result.getResult().getBookingSummary())) {
                isSoftRetryRequired = true;
            }

            onPaymentError(result.getError());
        }
    }

    private void onPaymentSuccess(BookingResult result) {
        // The charge summary is cleared before the result replaces the stored booking.
        result.getResult().getBookingSummary().setChargeSummary(null);
        interactor.updateBookingWithResult(result.getResult());
        trackAncillariesPurchasedEvent("SUCCESS", interactor.getUpdatedBookings(), copyOfSegmentsSummaryList);
        // A completed payment ends the soft retry state, so later requests no longer force 3DS.
        isSoftRetryRequired = false;
        view.showPaymentSuccessAlert();
        view.hideLoadingDialog();
    }

    private void onPaymentError(Throwable error) {
        // Shows the failure alert and hides loading, then passes the error to error tracking; the
        // 3DS2 callbacks use the shorter helper without tracking.
        view.showPaymentFailureAlert();
        view.hideLoadingDialog();
        interactor.trackRequestError(error);
    }

    private void onUpPressed() {
        this.wireframe.back();
    }

    private void onPaymentPending(BookingResult result, Boolean isPaymentPending) {
        // The pending booking is stored so that a later status refresh and retry work from it.
        interactor.updateBookingWithResult(result.getResult());

        if (!isPaymentPending) {
            trackAncillariesPurchasedEvent("UNKNOWN", interactor.getUpdatedBookings(), copyOfSegmentsSummaryList);
        }
        displayPendingDialog();
    }

    /**
     * The first pending result shows the pending alert; once the status has been checked on the
     * backend, the retry alert is shown instead.
     */
    private void displayPendingDialog() {
        view.hideLoadingDialog();

        if (hasPendingStatusBeenChecked) {
            view.showPendingRetryAlertDialog();
        } else {
            view.showPaymentPendingAlertDialog();
        }
    }

    private Subscription observePaymentPendingDialogClick() {
        // A true click refreshes the status the first time and finishes with a pending result
        // after that; a false click opens contact us.
        return view.observePaymentPendingDialogClick()
                .doOnError(this::onPaymentError)
                .subscribe(shouldRefresh -> {
                    if (shouldRefresh) {
                        if (hasPendingStatusBeenChecked) {
                            wireframe.finishWithPendingResult();
                        } else {
                            view.showLoadingDialog(false);
                            refreshBookingStatus();
                        }
                    } else {
                        view.showLoadingDialog(true);
                        wireframe.navigateToContactUs();
                    }
                });
    }

    /**
     * Fetches the booking again; a result still pending shows the retry dialog, otherwise the
     * payment is retried automatically.
     */
    @Override
    public void refreshBookingStatus() {
        Subscription refreshStatusSubscription = rxBooService.retrieveBooking(PaymentUtils.getBookingCallParams(interactor.getUpdatedBookings()))
                .doOnError(throwable -> Timber.e(throwable))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(bookings -> {
                    // Set before the check below, so a result that is still pending shows the
                    // retry dialog and the next refresh click finishes the flow.
                    hasPendingStatusBeenChecked = true;

                    // Only the first returned booking decides whether the payment is still
                    // pending.
                    if (PaymentUtils.bookingsHasPendingStatus(bookings.getResults().get(0))) {
                        displayPendingDialog();
                    } else {
                        // Automatically start a payment
                        compositeSubscription.add(retryPayment());
                    }
                }, this::onPaymentError);

        compositeSubscription.add(refreshStatusSubscription);
    }

    @Override
    public void authenticatePaymentWithReceivedAuthDetails(PurchaseAuthentication auth) {
        // Called from the 3DS2 callbacks; the response goes back into handleAuthenticationResult,
        // so a fingerprint step can lead to a challenge and then to AUTH_FINISHED.
        view.showLoadingDialog(false);

        // The new payment details hold only the card code, replacing whatever details the received
        // authentication carried.
        PaymentDetails paymentDetails = new PaymentDetails();
        paymentDetails.getProperties().put("cardCode", interactor.getCurrentCreditCardType());
        auth.setPaymentDetails(paymentDetails);

        Subscription subscription = interactor.authenticatePurchase(auth)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .onErrorReturn(e -> {
                    PurchaseAuthentication error = new PurchaseAuthentication();
                    error.setAuthStatus(PurchaseAuthStatus.ERROR);
                    return error;
                })
                .subscribe(this::handleAuthenticationResult,
                        throwable -> {
                            handleAuthenticationResult(null);
                        });
        compositeSubscription.add(subscription);
    }

    private void trackAncillariesPurchasedEvent(String purchaseStatus, Bookings updatedBookings, ArrayList<SegmentSummary> segmentList) {
        // Every purchase event uses the "Credit Card" label and an empty string, with only the
        // status, bookings and segment list varying.
        PaymentUtils.trackAncillariesPurchasedEvent(analyticsClient,
                updatedBookings,
                interactor.isManageBookingFlow(),
                interactor.isChsFlow(),
                interactor.getCurrentCreditCardType(),
                interactor.getAncillaryConfigurationList(),
                purchaseStatus,
                segmentList,
                "Credit Card",
                "",
                interactor.isPaymentProcessedThroughArBagScanFlow());
    }

    private void setUpPopulatedCreditCardsDetails() {
        cardHolderName = view.getCardholderNameInput();
        cardNumber = view.getCardNumberInput();
        expiryDate = view.getExpiryDateInput().replaceAll("/", "");
        cvvNumber = view.getCvvInput();
        // For example "07/27" loses the slash to become "0727", then becomes "07" + 20 + "27",
        // giving "072027".
        expiryDate = expiryDate.substring(0, 2) + CURRENT_CENTURY + expiryDate.substring(2);
    }

    private void proceedThreeDS1RedirectFlow(PurchaseAuthentication authentication) {
        // The redirect screen gets the authentication and the term URL from the payment config.
        wireframe.redirectToThreeDSOneWebScreen(authentication, paymentConfig.termUrl);
    }

    private void proceedWithThreeDS2IdentifyFlow(PurchaseAuthentication authentication) {
        if (threeDSTwoPaymentProvider != null) {
            // The provider reports back through this presenter's DeviceFingerprintCallback
            // methods.
            threeDSTwoPaymentProvider.generateDeviceFingerprint(authentication, this);
        }
    }

    @Override
    public void onPurchaseAuthenticationWithFingerprintDetailsReceived(@NotNull PurchaseAuthentication auth) {
        authenticatePaymentWithReceivedAuthDetails(auth);
    }

    @Override
    public void onErrorMessageReceived(@Nullable String errorMessage) {
        // The message is only logged; unlike the challenge callbacks, no transaction is closed
        // here.
        Timber.d(errorMessage);
        hideLoadingAndShowPaymentFailedAlertDialog();
    }

    @Override
    public void onErrorDuringChallengeFlowReceived(@Nullable String errorMessage) {
        if (threeDSTwoPaymentProvider != null) {
            threeDSTwoPaymentProvider.closeTransaction();
        }
        hideLoadingAndShowPaymentFailedAlertDialog();
    }

    @Override
    public void onTimeOutErrorReceived() {
        if (threeDSTwoPaymentProvider != null) {
            threeDSTwoPaymentProvider.closeTransaction();
        }
        hideLoadingAndShowPaymentFailedAlertDialog();
    }

    @Override
    public void onCancelEventReceived() {
        // Loading was already hidden when the challenge began, so only the cancelled alert is
        // shown.
        if (threeDSTwoPaymentProvider != null) {
            threeDSTwoPaymentProvider.closeTransaction();
        }
        view.showPaymentCancelledAlert();
    }

    @Override
    public void onPurchaseAuthenticationWithChallengeDetailsReceived(@NotNull PurchaseAuthentication auth) {
        if (threeDSTwoPaymentProvider != null) {
            // The 3DS2 transaction is closed before the challenge result is sent for
            // authentication again.
            threeDSTwoPaymentProvider.closeTransaction();
        }
        authenticatePaymentWithReceivedAuthDetails(auth);
    }

    private void proceedWithThreeDS2ChallengeFlow(PurchaseAuthentication authentication) {
        if (threeDSTwoPaymentProvider != null) {
            threeDSTwoPaymentProvider.proceedWithChallengeFlow(authentication, this);
        }
    }

    private void hideLoadingAndShowPaymentFailedAlertDialog() {
        view.hideLoadingDialog();
        view.showPaymentFailureAlert();
    }

    private void proceedWithPurchaseRequest(Map<String, String> properties) {
        Subscription subscription = getPaymentObservable(properties)
                .doOnNext(__ -> prepareForPurchaseRequest())
                .subscribe(bookingResult -> handlePaymentResult(bookingResult, Boolean.FALSE),
                        throwable -> trackAncillariesPurchasedEvent("FAILURE", interactor.getUpdatedBookings(), copyOfSegmentsSummaryList));

        // Kept in the shared CompositeSubscription so onDestroy can end a purchase still in
        // flight.
        compositeSubscription.add(subscription);
    }
}
