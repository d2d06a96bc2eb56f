/*
 * Contract the presenter uses to run the passenger form screen. It covers rendering the schema and
 * passenger, writing picked values into fields by id, reading back current field values, showing
 * pickers, messages and the camera-settings dialog, and exposing continue clicks as an observable.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view;

import android.view.View;

import com.ixrerex.android.fusion.bookingretrieval.configuration.PassengerDetailsSchema;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.DefaultPassengerDetailsPresenter;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;

import java.util.Map;

import rx.Observable;

public interface PassengerDetailsView {

    void initToolbar(String title, String subtitle, boolean showUpButton);

    void showPassengerDetails(
            DefaultPassengerDetailsPresenter presenter,
            PassengerDetailsSchema schema,
            CountryRepository countryRepository,
            Passenger passenger,
            Bookings bookings
    );

    void showSnackbarMessage(String message);

    void setCountryToField(String fieldId, String countryCode, String countryName);

    void setUsStateToField(String fieldId, String shortState, String fullState);

    void setLoyaltyProgramToField(String fieldId, String programCode, String programName);

    void setFieldValue(String fieldId, String state);

    /**
     * Returns field id to value pairs, which the presenter applies to a passenger one field at a
     * time.
     */
    Map<String, String> getUpdatedPassengerDetails();

    /**
     * Dates are written as epoch milliseconds.
     */
    void setDateToField(String fieldId, long milliseconds);

    void showDatePicker(String fieldName);

    void hideKeyboard();

    void showEnableCameraInSettingsDialog(String applicationName);

    Observable<Void> observeContinueClick();

    void validateView();

    View getView();
}
