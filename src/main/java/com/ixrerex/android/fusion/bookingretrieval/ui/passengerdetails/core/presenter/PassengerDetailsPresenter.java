/*
 * Lists the calls a passenger details screen makes on its presenter: lifecycle start, form
 * completion, picker requests and their results, back navigation, booking updates, scan tracking
 * and camera permission results. Each picker request takes a field id, and the matching selection
 * call later delivers a code and a display name for that field.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter;

import com.ixrerex.flight.booking.Bookings;

import java.util.Map;

public interface PassengerDetailsPresenter {

    void onCreate();

    void onDetailsCompleted(Map<String, String> updatedPassengerDetails);

    void onInfoButtonClick(String message);

    void onPickDateForField(String fieldId);

    void onSearchStateForField(String fieldId);

    void onSearchLoyaltyProgramForField(String fieldId);

    void onSearchCountryForField(String fieldId);

    void onBackPressed();

    void onCountrySelected(String countryCode, String countryName);

    void onUsStateSelected(String stateCode, String stateName);

    void onLoyaltyProgramSelected(String programCode, String programName);

    void updateBookingState();

    /**
     * monthOfYear follows the date picker's numbering, which the view presets with zero-based
     * months.
     */
    void onDateSelected(int year, int monthOfYear, int dayOfMonth);

    void trackFailedDocumentScan(String label);

    void updateBookings(Bookings bookings);

    void onDataScanned(String label);

    void onCameraButtonClicked();

    void onCameraPermissionGranted();

    void onCameraPermissionDenied();
}
