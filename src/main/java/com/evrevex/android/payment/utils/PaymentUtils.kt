/*
 * Reads payment outcome and booking identifiers from a booking's property maps, and reports
 * purchased ancillaries (checked bags, cabin bags and seats) as analytics events. The purchase
 * tracker walks the first booking's segments, legs and passenger selections. Before it sends an
 * event, it compares each ancillary's status against a snapshot of the segments taken earlier.
 * That snapshot comes from makeDeepCopyOfSegmentsSummaryList, so the copy must be taken before the
 * bookings change for the comparison to find anything. Each qualifying ancillary becomes an
 * AncillariesRevenueModel built from leg data, which trackAncillariesRevenue turns into one event
 * sent through the analytics client.
 */
package com.evrevex.android.payment.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.boo.helper.utils.ListUtil
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.AncillaryStatus
import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.SegmentSummary
import com.ixrerex.flight.configurations.ancillary.Ancillary as AncillaryConfiguration
import com.evrevex.android.payment.model.AncillariesRevenueModel
import com.evrevex.android.payment.ui.form.core.interactor.AncillariesRevenueModelBuilder

import java.util.ArrayList
import java.util.HashMap

object PaymentUtils {

    // Booking properties values
    private val BOOKING_PROPERTIES_PNR = "pnr"
    private val BOOKING_PROPERTIES_SURNAME = "surname"
    private val BOOKING_PROPERTIES_PAYMENT_NUMBER = "paymentNumber"
    private val PAYMENT_RESPONSE_CODE_KEY = "paymentResponseCode"
    private val PAYMENT_RESULT_CODE_KEY = "paymentResultCode"
    private val APPROVED_RESULT_CODE_VALUE = "APPROVED"
    private val PENDING_RESPONSE_CODE_VALUE = "PENDING"
    private val SUCCESSFUL_RESPONSE_CODE_VALUE = "SUCCESS"

    // Ancillary Properties
    private val SEATA_ANCILLARY_PROPERTIES_SEAT_NUMBER = "seatNumber"

    @JvmField
    val PAYMENT_ANALYTIC_RESULT_STATUS_SUCCESS = "SUCCESS"

    @JvmField
    val PAYMENT_ANALYTIC_RESULT_STATUS_FAILURE = "FAILURE"

    @JvmField
    val PAYMENT_ANALYTIC_RESULT_STATUS_UNKNOWN = "UNKNOWN"

    @JvmField
    val EXTRA_FINISH_BOOKINGS_KEY = "com.evrevex.android.payment.extras.EXTRA_BOOKINGS"

    @JvmField
    val EXTRA_FINISH_PAYMENT_SIGNATURE = "com.evrevex.android.payment.extras.PAYMENT_SIGNATURE"

    @JvmField
    val RESULT_CODE_SUCCESS = 786

    @JvmField
    val RESULT_CODE_PAYMENT_NOT_COMPLETED = 787

    @JvmField
    val RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW = 791

    @JvmStatic
    fun bookingsHasPendingStatus(booking: Booking): Boolean {
        // Pending depends only on the payment response code. A missing key yields null, which
        // never equals the constant, so it reads as not pending.
        return PENDING_RESPONSE_CODE_VALUE == booking.bookingSummary
                .properties[PAYMENT_RESPONSE_CODE_KEY]
    }

    @JvmStatic
    fun bookingsHasFailedStatus(booking: Booking): Boolean {
        // Failed is whatever is neither pending nor successful, so a booking with no payment
        // properties at all counts as failed.
        return !bookingsHasPendingStatus(booking) && !bookingsHasSuccessfulStatus(booking)
    }

    @JvmStatic
    fun bookingsHasSuccessfulStatus(booking: Booking): Boolean {
        // Both the response code (APPROVED) and the result code (SUCCESS) must match. For example,
        // response APPROVED with result PENDING is not successful.
        return APPROVED_RESULT_CODE_VALUE == booking.bookingSummary
                .properties[PAYMENT_RESPONSE_CODE_KEY] && SUCCESSFUL_RESPONSE_CODE_VALUE == booking.bookingSummary
                .properties[PAYMENT_RESULT_CODE_KEY]
    }

