/*
 * Drives one seat-selection screen for a single leg of a booking. It reads the booking, the
 * selected leg ids, the leg index, the passenger indexes and the flow flags from the launching
 * Activity's intent, picks the leg at legIndex and keeps a Gson deep copy of it so the leg can be
 * put back later. Seat-map requests go out through RxBooService, and their results are stored per
 * passenger index. The passenger seat selections list starts out as the very list held by the
 * current leg, so adding or removing picks edits the booking directly; each change is also
 * mirrored into RxSaveState so the init block can rebuild the state after the Activity is
 * recreated. Before updateBooking sends the first booking, selections that were dropped are
 * appended again with status REMOVED, measured against the copy taken at start.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.interactor

import android.app.Activity
import com.google.gson.Gson
import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.boo.helper.LegHelper
import com.ixrerex.boo.helper.PassengerHelper
import com.ixrerex.boo.helper.SeatHelper
import com.ixrerex.boo.helper.utils.ListUtil
import com.ixrerex.boo.helper.utils.StringUtils
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.AncillaryStatus
import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.Charge
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerCheckInStatus
import com.ixrerex.flight.booking.PassengerSeatSelection
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.flight.booking.SeatStatus
import com.ixrerex.flight.common.MessageLevel
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.network.airport.AirportRepository
import com.evrevex.android.seatmaps.network.boo.BookingResult
import com.evrevex.android.seatmaps.network.boo.RxBooService
import com.evrevex.android.seatmaps.network.boo.SeatMapsResult
import com.evrevex.android.seatmaps.utils.Constants
import com.evrevex.android.seatmaps.utils.SeatMapConfigDetails
import com.evrevex.android.seatmaps.utils.SeatMapHelper
import com.twistedequations.rxstate.RxSaveState
import rx.Observable

/**
 * seatMapConfig is not kept as a field; it is read only while the four configuration flags below
 * are initialised, through getSeatMapDetailsConfigByName.
 */
