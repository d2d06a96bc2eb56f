/*
 * Backs a card payment form. It reads the bookings and flow flags from the launching activity's
 * intent extras, validates card fields, builds update or purchase requests for the first booking
 * and passes them to the Rx booking service, and sends analytics events. The bookings field is
 * shared state: payment calls read the first booking from it, and updateBookingWithResult and
 * updateBookings replace it after a response. Building a request records the detected card code in
 * currentCreditCardType, so getCurrentCreditCardType reports the most recently submitted card.
 * Camera checks go through the permissions manager.
 */
package com.evrevex.android.payment.ui.form.core.interactor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.ChargeSummary;
import com.ixrerex.flight.booking.PaymentDetails;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.ixrerex.flight.booking.PurchaseRequest;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.R;
import com.evrevex.android.payment.creditcard.CreditCardTypes;
import com.evrevex.android.payment.creditcard.Luhn;
import com.evrevex.android.payment.network.PaymentExternalInfoRepository;
import com.evrevex.android.payment.network.boo.BookingResult;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.form.core.interactor.manager.permissions.PermissionsManager;
import com.evrevex.android.payment.utils.DateUtil;
import com.evrevex.android.payment.validation.Predicate;
import com.evrevex.android.payment.validation.ValidationResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class DefaultPaymentFormInteractor implements PaymentFormInteractor {

    public static final String PAYMENT_OWNING_CARRIER_CODE_KEY = "owningCarrierCode";
    public static final String CARD_NUMBER_KEY = "cardNumber";
    public static final String CARD_EXPIRY_KEY = "expireDate";
    public static final String CARD_HOLDER_NAME_KEY = "cardHolderName";
    public static final String CARD_CODE_KEY = "cardCode";
    public static final String CARD_CODE_TYPE = "CC";
    public static final String CARD_CVV_KEY = "cardSecurityCode";
    public static final String PAYMENT_AUTH_REFERENCE = "reference";
    public static final String PAYMENT_SIGNATURE = "signature";
    public static final String SDK_VERSION_PROPERTY_KEY = "sdkVersion";
    public static final String PAYMENT_EMAIL = "email";
    public static final String PAYMENT_EXECUTE_THREED = "executeThreeD";
    public static final String PAYMENT_SOFT_RETRY_REQUIRED_VALUE = "true";
    public static final String PAYMENT_MANAGE_BOOKING_PROPRIETY = "mmb";
    public static final String TOTAL_CHARGE_TYPE = "TOTAL";
    /**
     * Exact CVV lengths required once a card type is known; CVV_THREE_DIGITS applies to Visa,
     * Mastercard and Diners, CVV_FOUR_DIGITS to every other known type.
     */
    private static final int CVV_THREE_DIGITS = 3;
    private static final int CVV_FOUR_DIGITS = 4;
    private static final String PAYMENT_SOFT_RETRY_REQUIRED_KEY = "softRetryRequired";
    private static final String PAYMENT_RESPONSE_CODE_KEY = "paymentResponseCode";
    private static final String PAYMENT_RESPONSE_CODE_VALUE = "APPROVED";
    private static final String PAYMENT_RESULT_CODE_KEY = "paymentResultCode";
    private static final String PAYMENT_RESULT_CODE_VALUE = "SUCCESS";
    /**
     * Request code passed with the camera permission request so the permission result can be
     * matched to it.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 100;
    public static final String MANAGE_BOOKING_KEY = "mmb";
    private final RxBooService booService;
    /**
     * Minimum CVV length from resources, used only when the card type is UNKNOWN; expiryDateLength
     * is an exact length instead.
     */
    private final int minCharactersCvv;
    private final List<String> supportedCardTypes;
    /**
     * Shared state: starts from the intent extra and is replaced or patched after server
     * responses; every payment and charge method reads its first booking.
     */
    private Bookings bookings;
    private final int expiryDateLength;
    private MttAnalyticsClient analyticsClient;
    private Activity activity;
    private PaymentExternalInfoRepository paymentExternalInfoRepository;
    private ArrayList<Ancillary> ancillaryConfigurationList;
    private final PaymentConfig paymentConfig;
    /**
     * Written as a side effect of createPaymentDetails and again by the two submit methods; null
     * when the card number matched no known type.
     */
    private String currentCreditCardType;
    private boolean isManageBookingFlow;
    private boolean isChsFlow;
    private boolean isPaymentProcessedThroughArBagScanFlow;
    /**
     * Stays unset when the six-argument constructor is used, so only the seven-argument
     * constructor supports the camera methods.
     */
    private PermissionsManager permissionsManager;

    public DefaultPaymentFormInteractor(Activity activity, @NonNull RxBooService booService,
            MttAnalyticsClient analyticsClient,
            PaymentExternalInfoRepository paymentExternalInfoRepository,
            List<String> supportedCardTypes, PermissionsManager permissionsManager,
            PaymentConfig paymentConfig) {
        // Delegates all intent and resource reading to the other constructor, then adds the
        // permissions manager.
        this(activity, booService, analyticsClient, paymentExternalInfoRepository, supportedCardTypes, paymentConfig);
        this.permissionsManager = permissionsManager;
    }

    public DefaultPaymentFormInteractor(Activity activity, @NonNull RxBooService booService,
            MttAnalyticsClient analyticsClient,
            PaymentExternalInfoRepository paymentExternalInfoRepository,
            List<String> supportedCardTypes, final PaymentConfig paymentConfig) {
        this.activity = activity;
        this.booService = booService;
        // getSerializableExtra returns null when the extra is absent, and the payment and charge
        // methods then have no bookings to read.
        this.bookings = (Bookings) activity.getIntent()
                .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
        this.minCharactersCvv = activity.getResources()
                .getInteger(R.integer.cc_cvv_minLength);
        this.expiryDateLength = activity.getResources()
                .getInteger(R.integer.cc_expiryDate_length);
        this.analyticsClient = analyticsClient;
        this.paymentExternalInfoRepository = paymentExternalInfoRepository;
        this.supportedCardTypes = supportedCardTypes;
        // Each flow flag defaults to false when its extra is missing, so a plain launch behaves as
        // a new purchase outside the manage-booking and other special flows.
        this.isManageBookingFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW", false);
        this.isChsFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_CHS_FLOW", false);
        this.paymentConfig = paymentConfig;
        this.ancillaryConfigurationList = (ArrayList<Ancillary>) activity.getIntent().getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG");
        this.isPaymentProcessedThroughArBagScanFlow = activity.getIntent()
                .getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW", false);
    }

    @Override
    public Observable<BookingResult> updateFirstBooking(final String cardHolderName,
            final String cardNumber, final String expiryDate, final String cvv) {
        // Works only on the first booking; any other bookings in the list are not sent.
        BookingUpdateRequest bookingUpdateRequest = buildBookingRequest(
                BookingsHelper.getFirstBooking(bookings), cardHolderName, cardNumber, expiryDate, cvv);
        // Reads back the card code that createPaymentDetails stored, which is null for an
        // unrecognised card number.
        currentCreditCardType = bookingUpdateRequest
                .getPaymentDetails()
                .getProperties()
                .get(CARD_CODE_KEY);
        return booService
                .performPayment(bookingUpdateRequest);
    }

    @Override
    public Observable<BookingResult> purchaseFirstBooking(final String cardHolderName,
            final String cardNumber, final String expiryDate, final String cvv,
            final Map<String, String> additionalProperties) {
        PurchaseRequest purchaseRequest = buildPurchaseRequest(
                BookingsHelper.getFirstBooking(bookings), cardHolderName, cardNumber, expiryDate, cvv);
        // Added after the card fields, so a caller key that matches one of them, such as mmb,
        // overwrites the value built from the form.
        if (additionalProperties != null) {
            purchaseRequest.getPaymentDetails().getProperties().putAll(additionalProperties);
        }
        currentCreditCardType = purchaseRequest
                .getPaymentDetails()
                .getProperties()
                .get(CARD_CODE_KEY);
        return booService.purchaseBooking(purchaseRequest);
    }

    @Override
    public Observable<PurchaseAuthentication> authenticatePurchase(
            final PurchaseAuthentication purchaseAuthentication) {
        return booService.authenticatePurchase(purchaseAuthentication);
    }

    @Override
    public void updateBookingWithResult(Booking booking) {
        // Replaces element 0 of the results list in place; List.set throws
        // IndexOutOfBoundsException if the list is empty.
        this.bookings.getResults().set(0, booking);
    }

    @Override
    public void updateBookings(Bookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public Charge getChargeModelFromBooking() {
        Booking firstBooking = BookingsHelper.getFirstBooking(bookings);
        // Unlike getTotalChargeToPay, there is no null check here, so a missing charge summary
        // throws.
        return firstBooking.getBookingSummary().getChargeSummary().getTotalCharge();
    }

    @Override
    public String getTotalChargeToPay() {
        Booking firstBooking = BookingsHelper.getFirstBooking(bookings);
        ChargeSummary chargeSummary = firstBooking.getBookingSummary().getChargeSummary();
        // A missing summary yields an empty string plus an error log; otherwise amount and
        // currency are joined by one space, e.g. amount 120.50 and currency EUR give "120.50 EUR".
        if (chargeSummary != null) {
            Charge totalCharge = chargeSummary.getTotalCharge();
            return totalCharge.getAmount() + " " + totalCharge.getCurrency();
        } else {
            Timber.e("Charges should not be null");
            return "";
        }
    }

    @Override
    public Bookings getUpdatedBookings() {
        return bookings;
    }

    @Override
    public ValidationResult<String> validateCardNumber(String value) {
        // Empty input is reported as EMPTY before the Luhn checksum runs; any non-empty string
        // failing the checksum is INVALID.
        return validateCreditCard(value, candidate -> Luhn.check(value));
    }

    @Override
    public ValidationResult<String> validateCardholderName(String value) {
        // Any name, including an empty one, is accepted.
        return new ValidationResult<>(value, ValidationResult.Result.VALID);
    }

    @Override
    public ValidationResult<String> validateExpiryDate(String value) {
        // Length must equal the resource value exactly; validateDate then adds the format and
        // not-in-the-past checks.
        return validateDate(value, candidate -> value.length() == expiryDateLength);
    }

    @Override
    public ValidationResult<String> validateCvv(String value, CreditCardTypes creditCardTypes) {
        // For an unknown type any CVV at least minCharactersCvv long passes; for a known type the
        // length must match exactly, e.g. American Express needs 4, so "123" is INVALID.
        if (creditCardTypes == CreditCardTypes.UNKNOWN) {
            return validateCvv(value, candidate -> value.length() >= minCharactersCvv);
        } else {
            return validateCvv(value,
                    candidate -> value.length() == getCvvDigitsNumber(creditCardTypes));
        }
    }

    private int getCvvDigitsNumber(CreditCardTypes creditCardTypes) {
        // The default branch also returns four, so any enum value not listed here gets the
        // four-digit rule.
        switch (creditCardTypes) {
            case VISA:
            case MASTER_CARD:
            case DINERS_CLUB:
                return CVV_THREE_DIGITS;
            case AMERICAN_EXPRESS:
            default:
                return CVV_FOUR_DIGITS;
        }
    }

    private ValidationResult<String> validateCreditCard(String value,
            Predicate<String> predicate) {
        // TextUtils.isEmpty is true for null as well as "", so neither input reaches the
        // predicate.
        if (TextUtils.isEmpty(value)) {
            return new ValidationResult<>(value, ValidationResult.Result.EMPTY);
        }
        if (predicate.test(value)) {
            return new ValidationResult<>(value, ValidationResult.Result.VALID);
        }
        return new ValidationResult<>(value, ValidationResult.Result.INVALID);
    }

    private ValidationResult<String> validateCvv(String value, Predicate<String> predicate) {
        if (TextUtils.isEmpty(value)) {
            return new ValidationResult<>(value, ValidationResult.Result.EMPTY);
        }
        if (predicate.test(value)) {
            return new ValidationResult<>(value, ValidationResult.Result.VALID);
        }
        return new ValidationResult<>(value, ValidationResult.Result.INVALID);
    }

    private ValidationResult<String> validateDate(final String value,
            final Predicate<String> predicate) {
        if (TextUtils.isEmpty(value)) {
            return new ValidationResult<>(value, ValidationResult.Result.EMPTY);
        }
        // Checks short-circuit in order: length first, then date format, then not in the past, so
        // a value of the wrong length never reaches DateUtil.
        if (predicate.test(value)
                && DateUtil.isExpiryDateValid(value)
                && !DateUtil.isExpiryDateInThePast(value)) {
            return new ValidationResult<>(value, ValidationResult.Result.VALID);
        }
        return new ValidationResult<>(value, ValidationResult.Result.INVALID);
    }

    @Override
    public void trackPaymentScreen() {
        analyticsClient
                .send(MttEvent.create()
                        .event("Payment")
                        .property("Product", "Payment")
                        .build());
    }

    @Override
    public void trackRequestError(Throwable throwable) {
        // Only client exceptions carry a status code; any other throwable is ignored and sends no
        // event.
        if (throwable instanceof BooClientException) {
            BooClientException booClientException = (BooClientException) throwable;
            int statusCode = booClientException.getStatusCode();
            String errorMessage = booClientException.getMessage();
            analyticsClient.send(MttEvent.create()
                    .event("ServerError")
                    .property("errorCode", String.valueOf(statusCode))
                    .property("errorMessage", errorMessage)
                    .property("screenName", "Payment")
                    .build());
        }
    }

    @Override
    public String getPaymentTermsAndConditionsUrl() {
        return paymentExternalInfoRepository.getTermsAndConditionsLinks();
    }

    @Override
    public void trackTermsAndConditionsClick() {
        analyticsClient.send(MttEvent.create()
                .event("termsAndConditions")
                .property("Product", "Payment")
                .build());
    }

    @Override
    public String getApplicationName() {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        // A labelRes of 0 means the label was given as plain text, so nonLocalizedLabel is used
        // instead of a string resource.
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : activity.getString(stringId);
    }

    @Override
    public boolean isCameraPermissionEnabled() {
        return permissionsManager.isPermissionEnabled(activity, Manifest.permission.CAMERA,
                PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void requestCameraPermission() {
        permissionsManager.requestPermission(activity, new String[]{Manifest.permission.CAMERA},
                PERMISSIONS_REQUEST_CAMERA);
    }

    @Override
    public boolean isDontAskCameraPermissionAgainSelected() {
        // Returns the manager's rationale check for the camera permission unchanged.
        return permissionsManager.shouldShowPermissionRationale(activity,
                Manifest.permission.CAMERA);
    }

    @Override
    public boolean isAvailableScanningCardSDK() {
        // The feature string matches any camera, front or back.
        return permissionsManager.isFeatureAvailable(activity, "android.hardware.camera.any");
    }

    @Override
    public boolean hasPaymentSucceeded(BookingSummary bookingSummary) {
        Map<String, String> bookingSummaryProperties = bookingSummary.getProperties();
        String paymentResponseCode = bookingSummaryProperties.get(PAYMENT_RESPONSE_CODE_KEY);
        String paymentResultCode = bookingSummaryProperties.get(PAYMENT_RESULT_CODE_KEY);

        // Both keys must be present and match exactly and case-sensitively, e.g. APPROVED with
        // SUCCESS gives true, but APPROVED with no result code gives false.
        return (paymentResponseCode != null && paymentResultCode != null)
                && (PAYMENT_RESPONSE_CODE_VALUE.equals(paymentResponseCode) && (PAYMENT_RESULT_CODE_VALUE.equals(
                paymentResultCode)));
    }

    @Override
    public boolean isSoftRetryRequired(BookingSummary bookingSummary) {
        Map<String, String> bookingSummaryProperties = bookingSummary.getProperties();
        String softRetryRequired = bookingSummaryProperties.get(PAYMENT_SOFT_RETRY_REQUIRED_KEY);
        // A missing key means no retry; the match is case-sensitive, so "TRUE" also gives false.
        if (softRetryRequired == null) {
            return false;
        } else {
            return softRetryRequired.equals(PAYMENT_SOFT_RETRY_REQUIRED_VALUE);
        }
    }

    @Override
    public void startCreditCardScanning() {
    }

    @NonNull
    private BookingUpdateRequest buildBookingRequest(Booking booking, final String cardHolderName,
            final String cardNumber, final String expiryDate, final String cvv) {
        // The signature comes from the booking's own properties, not from its summary's
        // properties, which are used further down.
        String signatureFromBookingProperties = booking.getProperties().get(PAYMENT_SIGNATURE);
        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();
        bookingUpdateRequest.setBooking(booking);
        bookingUpdateRequest
                .setPaymentDetails(createPaymentDetails(cardHolderName, cardNumber, expiryDate, cvv,
                        booking.getPnr(), signatureFromBookingProperties));
        // getManageBookingFlag may add the manage-booking flag to this map before it becomes the
        // request's properties.
        Map<String, String> bookingProperties = booking.getBookingSummary().getProperties();

        getManageBookingFlag(bookingUpdateRequest, bookingProperties);

        bookingUpdateRequest.setProperties(bookingProperties);
        return bookingUpdateRequest;
    }

    @NonNull
    private PurchaseRequest buildPurchaseRequest(Booking booking, final String cardHolderName,
            final String cardNumber, final String expiryDate, final String cvv) {
        String signatureFromBookingProperties = booking.getProperties().get(PAYMENT_SIGNATURE);

        // A purchase carries only the PNR, the owner's surname and the payment details; unlike the
        // update request, it sends neither the booking nor its summary properties.
        PurchaseRequest purchaseRequest = new PurchaseRequest();
        purchaseRequest.setPnr(booking.getPnr());
        purchaseRequest.setSurname(booking.getBookingSummary().getOwner().getLastName());
        purchaseRequest
                .setPaymentDetails(createPaymentDetails(cardHolderName, cardNumber, expiryDate, cvv,
                        booking.getPnr(), signatureFromBookingProperties));

        return purchaseRequest;
    }

    private void getManageBookingFlag(BookingUpdateRequest bookingUpdateRequest,
            Map<String, String> bookingProperties) {
        // Only a true flag writes anything; outside the manage-booking flow the map is left as it
        // was.
        if (this.isManageBookingFlow) {
            bookingProperties.put(MANAGE_BOOKING_KEY, Boolean.toString(true));
            bookingUpdateRequest.setProperties(bookingProperties);
        }
    }

    @Override
    public PaymentDetails createPaymentDetails(final String cardHolderName,
            final String cardNumber, final String expiryDate, final String cvv,
            final String reference, final String signatureFromBookingProperties) {
        PaymentDetails paymentDetails = new PaymentDetails();
        paymentDetails.setType(CARD_CODE_TYPE);

        // LinkedHashMap keeps the insertion order below when the properties are iterated.
        Map<String, String> properties = new LinkedHashMap<>();
        // Whitespace is stripped before detection and storage, e.g. "4111 1111 1111 1111" becomes
        // "4111111111111111".
        String cardNumberWithoutSpaces = cardNumber.replaceAll("\\s+", "");
        properties.put(CARD_NUMBER_KEY, cardNumberWithoutSpaces);
        properties.put(CARD_EXPIRY_KEY, expiryDate);
        properties.put(CARD_CVV_KEY, cvv);
        properties.put(CARD_HOLDER_NAME_KEY, cardHolderName);
        // Updates shared state as a side effect, even when called directly through the interface
        // without submitting.
        currentCreditCardType = getCreditCardTypeISO(CreditCardTypes.detect(cardNumberWithoutSpaces));
        properties.put(CARD_CODE_KEY, currentCreditCardType);
        properties.put(PAYMENT_AUTH_REFERENCE, reference);
        // The signature is added only when it is non-null and non-empty; otherwise the key is left
        // out.
        if (signatureFromBookingProperties != null && !signatureFromBookingProperties.isEmpty()) {
            properties.put(PAYMENT_SIGNATURE, signatureFromBookingProperties);
        }
        // Always present, as the string "true" or "false", regardless of the summary-level flag
        // set in buildBookingRequest.
        properties.put(MANAGE_BOOKING_KEY, String.valueOf(isManageBookingFlow));

        paymentDetails.setProperties(properties);
        return paymentDetails;
    }

    private String getCreditCardTypeISO(CreditCardTypes creditCardTypes) {
        switch (creditCardTypes) {
            case VISA:
                return "VI";
            case MASTER_CARD:
                // The Mastercard code depends on which code the supported list contains, so the
                // same card can map to either MC or CA.
                if (supportedCardTypes.contains("MC")) {
                    return "MC";
                } else {
                    return "CA";
                }
            case DINERS_CLUB:
                return "DC";
            case AMERICAN_EXPRESS:
                return "AX";
            case UNKNOWN:
            default:
                // Unknown types map to null; isCardTypeSupported then returns false unless the
                // list itself holds null.
                return null;
        }
    }

    @Override
    public void trackCameraPermission(boolean isGranted) {
        // Both camera outcomes send the same click event and differ only in elementId.
        String elementId = isGranted ? "camera_access_granted" : "camera_access_denied";
        analyticsClient.send(MttEvent.create()
                .event("ScreenClick")
                .property("Product", "Payment")
                .property("elementId", elementId)
                .property("screenName", "Payment")
                .build());
    }

    @Override
    public void trackDocumentScanningEvent(boolean success) {
        String elementId = success ? "cc_scanned" : "cc_not_scanned";
        analyticsClient.send(MttEvent.create()
                .event("ScreenClick")
                .property("Product", "Payment")
                .property("elementId", elementId)
                .property("screenName", "Payment")
                .build());
    }

    private void trackPaymentScanErrors(int statusCode, String errorMessage) {
        // Same fields as the event in trackRequestError, plus a Product property.
        analyticsClient.send(MttEvent.create()
                .event("ServerError")
                .property("errorCode", String.valueOf(statusCode))
                .property("errorMessage", errorMessage)
                .property("screenName", "Payment")
                .property("Product", "Payment")
                .build());
    }

    @Override
    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    @Override
    public boolean isCardTypeSupported(CreditCardTypes creditCardTypes) {
        // Support is checked on the mapped two-letter code, so a Mastercard counts as supported
        // when either its MC or its CA code is listed, depending on the list.
        String creditCardTypeISO = getCreditCardTypeISO(creditCardTypes);
        return supportedCardTypes.contains(creditCardTypeISO);
    }

    @Override
    public boolean isScanCardActive() {
        // Reads the flag straight from the injected config on every call.
        return paymentConfig.isActiveScanCard;
    }

    @Override
    public String getCurrentCreditCardType() {
        return currentCreditCardType;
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

}