    @JvmStatic
    fun getBookingCallParams(bookings: Bookings): Map<String, List<String>> {
        // Only the first booking result is read. An empty results list throws, and a missing pnr
        // or surname property throws through the non-null assertion.
        val pnrParams = HashMap<String, List<String>>()
        val pnrList = ArrayList<String>()
        val surnameList = ArrayList<String>()
        val paymentNumberList = ArrayList<String>()
        val pnrMap = bookings.results[0].properties
        // When the result has no properties map, the returned map is empty rather than holding
        // empty lists.
        if (pnrMap != null) {
            pnrList.add(pnrMap[BOOKING_PROPERTIES_PNR]!!)
            surnameList.add(pnrMap[BOOKING_PROPERTIES_SURNAME]!!)
            val paymentNumberValue = bookings.results[0].bookingSummary.properties[BOOKING_PROPERTIES_PAYMENT_NUMBER]
            // A missing payment number leaves its list empty, but the key is still put in the map.
            if (paymentNumberValue != null) {
                paymentNumberList.add(paymentNumberValue)
            }
            pnrParams[BOOKING_PROPERTIES_PNR] = pnrList
            pnrParams[BOOKING_PROPERTIES_SURNAME] = surnameList
            pnrParams[BOOKING_PROPERTIES_PAYMENT_NUMBER] = paymentNumberList
        }
        return pnrParams
    }

