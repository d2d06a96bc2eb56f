/*
 * Shows a summary of one best-deal flight taken from the navigation arguments. On confirm, it
 * combines that flight with the passenger counts from an embedded passenger selector to log
 * analytics and request a search URL. Dagger fills the view model and logger in onCreate, before
 * onViewCreated uses them. onViewCreated fills the route and date fields, takes the child
 * selector's view model, then wires the toolbar, the confirm button and the observer. The confirm
 * tap asks the view model to build the URL; the observer of onSearchUrlBuilt then logs the results
 * screen and opens FlightBookingActivity with that result.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.fields.EntryPoint
import com.ixrerex.android.fusion.analytics.fields.TapToBookParams
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.android.fusion.databinding.FragmentBestDealFlightSummaryBinding
import com.ixrerex.android.fusion.ui.nativehome.analytics.FlightType
import com.ixrerex.android.fusion.ui.nativehome.analytics.PassengerCount
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.BestDealsModule
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.DaggerBestDealsComponent
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.BestDealsDateTimeFormatter
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorViewModel
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlParameters
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.LocalDateTime

class BestDealFlightSummaryFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments; first accessed in onViewCreated to get
     * bestDealFlight.
     */
    private val args: BestDealFlightSummaryFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: BestDealsViewModel

    @Inject
    lateinit var analyticsLogger: BestDealsAnalyticsLogger

    /**
     * Not injected: assigned in onViewCreated from the embedded PaxSelectorFragment, so it cannot
     * be read before the view exists.
     */
    lateinit var paxSelectorViewModel: PaxSelectorViewModel

    private lateinit var binding: FragmentBestDealFlightSummaryBinding
    /**
     * Assigned in onViewCreated; only the confirm click reads it afterwards.
     */
    private lateinit var selectedBestDealFlight: BestDeal
    /**
     * Replaced on each confirm tap with the selector's counts at that moment, each converted to a
     * string.
     */
    private var paxSelection = NumberOfPax()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must finish before onViewCreated touches viewModel and analyticsLogger; the
        // cast throws ClassCastException if the host activity is not a BestDealsActivity.
        DaggerBestDealsComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .bestDealsModule(BestDealsModule(requireActivity() as BestDealsActivity))
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Sets the theme on the inflater's context before inflating, so the views created next
        // resolve their attributes against AppTheme.
        inflater.context.setTheme(R.style.AppTheme)
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = FragmentBestDealFlightSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsLogger.trackFlightSummaryScreen()

        selectedBestDealFlight = args.bestDealFlight

        with(binding) {

            departureAirportValue.text = viewModel.getFormattedCityNameWithDot(selectedBestDealFlight.from)

            departureDateValue.text =
                BestDealsDateTimeFormatter.getFormattedDateWithYear(rawDateTime = selectedBestDealFlight.departureDateTime)

            destinationAirportValue.text = viewModel.getFormattedCityNameWithDot(selectedBestDealFlight.to)

            // getFragment returns the child fragment hosted in the paxSelectorFragment container
            // view.
            paxSelectorViewModel = paxSelectorFragment.getFragment<PaxSelectorFragment>().viewModel
        }

        // Runs after the fields are set and selectedBestDealFlight is assigned, which the click
        // listener relies on.
        initToolbar()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.btnConfirm.setOnClickListener {
            // Converted once per tap, so the analytics date and the URL's day, month and year all
            // come from the same value.
            val departureCalendarDate =
                BestDealsDateTimeFormatter.getCalendarDateTime(selectedBestDealFlight.departureDateTime)

            // Reading the counts at tap time picks up any changes the user made in the selector
            // after the screen opened.
            paxSelection = paxSelectorViewModel.selectedNumberOfPax.let { NumberOfPax(it.nrOfAdults.toString(), it.nrOfChildren.toString(), it.nrOfInfants.toString()) }
            analyticsLogger.trackFlightSummaryConfirmAction()

            // The flight type is fixed to RETURN for every tap from this screen.
            analyticsLogger.trackOnTapToBookFlightEvent(
                tapToBookParams = TapToBookParams(
                    flightType = FlightType.RETURN,
                    departureAirport = selectedBestDealFlight.from,
                    arrivalAirport = selectedBestDealFlight.to,
                    departureDate = LocalDateTime(departureCalendarDate.toInstant().toEpochMilli()),
                    passengerCount = PassengerCount(
                        numAdults = paxSelection.adultsCount,
                        numChildren = paxSelection.childrenCount,
                        numInfants = paxSelection.infantsCount,
                    ),
                    entryPoint = EntryPoint.BEST_DEALS
                )
            )

            // No result is returned here; the built URL arrives later through onSearchUrlBuilt. As
            // a worked month, a March departure gives Calendar.MONTH 2, which is sent as "3".
            viewModel.buildSearchUrl(
                currentLocale = resources.configuration.locale.language.lowercase(),
                searchUrlParameters = SearchUrlParameters(
                    outbound = selectedBestDealFlight.from,
                    inbound = selectedBestDealFlight.to,
                    outboundDay = departureCalendarDate.get(Calendar.DAY_OF_MONTH).toString(),
                    // Calendar months are zero-based
                    outboundMonth = departureCalendarDate.get(Calendar.MONTH).plus(1).toString(),
                    outboundYear = departureCalendarDate.get(Calendar.YEAR).toString(),
                    adultsCount = paxSelection.adultsCount,
                    childrenCount = paxSelection.childrenCount,
                    infantCount = paxSelection.infantsCount,
                )
            )
        }
    }

    private fun initToolbar() = with(binding) {
        toolbar.applyThemedNavigationIconColorFilter()

        toolbar.setNavigationOnClickListener {
            // Hands navigation to the activity's back handling, the same as a system back press.
            requireActivity().onBackPressed()
        }
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
        // emitted result logs the results screen and opens the booking web view.
        viewModel.onSearchUrlBuilt.observe(viewLifecycleOwner) { result ->
            analyticsLogger.trackFlightResultsScreen()

            // The third argument is the localized title shown for the flight results web view.
            FlightBookingActivity.init(
                activity,
                result,
                getString(R.string.fusion_homeScreen_webView_flightResults)
            )
        }
    }
}
