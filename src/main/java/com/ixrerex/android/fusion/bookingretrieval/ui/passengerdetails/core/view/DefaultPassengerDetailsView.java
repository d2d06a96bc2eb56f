/*
 * Android view that inflates the passenger details layout and shows the form as a RecyclerView
 * list driven by a PassengerDetailsFormAdapter. The adapter holds the field values, and most
 * setters just forward a field id and value to it. showPassengerDetails stores the presenter and
 * attaches the adapter, so it has to run before picker results such as onDateSelected arrive. The
 * context is cast to AppCompatActivity for the date picker and to Activity for hiding the
 * keyboard.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.configuration.PassengerDetailsSchema;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter.PassengerDetailsFormAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.DefaultPassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FusionDatePicker;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.android.fusion.flightstatus.utils.KeyboardUtils;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;

import java.text.DateFormat;
import java.util.Map;

import org.joda.time.DateTime;

import rx.Observable;

public class DefaultPassengerDetailsView extends ToolbarView implements PassengerDetailsView, FusionDatePicker.OnDateSelectionListener {

    /**
     * Stays null until showPassengerDetails sets it. onDateSelected depends on it.
     */
    private DefaultPassengerDetailsPresenter presenter;
    private final Context context;
    private PassengerDetailsFormAdapter adapter;
    private RecyclerView recyclerView;
    private final Button continueButton;

    public DefaultPassengerDetailsView(Context context, PassengerDetailsFormAdapter adapter) {
        // The toolbar field inherited from ToolbarView is assigned after inflation, so toolbar
        // setup must wait until construction finishes.
        super(context);
        this.context = context;
        this.adapter = adapter;
        LinearLayout.inflate(context, R.layout.passenger_details_view, this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.passenger_details_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        continueButton = (Button) findViewById(R.id.button_continue);
        configureScrollOnScreen();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void configureScrollOnScreen() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        // With FOCUS_BEFORE_DESCENDANTS the scroll view takes focus ahead of its children, so no
        // form field grabs focus on its own when the screen opens.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch moves focus to the scroll view and away from the focused field.
                // Returning false lets the scroll view still handle the touch and scroll.
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    @Override
    public void initToolbar(String passengerName, String infantMessage, boolean showUpButton) {
        // Sets the title and subtitle through ToolbarView's two-argument overload, then shows or
        // hides the up button.
        initToolbar(passengerName, infantMessage);
        enableToolbarUpButton(showUpButton);
    }

    @Override
    public void showPassengerDetails(DefaultPassengerDetailsPresenter presenter,
                                     PassengerDetailsSchema schema,
                                     CountryRepository countryRepository,
                                     Passenger passenger, Bookings bookings) {
        this.presenter = presenter;
        // The adapter receives the presenter and the data before it is attached to the
        // RecyclerView.
        adapter.setPresenter(presenter);
        adapter.showPassengerDetails(schema, passenger, bookings);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSnackbarMessage(String message) {
        // Shown for a long duration, anchored on the coordinatorLayout view.
        Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setCountryToField(String fieldId, String countryCode, String countryName) {
        adapter.setCountryToField(fieldId, countryCode, countryName);
    }

    @Override
    public void setUsStateToField(String fieldId, String shortState, String fullState) {
        adapter.setStateToField(fieldId, shortState, fullState);
    }

    @Override
    public void setDateToField(String fieldId, long millis) {
        adapter.setDateToField(fieldId, millis);
    }

    @Override
    public void setLoyaltyProgramToField(String fieldId, String programCode, String programName) {
        adapter.setLoyaltyProgramToField(fieldId, programCode, programName);
    }

    @Override
    public void setFieldValue(String fieldId, String value) {
        adapter.setFieldValue(fieldId, value);
    }

    @Override
    public Map<String, String> getUpdatedPassengerDetails() {
        if (adapter != null) {
            return adapter.getUpdatedPassengerDetails();
        }
        return null;
    }

    @Override
    public void showDatePicker(String fieldName) {
        // An empty field or an unparsable value leaves millis at -1, and the picker then opens
        // with no preset date. The field text is parsed with the SHORT date format.
        String dateString = adapter.getFieldValue(fieldName);
        long millis = -1;

        if (!TextUtils.isEmpty(dateString)) {
            millis = DateUtil.parseMilliFromDefaultLabelFormat(dateString,
                    DateFormat.SHORT);
        }
        if (millis == -1) {
            FusionDatePicker.showPicker(((AppCompatActivity) context).getSupportFragmentManager(), "datePicker", this, null, false);
        } else {
            DateTime dateTime = new DateTime(millis);
            // Joda months run from 1 to 12, and one is subtracted before presetting the picker, so
            // March (3) is passed as 2.
            FusionDatePicker.showPicker(((AppCompatActivity) context).getSupportFragmentManager(), "datePicker", dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth(), this, null, false);
        }
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard((Activity) context);
    }

    @Override
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
        // Forwards the picked date to the presenter, which places it into the field id it stored
        // before the picker opened.
        presenter.onDateSelected(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void showEnableCameraInSettingsDialog(String applicationName) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Not cancelable, so only the OK button closes it. The application name is filled into the
        // message string.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(R.string.netverify_warningDialog_title_access_denied);
        alertDialog.setMessage(context.getString(R.string.netverify_warningDialog_message_access_denied, applicationName));
        alertDialog.setPositiveButton(R.string.common_ok, (dialogInterface, i) -> dialogInterface.dismiss());
        alertDialog.show();
    }

    @Override
    public Observable<Void> observeContinueClick() {
        // Emits once for every continue button click. The presenter subscribes and runs
        // validateView for each emission.
        return RxView.clicks(continueButton);
    }

    @Override
    public void validateView() {
        // Validation is handled by the adapter, which owns the form fields.
        adapter.validateView();
    }

    @Override
    public View getView() {
        return this;
    }
}
