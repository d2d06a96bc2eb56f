/*
 * Shows a flight card for the user's upcoming trip on the landing screen and logs analytics about
 * it. onCreate injects the dependencies, onCreateView inflates the binding, and onViewCreated
 * observes TripHelper.upcomingTrip. Each emission shows or hides the card, renders it through
 * setFlightCardData and logs analytics. setFlightCardData caches the trip in tripTriple, which
 * onCheckInButtonVisible later reads. The host can call onScreenActive to repeat the tracking, but
 * only after onCreateView has set binding.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.analytics.loggers.chs.FlightCardAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity
import com.ixrerex.android.fusion.databinding.FragmentFlightCardWidgetBinding
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.flightcard.compose.FlightCardWidget
import com.ixrerex.android.fusion.ui.nativehome.flightcard.di.DaggerFlightCardWidgetComponent
import com.ixrerex.android.fusion.ui.nativehome.flightcard.di.FlightCardWidgetModule
import com.ixrerex.android.fusion.ui.nativehome.flightcard.utils.FlightCardHelper
import com.ixrerex.conciergelibrary.ConciergeItinerary
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity
import com.ixrerex.conciergelibrary.utils.TripHelper
import javax.inject.Inject

class FlightCardWidgetFragment : Fragment() {
    /**
     * Assigned only inside setFlightCardData and only with a non-null trip, so a null emission
     * leaves the last trip in place.
     */
    private var tripTriple: TripTriple? = null

    private lateinit var binding: FragmentFlightCardWidgetBinding

    @Inject
    lateinit var fusionPreferences: SharedPreferences

    @Inject
    lateinit var airportsHelperCallback: AirportsHelperCallback

    @Inject
    lateinit var flightCardDHelper: FlightCardHelper

    @Inject
    lateinit var analyticsLogger: FlightCardAnalyticsLogger

    @Inject
    lateinit var itineraryConfig: ConciergeItineraryConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs in onCreate, before any view callback, because onViewCreated and the card
        // callbacks read the injected fields.
        DaggerFlightCardWidgetComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .flightCardWidgetModule(FlightCardWidgetModule(this))
            .conciergeItineraryComponent(ConciergeItinerary.component())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFlightCardWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The hard cast throws ClassCastException if the fragment is hosted by any other activity.
        val landingActivity = activity as LandingActivity
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again on each new view.
        TripHelper.upcomingTrip.observe(viewLifecycleOwner) { tripTriple ->
            binding.root.visibility = if (tripTriple != null) View.VISIBLE else View.GONE
            setFlightCardData(tripTriple)
            // First-view tracking fires only when the card is visible and the home screen was not
            // already accessed; later returns go through onScreenActive.
            if (binding.root.isVisible && !landingActivity.wasHomeScreenAlreadyAccessed()) {
                analyticsLogger.trackFlightCardWidget()
            }
            onCheckInButtonVisible()
        }
    }

    /**
     * Reads the lateinit binding, so calling it before onCreateView throws.
     */
    fun onScreenActive() {
        if (binding.root.isVisible) {
            analyticsLogger.trackFlightCardWidget()
        }
        onCheckInButtonVisible()
    }

    private fun onCheckInButtonVisible() {
        tripTriple?.let { segmentTriple ->
            segmentTriple.segment?.let { segment ->

                val isCheckInLive = SegmentUtils.checkInIsOpen(segment)
                val numPassengers: Int = SegmentUtils.passengerCount(segment)
                val checkedInPassengers = SegmentUtils.passengersCheckedIn(segment)

                // For example, with 2 passengers and 1 checked in, isCheckedIn is false, so open
                // check-in logs the event; 0 of 0 counts as checked in.
                val isCheckedIn = checkedInPassengers == numPassengers
                if (isCheckInLive && !isCheckedIn) {
                    analyticsLogger.trackFlightCardWidgetWithCheckIn()
                }
            }
        }
    }

    private fun setFlightCardData(tripTriple: TripTriple?) {
        // A null trip renders nothing new; the caller has already hidden the root view.
        if (null == tripTriple) {
            return
        }

        this.tripTriple = tripTriple

        val segment = tripTriple.segment

        // These local functions capture this call's tripTriple and segment and are handed to the
        // composable as function references.
        fun onCardClicked() {
            val intent =
                TripSegmentsActivity.buildIntent(
                    requireContext(),
                    tripTriple.trip,
                    fusionPreferences,
                )
            startActivity(intent)
        }

        fun onButtonCheckInClicked() {
            // Check-in is started from the trip's "pnr" and "surname" metadata, the leg id and the
            // segment, tagged with the "CHSFlightCard" source.
            CheckInCompleteActivity.init(
                activity,
                tripTriple.trip.getMetadataEntry("pnr"),
                tripTriple.trip.getMetadataEntry("surname"),
                tripTriple.leg.getProvidedId(),
                segment,
                "CHSFlightCard",
            )
        }
        binding.departureTime.text = flightCardDHelper.getDepartureStatusText(tripTriple)
        // setContent replaces the composition on every emission, so the card always reflects the
        // latest trip.
        binding.flightCardWidget.setContent {
            FlightCardWidget(
                tripTriple = tripTriple,
                airportsHelperCallback = airportsHelperCallback,
                flightCardDHelper = flightCardDHelper,
                analyticsLogger = analyticsLogger,
                onClick = ::onCardClicked,
                onBoardingPassClick = ::onButtonCheckInClicked,
            )
        }
    }
}
