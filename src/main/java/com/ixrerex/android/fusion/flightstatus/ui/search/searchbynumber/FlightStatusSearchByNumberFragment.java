/*
 * Android fragment for searching a flight by number and departure date, acting as the view for
 * FlightStatusSearchByNumberPresenter. Input events (typing, date picks from the dialog, the
 * search tap) go to the presenter, and the presenter reports back through the view methods:
 * enabling the button, showing the date, loading, results and errors. Text edits and the date
 * picked in the dialog reach the presenter from here. The presenter is injected in onCreateView,
 * and its search settings decide whether the field takes a full alphanumeric code or only the
 * number after a fixed airline code.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.flightstatus.FlightStatusProvider;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.SelectableItem;
import com.ixrerex.android.fusion.flightstatus.helper.search.DateDialogUtils;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core.FlightStatusSearchByNumberPresenter;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core.FlightStatusSearchByNumberView;
import com.ixrerex.android.fusion.flightstatus.utils.KeyboardUtils;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class FlightStatusSearchByNumberFragment extends Fragment implements FlightStatusSearchByNumberView {

    /**
     * Request code checked in onActivityResult to recognise results from the date selector dialog.
     */
    private static final int FLIGHT_STATUS_REQUEST_DATE = 1;
    private static final int DEPARTURE_DATE_INDEX_DEFAULT_TODAY = 2;

    private static final String SELECTED_ITEM = "SELECTED_ITEM";

    private static final String SELECTED_INDEX = "SELECTED_INDEX";
    /**
     * Index of the date picked last, -1 until the dialog returns one. It is passed back to the
     * dialog so the previous choice is preselected.
     */
    private int currentSelectedIndex = -1;
    private EditText flightNumber;
    private ProgressDialog dialog;
    private CompassSnackBar tvptSnackBar;
    private Button searchButton;
    /**
     * Set only through setDate; isValidView treats null as an incomplete form.
     */
    private Date selectedDate;

    @Inject
    FlightStatusSearchByNumberPresenter flightStatusSearchByNumberPresenter;

    public static FlightStatusSearchByNumberFragment newInstance() {
        return new FlightStatusSearchByNumberFragment();
    }

    private void onFlightNumberInputClick() {
        flightNumber.requestFocus();
        flightNumber.setCursorVisible(true);

        KeyboardUtils.showKeyboard(getActivity(), flightNumber);
    }

    private void configureFlightNumberInputComponent() {
        // Without the field, no listeners are attached, so typing would not trigger validation.
        if (flightNumber == null) {
            Timber.e("flightNumber should not be null");
            return;
        }

        flightNumber.addTextChangedListener(new FlightNumberInputTextWatcher());
        // Returning true consumes every editor action; only DONE also clears focus and hides the
        // keyboard.
        flightNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                flightNumber.clearFocus();
                unfocusFlightNumberInput();
            }
            return true;
        });

        flightNumber.setOnClickListener(v -> flightNumber.setCursorVisible(true));
    }

    private void onDateSelectorClick() {
        unfocusFlightNumberInput();

        DateDialogUtils.showDateSelectorDialog(this,
                currentSelectedIndex,
                DEPARTURE_DATE_INDEX_DEFAULT_TODAY,
                FLIGHT_STATUS_REQUEST_DATE,
                flightStatusSearchByNumberPresenter.getSupportedLanguages());
    }

    private void unfocusFlightNumberInput() {
        KeyboardUtils.hideKeyboard(getActivity());
        flightNumber.setCursorVisible(false);
    }

    /**
     * Alphanumeric mode validates against the presenter's regex and splits the text: "AB1234"
     * becomes airline "AB" and number "1234". Otherwise the airline code comes from resources and
     * the whole text is the number.
     */
    private void onFlightInfoSearchClick() {
        if (flightStatusSearchByNumberPresenter.isUseAlphaNumericEntry()) {
            String flightNumberText = flightNumber.getText().toString();
            if (!flightNumberText.matches(flightStatusSearchByNumberPresenter.getFlightNumberRegex())) {
                showError(R.string.flightStatus_number_alphanumeric_validation_errorMessage);
            } else {
                searchFlightByNumber(
                        flightNumberText.substring(0, 2),
                        flightNumberText.substring(2)
                );
            }
        } else {
            searchFlightByNumber(
                    getString(R.string.airlineCode),
                    flightNumber.getText().toString()
            );
        }
    }

    private void searchFlightByNumber(String airlineCode, String flightNumber) {
        flightStatusSearchByNumberPresenter.onFlightInfoSearchByNumber(airlineCode, flightNumber, selectedDate);
    }

    @Override
    public void setSearchButtonEnable(boolean validInput) {
        searchButton.setEnabled(validInput);
    }

    @Override
    public void setDate(Date date) {
        getView().findViewById(R.id.textview_date_bigLabel).setVisibility(View.GONE);
        getView().findViewById(R.id.textview_date_smallLabel).setVisibility(View.VISIBLE);

        TextView dateView = getView().findViewById(R.id.textview_date);
        dateView.setVisibility(View.VISIBLE);
        dateView.setText(DateDialogUtils.formatShowDate(date, flightStatusSearchByNumberPresenter.getSupportedLanguages()));

        selectedDate = date;
    }

    @Override
    public boolean isValidView() {
        // True only when a date is set and the flight number text is non-empty.
        return selectedDate != null && flightNumber.getText() != null && !flightNumber.getText().toString().isEmpty();
    }

    @Override
    public void showFlightInfo(Flights flights) {
        // An empty flight list shows the not-found warning instead of opening the results screen.
        if (flights.getFlights().size() > 0) {
            FlightSearchResultsActivity.init(getContext(), flights);
        } else {
            showInfoSnackbar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving the date and the index unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == FLIGHT_STATUS_REQUEST_DATE) {
            // The chosen item's id holds the Date, which goes to the presenter rather than
            // straight to selectedDate.
            SelectableItem item = (SelectableItem) data.getExtras().getSerializable(SELECTED_ITEM);
            currentSelectedIndex = data.getExtras().getInt(SELECTED_INDEX);
            flightStatusSearchByNumberPresenter.setDate((Date) item.getId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_flight_status_number, container, false);
        FlightStatusProvider.get().inject(this);

        // Created here, so showLoading must not run before the view exists.
        dialog = new ProgressDialog(getActivity());

        flightNumber = view.findViewById(R.id.flightNumberContent);
        configureFlightNumberInputComponent();

        TextView airlineCodeView = (TextView) view.findViewById(R.id.airlineCode);

        Configuration config = getResources().getConfiguration();
        // In alphanumeric mode the separate airline code label is left unset. Otherwise its text
        // depends on whether the layout runs right to left.
        if (flightStatusSearchByNumberPresenter.isUseAlphaNumericEntry()) {
            setAlphaNumericEntry(view);
        } else {
            airlineCodeView.setText(flightStatusSearchByNumberPresenter
                    .getAirlineCodeByOrientation(
                            config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL,
                            getString(R.string.airlineCode))
            );
        }

        view.findViewById(R.id.cardViewDate).setOnClickListener(v -> {
            onDateSelectorClick();
        });

        view.findViewById(R.id.cardViewFlightNumber).setOnClickListener(v -> {
            onFlightNumberInputClick();
        });

        searchButton = view.findViewById(R.id.button_submit);
        searchButton.setOnClickListener(v -> {
            onFlightInfoSearchClick();
        });

        return view;
    }

    private void setAlphaNumericEntry(View view) {
        // This looks up the same view as flightNumber and limits input to 6 characters of plain
        // text.
        EditText flightNumberText = (EditText) view.findViewById(R.id.flightNumberContent);
        flightNumberText.setInputType(InputType.TYPE_CLASS_TEXT);
        flightNumberText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        flightNumberText.setHint(getString(R.string.flightStatus_number_alphanumeric_validation_textHint));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlightStatusProvider.get().inject(this);
        // Validation runs before any date is set. Setting the date to the current moment then
        // gives a fresh form today's date.
        flightStatusSearchByNumberPresenter.validateView();
        flightStatusSearchByNumberPresenter.setDate(new DateTime().toDate());
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before the fragment's own view teardown.
        flightStatusSearchByNumberPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(getString(R.string.common_loading));
        // The spinner is indeterminate and a touch outside it does not dismiss it; only
        // hideLoading closes it.
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call when nothing is showing or the dialog was never created.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showInfoSnackbar() {
        // The snackbar is placed in the activity's placeSnackBar container, so the hosting
        // activity must include that view.
        tvptSnackBar = CompassSnackBar.make((ViewGroup) getActivity().findViewById(R.id.placeSnackBar), getString(R.string.flightStatus_number_dialog_flightNotFound), CompassSnackBar.Type.WARN, 6000);
        tvptSnackBar.show();
    }

    @Override
    public void showCertificatePinErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.cert_error_title);
        builder.setMessage(R.string.cert_error_description);
        // OK only dismisses the dialog; the search is not retried.
        builder.setPositiveButton(getResources().getString(R.string.common_ok), (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void showInternetConnectionErrorMessage() {
        Toast.makeText(getContext(), getString(R.string.common_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(int messageId) {
        tvptSnackBar = CompassSnackBar.make((ViewGroup) getActivity().findViewById(R.id.placeSnackBar), getString(messageId), CompassSnackBar.Type.ERROR, 6000);
        tvptSnackBar.show();
    }

    private class FlightNumberInputTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit asks the presenter to re-validate, so the search button state follows the
            // input as it is typed.
            flightStatusSearchByNumberPresenter.validateView();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
