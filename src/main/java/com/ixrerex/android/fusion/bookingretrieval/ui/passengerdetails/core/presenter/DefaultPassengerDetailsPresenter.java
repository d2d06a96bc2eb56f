/*
 * Runs one passenger's details form. onCreate ties continue clicks to view validation, pre-fills
 * an infant from its accompanying passenger, then gives the schema, passenger and bookings to the
 * view. Picker requests store the target field id on the interactor, and each selection callback
 * reads that id back to fill the chosen value into the right field. onDetailsCompleted writes the
 * entered values into the current passenger and into the first booking result's passenger list,
 * then moves to the next passenger or to ancillaries. Back navigation and updateBookingState copy
 * the form's current values into the matching passenger in the bookings.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter;

import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.ui.analytics.AnalyticsManagerCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerToFieldMediator;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor.PassengerDetailsInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.PassengerDetailsWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.flight.booking.Address;
import com.ixrerex.flight.booking.ApisDetails;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;
import com.evrevex.android.fusion.UserBookingSelections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultPassengerDetailsPresenter implements PassengerDetailsPresenter {

    private final PassengerDetailsView view;
    /**
     * Holds the continue-click subscription created in onCreate.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private PassengerDetailsInteractor interactor;
    private PassengerDetailsWireframe wireframe;
    private AnalyticsManagerCallback analyticsManagerCallback;

    public DefaultPassengerDetailsPresenter(PassengerDetailsView view,
                                            PassengerDetailsInteractor interactor,
                                            PassengerDetailsWireframe wireframe,
                                            AnalyticsManagerCallback analyticsManagerCallback) {
        this.view = view;
        this.interactor = interactor;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.analyticsManagerCallback = analyticsManagerCallback;
    }

    @Override
    public void onCreate() {
        // The continue-click subscription is added before the form is shown, so clicks made once
        // the form is visible reach validateView.
        interactor.trackApisScreen();
        subscriptions.add(observeContinueClicks());
        // -1 means no accompanying passenger is known, so pre-filling only happens for an infant
        // with a valid accompanying index. It runs before showPassengerDetails so the form shows
        // the copied values.
        if (interactor.getCurrentPassenger().getType().equals(PassengerType.INFANT) &&
                interactor.getAccompanyingPassengerIndex() != -1) {
            fillInDataForInfant(interactor.getPassengerForIndex(interactor.getAccompanyingPassengerIndex()));
        }
        view.showPassengerDetails(this,
                interactor.getSchema(),
                interactor.getCountryRepository(),
                interactor.getCurrentPassenger(),
                interactor.getUserBookingSelections().getBookings());
        view.initToolbar(interactor.getCurrentPassengerName(),
                interactor.getCurrentPassengerAccompanyingInfantName(),
                true);
    }

    private Subscription observeContinueClicks() {
        // Each continue click only asks the view to validate. The click item itself is ignored,
        // and no passenger data is stored here.
        return view
                .observeContinueClick()
                .subscribe(aVoid -> view.validateView());
    }

    @Override
    public void onCameraButtonClicked() {
        // Scanning starts straight away when the permission is already held. Otherwise the
        // permission request's result comes back through onCameraPermissionGranted or
        // onCameraPermissionDenied.
        if (interactor.isCameraPermissionEnabled()) {
            interactor.startPassportScanning();
        } else {
            interactor.requestCameraPermission();
        }
    }

    @Override
    public void onCameraPermissionGranted() {
        interactor.startPassportScanning();
        interactor.trackCameraPermission(true);
    }

    @Override
    public void onCameraPermissionDenied() {
        // The settings dialog appears only when "don't ask again" was selected. The denial is
        // tracked in both cases.
        if (interactor.isDontAskCameraPermissionAgainSelected()) {
            view.showEnableCameraInSettingsDialog(interactor.getApplicationName());
        }
        interactor.trackCameraPermission(false);
    }

    // Pre-fills the infant's missing fields from the accompanying passenger.
    private void fillInDataForInfant(Passenger accompanyingPassenger) {
        // The interactor's current passenger is changed in place. Only null fields are filled, so
        // values the infant already has are kept.
        Passenger currentPassenger = interactor.getCurrentPassenger();
        // Nationality and country of birth are copied together and only when nationality is null.
        // An infant with a nationality but no country of birth keeps a null country of birth.
        if (currentPassenger.getNationality() == null) {
            currentPassenger.setNationality(accompanyingPassenger.getNationality());
            currentPassenger.setCountryOfBirth(accompanyingPassenger.getCountryOfBirth());
        }
        if (currentPassenger.getCountryOfResidence() == null) {
            currentPassenger.setCountryOfResidence(accompanyingPassenger.getCountryOfResidence());
        }
        if (currentPassenger.getDocumentIssueCountry() == null) {
            currentPassenger.setDocumentIssueCountry(accompanyingPassenger.getDocumentIssueCountry());
        }
        // Addresses are copied only when the accompanying passenger has a non-null address list.
        if (accompanyingPassenger.getApisDetails() != null && accompanyingPassenger.getApisDetails().getAddresses() != null) {
            if (currentPassenger.getApisDetails() == null) {
                currentPassenger.setApisDetails(new ApisDetails());
                currentPassenger.getApisDetails().setAddresses(getAddressesCopy(accompanyingPassenger.getApisDetails().getAddresses()));
            }
            // A null or empty infant address list is replaced, and a non-empty one is kept. For
            // example, an infant with an empty list and an adult with two addresses ends up with
            // two new Address objects.
            if (currentPassenger.getApisDetails().getAddresses() == null ||
                    (currentPassenger.getApisDetails().getAddresses() != null && currentPassenger.getApisDetails().getAddresses().isEmpty())) {
                currentPassenger.getApisDetails().setAddresses(getAddressesCopy(accompanyingPassenger.getApisDetails().getAddresses()));
            }
        }
    }

    /**
     * Builds new Address objects, so later edits to the infant's addresses do not change the
     * accompanying passenger's objects.
     */
    private List<Address> getAddressesCopy(List<Address> addresses) {
        List<Address> addressesCopy = new ArrayList<>();
        for (Address address : addresses) {
            addressesCopy.add(getAddressCopy(address));
        }
        return addressesCopy;
    }

    private Address getAddressCopy(Address address) {
        // Only type, country, city, state, street and zip are carried over. Any other Address
        // fields stay at their defaults.
        Address addressCopy = new Address();
        addressCopy.setType(address.getType());
        addressCopy.setCountry(address.getCountry());
        addressCopy.setCity(address.getCity());
        addressCopy.setState(address.getState());
        addressCopy.setStreet(address.getStreet());
        addressCopy.setZip(address.getZip());
        return addressCopy;
    }

    private void updatePassengerDetails(Map<String, String> fieldValues) {
        // A null map leaves the passenger unchanged. Otherwise each field id and value pair is
        // applied through the mediator, tagged with the continue-button event name.
        if (fieldValues == null) {
            return;
        }
        for (String field : fieldValues.keySet()) {
            PassengerToFieldMediator.setValue(interactor.getCurrentPassenger(),
                    field,
                    fieldValues.get(field),
                    analyticsManagerCallback,
                    "event_document_type_source_on_continue_button_clicked");
        }
    }

    @Override
    public void onDetailsCompleted(Map<String, String> updatedPassengerDetails) {
        // The entered values are applied first, so the passenger put into the list below already
        // carries them.
        updatePassengerDetails(updatedPassengerDetails);
        Passenger passengerToBeUpdated = interactor.getCurrentPassenger();
        UserBookingSelections userBookingSelections = interactor.getUserBookingSelections();
        List<Passenger> passengers = BookingsHelper.getPassengers(userBookingSelections.getBookings());
        for (int i = 0; i < passengers.size(); i++) {
            // Passengers are matched by the numeric value of their index. The first match is
            // replaced by the current passenger object, and the whole list is written back to the
            // first booking result's summary. With no match nothing is written back, though the
            // current passenger was still updated in place.
            if (passengerToBeUpdated.getIndex().intValue() == passengers.get(i).getIndex().intValue()) {
                passengers.set(i, passengerToBeUpdated);
                userBookingSelections.getBookings().getResults().get(0).getBookingSummary().setPassengers(passengers);
                break;
            }
        }
        // The wireframe gets the updated selections either way, so the next screen sees the saved
        // passenger.
        if (interactor.hasNextPassengerToShow()) {
            wireframe.showNextPassengerDetails(interactor.getUserBookingSelections(),
                    interactor.getNextPassengerIndex(),
                    interactor.getNextAccompanyingPassengerIndex(),
                    interactor.getAnalyticsDimensions());
        } else {
            wireframe.navigateToAncillaries(interactor.getUserBookingSelections());
        }
    }

    @Override
    public void onInfoButtonClick(String message) {
        view.hideKeyboard();
        view.showSnackbarMessage(message);
    }

    @Override
    public void onPickDateForField(String fieldId) {
        view.hideKeyboard();
        // The field id has to be stored before the picker opens, because onDateSelected reads it
        // back to place the result. Only one pending field is kept, and a later request overwrites
        // it.
        interactor.setFieldIdToUpdate(fieldId);
        view.showDatePicker(fieldId);
    }

    @Override
    public void onSearchStateForField(String fieldId) {
        view.hideKeyboard();
        // onUsStateSelected uses this stored id.
        interactor.setFieldIdToUpdate(fieldId);
        wireframe.showStateList();
    }

    @Override
    public void onSearchLoyaltyProgramForField(String fieldId) {
        view.hideKeyboard();
        // onLoyaltyProgramSelected uses this stored id.
        interactor.setFieldIdToUpdate(fieldId);
        wireframe.showLoyaltyProgramList();
    }

    @Override
    public void onSearchCountryForField(String fieldId) {
        view.hideKeyboard();
        // onCountrySelected uses this stored id.
        interactor.setFieldIdToUpdate(fieldId);
        wireframe.showCountryList();
    }

    /**
     * Searches only the first booking result's passengers. Every entry in the map is applied to
     * the first passenger whose index equals currentPassengerIndex, tagged with the
     * country-selection event name. When no index matches, nothing changes.
     */
    private void setValuesForPassenger(int currentPassengerIndex, Bookings bookings, Map<String, String> updatedPassengerData) {
        for (Passenger passenger : bookings.getResults().get(0).getBookingSummary().getPassengers()) {
            if (passenger.getIndex() == currentPassengerIndex) {
                for (String field : updatedPassengerData.keySet()) {
                    PassengerToFieldMediator.setValue(passenger,
                            field,
                            updatedPassengerData.get(field),
                            analyticsManagerCallback,
                            "event_document_type_source_on_country_selection_callback");
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // At list position 0 the full selections are returned as the result without copying the
        // form. For any later passenger the current form values are saved into the bookings before
        // going back, so returning to that passenger's screen finds them.
        if (isFirstPassenger()) {
            wireframe.goBackWithResult(interactor.getUserBookingSelections());
        } else {
            setValuesForPassenger(interactor.getCurrentPassenger().getIndex(),
                    interactor.getUserBookingSelections().getBookings(),
                    view.getUpdatedPassengerDetails());
            wireframe.goBack();
        }
    }

    private boolean isFirstPassenger() {
        return interactor.getCurrentPassengerListPosition() == 0;
    }

    @Override
    public void onCountrySelected(String countryCode, String countryName) {
        // Uses the field id stored by onSearchCountryForField.
        view.setCountryToField(interactor.getFieldIdToUpdate(), countryCode, countryName);
    }

    @Override
    public void onUsStateSelected(String shortState, String fullState) {
        view.setUsStateToField(interactor.getFieldIdToUpdate(), shortState, fullState);
    }

    @Override
    public void onLoyaltyProgramSelected(String programCode, String programName) {
        view.setLoyaltyProgramToField(interactor.getFieldIdToUpdate(), programCode, programName);
    }

    @Override
    public void updateBookingState() {
        // The form's current values are saved into the bookings before the interactor updates the
        // booking state, so that update includes unsaved edits.
        setValuesForPassenger(interactor.getCurrentPassenger().getIndex(),
                interactor.getUserBookingSelections().getBookings(),
                view.getUpdatedPassengerDetails());
        interactor.updateBookingState();
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The month comes in the picker's numbering. The view presets the picker with zero-based
        // months, and DateUtil turns the three parts into milliseconds for the stored field.
        long millis = DateUtil.formatToMilliseconds(year, month, day);
        view.setDateToField(interactor.getFieldIdToUpdate(), millis);
    }

    @Override
    public void trackFailedDocumentScan(String label) {
        // Failed scans are tracked under the given label with the fixed result "FAIL", and
        // successful ones in onDataScanned with "SUCCESS".
        interactor.trackDocumentScanningEvent(label, "FAIL");
    }

    @Override
    public void updateBookings(Bookings bookings) {
        // Passes the bookings to the interactor without changing them here.
        interactor.updateBookings(bookings);
    }

    @Override
    public void onDataScanned(String label) {
        interactor.trackDocumentScanningEvent(label, "SUCCESS");
    }
}
