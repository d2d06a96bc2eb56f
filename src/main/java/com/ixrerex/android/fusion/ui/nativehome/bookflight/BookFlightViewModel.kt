/*
 * Holds the state of a flight booking form (departure and destination airports, travel dates,
 * one-way flag and passenger counts) and turns it into a localised search URL plus an analytics
 * event. Airport choices flow into two LiveData fields that `isRouteValid` watches, clearing the
 * destination when the route check rejects the pair. Passenger counts reach the URL and the event
 * only through `savePaxSelection`, which must therefore run before `buildSearchUrl`.
 * `searchUrlParameters` is built up by successive `copy` calls across these methods, so fields not
 * overwritten by a later call keep their earlier values.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.fields.EntryPoint
import com.ixrerex.android.fusion.analytics.fields.TapToBookParams
import com.ixrerex.android.fusion.analytics.fields.toEvent
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.analytics.FlightType
import com.ixrerex.android.fusion.ui.nativehome.analytics.PassengerCount
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.NumberOfPax
import com.ixrerex.android.fusion.ui.nativehome.passengers.PaxLimits
import com.ixrerex.android.fusion.ui.nativehome.passengers.SelectedNumberOfPax
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlBuildParameters
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlBuilder
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlParameters
import com.ixrerex.android.fusion.ui.traveldate.model.TravelDates
import com.ixrerex.android.fusion.utils.SingleLiveEvent
import javax.inject.Inject

class BookFlightViewModel @Inject constructor(
        cms: CmsWrapper,
        private val analyticsManager: AnalyticsManager,
        private val airportsHelper: AirportsHelper
) : ViewModel() {

    /**
     * Built on the same `airportsHelper` as the constructor; it serves code lookups and the
     * route-validity check.
     */
    private val airportsSearchHelper = AirportsSearchHelper(airportsHelper)

    /**
     * Starts as an empty `TravelDates`; written by `checkIfDepartureDateIsNotAfterReturn` and read
     * by `areAllFieldsValid`, separately from `onSelectTravelDates`.
     */
    val selectedTravelDates = MutableLiveData<TravelDates>(TravelDates())

    /**
     * Not reset by `clear()`, so values from an earlier search remain until overwritten.
     */
    private var searchUrlParameters = SearchUrlParameters()
    val paxLimits = cms.get(PaxLimits::class.java)
    /**
     * Relies on `paxLimits` being declared above it, since `getDefaultNumberOfPax` reads it during
     * construction; moving this line above `paxLimits` would read an uninitialised field.
     */
    private var selectedNumberOfPax = getDefaultNumberOfPax()

    private val searchUrlBuildParameters = cms.get(SearchUrlBuildParameters::class.java)

    private val searchUrlCreatedLiveData = SingleLiveEvent<String>()

    private val onDepartureDateSelectedLiveData = MutableLiveData<String>()
    private val onReturnDateSelectedLiveData = MutableLiveData<String>()

    private val onSelectTravelDatesLiveData = MutableLiveData<TravelDates>()

    private val departureAirportLiveData = MutableLiveData<Airport?>(null)
    private val destinationAirportLiveData = MutableLiveData<Airport?>(null)
    private val isOneWay = MutableLiveData<Boolean>()

    val departureAirport: LiveData<Airport?> = departureAirportLiveData
    val destinationAirport: LiveData<Airport?> = destinationAirportLiveData
    val onSelectTravelDates: LiveData<TravelDates> = onSelectTravelDatesLiveData
    val searchUrlCreated: LiveData<String> = searchUrlCreatedLiveData
    val onDepartureDateSelected: LiveData<String> = onDepartureDateSelectedLiveData

    val onReturnDateSelected: LiveData<String> = onReturnDateSelectedLiveData

    /**
     * Set by the caller and reported as the entry point of the tap-to-book event.
     */
    var currentScreen: EntryPoint = EntryPoint.INSPIRE_ME

    val isOneWayLiveData: LiveData<Boolean> = isOneWay

    private val currentNumberOfPaxLiveData = MutableLiveData<SelectedNumberOfPax?>(getDefaultNumberOfPax())

    /**
     * The same instance as the private field, exposed mutable so the UI can write the selection
     * that `savePaxSelection()` later copies.
     */
    val currentNumberOfPax: MutableLiveData<SelectedNumberOfPax?> = currentNumberOfPaxLiveData

    /**
     * Must stay below the airport LiveData fields because `validateAirportRoute` registers them as
     * sources during construction.
     */
    val isRouteValid: LiveData<Boolean> = validateAirportRoute()

    fun departureAirportSelected(airport: Airport) {
        departureAirportLiveData.value = airport
    }

    /**
     * Sets the departure only when neither airport has been chosen yet; otherwise the call does
     * nothing.
     */
    fun setInitialDepartureAirport(airport: Airport) {
        listOf(departureAirportLiveData, destinationAirportLiveData).takeIf { entrySet ->
            entrySet.all { it.value == null }
        }?.apply {
            departureAirportSelected(airport)
        }
    }

    fun destinationAirportSelected(airport: Airport) {
        destinationAirportLiveData.value = airport
    }

    fun onBookingFinished() {
        // Uses `postValue`, so the destination is cleared later on the main thread and a read of
        // `value` straight after still sees the old airport.
        destinationAirportLiveData.postValue(null)
    }

    /**
     * The counts arrive as strings: they go into the URL parameters unchanged and are parsed for
     * the event count, where `toInt` throws on non-numeric text (e.g. "2" becomes 2).
     */
    fun savePaxSelection(numberOfPax: NumberOfPax) {
        selectedNumberOfPax = SelectedNumberOfPax(
                nrOfAdults = numberOfPax.adultsCount.toInt(),
                nrOfChildren = numberOfPax.childrenCount.toInt(),
                nrOfInfants = numberOfPax.infantsCount.toInt()
        )

        searchUrlParameters = searchUrlParameters.copy(
                adultsCount = numberOfPax.adultsCount,
                childrenCount = numberOfPax.childrenCount,
                infantCount = numberOfPax.infantsCount)
    }

    fun savePaxSelection() {
        // Copies the live pax selection into the event's count and the URL parameters; does nothing
        // while it is null.
        currentNumberOfPaxLiveData.value?.let {
            selectedNumberOfPax = it
            searchUrlParameters = searchUrlParameters.copy(
                    adultsCount = it.nrOfAdults.toString(),
                    childrenCount = it.nrOfChildren.toString(),
                    infantCount = it.nrOfInfants.toString())
        }
    }

    /**
     * Airports are copied first, then dates; when `departureDate` is null the outbound date and
     * `isReturnFlight` keep whatever the previous build left, and likewise the inbound date when
     * `returnDate` is null. `isReturnFlight` becomes "true" for a return trip and "false" for
     * one-way.
     */
    fun buildSearchUrl(currentLocale: String, travelDates: TravelDates) {
        setAirportSearchUrl()
        travelDates.departureDate?.run {
            searchUrlParameters = searchUrlParameters.copy(
                    outboundDay = dayOfMonth().asString,
                    outboundMonth = monthOfYear().asString,
                    outboundYear = year().asString,
                    isReturnFlight = travelDates.isOneWay.not().let {
                        it.toString()
                    })
        }
        travelDates.returnDate?.run {
            searchUrlParameters = searchUrlParameters.copy(
                    inboundDay = dayOfMonth().asString,
                    inboundMonth = monthOfYear().asString,
                    inboundYear = year().asString)
        }
        // Placeholder mapping and base URLs come from the CMS-provided `searchUrlBuildParameters`.
        val searchUrl = SearchUrlBuilder(
                defaultInitialSearchUrl = getLocalisedSearchUrl(currentLocale),
                searchUrlValues = searchUrlParameters,
                searchUrlParameters = searchUrlBuildParameters.mapping).build()

        // The event is logged before the URL is emitted; its passenger counts come from
        // `selectedNumberOfPax`, i.e. the last `savePaxSelection` call, not from
        // `currentNumberOfPax`.
        logTapToBookFlightEvent(travelDates.isOneWay.not(), travelDates)
        searchUrlCreatedLiveData.value = searchUrl
    }

    fun swapAirports() {
        val departure = departureAirportLiveData.value
        val destination = destinationAirportLiveData.value
        // Between these two assignments both fields hold the old destination, and an active route
        // observer sees that intermediate pair.
        departureAirportLiveData.value = destination
        destinationAirportLiveData.value = departure
    }

    /**
     * Booking option flow
     */

    fun onRadioButtonClick(oneWay: Boolean) {
        // Keeps any dates already chosen and only flips the one-way flag, creating an empty
        // `TravelDates` when none exists yet.
        isOneWay.value = oneWay
        onSelectTravelDatesLiveData.value = if (onSelectTravelDatesLiveData.value == null) {
            TravelDates(
                    isOneWay = oneWay)
        } else {
            onSelectTravelDatesLiveData.value?.copy(
                    isOneWay = oneWay
            )
        }
    }

    fun onSelectTravelDatesResult(travelDates: TravelDates) {
        onSelectTravelDatesLiveData.value = travelDates
    }

    /**
     * Returns null for a null airport.
     */
    fun getAirportName(airport: Airport?) =
            airport?.let {
                airportsHelper.formatAirportName(
                        it.code,
                        it.localizedCityName)
            }

    fun getCurrentDepartureIata(): String? {
        return departureAirportLiveData.value?.code
    }

    fun getCurrentDestinationIata(): String? {
        return destinationAirportLiveData.value?.code
    }

    fun getAirportByCode(airportCode: String): Airport? {
        return airportsSearchHelper.getAirportByCode(airportCode)
    }

    /**
     * Falls back to the "en" entry; `getValue` throws `NoSuchElementException` if that key is
     * absent too.
     */
    private fun getLocalisedSearchUrl(currentLocale: String): String {
        return if (searchUrlBuildParameters.localisedSearchUrls.containsKey(currentLocale)) {
            searchUrlBuildParameters.localisedSearchUrls.getValue(currentLocale)
        } else {
            searchUrlBuildParameters.localisedSearchUrls.getValue("en")
        }
    }

    /**
     * Missing airports are logged as empty strings, and the return date is sent only for return
     * trips.
     */
    private fun logTapToBookFlightEvent(isReturn: Boolean, dates: TravelDates) {
        val params = TapToBookParams(
                flightType = getFlightType(isReturn),
                departureAirport = getCurrentDepartureIata() ?: "",
                arrivalAirport = getCurrentDestinationIata() ?: "",
                departureDate = dates.departureDate?.toLocalDateTime(),
                returnDate = if (isReturn) {
                    dates.returnDate?.toLocalDateTime()
                } else {
                    null
                },
                passengerCount = PassengerCount(
                        numAdults = selectedNumberOfPax.nrOfAdults,
                        numInfants = selectedNumberOfPax.nrOfInfants,
                        numChildren = selectedNumberOfPax.nrOfChildren),
                entryPoint = currentScreen
        )
        val event = params.toEvent()
        analyticsManager.send(event)
    }

    /**
     * `true` gives RETURN, `false` gives ONEWAY and null gives UNKNOWN.
     */
    private fun getFlightType(isReturn: Boolean?): FlightType =
            when (isReturn) {
                true -> FlightType.RETURN
                false -> FlightType.ONEWAY
                else -> FlightType.UNKNOWN
            }

    /**
     * An airport that is not selected becomes an empty code in the URL.
     */
    private fun setAirportSearchUrl() {
        this.searchUrlParameters = searchUrlParameters.copy(
                outbound = departureAirportLiveData.value?.code
                        ?: "",
                inbound = destinationAirportLiveData.value?.code
                        ?: "")
    }

    /**
     * `MediatorLiveData` observes its sources only while it has an active observer, so the
     * invalid-route clearing happens only while something observes `isRouteValid`.
     */
    private fun validateAirportRoute(): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            val onAirportSelection = Observer<Airport?> {
                val departureAirport = departureAirportLiveData.value
                val destinationAirport = destinationAirportLiveData.value

                // Clearing if invalid route
                if (departureAirport != null && destinationAirport != null) {
                    if (airportsSearchHelper.isSelectedRouteInvalid(departureAirport.code, destinationAirport.code)) {
                        // This assignment re-enters the observer through the destination source;
                        // both runs end by publishing false.
                        destinationAirportLiveData.value = null
                    }
                }

                // True only when both airports are set after any clearing above.
                value = departureAirportLiveData.value != null && destinationAirportLiveData.value != null
            }
            addSource(departureAirportLiveData, onAirportSelection)
            addSource(destinationAirportLiveData, onAirportSelection)
        }
    }

    /**
     * When the stored return date is before the new departure, `newDates` is taken whole;
     * otherwise the stored return date replaces the one in `newDates`. For example, with a stored
     * return on the 10th, a new departure on the 12th takes `newDates`, while one on the 8th keeps
     * the 10th. With no stored return date, the result has a null return date.
     */
    fun checkIfDepartureDateIsNotAfterReturn(newDates: TravelDates) {
        val dateToUpdate = if (selectedTravelDates.value?.returnDate?.isBefore(newDates.departureDate) == true) {
            newDates
        } else {
            newDates.copy(returnDate = selectedTravelDates.value?.returnDate)
        }
        selectedTravelDates.value = dateToUpdate
    }

    /**
     * Zero or negative counts are left out and a null `pax` yields empty parts; e.g. 2 adults, 0
     * children and 1 infant give "2 <adults plural>, 1 <infants plural>", using the plural strings
     * from `resources`.
     */
    fun getQuantityFormattedText(pax: SelectedNumberOfPax?, resources: Resources): String {
        val adults = pax?.let { pax.nrOfAdults.let { count ->
            val adultsText = resources.getQuantityString(R.plurals.passengers_adults_selector_plurals, count)
            formatIfNotZero(count, "$count $adultsText")
        } } ?: ""
        val children = pax?.let { pax.nrOfChildren.let { count ->
            val childrenText = resources.getQuantityString(R.plurals.passengers_children_selector_plurals, count)
            formatIfNotZero(count, "$count $childrenText")
        } } ?: ""
        val infants = pax?.let { pax.nrOfInfants.let { count ->
            val infantsText = resources.getQuantityString(R.plurals.passengers_infants_selector_plurals, count)
            formatIfNotZero(count, "$count $infantsText")
        } } ?: ""

        val infantsDisplay = if (infants.isNotEmpty()) ", $infants" else ""
        val childrenDisplay = if (children.isNotEmpty()) ", $children" else ""
        return "$adults$childrenDisplay$infantsDisplay"
    }

    /**
     * The one-way flag used here comes from `selectedTravelDates`, not from `isOneWay`; a one-way
     * trip needs only a departure date.
     */
    fun areAllFieldsValid(): Boolean {
        val isDateValid = selectedTravelDates.value?.let { dates ->
            dates.departureDate != null && (dates.isOneWay || dates.returnDate != null)
        } ?: false

        return isDateValid && listOf(departureAirport, destinationAirport, currentNumberOfPax).all { it.value != null }
    }

    /**
     * Resets the form but leaves `searchUrlParameters` and `selectedNumberOfPax` untouched; the
     * null `onSelectTravelDates` makes the next radio-button click start from a fresh
     * `TravelDates`.
     */
    fun clear() {
        departureAirportLiveData.value = null
        destinationAirportLiveData.value = null
        selectedTravelDates.value = null
        onSelectTravelDatesLiveData.value = null
        currentNumberOfPaxLiveData.value = getDefaultNumberOfPax()
        isOneWay.value = false
    }

    /**
     * Adults start at the CMS minimum, and children and infants start at zero.
     */
    fun getDefaultNumberOfPax(): SelectedNumberOfPax =
            SelectedNumberOfPax(
                    nrOfAdults = paxLimits.minAdultsCount,
                    nrOfChildren = 0,
                    nrOfInfants = 0)

    /**
     * Negative counts are treated like zero.
     */
    private fun formatIfNotZero(count: Int, text: String) = when {
        count <= 0 -> ""
        else -> text
    }
}
