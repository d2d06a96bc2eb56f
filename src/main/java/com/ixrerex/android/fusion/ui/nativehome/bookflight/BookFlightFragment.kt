/*
 * Collects a flight search on one screen: departure and destination airports, one-way or return
 * travel dates, and passenger counts. Injection in onCreate supplies the view model and airport
 * helper. Click listeners launch an airport search activity or a date-picker contract, and their
 * results come back through activity-result callbacks into the view model's LiveData. Observers
 * then render that data into the binding. The search button checks the labels shown on screen,
 * saves the passenger counts and asks the view model for a search URL, and each emitted URL opens
 * FlightBookingActivity.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.databinding.FragmentBookFlightBinding
import com.ixrerex.android.fusion.ui.base.BaseFragmentWithToolbar
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.NumberOfPax
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity
import com.ixrerex.android.fusion.ui.nativehome.bookflight.di.BookFlightModule
import com.ixrerex.android.fusion.ui.nativehome.bookflight.di.DaggerBookFlightComponent
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorViewModel
import com.ixrerex.android.fusion.ui.traveldate.model.SelectTravelDatesContract
import com.ixrerex.android.fusion.ui.traveldate.model.TravelDates
import com.ixrerex.android.searchablelist.SearchableListActivity
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

class BookFlightFragment : BaseFragmentWithToolbar() {

    @Inject
    lateinit var viewModel: BookFlightViewModel

    @Inject
    lateinit var airportsSearchHelper: AirportsSearchHelper

    private val args: BookFlightFragmentArgs by navArgs()
    private lateinit var paxSelectorViewModel: PaxSelectorViewModel
    private lateinit var incompleteFieldsDialog: AlertDialog

    private lateinit var binding: FragmentBookFlightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before any view callback, because viewModel and
        // airportsSearchHelper are lateinit and reading them earlier would throw.
        DaggerBookFlightComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .bookFlightModule(BookFlightModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookFlightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The passenger selector is a child fragment inside the inflated layout, so its view model
        // can only be read after onCreateView has set binding; the search button later reads the
        // selected counts from it.
        paxSelectorViewModel = binding.paxSelector.getFragment<PaxSelectorFragment>().viewModel
        initToolbar("", binding.toolbar)
        setAirports()
        initIncompleteFieldsDialog()
        initListeners()
        initObservers()
    }

    private fun setAirports() {
        // Both lookups return nullable airports, so a missing or unknown code simply leaves that
        // field unset.
        val departureAirport = viewModel.getAirportByCode(args.departureIataCode)
        val destinationAirport = viewModel.getAirportByCode(args.destinationIataCode)
        departureAirport?.let {
            viewModel.departureAirportSelected(it)
        }
        destinationAirport?.let {
            viewModel.destinationAirportSelected(it)
            // If the destination allows exactly one departure airport, it overrides the departure
            // from the arguments; for example, args A to X with helper result [B] selects B. An
            // empty list or one with several airports keeps A.
            val departureAirports =
                airportsSearchHelper.getAirportsListByDestination(it.code)
            if(departureAirports.size == 1)
            viewModel.departureAirportSelected(departureAirports[0])
        }
    }

    private fun initListeners() {
        // Both radio buttons share one handler, which tells them apart by view id.
        binding.oneWayFlightRadioBtn.setOnClickListener(::oneWayClicked)
        binding.returnFlightRadioBtn.setOnClickListener(::oneWayClicked)
        binding.departureAirportContainer.setOnClickListener {
            val departureString =
                getString(R.string.fusion_homeScreen_departureSearchScreen_title)
            openSearchActivity(departureString, requestFrom = 0)
        }
        binding.destinationAirportContainer.setOnClickListener {
            val destinationString =
                getString(R.string.fusion_homeScreen_destinationSearchScreen_title)
            openSearchActivity(destinationString, requestFrom = 1)
        }
        binding.departureContainer.setOnClickListener {
            // The current dates are passed with scrollToData set so the calendar opens at the
            // departure date; before any dates exist the launcher input is null.
            calendarLauncher.launch(
                viewModel.selectedTravelDates.value?.copy(
                    scrollToData = viewModel.selectedTravelDates.value?.departureDate
                )
            )
        }
        binding.returnContainer.setOnClickListener {
            calendarLauncher.launch(
                viewModel.selectedTravelDates.value?.copy(
                    scrollToData = viewModel.selectedTravelDates.value?.returnDate
                )
            )
        }
        binding.searchButton.setOnClickListener {
            // Validation reads the displayed labels, not view model state, and a return date is
            // required only when the return button is checked.
            val areFieldsFilled = checkIfAllFieldsAreFilled(binding.returnFlightRadioBtn.isChecked)
            if (areFieldsFilled) {
                // Counts are converted to strings because NumberOfPax is built from string values.
                viewModel.savePaxSelection(paxSelectorViewModel.selectedNumberOfPax.let { NumberOfPax(it.nrOfAdults.toString(), it.nrOfChildren.toString(), it.nrOfInfants.toString()) })
                viewModel.buildSearchUrl(
                    resources.configuration.locale.language.lowercase(),
                    viewModel.selectedTravelDates.value
                        ?: TravelDates()
                )

            } else {
                incompleteFieldsDialog.show()
            }
        }
    }

    private fun initObservers() {
        viewModel.departureAirport.observe(viewLifecycleOwner) {
            // A null name renders as empty text, which the validation and isSelected checks then
            // treat as no airport chosen.
            binding.departureAirportValue.text = viewModel.getAirportName(it) ?: ""
        }

        viewModel.destinationAirport.observe(viewLifecycleOwner) {
            binding.destinationAirportValue.text = viewModel.getAirportName(it) ?: ""
        }

        viewModel.searchUrlCreated.observe(viewLifecycleOwner) {
            // Every URL emission opens the booking activity with the results title.
            FlightBookingActivity.init(
                this.activity,
                it,
                getString(R.string.fusion_homeScreen_webView_flightResults)
            )
        }

        viewModel.onDepartureDateSelected.observe(viewLifecycleOwner) {
            binding.departureDateValue.text = it
        }

        viewModel.onReturnDateSelected.observe(viewLifecycleOwner) {
            binding.returnDateValue.text = it
        }

        viewModel.isRouteValid.observe(viewLifecycleOwner) {
        }

        viewModel.isOneWayLiveData.observe(viewLifecycleOwner) { isOneWay ->
            binding.returnContainer.visibility =
                if (isOneWay) View.GONE else View.VISIBLE
        }

        // Syncs both radio buttons and both date labels with the chosen dates, then stores them; a
        // null date sets a null label, so validation sees it as empty.
        viewModel.onSelectTravelDates.observe(viewLifecycleOwner) { calendarData ->
            binding.oneWayFlightRadioBtn.isChecked = calendarData.isOneWay
            binding.returnFlightRadioBtn.isChecked = !calendarData.isOneWay
            binding.departureDateValue.text = calendarData.departureDate?.toStringPattern()
            binding.returnDateValue.text = calendarData.returnDate?.toStringPattern()
            viewModel.selectedTravelDates.value = calendarData
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. A one-way result keeps any stored return
     * date via the check below, any other result replaces the stored dates, and the stored value
     * is then forwarded to onSelectTravelDatesResult.
     */
    private val calendarLauncher = registerForActivityResult(SelectTravelDatesContract()) { result ->
        if (result.isOneWay) {
            if (viewModel.selectedTravelDates.value?.returnDate != null) {
                checkIfDepartureDateIsNotAfterReturn(result)
            } else viewModel.selectedTravelDates.value = result
        } else {
            viewModel.selectedTravelDates.value = result
        }
        viewModel.selectedTravelDates.value?.let {
            viewModel.onSelectTravelDatesResult(it)
        }
    }

    // Keeps the current return date unless it is before the newly selected departure date
    private fun checkIfDepartureDateIsNotAfterReturn(selectedTravelDates: TravelDates) {
        // With a stored return on day 10, a new departure on day 5 gives false from isBefore, so
        // day 10 is kept; a departure on day 12 gives true, and the result is stored unchanged.
        val departureDateTravelDates = if ((viewModel.selectedTravelDates.value)?.returnDate
                ?.isBefore(selectedTravelDates.departureDate) != true
        ) {
            selectedTravelDates.copy(
                returnDate = viewModel.selectedTravelDates.value?.returnDate
            )
        } else selectedTravelDates

        viewModel.selectedTravelDates.value = departureDateTravelDates
    }

    private fun DateTime.toStringPattern(): String =
        toString("d MMM yyyy", Locale.getDefault())

    private fun oneWayClicked(view: View) {
        // True only when the one-way button was clicked; if no dates are stored yet, the copy is
        // skipped and the value stays null.
        val clickedView = view.id == R.id.oneWayFlightRadioBtn
        viewModel.selectedTravelDates.value = viewModel.selectedTravelDates
            .value?.copy(isOneWay = clickedView)
        viewModel.onRadioButtonClick(clickedView)
    }

    /**
     * Only a RESULT_OK result that carries an Airport updates the departure; a cancelled search
     * leaves it untouched.
     */
    private val onDepartureActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val newDepartureAirport = getAirport(it)
                newDepartureAirport?.let { airport ->
                    viewModel.departureAirportSelected(airport)
                }
            }
        }

    private val onDestinationActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val newDestinationAirport = getAirport(it)
                newDestinationAirport?.let { airport ->
                    viewModel.destinationAirportSelected(airport)
                }
            }
        }

    // requestFrom: 0 searches departure airports, 1 searches destination airports
    private fun openSearchActivity(title: String, requestFrom: Int) {
        // When the opposite airport is already shown on screen, its IATA code is added as an extra
        // for the search screen.
        val searchType = Intent(context, AirportsSearchListActivity::class.java)
        when (requestFrom) {
            0 -> {
                if ((isSelectedDestinationAirport())) {
                    searchType.putExtra(
                        "DESTINATION_AIRPORT_IATA",
                        viewModel.getCurrentDestinationIata()
                    )
                }
            }

            1 -> {
                if ((isSelectedDepartureAirport())) {
                    searchType.putExtra(
                        "DEPARTURE_AIRPORT_IATA",
                        viewModel.getCurrentDepartureIata()
                    )
                }
            }
        }
        // SEARCH_TYPE carries the same 0 or 1 code as requestFrom.
        searchType.putExtra("SEARCH_TYPE", requestFrom)
        // The result key passed here must match the extra name that getAirport reads back.
        val intent = SearchableListActivity.getInitIntentWithExtras(
            searchType,
            "EXTRA_SELECTED_AIRPORT",
            title,
            true,
            true
        )
        // A requestFrom value other than 0 or 1 builds the intent but launches nothing.
        when (requestFrom) {
            0 -> onDepartureActivityStart.launch(intent)
            1 -> onDestinationActivityStart.launch(intent)
        }
    }

    /**
     * A missing extra or missing data yields null, while a value of another type would throw
     * ClassCastException in the cast.
     */
    private fun getAirport(result: ActivityResult) =
        result.data?.getSerializableExtra("EXTRA_SELECTED_AIRPORT") as Airport?

    private fun isSelectedDepartureAirport() =
        binding.departureAirportValue.text.isNotEmpty()

    /**
     * Whether an airport is selected is judged only by whether its label has text.
     */
    private fun isSelectedDestinationAirport() =
        binding.destinationAirportValue.text.isNotEmpty()

    /**
     * True for the parameter means a return trip, which also requires a return date label.
     */
    private fun checkIfAllFieldsAreFilled(isDoubleWayActivated: Boolean): Boolean =
        if (isDoubleWayActivated) {
            checkIfOneWayFieldsAreFilled()
                    && binding.returnDateValue.text.isNotEmpty()
        } else {
            checkIfOneWayFieldsAreFilled()
        }

    private fun checkIfOneWayFieldsAreFilled(): Boolean =
        binding.departureAirportValue.text.isNotEmpty()
                && binding.destinationAirportValue.text.isNotEmpty()
                && binding.departureDateValue.text.isNotEmpty()

    private fun initIncompleteFieldsDialog() {
        // The dialog is built once per view; because it cannot be cancelled, only the OK button
        // closes it.
        incompleteFieldsDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.fusion_homeScreen_search_from_incomplete_title)
            .setMessage(R.string.fusion_homeScreen_search_from_incomplete_message)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
    }

    companion object {
        /**
         * These key strings match the names of the departureIataCode and destinationIataCode
         * properties read from args.
         */
        const val DEPARTURE_IATA_CODE_KEY = "departureIataCode"
        const val DESTINATION_IATA_CODE_KEY = "destinationIataCode"
    }
}
