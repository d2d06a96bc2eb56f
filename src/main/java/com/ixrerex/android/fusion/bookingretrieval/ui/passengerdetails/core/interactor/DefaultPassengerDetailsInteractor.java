/*
 * Serves the passenger details screen with the data and platform checks it needs, reading
 * everything from the hosting Activity. The constructor loads the user's booking selections and
 * reads the current list position, accompanying index and analytics dimensions from the launching
 * Intent. Later lookups resolve passengers through BookingsHelper against those selections. Camera
 * permission and feature checks go through the Android framework, and analytics go to the injected
 * client. The selections are held in a static field, so every instance shares them and each new
 * instance replaces them; updateBookings changes them in memory and updateBookingState writes them
 * into the saved state.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.configuration.BookingRetrievalConfigurationManager;
import com.ixrerex.android.fusion.bookingretrieval.configuration.PassengerDetailsSchema;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.PassengerHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;
import com.twistedequations.rxstate.RxSaveState;

public class DefaultPassengerDetailsInteractor implements PassengerDetailsInteractor {

    /**
     * Static, so it outlives this instance and is overwritten by each constructor through
     * loadUserBookingSelections.
     */
    private static UserBookingSelections userBookingSelections;

    private final Activity activity;

    private final int currentPassengerListPosition;

    private final int accompanyingPassengerIndex;

    private final CheckInAnalyticsDimensions analyticsDimensions;

    private FlightBookingConfig flightBookingConfig;

    private String fieldIdToUpdate;

    private final CountryRepository countryRepository;

    private MttAnalyticsClient analyticsClient;

    private final Passenger accompanyingInfant;

    public DefaultPassengerDetailsInteractor(final Activity activity,
                                             final FlightBookingConfig flightBookingConfig,
                                             final CountryRepository countryRepository,
                                             final MttAnalyticsClient mttAnalyticsClient) {
        this.activity = activity;
        loadUserBookingSelections();
        // Defaults to 0, the first entry of the selection's passenger indexes, when the Intent
        // carries no position.
        currentPassengerListPosition = activity.getIntent().getIntExtra("currentPassengerListPosition", 0);
        // Defaults to -1 when the Intent carries no accompanying index.
        accompanyingPassengerIndex = activity.getIntent().getIntExtra("accompanyingPassengerIndex", -1);
        analyticsDimensions = (CheckInAnalyticsDimensions) activity.getIntent().getSerializableExtra("extraAnalyticsDimensions");
        this.flightBookingConfig = flightBookingConfig;
        this.countryRepository = countryRepository;
        this.analyticsClient = mttAnalyticsClient;
        // Resolved once here, so a later updateBookings does not change the infant whose name
        // getCurrentPassengerAccompanyingInfantName shows.
        this.accompanyingInfant = PassengerHelper.getAssociatedInfantForAdult(BookingsHelper.getPassengers(userBookingSelections.getBookings(), userBookingSelections.getPaxIndexes()), getCurrentPassenger());
    }

    /**
     * Saved state takes priority over the Intent, so after recreation the copy last written by
     * updateBookingState is used, not the one the screen was launched with.
     */
    private void loadUserBookingSelections() {
        final Bundle savedState = RxSaveState.getSavedStateDirect(activity);
        if (savedState != null) {
            userBookingSelections = (UserBookingSelections) savedState.getSerializable("extrasUserBookingSelections");
        } else {
            userBookingSelections = (UserBookingSelections) activity.getIntent().getSerializableExtra("extrasUserBookingSelections");
        }
    }

    @Override
    public void trackApisScreen() {
        analyticsClient.trackAnalyticsScreen(MttEvent.create().event("CheckInPassengerDetails").property("Product", "CheckIn").build());
    }

    @Override
    public boolean initializePassportScan() {
        final String netverifyToken = flightBookingConfig.netverifyToken;
        final String netverifySecret = flightBookingConfig.netverifySecret;
        // Returns true only when both the token and the secret are non-empty.
        return !(netverifyToken.isEmpty() || netverifySecret.isEmpty());
    }

    @Override
    public boolean isCameraPermissionEnabled() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCameraPermission() {
        // Request code 0 is what the Activity's permission result callback receives for this
        // request.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
    }

    @Override
    public boolean isDontAskCameraPermissionAgainSelected() {
        // The framework also returns false before the permission has ever been requested, so this
        // reports true in that case as well.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }

    @Override
    public boolean isShowingPassportScanningIcon() {
        return hasFeature(activity, PackageManager.FEATURE_CAMERA);
    }

    @SuppressWarnings("SameParameterValue")
    private boolean hasFeature(final Context context, final String feature) {
        // Does a linear scan of the system's feature list and skips entries with no name.
        for (FeatureInfo featureInfo : context.getPackageManager().getSystemAvailableFeatures()) {
            if (featureInfo.name != null) {
                if (featureInfo.name.equals(feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public UserBookingSelections getUserBookingSelections() {
        return userBookingSelections;
    }

    @Override
    public final Passenger getCurrentPassenger() {
        // Maps the list position to a passenger index, then looks it up. For example, with
        // paxIndexes [3, 5] and position 1, it looks for the passenger whose getIndex() is 5.
        return getPassengerForIndex(userBookingSelections.getPaxIndexes().get(currentPassengerListPosition));
    }

    @Override
    public Passenger getPassengerForIndex(final int index) {
        // Rebuilds the passenger list from the bookings on every call, so it reflects any bookings
        // set through updateBookings.
        for (Passenger passenger : BookingsHelper.getPassengers(userBookingSelections.getBookings(), userBookingSelections.getPaxIndexes())) {
            if (passenger.getIndex() == index) {
                return passenger;
            }
        }
        // Returns null when no selected passenger has the given index.
        return null;
    }

    @Override
    public String getCurrentPassengerName() {
        return PassengerHelper.buildPaxName(getCurrentPassenger());
    }

    @Override
    public String getCurrentPassengerAccompanyingInfantName() {
        // Yields the localized "travelling with" text, a space and the infant's name, or null when
        // the current passenger has no associated infant.
        return accompanyingInfant != null ? activity.getString(R.string.passengerDetails_travellingWith) + " " + PassengerHelper.buildPaxName(accompanyingInfant) : null;
    }

    @Override
    public int getAccompanyingPassengerIndex() {
        return accompanyingPassengerIndex;
    }

    @Override
    public int getNextAccompanyingPassengerIndex() {
        for (Passenger passenger : BookingsHelper.getPassengers(userBookingSelections.getBookings(), userBookingSelections.getPaxIndexes())) {
            if (passenger.getType() == PassengerType.INFANT) {
                // Returns the current passenger's own index as soon as any infant lists that
                // passenger as its accompanying passenger, and -1 when none does.
                if (passenger.getAccompanyingPassengerIndex().equals(getCurrentPassenger().getIndex())) {
                    return getCurrentPassenger().getIndex();
                }
            }
        }
        return -1;
    }

    @Override
    public PassengerDetailsSchema getSchema() {
        // Builds a new schema on each call from the bookings, the selected segment indexes and the
        // configuration read from the Activity.
        return BookingRetrievalConfigurationManager.getPassengerDetailsSchema(
                userBookingSelections.getBookings(),
                userBookingSelections.getSegmentIndexes(),
                BookingRetrievalConfigurationManager.getPassengerDetailsConfiguration(activity)
        );
    }

    @Override
    public int getCurrentPassengerListPosition() {
        return currentPassengerListPosition;
    }

    @Override
    public int getNextPassengerIndex() {
        // This is the next list position, not a passenger index. With position 1 it returns 2.
        return currentPassengerListPosition + 1;
    }

    @Override
    public boolean hasNextPassengerToShow() {
        // With two selected passengers and position 1, the next position 2 is not below size 2, so
        // this returns false.
        return getNextPassengerIndex() < userBookingSelections.getPaxIndexes().size();
    }

    @Override
    public CountryRepository getCountryRepository() {
        return countryRepository;
    }

    @Override
    public String getCountryNameById(final String countryId) {
        return countryRepository.getCountryNameById(countryId);
    }

    @Override
    public CheckInAnalyticsDimensions getAnalyticsDimensions() {
        return analyticsDimensions;
    }

    @Override
    public String getFieldIdToUpdate() {
        // This class only stores the value, and callers read it back later.
        return fieldIdToUpdate;
    }

    @Override
    public void setFieldIdToUpdate(String fieldIdToUpdate) {
        this.fieldIdToUpdate = fieldIdToUpdate;
    }

    @Override
    public String getApplicationName() {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the manifest has no label resource, so the literal, non-localized
        // label is used instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : activity.getString(stringId);
    }

    @Override
    public void updateBookingState() {
        // Stores the selections under the key that loadUserBookingSelections reads first, so a
        // recreated screen resumes with them.
        RxSaveState.updateSaveState(activity, outState -> outState.putSerializable("extrasUserBookingSelections", userBookingSelections));
    }

    @Override
    public void trackCameraPermission(final boolean cameraPermissionGranted) {
        AnalyticsUtil.trackCameraPermission(analyticsClient, "CheckInPassengerDetails", cameraPermissionGranted);
    }

    @Override
    public void trackDocumentScanningEvent(final String documentType, final String document) {
        AnalyticsUtil.trackDocumentScanningEvent(analyticsClient, documentType, document);
    }

    @Override
    public void updateBookings(final Bookings bookings) {
        // Changes only the shared in-memory selections, and updateBookingState is what carries
        // them into saved state.
        userBookingSelections.setBookings(bookings);
    }

    @Override
    public void startPassportScanning() {
    }

}