    @JvmStatic
    fun hasNoOutstandingBalanceForType(type: String, listOfAncilalries: List<Ancillary>): Boolean {
        // Returns true as soon as any ancillary of the given type carries a TOTAL charge above
        // zero. For example, a BAG with a TOTAL of 25.0 gives true, while a TOTAL of 0 gives
        // false. An empty list gives false.
        for (ancillaries in listOfAncilalries) {
            if (type == ancillaries.type) {
                for (charge in ancillaries.charges) {
                    if ("TOTAL" == charge.type && charge.amount.toFloat() > 0f) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun trackAncillariesPurchasedEvent(
            analyticsClient: MttAnalyticsClient,
            updatedBookings: Bookings,
            isManageMyBooking: Boolean,
            isCheckIn: Boolean,
            provider: String?, bagAncillaryConfigurationList: List<AncillaryConfiguration>,
            paymentAnalyticsStatus: String,
            copyOfSegmentsSummaryList: ArrayList<SegmentSummary>,
            paymentType: String,
            bankIssuerId: String,
            isArbAgs: Boolean) {
        // The three passes below use the same matching rule: bags and cabin bags come from
        // segment-level passenger selections, seats from leg-level ones. One event is sent per
        // TOTAL charge that passes the status check, so an ancillary with two TOTAL charges is
        // reported twice.
        val summary = BookingsHelper.getFirstBooking(updatedBookings).bookingSummary
        for (segment in summary.segments) {
            for (passengerSelection in ListUtil.safe(segment.passengerSelections)) {
                val baggage = ListUtil.safe(passengerSelection.ancillaries)
                        .filter { it.type == "BAG" }
                for (ancillary in baggage) {
                    for (revenueCharge in ListUtil.safe(ancillary.charges).filter { it.type == "TOTAL" }) {
                        if (isAncillaryStatusChangedInBookings(ancillary.status, copyOfSegmentsSummaryList, segment.id, passengerSelection.passengerIndex, paymentAnalyticsStatus, ancillary.type, ancillary.code)) {

                            // Bag models take origin from the segment's first leg, destination
                            // from its last leg, and the segment's cabin class.
                            val model = createAncillaryRevenueModelBuilder("BAG", null, segment.cabinClass.type, segment.legs.toList()).build()
                            trackAncillariesRevenue(summary.id, model, ancillary, analyticsClient, isManageMyBooking, isCheckIn, paymentType, provider,
                                    BookingHelper.getPassengerByIndex(updatedBookings, passengerSelection.passengerIndex),
                                    getBagDetailsDescriptionByCode(bagAncillaryConfigurationList, ancillary.code),
                                    paymentAnalyticsStatus, bankIssuerId, isArbAgs)
                        }
                    }
                }
            }

            for (passengerSelection in ListUtil.safe(segment.passengerSelections)) {
                val cabinBaggages = ListUtil.safe(passengerSelection.ancillaries)
                        .filter { it.type == "PCBAG" }
                for (ancillary in cabinBaggages) {
                    for (revenueCharge in ListUtil.safe(ancillary.charges).filter { it.type == "TOTAL" }) {
                        if (isAncillaryStatusChangedInBookings(ancillary.status, copyOfSegmentsSummaryList, segment.id, passengerSelection.passengerIndex, paymentAnalyticsStatus, ancillary.type, ancillary.code)) {

                            // Cabin bags use the same bag-configuration lookup for their
                            // description as checked bags.
                            val cabinBaggageModel = createAncillaryRevenueModelBuilder("PCBAG", null, segment.cabinClass.type, segment.legs.toList()).build()
                            trackAncillariesRevenue(summary.id, cabinBaggageModel, ancillary, analyticsClient, isManageMyBooking, isCheckIn, paymentType, provider,
                                    BookingHelper.getPassengerByIndex(updatedBookings, passengerSelection.passengerIndex),
                                    getBagDetailsDescriptionByCode(bagAncillaryConfigurationList, ancillary.code),
                                    paymentAnalyticsStatus, bankIssuerId, isArbAgs)
                        }
                    }
                }
            }

            // Seats are matched with the enclosing segment id, and the snapshot search also
            // includes leg-level selections, so a seat found here can be paired with its earlier
            // state.
            for (leg in segment.legs) {
                for (selection in ListUtil.safe(leg.passengerSelections)) {
                    val seats = ListUtil.safe(selection.ancillaries)
                            .filter { it.type == "SEAT" }
                    for (ancillary in seats) {
                        for (revenueCharge in ListUtil.safe(ancillary.charges).filter { it.type == "TOTAL" }) {
                            if (isAncillaryStatusChangedInBookings(ancillary.status, copyOfSegmentsSummaryList, segment.id, selection.passengerIndex, paymentAnalyticsStatus, ancillary.type, ancillary.code)) {
                                // The leg itself supplies the seat model's route, date, cabin
                                // class and flight numbers, so no cabin class or leg list is
                                // passed.
                                val seatModel = createAncillaryRevenueModelBuilder("SEAT", leg, "", emptyList()).build()
                                trackAncillariesRevenue(summary.id, seatModel, ancillary, analyticsClient, isManageMyBooking, isCheckIn, paymentType, provider,
                                        BookingHelper.getPassengerByIndex(updatedBookings, selection.passengerIndex),
                                        ancillary.properties[SEATA_ANCILLARY_PROPERTIES_SEAT_NUMBER] ?: "",
                                        paymentAnalyticsStatus, bankIssuerId, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isAncillaryStatusChangedInBookings(status: AncillaryStatus,
                                                   initiallySelectedSegments: ArrayList<SegmentSummary>,
                                                   segmentId: String?,
                                                   passengerIndex: Int,
                                                   paymentStatus: String?,
                                                   ancillaryType: String?,
                                                   ancillaryCode: String?): Boolean {
        // Gathers, from the snapshot segment with the same id, every earlier ancillary of this
        // passenger with the same type and code, from both segment-level and leg-level selections.
        val statusChanges = ListUtil.safe<SegmentSummary>(initiallySelectedSegments)
                .filter { it.id == segmentId }
                .flatMap { ListUtil.safe<PassengerSelection>(it.passengerSelections) + it.legs.flatMap { leg -> ListUtil.safe<PassengerSelection>(leg.passengerSelections) } }
                .filter { it.passengerIndex == passengerIndex }
                .flatMap { ListUtil.safe<Ancillary>(it.ancillaries) }
                .filter { it.type == ancillaryType && it.code == ancillaryCode }
                .map {
                    // map is inline, so each return here leaves the whole function at the first
                    // matching earlier ancillary.
                    when {
                        // For a failed payment, the answer is whether that first match was
                        // REQUESTED, whatever the current status.
                        PAYMENT_ANALYTIC_RESULT_STATUS_FAILURE == paymentStatus -> {
                            return isAncillaryPurchaseEventRequiredForFailedRequest(it.status)
                        }
                        // Otherwise the first earlier ancillary whose status differs from the
                        // current one gives true. Matches with an equal status produce false in
                        // the list.
                        status != it.status -> return true
                        else -> false
                    }
                }

        // Reached only when no return fired: with no matching earlier ancillary, or all statuses
        // unchanged, the result is false. A newly added ancillary absent from the snapshot is
        // therefore not reported.
        return statusChanges.contains(true)
    }

    private fun isAncillaryPurchaseEventRequiredForFailedRequest(status: AncillaryStatus): Boolean {
        // Identity comparison is enough because enum constants are singletons.
        return status === AncillaryStatus.REQUESTED
    }

    /**
     * For non-seat types, the legs list must be non-empty, since the first and last entries are
     * indexed. For seats, the legs list is ignored and every field comes null-safely from summary.
     */
    private fun createAncillaryRevenueModelBuilder(ancillaryType: String?,
                                                   summary: LegSummary?,
                                                   cabinClassType: String?,
                                                   legs: List<LegSummary>): AncillariesRevenueModelBuilder {
        val isSeat = "SEAT" == ancillaryType
        val ancillariesRevenueModelBuilder = AncillariesRevenueModelBuilder()
        ancillariesRevenueModelBuilder
                .setOrigin(if (isSeat) summary?.originAirport?.code else legs[0].originAirport.code)
                .setDepartureDateTime(if (isSeat) summary?.departureDateTime else legs[0].departureDateTime)
                .setCabinClass(if (isSeat) summary?.cabinClass?.type else cabinClassType)
                .setDestination(if (isSeat) summary?.destinationAirport?.code else legs[legs.size - 1].destinationAirport.code)

        if (ancillaryType == "SEAT") {
            // The flight number is the operating carrier followed by the operating flight number.
            // For example, carrier XY and number 123 give XY123.
            ancillariesRevenueModelBuilder.setFlightNumber("${summary?.operatingCarrier}${summary?.operatingFlightNumber}")
                    .setMarketingCarrier(summary?.marketingCarrier)
                    .setMarketingCarrierFlightNumber(summary?.marketingFlightNumber)
        }
        return ancillariesRevenueModelBuilder
    }

    /**
     * Finds the first configuration with the given code and returns the second space-separated
     * word of its name. For example, the name "2 Bags" gives "Bags". If no code matches, or the
     * list is empty, it returns null.
     */
    fun getBagDetailsDescriptionByCode(ancillaryConfigurationList: List<AncillaryConfiguration>, ancillaryCode: String): String? {
        for (ancillary in ListUtil.safe(ancillaryConfigurationList)) {
            if (ancillaryCode == ancillary.code) {
                val ancillaryConfigurationName = ancillary.name
                val ancillaryConfigurationFullName = ancillaryConfigurationName.split(" ")
                return ancillaryConfigurationFullName[1]
            }
        }
        return null
    }

    private fun trackAncillariesRevenue(bookingId: String,
                                        model: AncillariesRevenueModel,
                                        ancillary: Ancillary,
                                        client: MttAnalyticsClient,
                                        isManageMyBooking: Boolean,
                                        isCheckIn: Boolean,
                                        paymentType: String,
                                        provider: String?,
                                        passenger: Passenger?,
                                        description: String?,
                                        paymentStatus: String?,
                                        selectedBankName: String?,
                                        isArbAgs: Boolean) {
        // The context is chosen in priority order. For example, a check-in that is also flagged as
        // manage-my-booking reports CHS, and ARBAGS wins over both.
        val flow = when {
            isArbAgs -> "ARBAGS"
            isCheckIn -> "CHS"
            isManageMyBooking -> "MANAGEMYBOOKING"
            else -> "CHECKIN"
        }

        // Every event is reported with the action ADDED. The UTC travel date is always sent empty,
        // and a null description becomes an empty string.
        val builder = MttEvent.create()
                .event("AncillaryActionEvent")
                .property("Product", "Payment")
                .property("paymentStatus", paymentStatus)
                .property("context", flow)
                .property("bookingId", bookingId)
                .property("ancillaryAction", "ADDED")
                .property("origin", model.origin)
                .property("destination", model.destination)
                .property("localTZTravelDate", model.departureDateTime)
                .property("ancillaryType", getAncillaryType(ancillary))
                .property("addDetails", ancillary.type ?: "")
                .property("description", description ?: "")
                .property("utcTimestampTravelDate", "")
                .property("cabinClass", model.cabinClass)

        // Passenger type is added only when the passenger lookup found someone.
        if(passenger != null) {
            builder.property("paxType", passenger.type.toString())
        }

        // Only seat models get a flight number, so carrier fields appear only on seat events.
        if (model.flightNumber != null) {
            builder.property("flightNumber", model.flightNumber)
                    .property("marketingCarrierCode", model.marketingCarrier)
                    .property("marketingCarrierFlightNumber", model.marketingCarrierFlightNumber)
        }

        // Each of TOTAL, TAXES and BASE maps to its own pair of currency and amount properties.
        // Other charge types are ignored.
        for (charge in ancillary.charges) {
            if ("TOTAL" == charge.type) {
                builder.property("localCurrencyTotalAncillaryCharge", charge.currency)
                        .property("monetaryValueTotalAncillaryCharge", charge.amount.toString())
            }
            if ("TAXES" == charge.type) {
                builder
                        .property("localCurrencyAncillaryTax", charge.currency)
                        .property("monetaryValueAncillaryTax", charge.amount.toString())
            }
            if ("BASE" == charge.type) {
                builder.property("localCurrencyPreTaxAncillaryCharge", charge.currency)
                        .property("monetaryValuePreTaxAncillaryCharge", charge.amount.toString())
            }
        }

        // For iDEAL payments, the provider property carries the selected bank value instead of the
        // provider name.
        builder.property("paymentType", paymentType).property("provider", if ("iDEAL" == paymentType) selectedBankName else provider)
        client.send(builder.build())
    }

    /**
     * Maps PCBAG to CABIN_BAG and keeps SEAT and BAG as they are. A null, blank or any other type
     * reports OTHER.
     */
    private fun getAncillaryType(ancillary: Ancillary?): String {
        var ancillaryType = "OTHER"
        if (ancillary != null && !StringUtils.isBlank(ancillary.type)) {
            when (ancillary.type) {
                "SEAT" -> ancillaryType = "SEAT"
                "BAG" -> ancillaryType = "BAG"
                "PCBAG" -> ancillaryType = "CABIN_BAG"
            }
        }
        return ancillaryType
    }

    /**
     * Round-tripping the first booking's segments through JSON produces independent objects. Later
     * changes to the bookings then leave this snapshot as it was, ready for the status comparison
     * in the purchase tracker.
     */
    @JvmStatic fun makeDeepCopyOfSegmentsSummaryList(bookings: Bookings, gson: Gson): ArrayList<SegmentSummary> {
        val segments = ArrayList(BookingsHelper.getFirstBooking(bookings).bookingSummary.segments)
        val segmentsJson = gson.toJson(segments)
        return gson.fromJson(segmentsJson, object : TypeToken<ArrayList<SegmentSummary>>() {}.type)
    }
}
