/*
 * Android fragment for searching flight status by departure and arrival airport on a chosen date,
 * acting as the view its injected presenter drives. Taps on the airport rows, the date card and
 * the search button are routed to the presenter. Pickers started for a result report back through
 * onActivityResult, whose payloads are also passed to the presenter, while the setters overwrite
 * the labels and the selected fields together. The swap button rotates and, once the animation
 * ends, exchanges or moves the airports. Results open the results screen, an empty list shows a
 * warning snackbar, and errors appear as a dialog, toast or snackbar.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.flightstatus.FlightStatusProvider;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.SelectableItem;
import com.ixrerex.android.fusion.flightstatus.helper.search.DateDialogUtils;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core.FlightStatusSearchByRoutePresenter;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core.FlightStatusSearchByRouteView;
import com.ixrerex.android.searchablelist.SearchableListActivity;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class FlightStatusSearchByRouteFragment extends Fragment implements FlightStatusSearchByRouteView {

    /**
     * Filled by FlightStatusProvider's inject call in onCreateView; these fields are
     * package-private so the members injector can assign them.
     */
    @Inject
    FlightStatusSearchByRoutePresenter flightStatusSearchByRoutePresenter;
    @Inject
    FlightStatusAirportRepository airportRepository;
    @Inject
    MttAnalyticsClient analyticsClient;

    /**
     * Request codes double as the airport type given to showAirportChooser and come back in
     * onActivityResult; they must stay distinct from each other and from
     * FLIGHT_STATUS_REQUEST_DATE.
     */
    private static final int REQUEST_CODE_ARRIVAL_AIRPORT = 400;

    private static final String EXTRA_SELECTED_AIRPORT = "EXTRA_SELECTED_AIRPORT";
    private static final int REQUEST_CODE_DEPARTURE_AIRPORT= 500;
    private static final float ANIMATION_STARTING_DEGREE = 0.0F;
    private static final float ANIMATION_ENDING_DEGREE = 180.0F;
    private static final int ANIMATION_DURATION = 250;
    private static final String ANIMATION_NAME = "rotation";
    private static final int DEPARTURE_DATE_INDEX_DEFAULT_TODAY = 2;

    /* Airports selection  fields */
    private Airport selectedDepartureAirport;
    /**
     * Selections mirror the labels on screen, since each setter and clear method updates both. A
     * null airport, or one with no code, counts as unselected in the swap logic.
     */
    private Airport selectedArrivalAirport;
    private Date selectedDate;
    /**
     * Created in onCreateView; showLoading reconfigures and shows this same instance on every
     * call.
     */
    private ProgressDialog dialog;

    private CompassSnackBar tvptSnackBar;
    private Button searchButton;

    private static final String SELECTED_ITEM = "SELECTED_ITEM";
    private static final String SELECTED_INDEX = "SELECTED_INDEX";
    private static final int FLIGHT_STATUS_REQUEST_DATE = 1;
    /**
     * Stays -1 until a date result arrives, then holds the index returned with it, so reopening
     * the dialog passes the last choice back.
     */
    private int currentSelectedIndex = -1;


    /**
     * Takes no arguments, so the fragment starts with no Bundle and all state begins empty.
     */
    public static FlightStatusSearchByRouteFragment newInstance() {
        FlightStatusSearchByRouteFragment fragment = new FlightStatusSearchByRouteFragment();
        return fragment;
    }

    private void onDateSelectorClick() {
        DateDialogUtils.showDateSelectorDialog(this, currentSelectedIndex, DEPARTURE_DATE_INDEX_DEFAULT_TODAY, FLIGHT_STATUS_REQUEST_DATE, flightStatusSearchByRoutePresenter.getSupportedLanguages());
    }

    /**
     * Logs which picker is opening, departure for REQUEST_CODE_DEPARTURE_AIRPORT and arrival for
     * any other code, then lets the presenter open it.
     */
    private void onAirportChooserClick(final int requestCode) {
        String eventName = requestCode == REQUEST_CODE_DEPARTURE_AIRPORT ? "FlightStatusSelectDepartureAirport" : "FlightStatusSelectArrivalAirport";
        analyticsClient.trackAnalyticsScreen(
                MttEvent.create().event(eventName)
                        .property("Product", "FlightStatus")
                        .build());
        this.flightStatusSearchByRoutePresenter.onAirportChooser(requestCode);
    }

    /**
     * Rotates the tapped view from 0 to 180 degrees over 250 ms and swaps only in onAnimationEnd,
     * so the airports change after the arrow has turned.
     */
    private void onChangeDatesClick(View v) {
        ObjectAnimator arrowAnim = ObjectAnimator.ofFloat(v, ANIMATION_NAME, ANIMATION_STARTING_DEGREE, ANIMATION_ENDING_DEGREE);
        arrowAnim.
                setDuration(ANIMATION_DURATION)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        swapAirports();
                    }
                });
        arrowAnim.start();
    }

    /**
     * A full swap needs both sides to hold an airport with a code; otherwise the partial swap
     * handles one-sided or empty selections.
     */
    private void swapAirports() {
        if (selectedArrivalAirport != null && selectedArrivalAirport.getCode() != null &&
            selectedDepartureAirport != null && selectedDepartureAirport.getCode() != null) {
            doSwapAirports();
        } else {
            doPartialSwapAirports();
        }
    }

    /**
     * Moves the single selected airport to the other side and clears its old side; with neither
     * side set nothing happens. Example: with only arrival set, it becomes the departure and
     * arrival shows its placeholder label again.
     */
    private void doPartialSwapAirports() {
        if ( (selectedArrivalAirport != null && selectedArrivalAirport.getCode() != null) ||
            (selectedDepartureAirport != null && selectedDepartureAirport.getCode() != null)) {
            if (selectedArrivalAirport != null && selectedArrivalAirport.getCode() != null &&
                    (selectedDepartureAirport == null || selectedDepartureAirport.getCode() == null)) {
                this.setDepartureAirport(new Airport(selectedArrivalAirport.getCode(), selectedArrivalAirport.getName(), selectedArrivalAirport.getCity(), selectedArrivalAirport.getCountryCode()));
                clearArrivalAirportSelection();
            } else if (selectedDepartureAirport != null && selectedDepartureAirport.getCode() != null &&
                    (selectedArrivalAirport == null || selectedArrivalAirport.getCode() == null)) {
                this.setArrivalAirport(new Airport(selectedDepartureAirport.getCode(), selectedDepartureAirport.getName(), selectedDepartureAirport.getCity(), selectedDepartureAirport.getCountryCode()));
                clearDepartureAirportSelection();
            }
        }
    }

    private void doSwapAirports() {
        // The copy is taken before setDepartureAirport overwrites selectedDepartureAirport;
        // without it both sides would end up as the old arrival.
        Airport departureAirport = new Airport(selectedDepartureAirport.getCode(),selectedDepartureAirport.getName(),selectedDepartureAirport.getCity(),selectedDepartureAirport.getCountryCode());
        this.setDepartureAirport(selectedArrivalAirport);
        this.setArrivalAirport(departureAirport);
    }


    private void onFlightInfoSearchClick() {
        // Reads the codes straight from the selections, so it depends on the button being enabled
        // only while isValidView holds; the airline code comes from a string resource.
        this.flightStatusSearchByRoutePresenter.onFlightInfoSearch(this.selectedDepartureAirport.getCode(), this.selectedArrivalAirport.getCode(), this.selectedDate, getString(R.string.airlineCode));
    }

    @Override
    public void showLoading() {
        // The dialog is reused, so its style and message are set again before every show.
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(getString(R.string.common_loading));
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made before onCreateView has created the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showAirportChooser(int typeAirport) {
        // The hint follows the request code, which is also passed on, so the picker's result comes
        // back to onActivityResult under the same value.
        String searchBoxHintTitle = REQUEST_CODE_DEPARTURE_AIRPORT == typeAirport ? getString(R.string.flightStatus_route_placeholder_departureAirport) : getString(R.string.flightStatus_route_placeholder_arrivalAirport);

        final Intent customActivity = new Intent(getContext(), SearchableAirportsListActivity.class);

        SearchableListActivity.Initializer.getInitializer(FlightStatusSearchByRouteFragment.this, customActivity)
                .withSearchBoxHintTitle(searchBoxHintTitle)
                .withExpectedBundleID(EXTRA_SELECTED_AIRPORT)
                .withRequestCode(typeAirport)
                .withNoSearchableHeaders()
                .init();
    }

    @Override
    public void setSearchButtonEnable(boolean enable) {
        searchButton.setEnabled(enable);
    }

    /**
     * Hides the placeholder label, shows the value row and formats the date with the presenter's
     * language list; it uses getView(), so it works only once the view exists.
     */
    @Override
    public void setDate(Date date) {
        ((TextView)getView().findViewById(R.id.textview_date_bigLabel)).setVisibility(View.GONE);
        ((LinearLayout)getView().findViewById(R.id.linearLayout_date_value)).setVisibility(View.VISIBLE);
        ((TextView)getView().findViewById(R.id.textview_date)).setText(DateDialogUtils.formatShowDate(date,  this.flightStatusSearchByRoutePresenter.getSupportedLanguages()));
        selectedDate = date;
    }

    /**
     * Shows the airport code with its localized city name and stores the airport as the arrival;
     * the airport must be non-null.
     */
    @Override
    public void setArrivalAirport(Airport airport) {
        ((TextView)getView().findViewById(R.id.textview_arrivalAirport_label)).setVisibility(View.GONE);
        ((LinearLayout)getView().findViewById(R.id.linearLayout_arrivalAirport_value)).setVisibility(View.VISIBLE);
        ((TextView)getView().findViewById(R.id.textview_arrivalAirport_name)).setText(this.airportRepository.formatAirportName(airport.getCode(), airport.getLocalizedCityName()));
        selectedArrivalAirport = airport;
    }

    @Override
    public void setDepartureAirport(Airport airport) {
        ((TextView)getView().findViewById(R.id.textview_departureAirport_label)).setVisibility(View.GONE);
        ((LinearLayout)getView().findViewById(R.id.linearLayout_departureAirport_value)).setVisibility(View.VISIBLE);
        ((TextView)getView().findViewById(R.id.textview_departureAirport_name)).setText(this.airportRepository.formatAirportName(airport.getCode(), airport.getLocalizedCityName()));
        selectedDepartureAirport = airport;
    }

    @Override
    public boolean isValidView() {
        // Invalid while the date or either airport is missing or an airport code is empty.
        return !(selectedDate == null || selectedArrivalAirport == null || selectedDepartureAirport == null || selectedArrivalAirport.getCode().isEmpty() || selectedDepartureAirport.getCode().isEmpty());
    }

    @Override
    public void showFlightInfo(Flights flightInfoList) {
        // An empty list keeps the user on this screen with a warning snackbar instead of opening
        // the results screen.
        if (flightInfoList.getFlights().size() > 0) {
            FlightSearchResultsActivity.init(getContext(), flightInfoList);
        } else {
            showInfoSnackbar();
        }
    }

    /**
     * Restores the placeholder label and drops the selection; the partial swap uses it, as does
     * the arrival version below.
     */
    private void clearDepartureAirportSelection() {
        ((TextView)getView().findViewById(R.id.textview_departureAirport_name)).setText("");
        ((LinearLayout)getView().findViewById(R.id.linearLayout_departureAirport_value)).setVisibility(View.GONE);
        ((TextView)getView().findViewById(R.id.textview_departureAirport_label)).setVisibility(View.VISIBLE);
        selectedDepartureAirport = null;
    }

    private void clearArrivalAirportSelection() {
        ((TextView)getView().findViewById(R.id.textview_arrivalAirport_name)).setText("");
        ((LinearLayout)getView().findViewById(R.id.linearLayout_arrivalAirport_value)).setVisibility(View.GONE);
        ((TextView)getView().findViewById(R.id.textview_arrivalAirport_label)).setVisibility(View.VISIBLE);
        selectedArrivalAirport = null;
    }

    /**
     * Picker results go through the presenter rather than straight to the setters.
     */
    private void onSelectedDepartureAirport(Airport airport) {
        this.flightStatusSearchByRoutePresenter.setDepartureAirport(airport);
    }

    private void onSelectedArrivalAirport(Airport airport) {
        this.flightStatusSearchByRoutePresenter.setArrivalAirport(airport);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers are ignored and the previous selection stays; request codes not listed
        // match no case and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_DEPARTURE_AIRPORT:
                    Airport currentDepartureAirport = (Airport) data.getSerializableExtra(EXTRA_SELECTED_AIRPORT);
                    onSelectedDepartureAirport(currentDepartureAirport);
                    break;
                case REQUEST_CODE_ARRIVAL_AIRPORT:
                    Airport currentArrivalAirport = (Airport) data.getSerializableExtra(EXTRA_SELECTED_AIRPORT);
                    onSelectedArrivalAirport(currentArrivalAirport);
                    break;
                case FLIGHT_STATUS_REQUEST_DATE:
                    // The date picker returns the chosen item and its index; the item's id is cast
                    // to the Date given to the presenter.
                    SelectableItem selectedData = (SelectableItem) data.getExtras().getSerializable(SELECTED_ITEM);
                    this.currentSelectedIndex = data.getExtras().getInt(SELECTED_INDEX);
                    flightStatusSearchByRoutePresenter.setDate((Date) selectedData.getId());
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_status_route, container, false);

        // Injection must happen before the presenter, repository or analytics client is used
        // below.
        FlightStatusProvider.get().inject(this);
        dialog = new ProgressDialog(getActivity());

        this.searchButton = view.findViewById(R.id.button_submit);
        searchButton.setOnClickListener(v -> onFlightInfoSearchClick());

        final FloatingActionButton fab = view.findViewById(R.id.fabSwapOriginDestinationValues);
        // The FAB itself is passed on, so the button is the view that rotates.
        fab.setOnClickListener( v -> onChangeDatesClick(fab));

        view.findViewById(R.id.containerDepartureAirport).setOnClickListener(v -> onAirportChooserClick(REQUEST_CODE_DEPARTURE_AIRPORT));
        view.findViewById(R.id.containerArrivalAirport).setOnClickListener(v -> onAirportChooserClick(REQUEST_CODE_ARRIVAL_AIRPORT));
        view.findViewById(R.id.cardViewDate).setOnClickListener(v -> onDateSelectorClick());

        // Sets the button's initial state before any selection has been made.
        this.flightStatusSearchByRoutePresenter.validateView();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once getView() is set, which the fragment's setDate needs; the date starts as the
        // current moment, taken from Joda-Time.
        this.flightStatusSearchByRoutePresenter.setDate(new DateTime().toDate());
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before super tears the view down.
        flightStatusSearchByRoutePresenter.onDestroyView();
        super.onDestroyView();
    }

    private void showInfoSnackbar() {
        // The snackbar attaches to a container in the activity's layout, not in the fragment's own
        // view.
        tvptSnackBar = CompassSnackBar.make((ViewGroup) getActivity().findViewById(R.id.placeSnackBar), getString(R.string.flightStatus_route_dialog_flightNotFound), CompassSnackBar.Type.WARN, 6000);
        tvptSnackBar.show();
    }

    @Override
    public void showCertificatePinErrorDialog() {

        // The single OK button only dismisses the dialog; the search is not retried.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.cert_error_title);

        builder.setMessage(R.string.cert_error_description);
        builder.setPositiveButton(getResources().getString(R.string.common_ok),
                (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    @Override
    public void showInternetConnectionErrorMessage() {
        Toast.makeText(getContext(), getResources().getString(R.string.common_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        // Shown with type ERROR, unlike the WARN snackbar used for an empty result.
        tvptSnackBar = CompassSnackBar.make((ViewGroup) getActivity().findViewById(R.id.placeSnackBar), getString(R.string.flightStatus_route_dialog_genericError), CompassSnackBar.Type.ERROR, 6000);
        tvptSnackBar.show();
    }

}
