/*
 * Defines the operations the passenger details flow calls for passenger lookup, navigation
 * position, form schema, camera permission handling, document scanning analytics and booking
 * state. DefaultPassengerDetailsInteractor implements them against the hosting Activity and the
 * booking selections passed to it. Positions count through the selected passenger list, while
 * passenger indexes identify passengers inside the bookings.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor;

import com.ixrerex.android.fusion.bookingretrieval.configuration.PassengerDetailsSchema;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

/**
 * API of the passenger details interactor, implemented by {@link DefaultPassengerDetailsInteractor}.
 */
public interface PassengerDetailsInteractor {

    void trackApisScreen();

    boolean initializePassportScan();

    boolean isCameraPermissionEnabled();

    void requestCameraPermission();

    boolean isDontAskCameraPermissionAgainSelected();

    boolean isShowingPassportScanningIcon();

    UserBookingSelections getUserBookingSelections();

    /**
     * Resolves the passenger at the current list position, not by passenger index.
     */
    Passenger getCurrentPassenger();

    String getCurrentPassengerName();

    /**
     * Returns null when no selected passenger carries the given index.
     */
    Passenger getPassengerForIndex(int index);

    String getCurrentPassengerAccompanyingInfantName();

    int getAccompanyingPassengerIndex();

    int getNextAccompanyingPassengerIndex();

    PassengerDetailsSchema getSchema();

    int getCurrentPassengerListPosition();

    /**
     * Returns the list position after the current one, and hasNextPassengerToShow checks it
     * against the number of selected passengers.
     */
    int getNextPassengerIndex();

    boolean hasNextPassengerToShow();

    CountryRepository getCountryRepository();

    String getCountryNameById(final String id);

    CheckInAnalyticsDimensions getAnalyticsDimensions();

    String getFieldIdToUpdate();

    void setFieldIdToUpdate(final String fieldIdToUpdate);

    String getApplicationName();

    /**
     * Persists the current selections, including any set through updateBookings, so they survive
     * Activity recreation.
     */
    void updateBookingState();

    void trackCameraPermission(final boolean cameraPermissionGranted);

    void trackDocumentScanningEvent(final String documentType, final String document);

    /**
     * Replaces the bookings in the shared selections without saving them, and updateBookingState
     * saves them.
     */
    void updateBookings(final Bookings bookings);

    void startPassportScanning();

}
