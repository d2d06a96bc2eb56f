/*
 * Hosts a Compose flight search widget inside a fragment and turns view-model events into
 * navigation. onCreate injects four dependencies through a Dagger component. onViewCreated then
 * sets the widget's content and subscribes to the view models' LiveData. A created search URL
 * opens the booking screen, screen info opens the dynamic menu screen, and a found nearest airport
 * becomes the initial departure airport. The nearest-airport lookup runs once when the view is
 * created and again each time the header reports a finished booking.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.fields.EntryPoint
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.databinding.FlightSearchContainerBinding
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.FlightSearchWidget
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.di.DaggerFlightSearchComponent
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.di.FlightSearchModule
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel
import com.ixrerex.android.fusion.utils.GeofenceProvider
import javax.inject.Inject

class FlightSearchFragment : Fragment() {

    @Inject
    lateinit var viewModel: BookFlightViewModel
    @Inject
    lateinit var geofenceProvider: GeofenceProvider
    @Inject
    lateinit var headerViewModel: HeaderViewModel
    @Inject
    lateinit var flightSearchViewModel: FlightSearchViewModel

    private lateinit var binding: FlightSearchContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView, so every lateinit field is set before
        // onViewCreated reads it; reading one earlier throws UninitializedPropertyAccessException.
        DaggerFlightSearchComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .flightSearchModule(FlightSearchModule(this))
            .build().inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FlightSearchContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The first entry of the configuration's locale list is the user's top preferred
            // locale, which the widget receives for its formatting.
            val locale = resources.configuration.locales[0]
            flightSearch.setContent {
                AppTheme {
                    FlightSearchWidget(
                        viewModel = viewModel,
                        flightSearchViewModel = flightSearchViewModel,
                        headerViewModel = headerViewModel,
                        locale = locale,
                        onSearchButtonClick = {
                            onSearchButtonClick()
                        }
                    )
                }
            }
        }
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added afresh when the view is recreated. Every emitted URL opens booking with the
        // flight results title.
        viewModel.searchUrlCreated.observe(viewLifecycleOwner) { searchUrl ->
            FlightBookingActivity.init(
                activity,
                searchUrl,
                getString(R.string.fusion_homeScreen_webView_flightResults)
            )
        }

        flightSearchViewModel.info.observe(viewLifecycleOwner) { screenInfo ->
            DynamicMenuActivity.init(
                requireActivity(),
                screenInfo
            )
        }

        // Only a true value starts a new lookup; false is ignored.
        headerViewModel.isBookingFinished.observe(viewLifecycleOwner) {
            if (it) {
                getNearestAirport()
            }
        }

        flightSearchViewModel.nearestAirport.observe(viewLifecycleOwner) {
            viewModel.setInitialDepartureAirport(it)
        }

        getNearestAirport()
    }

    private fun getNearestAirport() {
        geofenceProvider.initGeofence()
        // Clearing this owner's observers first leaves one fences observer per call, because this
        // method runs on view creation and after every finished booking; without it, each fences
        // update would start the lookup once per earlier call.
        geofenceProvider.fences.removeObservers(viewLifecycleOwner)
        geofenceProvider.fences.observe(viewLifecycleOwner) {
            flightSearchViewModel.getNearestAirport(it)
        }
    }

    private fun onSearchButtonClick() {
        // The local copy lets the type check smart-cast the activity property. The entry point is
        // set on the activity only for LandingActivity, while currentScreen is set on every click.
        val activity = activity
        if (activity is LandingActivity) {
            activity.setCurrentEntryPoint(EntryPoint.NATIVE_SEARCH)
        }
        viewModel.currentScreen = EntryPoint.NATIVE_SEARCH
    }
}