class DefaultSeatSelectionInteractor(private val activity: Activity,
                                     private val booService: RxBooService,
                                     private val airportRepository: AirportRepository,
                                     seatMapConfig: SeatMapConfig,
                                     private val gson: Gson) : SeatSelectionInteractor {

    /**
     * Defaults to 0 when the extra is absent; every lookup of the current leg indexes
     * currentSelectedLegs with it.
     */
    override val legIndex: Int = activity.intent.getIntExtra("com.evrevex.android.ancillaries.extras.EXTRA_LEG_INDEX", 0)

    /**
     * The cast is non-null, so starting the screen without this extra throws while the interactor
     * is being built.
     */
    override val bookings: Bookings = activity.intent.getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS") as Bookings
    /**
     * Decides which passengers are loaded below, and in per-passenger mode which passengers get a
     * seat-map request.
     */
    override val paxIndexes: MutableList<Int> = activity.intent.getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX") as MutableList<Int>
    /**
     * Defaults to true; when false, selectablePassengers is left empty, so no passenger counts as
     * selectable.
     */
    override val isSelectSeatEnabled: Boolean = activity.intent.getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_SELECT_SEAT_ENABLE", true)
    override val isManageMyBookingFlow: Boolean = activity.intent.getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_MANAGE_BOOKING", false)
    override val isArBagsFlow: Boolean = activity.intent.getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_AR_BAGS_FLOW", false)
    override val passengersHaveSsr: Boolean = activity.intent.getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_PASSENGERS_HAVE_SSR", false)
    override val isChsFlow: Boolean = activity.intent.getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_CHS_FLOW", false)
    override val isStartedFromExtrasScreen: Boolean = activity.intent.getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN", false)
    /**
     * Must stay below isManageMyBookingFlow, because property initialisers run in declaration
     * order and getSeatMapDetailsConfigByName reads that flag to choose between the MMB and
     * check-in config sets.
     */
    override val isSeatMapPerPassenger: Boolean = getSeatMapDetailsConfigByName(Constants.SEAT_MAP_DETAILS_CONFIG_IS_SEAT_MAP_PER_PASSENGER, seatMapConfig)
    override val isAllowedChangePaidSeats: Boolean = getSeatMapDetailsConfigByName(Constants.SEAT_MAP_DETAILS_CONFIG_IS_ALLOWED_TO_CHANGE_PAID_SEAT, seatMapConfig)
    override val isAllowedChangeFreeSeats: Boolean = getSeatMapDetailsConfigByName(Constants.SEAT_MAP_DETAILS_CONFIG_IS_ALLOWED_TO_CHANGE_FREE_SEAT, seatMapConfig)
    override val forceSeatSelection: Boolean = getSeatMapDetailsConfigByName(Constants.SEAT_MAP_DETAILS_CONFIG_FORCE_SEAT_SELECTION, seatMapConfig)
    /**
     * The infant and child checks below search this list by PassengerType, so the list is expected
     * to contain those types as well; nonInfantPassengers is the list used for seats.
     */
    override val passengers: List<Passenger> = BookingsHelper.getPassengers(bookings, paxIndexes)

    /**
     * Ids of the legs shown together on this screen; the current leg is the one at legIndex among
     * them.
     */
    override val legIds: MutableList<String> = activity.intent.getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_LEG_IDS") as ArrayList<String>
    /**
     * Keyed by passenger index. storeSeatMaps fills it, getSeatMapsObservables clears it, and
     * isAllSeatMapsDownloaded compares its size with the passenger count.
     */
    override val seatMaps = hashMapOf<Int, SeatMaps>()
    /**
     * A nullable cast, so a missing extra gives null instead of throwing.
     */
    override val initialMapOfPreAssignedSeats: HashMap<String, HashMap<Int, String>>? =
            activity.intent.getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_INITIAL_MAP_OF_PRE_ASSIGNED_SEATS") as HashMap<String, HashMap<Int, String>>?
    private val nonInfantPassengers: List<Passenger> = BookingsHelper.getNonInfantPassengers(bookings, paxIndexes)
    /**
     * Filled by setSeatMapList; selectableSeats counts over it, so it reads 0 until the list is
     * set.
     */
    private var seatMapData: List<SeatItem> = ArrayList()
    /**
     * Reloaded from bookings by setBooking and restorePreviousStateOfLegSummary, so it follows the
     * latest booking object.
     */
    var currentSelectedLegs: List<LegSummary>
    /**
     * The leg at legIndex; several getters read it live, so they change when setBooking or a
     * restore replaces it.
     */
    var legSummary: LegSummary
    /**
     * A snapshot of the leg as it arrived. validateIfTemporarySeatSelectionWasRemoved compares
     * against it, and restorePreviousStateOfLegSummary puts it back.
     */
    var copyOfLegSummary: LegSummary
    /**
     * After init this is the same list object as the current leg's passengerSeatSelections, so
     * changes here show in bookings. It only becomes a separate list when restoreInstanceState
     * loads a saved, non-empty list.
     */
    private var passengerSeatSelections: MutableList<PassengerSeatSelection>? = null
    override fun getPassengerSeatSelections(): List<PassengerSeatSelection>? = passengerSeatSelections
    /**
     * Restored from saved state in restoreInstanceState; saveTemporarySeat writes only to the
     * bundle and does not set this field.
     */
    override var temporarySeat: SeatNumber? = null

    override var currentLegSummaryId: String? = null
    override val fareClassType: String
    override val layoverFlightDetails: LayoverFlightDetails
    /**
     * Filled through setUpInitialMapOfTemporarySelectedSeats; the removed-selection checks near
     * the end of the class read it, keyed by passenger index.
     */
    override val initialMapOfTemporarySelectedSeats: MutableMap<Int, String> = hashMapOf()
    /**
     * Either nonInfantPassengers or an empty list, fixed in init by isSelectSeatEnabled.
     */
    private var selectablePassengers: List<Passenger>
    /**
     * Set only in the manage-my-booking flow when the screen was not opened from the extras
     * screen; otherwise null.
     */
    override val initialAncillaries: List<String>?
    override lateinit var seatAllocationMap: Map<SeatNumber, Passenger>
    /**
     * Only setSeatChanged writes this flag; the interactor itself never changes it.
     */
    private var wasSeatChanged = false

    /**
     * Order matters here: currentLegSummaryId must be set before extractLayoverFlightDetails,
     * which searches for that id, and restoreInstanceState must run last, because it replaces the
     * selections list and edits the allocation built just above.
     */
    init {
        currentSelectedLegs = BookingsHelper.getSelectedLegsByIds(bookings, legIds)
        // Throws if legIndex is not a valid position in the list of selected legs.
        legSummary = currentSelectedLegs.get(legIndex)
        // A deep copy through Gson, so later edits to the live leg, or to its selections list, do
        // not reach the snapshot.
        copyOfLegSummary = SeatMapHelper.makeDeepCopyOfLegSummary(this.legSummary, gson)
        currentLegSummaryId = legSummary.id
        // Empty when the leg has no cabin class or the cabin class has no fare class.
        fareClassType = legSummary.cabinClass?.fareClass?.type ?: ""
        layoverFlightDetails = extractLayoverFlightDetails()
        selectablePassengers = if (isSelectSeatEnabled) nonInfantPassengers else ArrayList<Passenger>()
        // Built from the seats the leg already holds as RESERVED or REQUESTED, before any saved
        // state is applied.
        seatAllocationMap = DefaultSeatSelectionInteractor.getSeatsAllocation(nonInfantPassengers, currentSelectedLegs.get(legIndex))
        // A list is created on the leg when it has none, so the next line shares a real list
        // object with the leg and later picks land in the booking.
        if (currentSelectedLegs.get(legIndex).passengerSeatSelections == null) {
            currentSelectedLegs.get(legIndex).passengerSeatSelections = ArrayList()
        }
        passengerSeatSelections = currentSelectedLegs.get(legIndex).passengerSeatSelections;
        // A fresh getter call on bookings, so it reflects the booking as it stood when the screen
        // opened.
        initialAncillaries = if (isManageMyBookingFlow && !isStartedFromExtrasScreen) SeatMapHelper.getComparableAncillariesFromBooking(bookings, legIds) else null
        restoreInstanceState()
    }

    /**
     * Compares each selected leg's operatingFlightNumber with the first one's. An empty list, or a
     * list where every number is null, yields true; for example two legs with "123" and "123" give
     * true, and "123" and "456" give false.
     */
    private fun checkIfLegsHaveSameFlightNumber(): Boolean {
        val flightNumber = currentSelectedLegs.firstOrNull()?.operatingFlightNumber
        currentSelectedLegs.forEach {
            if (it.operatingFlightNumber != flightNumber) {
                return false
            }
        }
        return true
    }

    /**
     * Searches only the first booking result. It finds the segment that contains the current leg
     * id and takes the origin and departure time from that segment's first leg, the destination
     * from its last leg, the flight number from the current leg, and the cabin type from the
     * matched leg. For legs A→B and B→C with the current leg B→C, the result runs from A to C.
     * When nothing matches, every field is an empty string.
     */
    private fun extractLayoverFlightDetails(): LayoverFlightDetails {
        val bookingsResults = this.bookings.results
        if (bookingsResults.isNotEmpty()) {
            val bookingSummary = this.bookings.results.first().bookingSummary
            bookingSummary.segments.forEach { segmentSummary ->
                segmentSummary.legs.forEach {
                    if (it.id == currentLegSummaryId) {
                        return LayoverFlightDetails(segmentSummary.legs.first().originAirport.code, segmentSummary.legs.last().destinationAirport.code,
                                segmentSummary.legs.first().departureDateTime, legFlightNumber, it.cabinClass?.type ?: "")
                    }
                }
            }
        }
        return LayoverFlightDetails()
    }

    /**
     * Returns request observables without subscribing to them; the caller subscribes and passes
     * each result to storeSeatMaps. The map is cleared first so isAllSeatMapsDownloaded only
     * counts results from this round.
     */
    override fun getSeatMapsObservables(): List<Observable<SeatMapsResult>> {
        seatMaps.clear()
        val seatMapsObservable = mutableListOf<Observable<SeatMapsResult>>()
        // Without a cabin class, no request is made; a single already-failed result carries the
        // error to the caller instead.
        if (legSummary.cabinClass == null) {
            seatMapsObservable.add(Observable.just(SeatMapsResult.fromError(IllegalArgumentException("legSummary.getCabinClass() can't be null"))))
        } else {
            var originCode: String
            var destinationCode: String
            var departureDateTime: String?
            var flightNumber: String
            var cabinClassType: String?

            // Connected legs of the same flight use the whole segment for the seat map request
            if (isFlightWithLayover && areLegsWithSameFlight) {
                originCode = layoverFlightDetails.originCode
                destinationCode = layoverFlightDetails.destinationCode
                departureDateTime = layoverFlightDetails.departureTime
                flightNumber = layoverFlightDetails.flightNumber
                cabinClassType = layoverFlightDetails.cabinClassType
            } else {
                // Otherwise the request covers just the current leg, with its own airports, time,
                // flight number and cabin type.
                originCode = LegHelper.getOriginCode(legSummary)
                destinationCode = LegHelper.getDestinationCode(legSummary)
                departureDateTime = legSummary.departureDateTime
                flightNumber = legFlightNumber
                cabinClassType = legSummary.cabinClass.type
            }
            // In shared mode one request is made with a null passenger index, and storeSeatMaps
            // copies its result to every non-infant passenger.
            if (!isSeatMapPerPassenger) {
                seatMapsObservable.add(booService.getSeatMaps(originCode,
                        destinationCode,
                        departureDateTime,
                        flightNumber,
                        cabinClassType,
                        seatMapProperties(),
                        null))
            } else {
                // One request goes out for each non-infant check-in status whose passengerIndex
                // equals a requested index. An index with no status gets no request, and two
                // matching statuses give two requests. For example, paxIndexes [0, 2] with
                // statuses for 0, 1 and 2 produce two requests.
                for (index in paxIndexes) {
                    passengersCheckInStatuses().filter { it.passengerIndex != null && index == it.passengerIndex }.map { status ->
                        val properties: MutableMap<String, String?> = seatMapProperties().toMutableMap()
                        properties["passengerIndex"] = index.toString()
                        // On top of the common properties, each request carries the passenger's
                        // surname, DID and UCI from its check-in status, plus JID when present.
                        seatMapsObservable.add(booService.getSeatMaps(originCode,
                                destinationCode,
                                departureDateTime,
                                flightNumber,
                                cabinClassType,
                                addPassengerCheckInStatusProperties(properties.toMutableMap(), status.properties) as MutableMap<String, String>,
                                status.passengerIndex))
                    }
                }
            }
        }
        return seatMapsObservable
    }

    /**
     * Keeps the current leg's check-in statuses in their original order and drops those whose
     * passenger index belongs to an infant in passengers.
     */
    private fun passengersCheckInStatuses() : List<PassengerCheckInStatus> {
        val passengerCheckInStatusesList = mutableListOf<PassengerCheckInStatus>()
        this.legSummary.passengerCheckInStatus.forEach { passengerCheckInStatus ->
            if (!isInfantPassengerCheckInStatus(passengerCheckInStatus.passengerIndex.toInt())) {
                passengerCheckInStatusesList.add(passengerCheckInStatus)
            }
        }
        return passengerCheckInStatusesList
    }

    /**
     * Rebuilt on each call from the first booking result and the current leg. arrivalTime, carrier
     * and mmb are always written; the record locator, GDS code, pseudo city code and PNR are
     * written only when the booking has them.
     */
    private fun seatMapProperties() = mutableMapOf<String, String>().apply {
        // Needs at least one booking result; with an empty list this index access throws.
        val firstBooking = this@DefaultSeatSelectionInteractor.bookings.results[0] as Booking
        val bookingSummaryProperties = firstBooking.bookingSummary.properties
        val providerLocatorCode = bookingSummaryProperties["providerLocatorCode"]
        val providerCode = bookingSummaryProperties["providerCode"]
        val owningPCC = bookingSummaryProperties["owningPCC"]
        val pnr = firstBooking.pnr
        this["arrivalTime"] = this@DefaultSeatSelectionInteractor.legSummary.arrivalDateTime
        this["carrier"] = legOperatingCarrier
        providerLocatorCode?.let { this["recordLocator"] = it }
        providerCode?.let { this["GDSCode"] = it }
        owningPCC?.let { this["pseudoCityCode"] = it }
        pnr?.let { this["pnr"] = it }
        // Sent as the text "true" or "false".
        this["mmb"] = isManageMyBookingFlow.toString()
    }

    /**
     * Passes the leg's list and the interactor's list separately; they are the same object unless
     * saved state or a later reassignment has split them.
     */
    override val isAllSelectablePassengersAllocated: Boolean
        get() {
            return PassengerHelper.isAllPaxAllocated(currentSelectedLegs.get(legIndex).passengerSeatSelections,
                    passengerSeatSelections,
                    selectablePassengers)
        }

    /**
     * Uses the marketing flight number when the leg has no operating one.
     */
    private val legOperatingFlightNumber: String
        get() = legSummary.operatingFlightNumber ?: legSummary.marketingFlightNumber

    /**
     * Same fallback as the flight number: the marketing carrier when the operating carrier is
     * null.
     */
    private val legOperatingCarrier: String
        get() = legSummary.operatingCarrier ?: legSummary.marketingCarrier

    override val firstNotSelectedPax: Int
        get() {
            return SeatHelper.getFirstNotSelectedPax(selectablePassengers, currentSelectedLegs.get(legIndex))
        }

    /**
     * Reloads the legs from bookings on each read, so it sees messages that arrived with a booking
     * passed to setBooking. For each ERROR message on the leg with the same index whose code is
     * one of the three seat failure codes, it collects the passengerIndex property as an Int. A
     * message with SEAT_UNAVAILABLE and passengerIndex "1" adds 1. Duplicates are kept, and a
     * matching message without that property throws.
     */
    override val seatAssignmentFailedPassengerIndexes: List<Int> get() {
        val selectedLegs = BookingsHelper.getSelectedLegsByIds(bookings, legIds)
        val indexesList = ArrayList<Int>()
        for (legSum in selectedLegs) {
            if (legSummary.index == legSum.index) {
                for (message in legSum.messages) {
                    val messageLevel = message.type
                    val messageCode = message.code
                    if (MessageLevel.ERROR == messageLevel && messageCode != null && listOf(SEAT_PRICING_ERROR, SEAT_UNAVAILABLE, SEAT_ALLOCATION_FAILED).contains(messageCode)) {
                        indexesList.add(message.properties[SEAT_FAILED_PASSENGER_INDEX]!!.toInt())
                    }
                }
            }
        }
        return indexesList
    }

    override val selectableSeats: Int
        get() {
            // Counts entries that have a seat whose status SeatHelper reports as available; items
            // without a seat are skipped.
            return seatMapData.count { it.seat != null && SeatHelper.isSeatAvailable(it.seat!!.status) }
        }

    override val isCodeShareInterlineLeg: Boolean
        get() {
            // A substring match on the leg-type property, so any value containing either marker
            // counts; a missing property gives false.
            val legProperties = legSummary.properties
            var legType: String?
            legType = legProperties[Constants.LEG_TYPE]
            return (legType != null && (legType.contains(Constants.CODESHARE_LEG) || legType.contains(Constants.INTERLINE_LEG)))
        }

    /**
     * Does nothing when there is no saved bundle. The temporary seat is restored even if no
     * selections were saved.
     */
    private fun restoreInstanceState() {
        RxSaveState.getSavedStateDirect(activity)?.apply {
            val seats = getSerializable(PASSENGER_SEAT_SELECTIONS_KEY) as ArrayList<PassengerSeatSelection>?
            val tempSeat = getSerializable(TEMPORARY_SEAT_KEY) as SeatNumber?
            temporarySeat = tempSeat
            // Only a non-empty saved list replaces the selections; this detaches it from the leg's
            // own list.
            if (seats != null && seats.isNotEmpty()) {
                passengerSeatSelections = seats
                // Each saved passenger gets the last seat of their saved selection.
                val allocationMap = getAllocationMapFromPassengerSeatSelection(passengerSeatSelections!!, nonInfantPassengers)
                // Old entries are cleared first, so a passenger doesn't end up holding two seats.
                // If passenger 1 held 12A from the booking and the saved state has 14C, 12A is
                // dropped and 14C added.
                removeOldAllocations(seatAllocationMap as MutableMap<SeatNumber, Passenger>, allocationMap)
                (seatAllocationMap as MutableMap<SeatNumber, Passenger>).putAll(allocationMap)
            }
        }
    }

    /**
     * True when passengers holds an INFANT with this index; passengers with a null index never
     * match.
     */
    private fun isInfantPassengerCheckInStatus(index: Int): Boolean {
        return passengers
                .filter { it.index != null && index == it.index && it.type == PassengerType.INFANT }
                .any()
    }

    /**
     * SURNAME, DID and UCI are copied even when absent, which stores null under those keys, while
     * JID is added only when it has a value. The result is a read-only copy of the map.
     */
    private fun addPassengerCheckInStatusProperties(properties: MutableMap<String, String?>,
                                                    params: Map<String, String>): Map<String, String?> {
        properties[SURNAME_PARAMETER_NAME] = params[SURNAME_PARAMETER_NAME]
        properties[DID_PARAMETER_NAME] = params[DID_PARAMETER_NAME]
        properties[UCI_PARAMETER_NAME] = params[UCI_PARAMETER_NAME]

        if (params[JID_PARAMETER_NAME] != null) {
            properties[JID_PARAMETER_NAME] = params[JID_PARAMETER_NAME]
        }

        return properties.toMap()
    }

    /**
     * Before sending, any selection present in the snapshot but dropped since then is appended
     * again as REMOVED. When passengerSeatSelections is still the leg's own list, those entries
     * travel inside the first booking that is sent.
     */
    override fun updateBooking(): Observable<BookingResult> {
        if (passengerSeatSelections == null) {
            // Gives the check below a list to work on when none exists.
            passengerSeatSelections = ArrayList<PassengerSeatSelection>()
        }
        validateIfTemporarySeatSelectionWasRemoved(passengerSeatSelections!!, copyOfLegSummary)
        val firstBooking = BookingsHelper.getFirstBooking(bookings)
        return booService.updateBooking(firstBooking, isManageMyBookingFlow)
    }

    /**
     * Merges the returned booking and reloads the legs, the current leg and the allocation map.
     * passengerSeatSelections and copyOfLegSummary are left as they were, so picks keep going to
     * the previous list until clearSelections or a restore reassigns it.
     */
    override fun setBooking(booking: Booking) {
        BookingsHelper.updateBookings(bookings, booking)
        currentSelectedLegs = BookingsHelper.getSelectedLegsByIds(bookings, legIds)
        legSummary = currentSelectedLegs.get(legIndex)
        seatAllocationMap = getSeatsAllocation(nonInfantPassengers, currentSelectedLegs.get(legIndex))
    }

    /**
     * Filter passenger seat selections
     *
     * @param legSummary leg whose seat selections are filtered
     * @param paxSelections list of pax seat selections
     * @return list of passenger seat selection
     */
    fun filterPassengerSeatSelections(legSummary: LegSummary,
                                      paxSelections: List<PassengerSeatSelection>?):
            ArrayList<PassengerSeatSelection> {
        // When the leg has no selections, the result is a copy of paxSelections, and a null
        // paxSelections throws. Otherwise each seat of each leg selection is checked against
        // paxSelections, and whatever getNotDuplicatedPassengerSeatSelection finds is added, so
        // one selection can appear more than once.
        val passengerSeatSelections = ArrayList<PassengerSeatSelection>()
        val legPassengerSeatSelections = legSummary.passengerSeatSelections
        if (legPassengerSeatSelections != null && !legPassengerSeatSelections.isEmpty()) {
            for (passengerSeatSelection in legPassengerSeatSelections) {
                for (seat in passengerSeatSelection.seats) {
                    if (passengerSeatSelection.seats != null && !passengerSeatSelection.seats.isEmpty()) {
                        val passengerIndex = passengerSeatSelection.passengerIndex.toInt()
                        val selection = this.getNotDuplicatedPassengerSeatSelection(
                                paxSelections, passengerIndex, seat)
                        if (selection != null) {
                            passengerSeatSelections.add(selection)
                        }
                    } else {
                        break
                    }
                }
            }
        } else {
            passengerSeatSelections.addAll(paxSelections!!)
        }
        return passengerSeatSelections
    }

    /**
     * Returns the last selection for paxIndex that holds a seat differing from seatSelected in
     * both number and status, or null if none does. For example, with seatSelected 12A RESERVED
     * and a selection for passenger 0 holding 14C REQUESTED, that selection is returned. The scan
     * stops at the first selection that has no seats.
     */
    private fun getNotDuplicatedPassengerSeatSelection(passengerSeatSelection: List<PassengerSeatSelection>?,
                                                       paxIndex: Int, seatSelected: com.ixrerex.flight.booking.Seat): PassengerSeatSelection? {
        var result: PassengerSeatSelection? = null
        if (passengerSeatSelection != null && !passengerSeatSelection.isEmpty()) {
            for (passengerSeatSelection1 in passengerSeatSelection) {
                if (passengerSeatSelection1.seats != null && !passengerSeatSelection1.seats.isEmpty()) {
                    for (seat in passengerSeatSelection1.seats) {
                        val currentPaxIndex = passengerSeatSelection1.passengerIndex
                        if (currentPaxIndex != null && paxIndex == currentPaxIndex &&
                                seatSelected.number != seat.number &&
                                seatSelected.status != seat.status) {
                            result = passengerSeatSelection1
                        }
                    }
                } else {
                    break
                }
            }
        }
        return result
    }

    /**
     * Each selection must hold at least one seat, because its last seat is read. For seats [12A
     * REMOVED, 14C REQUESTED], the passenger is mapped to 14C. Selections for infants or unknown
     * indexes add nothing.
     */
    private fun getAllocationMapFromPassengerSeatSelection(selections: List<PassengerSeatSelection>,
                                                           nonInfantPassengers: List<Passenger>): Map<SeatNumber, Passenger> {
        val allocationMap = HashMap<SeatNumber, Passenger>()
        for (selection in selections) {
            for (passenger in nonInfantPassengers) {
                if (passenger.index == selection.passengerIndex) {
                    val legSeatSelectionsLastIndex = selection.seats.size - 1
                    val seatNumber = selection.seats.get(legSeatSelectionsLastIndex).number
                    allocationMap.put(SeatNumber(seatNumber), passenger)
                }
            }
        }
        return allocationMap
    }

    /**
     * Removes every existing entry whose passenger also appears in newAllocation, matched by
     * passenger index. It goes through the iterator so entries can be deleted while the map is
     * being walked.
     */
    private fun removeOldAllocations(seatAllocationMap: MutableMap<SeatNumber, Passenger>,
                                     newAllocation: Map<SeatNumber, Passenger>) {
        val iterator = seatAllocationMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            for (entryOfNewAllocation in newAllocation.entries) {
                val newAllocationValue = entryOfNewAllocation.value
                if (entry.value.index == newAllocationValue.index) {
                    iterator.remove()
                    break
                }
            }
        }
    }

    /**
     * Starts with hasPaidSeat false and wasPaid true, so the answer is false unless a seat
     * ancillary is found. For a reserved selection of this passenger, each matching passenger
     * selection updates the information; the last SEAT ancillary seen decides whether the charge
     * was paid. Example: a reserved selection with a SEAT ancillary charged TOTAL only gives true;
     * if that ancillary also has a BALANCE charge, the result is false.
     */
    override fun shouldDisplayNoRefundText(index: Int, seatNumber: SeatNumber): Boolean {
        val seatPaymentInformation = SeatPaymentInformation(false, true)
        for (selection in legSummary.passengerSeatSelections) {
            val passengerIndex = selection.passengerIndex.toInt()
            if (wrapIsSeatStatusReservedCall(selection) && passengerIndex == index) {
                for (passengerSelection in legSummary.passengerSelections) {
                    val currentIndex = passengerSelection.passengerIndex
                    if (currentIndex != null && passengerIndex == currentIndex) {
                        val ancillaries = passengerSelection.ancillaries
                        // Safe to read here because wrapIsSeatStatusReservedCall has already
                        // required a non-empty seat list.
                        val passengerseatNumber = selection.seats.get(0).number
                        seatPaymentInformation.setInformation(ancillaries, passengerseatNumber, seatNumber.seatNumber)
                    }
                }
            }
        }
        return seatPaymentInformation.shouldDisplayNoRefundText()
    }

    /**
     * The empty check comes first, so PassengerHelper is only asked about selections that have a
     * seat.
     */
    private fun wrapIsSeatStatusReservedCall(selection: PassengerSeatSelection): Boolean {
        return !selection.seats.isEmpty() && PassengerHelper.isSeatStatusReserved(selection)
    }

    override fun seatMapHasCabinClass(): Boolean {
        return legSummary.cabinClass != null
    }

    override fun getAssociatedInfantForAdult(notInfantPassenger: Passenger): Passenger? {
        return PassengerHelper.getAssociatedInfantForAdult(passengers, notInfantPassenger)
    }

    /**
     * A null index throws at the non-null assertion.
     */
    override fun hasAssociatedInfantForAdult(passengerIndex: Int?): Boolean {
        return PassengerHelper.isWithInfant(passengers, passengerIndex!!)
    }

    /**
     * Returns the first seat found for this passenger's index, or null when the allocation map
     * holds none for them.
     */
    override fun getSeatNumber(notInfantPassenger: Passenger): SeatNumber? {
        for ((seatNumber, passenger) in seatAllocationMap) {
            if (passenger.index == notInfantPassenger.index) {
                return seatNumber
            }
        }
        return null
    }

    /**
     * Builds a one-seat selection, attaches the TOTAL charge of the chosen map seat to that seat's
     * properties, adds it through SeatHelper, and saves a copy of the whole list so
     * restoreInstanceState can rebuild it after recreation.
     */
    override fun addSelectionToBooking(carrier: Char?, number: Int, paxIndex: Int?, seatSelected: Seat) {
        val passengerSeatSelection = LegHelper.createPassengerSeatSelection(carrier, number, paxIndex)
        val seat = ListUtil.safe(passengerSeatSelection.seats).get(0)
        val seatChargeProperties = getSeatChargeProperties(seatSelected)
        // No properties are set when the map seat has no charges; a seat with charges but no TOTAL
        // entry gets an empty map.
        seatChargeProperties?.let { seat.properties = it }
        SeatHelper.addPassengerSeatSelectionToList(passengerSeatSelections, passengerSeatSelection)
        // The list is copied into a new ArrayList, so the bundle holds the picks as they stand at
        // this moment.
        RxSaveState.updateSaveState(activity) { bundle ->
            bundle.putSerializable(PASSENGER_SEAT_SELECTIONS_KEY, ArrayList(passengerSeatSelections!!))
        }
    }

    private fun removeSeatSelectionFromCurrentSelectedLeg(selectionsToBeRemoved: ArrayList<PassengerSeatSelection>) {
        // Removes by equality from the leg's list; it assumes that list is not null.
        currentSelectedLegs.get(legIndex).passengerSeatSelections.removeAll(selectionsToBeRemoved)
    }

    /**
     * Drops every selection with this passenger index; a null index matches selections whose index
     * is null. The saved state is updated afterwards so a recreated screen doesn't bring the seat
     * back.
     */
    override fun removeSelectionFromBooking(paxIndex: Int?) {
        val selections = passengerSeatSelections
        if (selections == null || selections.isEmpty()) {
            return
        }
        val selectionsToBeRemoved = ArrayList<PassengerSeatSelection>()
        for (selection in selections) {
            if (selection.passengerIndex == paxIndex) {
                selectionsToBeRemoved.add(selection)
            }
        }
        selections.removeAll(selectionsToBeRemoved)
        // Outside manage-my-booking, the same objects are also taken off the current leg's list.
        // When both names point at one list, this second removal finds nothing left.
        if (!isManageMyBookingFlow) {
            removeSeatSelectionFromCurrentSelectedLeg(selectionsToBeRemoved)
        }
        RxSaveState.updateSaveState(activity) { bundle ->
            bundle.putSerializable(PASSENGER_SEAT_SELECTIONS_KEY, ArrayList(passengerSeatSelections!!))
        }
    }

    /**
     * Returns null when the map seat has no charges, and an empty map when none of its charges is
     * TOTAL. With several TOTAL charges the last one wins; for example, TOTAL 25 EUR gives amount
     * "25" (the amount's text form) and currency EUR.
     */
    private fun getSeatChargeProperties(seatSelected: Seat): Map<String, String>? {
        val result = HashMap<String, String>()
        if (seatSelected.charges == null) {
            return null
        }
        for (seatCharge in seatSelected.charges) {
            val chargeType = seatCharge.type
            if (TOTAL_CHARGE_TYPE == chargeType) {
                val seatChargeAmount = seatCharge.amount
                val seatChargeCurrency = seatCharge.currency
                val amount = seatChargeAmount.toString()
                result.put(SEAT_CHARGE_AMOUNT_KEY, amount)
                result.put(SEAT_CHARGE_CURRENCY_KEY, seatChargeCurrency)
            }
        }
        return result
    }

    /**
     * When this list is still the leg's own list, the leg loses its selections as well. Later
     * picks go on the current leg's own list, which after setBooking is the updated leg's.
     */
    override fun clearSelections() {
        passengerSeatSelections?.clear()
        passengerSeatSelections = legSummary.passengerSeatSelections
    }

    /**
     * Writes the snapshot back over the live leg in the first booking's segments. With a layover
     * only the first selected leg in each segment is overwritten, because of the break; without
     * one there is at most one selected leg. For leg ids [L1, L2] in one segment, only L1's
     * position receives the copy.
     */
    override fun restorePreviousStateOfLegSummary() {
        legSummary = copyOfLegSummary

        // Put the copied leg summary back into the booking segments of the selected legs.
        val segments = BookingsHelper.getFirstBooking(bookings).bookingSummary.segments
        for (segment in segments) {
            val legs = segment.legs
            val selectedSublegs = ArrayList<LegSummary>()
            for (leg in legs) {
                if (legIds.contains(leg.id)) {
                    selectedSublegs.add(leg)
                }
            }
            for (leg in selectedSublegs) {
                // Finds the leg by equality, and replaces it in place in the segment's list.
                val index = legs.indexOf(leg)
                legs[index] = copyOfLegSummary
                if (isFlightWithLayover) {
                    break
                }
            }
        }
        // Later picks go on the restored leg, which the booking now holds; a fresh copy stays the
        // leg as it arrived.
        currentSelectedLegs = BookingsHelper.getSelectedLegsByIds(bookings, legIds)
        passengerSeatSelections = legSummary.passengerSeatSelections
        copyOfLegSummary = SeatMapHelper.makeDeepCopyOfLegSummary(copyOfLegSummary, gson)
    }

    override fun wasSeatChanged(): Boolean {
        return wasSeatChanged
    }

    override fun setSeatChanged(wasSeatChanged: Boolean) {
        this.wasSeatChanged = wasSeatChanged
    }

    /**
     * Writes only to the save-state bundle; restoreInstanceState reads it back into temporarySeat
     * when the screen is recreated.
     */
    override fun saveTemporarySeat(seatNumber: SeatNumber) {
        RxSaveState.updateSaveState(activity) { bundle ->
            bundle.putSerializable(TEMPORARY_SEAT_KEY, seatNumber)
        }
    }

    /**
     * Each result must hold a seat map, since result!! throws on a failed one. In shared mode the
     * one SeatMaps goes under every non-infant index; in per-passenger mode it goes under the
     * result's own passenger index, which must not be null.
     */
    override fun storeSeatMaps(seatMapsResult: SeatMapsResult) {
        if (!isSeatMapPerPassenger) {
            for (passenger in nonInfantPassengers) {
                seatMaps.put(passenger.index, seatMapsResult.result!!)
            }
        } else {
            seatMaps.put(seatMapsResult.passengerIndex!!, seatMapsResult.result!!)
        }
    }

    override fun setSeatMapList(seatItems: List<SeatItem>) {
        this.seatMapData = seatItems
    }

    /**
     * True when passengers holds a CHILD with this index; passengers with a null index never
     * match.
     */
    override fun isChildPassenger(index: Int): Boolean {
        return passengers
                .filter { it.index != null && index == it.index && it.type == PassengerType.CHILD }
                .any()
    }

    /**
     * Return map of passenger index and number of their already paid seat on the current leg.
     */
    override val occupiedPaidSeatsFromCurrentLeg: Map<Int, String> get() {
        val occupiedSeats = HashMap<Int, String>()
        for (leg in legSummary.passengerSelections) {
            // The passenger must have a non-requested seat ancillary with paid charges; the number
            // then comes from the first paid SEAT ancillary, whose status is not checked.
            if (validateIfAncillaryHasPaidSeat(leg.ancillaries)) {
                val seatNumber = getPaidSeatAncillaryNumber(leg.ancillaries)
                // Null or blank numbers are left out, so a passenger without a number on the
                // ancillary does not appear.
                if (seatNumber != null && !StringUtils.isBlank(seatNumber)) {
                    occupiedSeats.put(leg.passengerIndex, seatNumber)
                }
            }
        }
        return occupiedSeats
    }

    /**
     * Return map of passenger index and number of the first seat of their seat selection on the current leg.
     */
    override val occupiedAndNotPaidSeatsFromCurrentLeg: Map<Int, String> get() {
        val occupiedSeats = HashMap<Int, String>()
        for (leg in legSummary.passengerSeatSelections) {
            // Selections without seats, or whose first seat has no number, are skipped; a later
            // selection for the same passenger overwrites an earlier one.
            if (leg.seats != null && !leg.seats.isEmpty()) {
                if (leg.seats.first().number != null) {
                    occupiedSeats.put(leg.passengerIndex.toInt(), leg.seats.first().number)
                }
            }
        }
        return occupiedSeats
    }

    /**
     * Looks at the passenger selections of the current leg; if several match the index, the last
     * one decides. A null index only matches selections whose index is null.
     */
    override fun validateIfPassengerHasPaidSeat(passengerIndex: Int?): Boolean {
        var ancillary = false
        for (leg in legSummary.passengerSelections) {
            if (passengerIndex == leg.passengerIndex) {
                ancillary = validateIfAncillaryHasPaidSeat(leg.ancillaries)
            }
        }
        return ancillary
    }

    /**
     * Returns the seat-number property of the first SEAT ancillary whose charges count as paid:
     * null if that property is missing, and an empty string when no such ancillary exists.
     */
    private fun getPaidSeatAncillaryNumber(ancillaries: List<Ancillary>): String? {
        ancillaries.forEach {
            if (Constants.ANCILLARY_TYPE_SEAT == it.type) {
                if (validateIfChargeTypeIsPaid(it.charges as ArrayList<Charge>)) {
                    return it.properties[Constants.ANCILLARY_PROPERTIES_SEAT_NUMBER_KEY] as String?
                }
            }
        }
        return ""
    }

    /**
     * True as soon as one ancillary is a SEAT with a non-empty charge list, a status other than
     * REQUESTED, and no BALANCE charge.
     */
    private fun validateIfAncillaryHasPaidSeat(ancillaries: List<Ancillary>): Boolean {
        ancillaries.forEach {
            if (Constants.ANCILLARY_TYPE_SEAT == it.type && it.charges != null && !it.charges.isEmpty() &&
                    AncillaryStatus.REQUESTED != it.status && validateIfChargeTypeIsPaid(it.charges as ArrayList<Charge>)) {
                return true
            }
        }
        return false
    }

    /**
     * The same test as validateIfAncillaryHasPaidSeat for a single ancillary, but without the
     * REQUESTED status check; a null ancillary gives false.
     */
    private fun validateIfParticularAncillaryHasPaidSeat(ancillary: Ancillary?): Boolean {
        if (ancillary != null && Constants.ANCILLARY_TYPE_SEAT == ancillary.type &&
                ancillary.charges != null && !ancillary.charges.isEmpty()) {
            if (validateIfChargeTypeIsPaid(ancillary.charges as ArrayList<Charge>)) {
                return true
            }
        }
        return false
    }

    /**
     * If several selections belong to the passenger, the last one that holds a reserved or
     * requested seat decides; null when none does.
     */
    private fun getSeatNumberOfPreselectedReservedAndRequestedSeats(selections: ArrayList<PassengerSeatSelection>,
                                                                    passengerIndex: Int?): String? {
        var seatNumber: String? = null
        for (selection in selections) {
            if (passengerIndex == selection.passengerIndex) {
                val seats = selection.seats as ArrayList<com.ixrerex.flight.booking.Seat>
                val seat = getReservedRequestedSeats(seats)

                if (seat != null) {
                    seatNumber = seat.number
                }
            }
        }
        return seatNumber
    }

    private fun getReservedRequestedSeats(seats: ArrayList<com.ixrerex.flight.booking.Seat>): com.ixrerex.flight.booking.Seat? {
        // The first RESERVED or REQUESTED seat in list order, or null.
        return seats.firstOrNull { it.status == SeatStatus.RESERVED || it.status == SeatStatus.REQUESTED }
    }

    /**
     * The list stays empty unless the passenger has at least one non-requested paid seat
     * ancillary; once that holds, every paid seat ancillary adds its number, including requested
     * ones.
     */
    private fun getListOfNumbersOfPaidSeats(selection: PassengerSelection): ArrayList<String?> {
        val seatNumbers = ArrayList<String?>()
        if (validateIfAncillaryHasPaidSeat(selection.ancillaries)) {
            for (ancillary in selection.ancillaries) {
                if (validateIfParticularAncillaryHasPaidSeat(ancillary)) {
                    seatNumbers.add(ancillary.properties[Constants.ANCILLARY_PROPERTIES_SEAT_NUMBER_KEY] as String?)
                }
            }
        }
        return seatNumbers
    }

    /**
     * Gives the reserved or requested seat number unless that seat is one of the passenger's paid
     * seats. With paid seats ["12A"], a reserved 12A gives an empty string and a reserved 14C
     * gives "14C".
     */
    private fun getSeatNumberOfOccupiedAndNotPaidSeats(selection: PassengerSelection): String {
        val passengerIndex = selection.passengerIndex
        val seatNumbers = getListOfNumbersOfPaidSeats(selection)
        val occupiedAndNotPaidSeatNumber = getSeatNumberOfPreselectedReservedAndRequestedSeats(legSummary.passengerSeatSelections as ArrayList<PassengerSeatSelection>, passengerIndex)

        return if (occupiedAndNotPaidSeatNumber != null && !seatNumbers.contains(occupiedAndNotPaidSeatNumber)) {
            occupiedAndNotPaidSeatNumber
        } else {
            StringUtils.empty()
        }
    }

    /**
     * Paid means at least one charge and no BALANCE charge: [TOTAL] gives true, [TOTAL, BALANCE]
     * gives false, and an empty or null list gives false.
     */
    private fun validateIfChargeTypeIsPaid(charges: ArrayList<Charge>?): Boolean {
        if (charges != null && charges.isNotEmpty() && (charges.firstOrNull { Constants.CHARGE_TYPE_BALANCE == it.type }) == null) {
            return true
        }
        return false
    }

    /**
     * Keeps the order of passengerSeatSelections and throws if that list is null.
     */
    override fun getPassengerSeatSelectionsWithFailedSeat(failedPassengers: List<Int>): List<PassengerSeatSelection> {
        val passengerSeatSelectionsWithFailedSeat = ArrayList<PassengerSeatSelection>()
        passengerSeatSelections!!.forEach {
            if (failedPassengers.contains(it.passengerIndex)) {
                passengerSeatSelectionsWithFailedSeat.add(it)
            }
        }
        return passengerSeatSelectionsWithFailedSeat
    }

    /**
     * Removes selections whose seat is already reserved for the same passenger on the current leg.
     */
    override fun prunePassengerSeatSelectionsBeforeUpdating() {
        val selections = passengerSeatSelections
        if (selections == null || selections.isEmpty()) {
            return
        }
        val selectionsToBeRemoved = ArrayList<PassengerSeatSelection>()
        for (selection in selections) {
            // Compared against the leg's own list. When that is the same list, an entry can't
            // match itself, because the check needs one seat RESERVED and the other REQUESTED.
            if (isSelectedSeatAlreadyReservedForPax(legSummary.passengerSeatSelections, selection)) {
                selectionsToBeRemoved.add(selection)
            }
        }
        // Removal happens after the loop, so the list isn't changed while it is being iterated.
        selections.removeAll(selectionsToBeRemoved)
    }

    /**
     * Uses only its arguments, not the stored initial map. Different sizes count as modified, and
     * so does any key whose value differs or is missing: {0:"12A"} against {0:"12B"} gives true,
     * while two empty maps give false.
     */
    override fun wasTemporarySeatSelectionModified(initialMapOfTemporarySelectedSeats: Map<Int, String>,
                                                   mapOfTemporarySelectedSeats: Map<Int, String>): Boolean {
        if (initialMapOfTemporarySelectedSeats.size != mapOfTemporarySelectedSeats.size) {
            return true
        }
        for (entry in initialMapOfTemporarySelectedSeats.entries) {
            val index = entry.key
            val seatNumber = entry.value
            if (mapOfTemporarySelectedSeats.get(index) != seatNumber) {
                return true
            }
        }
        return false
    }

    override fun setUpInitialMapOfTemporarySelectedSeats(initialMapOfTemporarySelectedSeats: Map<Int, String>) {
        // Merges into the existing map without clearing it, so repeated calls accumulate entries
        // and later values replace earlier ones.
        this.initialMapOfTemporarySelectedSeats.putAll(initialMapOfTemporarySelectedSeats)
    }

    /**
     * Picks the MMB or the check-in details by flow. A null details object, or a name that matches
     * none of the four, gives false.
     */
    private fun getSeatMapDetailsConfigByName(name: String, config: SeatMapConfig): Boolean {
        val seatMapConfigDetails: SeatMapConfigDetails? = when (isManageMyBookingFlow) {
            true -> config.mmbSeatMapConfigDetails
            false -> config.checkInSeatMapConfigDetails
        }
        return when (name) {
            Constants.SEAT_MAP_DETAILS_CONFIG_IS_SEAT_MAP_PER_PASSENGER -> seatMapConfigDetails?.isSeatMapPerPassenger ?: false
            Constants.SEAT_MAP_DETAILS_CONFIG_IS_ALLOWED_TO_CHANGE_PAID_SEAT -> seatMapConfigDetails?.isAllowedChangePaidSeats ?: false
            Constants.SEAT_MAP_DETAILS_CONFIG_IS_ALLOWED_TO_CHANGE_FREE_SEAT -> seatMapConfigDetails?.isAllowedChangeFreeSeats ?: false
            Constants.SEAT_MAP_DETAILS_CONFIG_FORCE_SEAT_SELECTION -> seatMapConfigDetails?.forceSeatSelection ?: false
            else -> false
        }
    }

    /**
     * Each snapshot selection judged as removed is appended to the live list with status REMOVED.
     * The size test is re-evaluated on each pass while the list grows. For example, with two
     * selectable passengers, a live list holding pax 0's pick, and a snapshot with picks for pax 0
     * and pax 1, pax 1's entry is appended, the list reaches two, and no further entries are
     * appended.
     */
    fun validateIfTemporarySeatSelectionWasRemoved(passengerSeatSelections: MutableList<PassengerSeatSelection>,
                                                   copyOfLegSummary: LegSummary) {
        val copyOfPassengerSeatSelections = copyOfLegSummary.passengerSeatSelections
        if (copyOfPassengerSeatSelections != null) {
            for (copyPassengerSeatSelection in copyOfPassengerSeatSelections) {
                if (selectablePax.size != passengerSeatSelections.size &&
                        wasSeatSelectionRemoved(copyPassengerSeatSelection, passengerSeatSelections)) {
                    updatePassengerSeatSelectionWithRemovedStatus(copyPassengerSeatSelection, passengerSeatSelections)
                }
            }
        }
    }

    /**
     * A snapshot selection with no seats is never counted as removed. It counts as removed when
     * the live list is empty, when the passenger has no live selection but has an entry in
     * initialMapOfTemporarySelectedSeats, or when one of the passenger's live selections fails
     * wasSeatNumberModified.
     */
    private fun wasSeatSelectionRemoved(copyPassengerSeatSelection: PassengerSeatSelection?,
                                        passengerSeatSelections: List<PassengerSeatSelection>?): Boolean {
        if (copyPassengerSeatSelection != null &&
                !copyPassengerSeatSelection.seats.isEmpty()) {
            if (passengerSeatSelections == null || passengerSeatSelections.isEmpty()) {
                return true
            }
            val paxIndex = copyPassengerSeatSelection.passengerIndex.toInt()
            if (!isSeatPresentInInitialMapOfSeats(paxIndex, passengerSeatSelections)) {
                return true
            }
            for (passengerSeatSelection in passengerSeatSelections) {
                if (copyPassengerSeatSelection.passengerIndex == passengerSeatSelection.passengerIndex) {
                    val seats = copyPassengerSeatSelection.seats
                    val seat = seats?.first()

                    if (wasSeatNumberModified(passengerSeatSelection, seat)) return true
                }
            }
            return false
        }
        return false
    }

    private fun isSeatPresentInInitialMapOfSeats(index: Int,
                                                 passengerSeatSelections: List<PassengerSeatSelection>?): Boolean {
        val passengerSeatSelection: PassengerSeatSelection? = passengerSeatSelections
                ?.firstOrNull { it.passengerIndex != null && it.passengerIndex == index }
        // A passenger absent from both the live list and the initial map counts as present, so a
        // pick that was never made is not treated as removed.
        return passengerSeatSelection != null || !initialMapOfTemporarySelectedSeats.containsKey(index)
    }

    /**
     * Returns false only when a live seat has the snapshot seat's number and that number is also
     * the passenger's entry in initialMapOfTemporarySelectedSeats. A snapshot with 12A, a live 12A
     * and an initial map of {0:"12A"} give false; a live 14C gives true.
     */
    private fun wasSeatNumberModified(passengerSeatSelection: PassengerSeatSelection?, seat: com.ixrerex.flight.booking.Seat?): Boolean {
        if (passengerSeatSelection != null) {
            val seats = passengerSeatSelection.seats
            if (seats != null) {
                for (newSeat in seats) {
                    val seatNumber = seat?.number ?: "-1"
                    if (newSeat.number == seatNumber && initialMapOfTemporarySelectedSeats[passengerSeatSelection.passengerIndex] == newSeat.number) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Changes the snapshot itself: its first seat is swapped for a REMOVED seat with the same
     * number, type and properties, placed at the end of the list. That same selection object is
     * then added to the live list. For seats [12A RESERVED] the result is [12A REMOVED].
     */
    private fun updatePassengerSeatSelectionWithRemovedStatus(copyPassengerSeatSelection: PassengerSeatSelection,
                                                              passengerSeatSelections: MutableList<PassengerSeatSelection>) {
        val firstCopySeat = copyPassengerSeatSelection.seats.first()
        val removedSeat = com.ixrerex.flight.booking.Seat().apply {
            number = firstCopySeat.number
            type = firstCopySeat.type
            status = SeatStatus.REMOVED
            properties = firstCopySeat.properties
        }

        copyPassengerSeatSelection.seats.remove(firstCopySeat)
        copyPassengerSeatSelection.seats.add(removedSeat)
        passengerSeatSelections.add(copyPassengerSeatSelection)
    }

    /**
     * The carrier joined directly to the number, for example "XY" and "123" give "XY123".
     */
    override val legFlightNumber: String
        get() {
            return legOperatingCarrier + legOperatingFlightNumber
        }

    override val isFlightWithLayover: Boolean
        get() {
            // Any screen with more than one selected leg counts as a layover.
            return currentSelectedLegs.size > 1
        }

    override val areLegsWithSameFlight: Boolean
        get() {
            return checkIfLegsHaveSameFlightNumber()
        }

    override val layoverOrigin: String
        get() {
            // When no segment matched, the code is an empty string and is passed to the repository
            // as it is.
            return airportRepository.findCityNameByAirportCode(layoverFlightDetails.originCode)
        }

    override val layoverDestination: String
        get() {
            return airportRepository.findCityNameByAirportCode(layoverFlightDetails.destinationCode)
        }

    override val origin: String
        get() {
            return airportRepository.findCityNameByAirportCode(LegHelper.getOriginCode(legSummary))
        }

    override val destination: String
        get() {
            return airportRepository.findCityNameByAirportCode(LegHelper.getDestinationCode(legSummary))
        }

    override val nonInfantPassenger: List<Passenger>
        get() {
            return nonInfantPassengers
        }

    override val selectablePax: List<Passenger>
        get() {
            return selectablePassengers
        }

    override val isAllSeatMapsDownloaded: Boolean
        get() {
            // In shared mode this is true even before any result arrives. In per-passenger mode it
            // compares stored keys with non-infant passengers: 2 of 3 stored gives false.
            return !isSeatMapPerPassenger || seatMaps.size == nonInfantPassengers.size
        }

    override val isLastSeatMap: Boolean
        get() = currentSelectedLegs.size - 1 == legIndex

    companion object {

        /**
         * Keys for the RxSaveState bundle, written by addSelectionToBooking,
         * removeSelectionFromBooking and saveTemporarySeat, and read by restoreInstanceState.
         */
        const val TEMPORARY_SEAT_KEY = "TEMPORARY_SEAT_KEY"
        const val PASSENGER_SEAT_SELECTIONS_KEY = "PASSENGER_SEAT_SELECTIONS_KEY"
        /**
         * Keys copied from a check-in status into a per-passenger seat-map request.
         */
        const val UCI_PARAMETER_NAME = "UCI"
        const val DID_PARAMETER_NAME = "DID"
        const val JID_PARAMETER_NAME = "JID"
        const val SURNAME_PARAMETER_NAME = "SURNAME"
        /**
         * Error codes that mark a passenger in seatAssignmentFailedPassengerIndexes.
         */
        const val SEAT_UNAVAILABLE = "SEAT_UNAVAILABLE"
        const val SEAT_PRICING_ERROR = "SEAT_PRICING_ERROR"
        const val SEAT_ALLOCATION_FAILED = "SEAT_ALLOCATION_FAILED"
        /**
         * Message property holding the failed passenger's index as text.
         */
        const val SEAT_FAILED_PASSENGER_INDEX = "passengerIndex"
        /**
         * Keys written into a selected seat's properties from its TOTAL charge.
         */
        const val SEAT_CHARGE_AMOUNT_KEY = "amount"
        const val SEAT_CHARGE_CURRENCY_KEY = "currency"
        const val TOTAL_CHARGE_TYPE = "TOTAL"

        /**
         * Returns map of reserved or requested seats with their assigned passengers.
         */
        private fun getSeatsAllocation(nonInfantPassengers: List<Passenger>,
                                       currentSelectedLeg: LegSummary): Map<SeatNumber, Passenger> {
            val allocation = hashMapOf<SeatNumber, Passenger>()
            for (passenger in nonInfantPassengers) {
                // Passengers with no selection on this leg add nothing.
                val passengerSeatSelection = LegHelper.getPassengerSeatSelection(currentSelectedLeg, passenger.index)
                if (passengerSeatSelection == null) {
                    continue
                }
                for (seat in passengerSeatSelection.seats) {
                    // A passenger holding several reserved or requested seats gets one entry per
                    // seat; if two passengers share a seat number, the later one wins.
                    if (SeatStatus.RESERVED == seat.status || SeatStatus.REQUESTED == seat.status) {
                        allocation.put(SeatNumber(seat.number), passenger)
                    }
                }
            }

            return allocation
        }

        /**
         * Compares only the first seat of each selection. It is true when the leg holds the same
         * number as RESERVED for this passenger and the pick has it as REQUESTED; for example, a
         * reserved 12A against a requested 12A gives true.
         */
        private fun isSelectedSeatAlreadyReservedForPax(selections: List<PassengerSeatSelection>,
                                                        selectedSeat: PassengerSeatSelection): Boolean {
            val passengerIndex = selectedSeat.passengerIndex.toInt()
            for (selection in selections) {
                val paxIndex = selection.passengerIndex
                // Leg selections with a null passenger index, or one belonging to another
                // passenger, are skipped.
                if (paxIndex == null || paxIndex != passengerIndex) {
                    continue
                }

                if (selection.seats != null && !selection.seats.isEmpty() && selectedSeat.seats != null &&
                        !selectedSeat.seats.isEmpty()) {
                    val reservedSeat = selection.seats[0]
                    val temporarySeat = selectedSeat.seats[0]
                    if (reservedSeat.number == temporarySeat.number &&
                            reservedSeat.status === SeatStatus.RESERVED &&
                            temporarySeat.status === SeatStatus.REQUESTED) {
                        return true
                    }
                }
            }
            return false
        }
    }


    /**
     * Both flags are mutable and are set by setInformation; shouldDisplayNoRefundText creates it
     * with hasPaidSeat false and wasPaid true.
     */
    class SeatPaymentInformation(var hasPaidSeat: Boolean,
                                 var wasPaid: Boolean) {

        fun shouldDisplayNoRefundText(): Boolean {
            // True only after a seat ancillary has been found and its charges held no BALANCE
            // entry.
            return hasPaidSeat && wasPaid
        }

        /**
         * Marks that a seat ancillary exists and whether it was paid, i.e. has no BALANCE charge.
         *
         * @param ancillaries ancillaries of the passenger
         * @param passengerSeatNumber seat number taken from the passenger seat selection
         * @param selectedSeatNumber number of the selected seat
         */
        fun setInformation(ancillaries: List<Ancillary>, passengerSeatNumber: String, selectedSeatNumber: String?) {
            // Each SEAT ancillary overwrites wasPaid, so the last one found decides the outcome.
            for (ancillary in ancillaries) {
                if ("SEAT" == ancillary.type) {
                    // A null charge list is treated as empty, which counts as paid below.
                    val charges = if (ancillary.charges != null) ancillary.charges else ArrayList<Charge>()
                    this.wasPaid = setWasPaidBasedOnChargeType(charges)
                    this.hasPaidSeat = true
                }
            }
        }

        /**
         * Any BALANCE charge means not paid; an empty list means paid, unlike
         * validateIfChargeTypeIsPaid, which treats an empty list as unpaid.
         */
        private fun setWasPaidBasedOnChargeType(charges: List<Charge>): Boolean {
            for (charge in charges) {
                if ("BALANCE" == charge.type) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * All fields default to empty strings, which is what extractLayoverFlightDetails returns when
     * the current leg is not found.
     */
    data class LayoverFlightDetails(val originCode: String = "",
                                    val destinationCode: String = "",
                                    val departureTime: String = "",
                                    val flightNumber: String = "",
                                    val cabinClassType: String = "")
}
