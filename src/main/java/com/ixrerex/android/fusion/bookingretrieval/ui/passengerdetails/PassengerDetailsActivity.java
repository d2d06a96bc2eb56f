/*
 * Hosts the passenger details screen and shows an injected view. It forwards lifecycle events,
 * picker results, camera permission answers and back navigation to an injected presenter. Callers
 * start the screen through init, which packs the booking selections, passenger position,
 * first-time flag, accompanying-adult index and analytics dimensions into the Intent and starts it
 * for a result. The activity keeps no state of its own beyond the two injected fields. Those
 * fields must be injected in onCreate before the view is read.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyProgram;
import com.ixrerex.android.fusion.bookingretrieval.model.USState;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.PassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;
import com.ixrerex.android.fusion.core.model.Country;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsActivity extends AppCompatActivity {

    /**
     * init starts the screen with this request code, so the calling activity can recognise the
     * result in its own onActivityResult.
     */
    public static final int REQUEST_CODE_PASSENGER_DETAILS = 347;

    public static final String EXTRA_PASSENGER_LIST_POSITION = "currentPassengerListPosition";
    public static final String EXTRA_ACCOMPANYING_ADULT_INDEX = "accompanyingPassengerIndex";
    public static final String TAG_DATE_PICKER = "datePicker";
    /**
     * onActivityResult uses these request codes to route picker results, so whatever starts the
     * country, state and loyalty program pickers must use them.
     */
    public static final int REQUEST_CODE_COUNTRY_SELECTION = 101;
    public static final int REQUEST_CODE_STATE_SELECTION = 201;
    public static final int REQUEST_CODE_LOYALTY_PROGRAM_SELECTION = 301;

    /**
     * onRequestPermissionsResult matches this request code to handle the camera permission answer.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 0;
    private static final String EXTRA_FIRST_TIME_SHOWING_DETAILS = "firstTimeShowingDetails";
    /**
     * onActivityResult reads the chosen Country, USState and LoyaltyProgram as Serializable values
     * under these keys.
     */
    public static final String EXTRA_SELECTED_COUNTRY = "selectedCountry";
    public static final String EXTRA_SELECTED_STATE = "selectedState";
    public static final String EXTRA_SELECTED_LOYALTY_PROGRAM = "selectedLoyaltyProgram";
    /**
     * Sentinel for the case where no accompanying adult applies; the short init overload passes
     * it.
     */
    public static final int NO_EXTRA_ACCOMPANYING_ADULT_INDEX = -1;

    /**
     * Starts at the first passenger (index 0), marks the details as shown for the first time, and
     * passes no accompanying adult.
     */
    public static void init(Activity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions extraAnalyticsDimensions) {
        init(activity, userBookingSelections, 0, true, NO_EXTRA_ACCOMPANYING_ADULT_INDEX, extraAnalyticsDimensions);
    }

    public static void init(Activity activity, UserBookingSelections userBookingSelections, int currentPassengerIndex, boolean firstTimeShowingDetails, int accompanyingPassengerIndex, CheckInAnalyticsDimensions extraAnalyticsDimensions) {
        Intent intent = new Intent(activity, PassengerDetailsActivity.class);
        intent.putExtra("extrasUserBookingSelections", userBookingSelections);
        intent.putExtra(EXTRA_PASSENGER_LIST_POSITION, currentPassengerIndex);
        intent.putExtra(EXTRA_FIRST_TIME_SHOWING_DETAILS, firstTimeShowingDetails);
        intent.putExtra(EXTRA_ACCOMPANYING_ADULT_INDEX, accompanyingPassengerIndex);
        intent.putExtra("extraAnalyticsDimensions", extraAnalyticsDimensions);

        // When passenger indexes exist, BookingsHelper.sort reorders them and the result is
        // written back into the caller's own list. A null or empty list is left untouched.
        if (userBookingSelections.getPaxIndexes() != null && !userBookingSelections.getPaxIndexes().isEmpty()) {
            List<Integer> sortedBookingIndexes = BookingsHelper.sort(userBookingSelections.getBookings(), userBookingSelections.getPaxIndexes());
            userBookingSelections.getPaxIndexes().clear();
            userBookingSelections.getPaxIndexes().addAll(sortedBookingIndexes);
        }

        // The list is cast to ArrayList, so getPaxIndexes must return an ArrayList or null for
        // this call to succeed.
        intent.putIntegerArrayListExtra("extrasSelectedPassengers", (ArrayList<Integer>) userBookingSelections.getPaxIndexes());
        activity.startActivityForResult(intent, REQUEST_CODE_PASSENGER_DETAILS);
    }

    @Inject
    PassengerDetailsPresenter presenter;
    @Inject
    PassengerDetailsView view;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setContentView and presenter.onCreate, because view and
        // presenter are null until it runs.
        CheckInProvider.get().inject(this);

        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Picker results are handled only for RESULT_OK with data, so a cancelled picker leaves
        // the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_COUNTRY_SELECTION:
                    onSelectedCountryResult(data);
                    break;
                case REQUEST_CODE_STATE_SELECTION:
                    onSelectedStateResult(data);
                    break;
                case REQUEST_CODE_LOYALTY_PROGRAM_SELECTION:
                    onSelectedLoyaltyProgramResult(data);
                    break;
                default:
                    break;
            }
        }
        // This separate result code carries a Bookings object under the payment extras key. The
        // presenter receives it only when that extra is present.
        if (resultCode == 786 && data != null) {
            final Serializable serializable = data
                    .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
            if (serializable != null) {
                Serializable serializable2 = data
                        .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
                Bookings bookings = (Bookings) serializable2;
                presenter.updateBookings(bookings);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish on its own; the presenter decides
        // what back does.
        presenter.onBackPressed();
    }

    private void onSelectedCountryResult(Intent data) {
        // The picker must set this extra whenever it returns RESULT_OK, because the value is
        // dereferenced directly. The presenter receives the country's display name and code.
        Country country = (Country) data.getSerializableExtra(EXTRA_SELECTED_COUNTRY);
        presenter.onCountrySelected(country.getDisplayNameForCountry(), country.getCode());
    }

    private void onSelectedStateResult(Intent data) {
        // The picker must set this extra with RESULT_OK, because the value is dereferenced
        // directly. The presenter receives the state's name and state code.
        USState usState = (USState) data.getSerializableExtra(EXTRA_SELECTED_STATE);
        presenter.onUsStateSelected(usState.getName(), usState.getStateCode());
    }

    private void onSelectedLoyaltyProgramResult(Intent data) {
        // The picker must set this extra with RESULT_OK, because the value is dereferenced
        // directly. The presenter receives the program's name and code.
        LoyaltyProgram loyaltyProgram = (LoyaltyProgram) data.getSerializableExtra(EXTRA_SELECTED_LOYALTY_PROGRAM);
        presenter.onLoyaltyProgramSelected(loyaltyProgram.getName(), loyaltyProgram.getCode());
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Android delivers an empty grantResults array when the request is interrupted, and
            // that case is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCameraPermissionGranted();
            } else {
                presenter.onCameraPermissionDenied();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button takes the same path as the back key. Other items return
        // false so that default menu handling still runs.
        if (item.getItemId() == android.R.id.home) {
            presenter.onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Asks the presenter to update its booking state each time the system saves instance
        // state; nothing is written into outState here.
        presenter.updateBookingState();
    }
}
