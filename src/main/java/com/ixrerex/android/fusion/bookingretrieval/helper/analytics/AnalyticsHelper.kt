/*
 * Builds analytics events from booking data and sends or returns them through the MTT analytics
 * client. createBookingRetrievalEvent returns a TripAction event whose segments property is the
 * JSON of getListOfTripSegmentEvents. sendAncillariesPurchasedEvent walks the first booking's
 * segments, then their passenger selections, ancillaries and charges, at segment level and again
 * per leg. It sends one AncillaryActionEvent per BALANCE charge through
 * buildAncillariesRevenueModel and trackAncillariesRevenue. sendBookingRevenueEvent wraps the
 * payment figures in BookingPaymentDimensions and sends one FlightBookingSummary event; the only
 * shared state is the constants on the companion.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper.analytics

import com.google.gson.Gson
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.analytics.internal.Hash
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper
import com.ixrerex.android.fusion.bookingretrieval.helper.analytics.utils.BookingSummaryAnalyticsUtil
import com.ixrerex.android.fusion.core.utils.ListUtils.safe
import com.ixrerex.android.fusion.core.utils.StringUtils
import com.ixrerex.boo.helper.LegHelper
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.BookingSummary
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.Charge
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.SegmentSummary
import com.evrevex.android.payment.model.AncillariesRevenueModel
import com.evrevex.android.payment.ui.form.core.interactor.AncillariesRevenueModelBuilder
import org.joda.time.format.DateTimeFormat

class AnalyticsHelper {

    companion object {

        private const val ANCILLARY_CHARGE_TYPE_TOTAL = "TOTAL"
        private const val ANCILLARY_CHARGE_TYPE_TAXES = "TAXES"
        private const val ANCILLARY_CHARGE_TYPE_BASE = "BASE"
        private const val ANCILLARY_BALANCE_TYPE = "BALANCE"
        private const val FLIGHT_SEGMENT_TYPE = "FLIGHT"

        /**
         * Returns the event without sending it, so the caller owns dispatch. The trip id is the
         * MD5 hash of the booking summary id, and both trip dates pass through
         * getFormattedTimeOrEmpty, so an empty date string stays empty instead of being parsed.
         */
        @JvmStatic
        fun createBookingRetrievalEvent(
            bookings: Bookings,
            tripActionType: String,
            tripActionSource: String,
            gson: Gson
        ): MttEvent =
            MttEvent.create().event("TripAction")
                .property("tripId", Hash.md5(BookingsHelper.getBookingSummary(bookings).id))
                .property("tripAction", tripActionType)
                .property("tripActionSource", tripActionSource)
                .property("tripStartDate", getFormattedTimeOrEmpty(BookingsHelper.getBookingsStartTime(bookings)))
                .property("tripEndDate", getFormattedTimeOrEmpty(BookingsHelper.getBookingsEndTime(bookings)))
                .property("segments", gson.toJson(getListOfTripSegmentEvents(bookings)))
                .build()

        /**
         * Reformats a minute-precision yyyyMMddHHmm stamp to yyyyMMddHHmmss; since the input
         * carries no seconds, the result always ends in 00. A value equal to StringUtils.empty()
         * is returned as is, before parsing, and any other string that does not match the pattern
         * makes parseDateTime throw.
         */
        private fun getFormattedTimeOrEmpty(tripDate: String): String {
            if (tripDate == StringUtils.empty()) return tripDate
            val formatter = DateTimeFormat.forPattern("yyyyMMddHHmm")
            return formatter.parseDateTime(tripDate).toString("yyyyMMddHHmmss")
        }

        /**
         * Builds one TripAnayticSegment per booking segment, in segment order, each typed FLIGHT.
         * The length field is the total segment count, not a per-segment value, so a three-segment
         * trip yields three entries that each carry 3. The carrier is the first leg's operating
         * carrier, falling back to StringUtils.empty() when that leg or its carrier is null.
         */
        fun getListOfTripSegmentEvents(bookings: Bookings): ArrayList<TripAnayticSegment> {
            val listSegments = ArrayList<TripAnayticSegment>()
            val segments = BookingsHelper.getSegments(bookings)
            for (i in segments.indices) {
                val length = segments.size
                val carrier = segments[i].legs[0]?.operatingCarrier ?: StringUtils.empty()
                // The same helper is called twice, with false for the value stored as origin and
                // true for the value stored as destination.
                val originAirport =
                    BookingsHelper.getOriginOrDestinationAirportCodeFromSegment(segments[i], false)
                val destinationAirport =
                    BookingsHelper.getOriginOrDestinationAirportCodeFromSegment(segments[i], true)

                listSegments.add(
                    TripAnayticSegment(
                        FLIGHT_SEGMENT_TYPE,
                        length,
                        carrier,
                        originAirport,
                        destinationAirport
                    )
                )
            }
            return listSegments
        }

        /**
         * Only the first booking result is read, and any further results are ignored. Nothing is
         * sent when the list is empty or its first entry is null.
         */
        @JvmStatic
        fun sendAncillariesPurchasedEvent(
            bookings: Bookings,
            mttAnalyticsClient: MttAnalyticsClient
        ) {
            if (bookings.results.isNotEmpty() && bookings.results[0] != null) {
                val bookingSummary = bookings.results[0].bookingSummary
                sendAncillariesRevenue(bookingSummary, mttAnalyticsClient)
            }
        }

        /**
         * Guarded the same way as sendAncillariesPurchasedEvent, so trackBookingRevenue can index
         * results[0]. The caller's monetary value and currency pass through unchanged, even when
         * null, while the tax currency and tax amount are fixed at EUR and 0 for every event.
         */
        @JvmStatic
        fun sendBookingRevenueEvent(
            bookings: Bookings,
            monetaryValue: String?,
            localCurrency: String?,
            analyticsClient: MttAnalyticsClient,
            entryPoint: String
        ) {
            if (bookings.results.isNotEmpty() && bookings.results[0] != null) {
                val bookingPaymentDimensions = BookingPaymentDimensions.BookingPaymentDimensionsBuilder()
                    .localCurrencyTotalBookingPayment(localCurrency)
                    .monetaryValueTotalBookingPayment(monetaryValue)
                    .localCurrencyTotalTaxBookingPayment("EUR")
                    .monetaryValueTotalTaxBookingPayment("0")
                    .build()
                trackBookingRevenue(bookings, bookingPaymentDimensions, analyticsClient, entryPoint)
            }
        }

        /**
         * Origin, destination, departure time and cabin class are always set. The three flight
         * fields are set only when includeFlightDetails is true, so the segment-level caller's
         * empty strings are never applied and those fields keep whatever the builder starts with.
         */
        private fun buildAncillariesRevenueModel(
            origin: String?,
            destination: String?,
            departureDateTime: String?,
            cabinClass: String?,
            includeFlightDetails: Boolean,
            flightNumber: String?,
            marketingCarrier: String?,
            marketingCarrierFlightNumber: String?
        ): AncillariesRevenueModel {
            val builder = AncillariesRevenueModelBuilder()
            builder.setOrigin(origin)
                .setDestination(destination)
                .setDepartureDateTime(departureDateTime)
                .setCabinClass(cabinClass)

            if (includeFlightDetails) {
                builder.setFlightNumber(flightNumber)
                    .setMarketingCarrier(marketingCarrier)
                    .setMarketingCarrierFlightNumber(marketingCarrierFlightNumber)
            }
            return builder.build()
        }

        /**
         * Each segment is walked twice. First its own passenger selections are sent with
         * segmentLevel true and no leg. Then trackAncillaryRevenueForBags sends the selections on
         * each of its legs.
         */
        private fun sendAncillariesRevenue(
            bookingSummary: BookingSummary,
            client: MttAnalyticsClient
        ) {
            for (segment in safe(bookingSummary.segments)) {
                for (passenger in safe(segment.passengerSelections)) {
                    for (ancillary in safe(passenger.ancillaries)) {
                        for (charge in safe(ancillary.charges)) {
                            prepareAndSendAAncillaryAnalyticEvent(
                                charge,
                                segment.legs,
                                segment,
                                true,
                                null,
                                bookingSummary,
                                ancillary,
                                client
                            )
                        }
                    }
                }
                trackAncillaryRevenueForBags(
                    segment.legs,
                    client,
                    bookingSummary,
                    segment
                )
            }
        }

        /**
         * Handles leg-level selections: each charge is sent with segmentLevel false and the
         * current leg. The route still comes from the whole segment's legs, so an event for the
         * second leg of a trip from A via B to C still reports A to C.
         */
        private fun trackAncillaryRevenueForBags(
            legs: List<LegSummary>,
            client: MttAnalyticsClient,
            bookingSummary: BookingSummary,
            segment: SegmentSummary
        ) {
            for (leg in safe(legs)) {
                for (passenger in safe(leg.passengerSelections)) {
                    for (ancillary in safe(passenger.ancillaries)) {
                        for (charge in safe(ancillary.charges)) {
                            prepareAndSendAAncillaryAnalyticEvent(
                                charge,
                                segment.legs,
                                segment,
                                false,
                                leg,
                                bookingSummary,
                                ancillary,
                                client
                            )
                        }
                    }
                }
            }
        }

        /**
         * Only charges of type BALANCE produce an event; TOTAL, TAXES, BASE and any other type are
         * skipped here. They still appear as properties, because trackAncillariesRevenue reads
         * every charge of the ancillary. So an ancillary with BALANCE, TOTAL and TAXES charges
         * sends one event carrying the total and tax figures, and two BALANCE charges send two
         * events.
         */
        private fun prepareAndSendAAncillaryAnalyticEvent(
            charge: Charge,
            legs: List<LegSummary>,
            segment: SegmentSummary,
            segmentLevel: Boolean,
            leg: LegSummary?,
            bookingSummary: BookingSummary,
            ancillary: Ancillary,
            client: MttAnalyticsClient
        ) {
            if (ANCILLARY_BALANCE_TYPE == charge.type) {
                val revenueModel: AncillariesRevenueModel
                // Segment-level branch: cabin class comes from the segment and no flight details
                // are set. Origin is the first leg's origin, destination is the last leg's
                // destination, and departure is taken from the first leg.
                if (segmentLevel && leg == null) {
                    revenueModel =
                        buildAncillariesRevenueModel(
                            legs[0].originAirport.code,
                            legs[legs.size - 1].destinationAirport.code,
                            legs[0].departureDateTime,
                            segment.cabinClass.type,
                            false,
                            "",
                            "",
                            ""
                        )
                } else {
                    // Leg branch: the flight number joins the leg's operating carrier and
                    // operating flight number as text, so carrier AB with flight 123 gives AB123.
                    // Cabin class and the marketing fields come from this leg.
                    val flightNumber = leg!!.operatingCarrier + leg.operatingFlightNumber
                    revenueModel =
                        buildAncillariesRevenueModel(
                            legs[0].originAirport.code,
                            legs[legs.size - 1].destinationAirport.code,
                            legs[0].departureDateTime,
                            leg.cabinClass.type,
                            true,
                            flightNumber,
                            leg.marketingCarrier,
                            leg.marketingFlightNumber
                        )
                }
                trackAncillariesRevenue(bookingSummary, revenueModel, ancillary, client)
            }
        }

        private fun getCharges(list: List<PassengerSelection>): List<Charge> {
            val charges: MutableList<Charge> = ArrayList()
            for (selection in safe(list)) {
                for (ancillary in safe(selection.ancillaries)) {
                    for (charge in safe(ancillary.charges)) {
                        charges.add(charge)
                    }
                }
            }
            return charges
        }

        /**
         * Copies the currency and amount of each TOTAL, TAXES and BASE charge into its own pair of
         * properties. A charge of any other type, including BALANCE, adds nothing.
         */
        private fun addChargeDetailsToMttEvent(
            eventBuilder: MttEvent.Builder,
            charges: List<Charge>
        ): MttEvent.Builder {
            for (charge in safe(charges)) {
                if (ANCILLARY_CHARGE_TYPE_TOTAL == charge.type) {
                    eventBuilder
                        .property("localCurrencyTotalAncillaryCharge", charge.currency)
                        .property(
                            "monetaryValueTotalAncillaryCharge",
                            charge.amount.toString()
                        )
                }
                if (ANCILLARY_CHARGE_TYPE_TAXES == charge.type) {
                    eventBuilder
                        .property("localCurrencyAncillaryTax", charge.currency)
                        .property("monetaryValueAncillaryTax", charge.amount.toString())
                }
                if (ANCILLARY_CHARGE_TYPE_BASE == charge.type) {
                    eventBuilder
                        .property("localCurrencyPreTaxAncillaryCharge", charge.currency)
                        .property("monetaryValuePreTaxAncillaryCharge", charge.amount.toString())
                }
            }
            return eventBuilder
        }

        private fun addFlightNumberDetailsToMttEvent(
            eventBuilder: MttEvent.Builder,
            revenueModel: AncillariesRevenueModel?
        ): MttEvent.Builder {
            // The three flight properties are added together or not at all, depending only on
            // whether the model has a flight number; a null model adds none.
            if (revenueModel?.flightNumber != null) {
                eventBuilder
                    .property("flightNumber", revenueModel.flightNumber)
                    .property("marketingCarrierCode", revenueModel.marketingCarrier)
                    .property("marketingCarrierFlightNumber", revenueModel.marketingCarrierFlightNumber)
            }
            return eventBuilder
        }

        /**
         * Several properties are sent with fixed values: paymentType is Credit Card, and
         * description, the UTC travel timestamp and provider are empty. addDetails falls back to
         * an empty string when the ancillary has no code.
         */
        private fun trackAncillariesRevenue(
            bookingSummary: BookingSummary,
            revenueModel: AncillariesRevenueModel?,
            ancillary: Ancillary?,
            client: MttAnalyticsClient
        ) {
            val eventBuilder = MttEvent.create()
                .event("AncillaryActionEvent")
                .property("Product", "Booking")
                .property("context", "BOOKING")
                .property("ancillaryAction", "ADDED")
                .property("bookingId", bookingSummary.id)
                .property("origin", revenueModel?.origin)
                .property("destination", revenueModel?.destination)
                .property("localTZTravelDate", revenueModel?.departureDateTime)
                .property("ancillaryType", ancillary?.type)
                .property("addDetails", if (ancillary?.code != null) ancillary.code else "")
                .property("description", "")
                .property("utcTimestampTravelDate", "")
                .property("cabinClass", revenueModel?.cabinClass)
                .property("paymentType", "Credit Card")
                .property("provider", "")
            // Charge properties come from every charge of the ancillary, not only the BALANCE
            // charge that led here. The non-null assertion relies on both callers always passing
            // an ancillary.
            val charges = ancillary!!.charges
            addChargeDetailsToMttEvent(eventBuilder, charges)
            addFlightNumberDetailsToMttEvent(eventBuilder, revenueModel)
            client.send(eventBuilder.build())
        }

        /**
         * Reads the first result as a Booking. Origin comes from the first leg and destination
         * from the last leg of the first segment only, so later segments of a multi-segment trip
         * do not affect these fields. The passenger counts and itinerary type come from
         * BookingSummaryAnalyticsUtil.
         */
        private fun trackBookingRevenue(
            bookings: Bookings,
            bookingPaymentDimensions: BookingPaymentDimensions,
            client: MttAnalyticsClient,
            entryPoint: String
        ) {
            val booking = bookings.results[0] as Booking
            val legs = booking.bookingSummary.segments[0].legs
            val origin = legs[0]
            val destination = legs[legs.size - 1]
            // Any booking for which isAdultOnlyBooking is true is NON_FAMILY, and every other
            // booking is FAMILY.
            val bookingType: String = if (com.ixrerex.boo.helper.BookingsHelper.isAdultOnlyBooking(bookings)) {
                "NON_FAMILY"
            } else {
                "FAMILY"
            }
            // The value held in tripType is the origin code of the first leg, and it is sent as
            // the origin property.
            val tripType = LegHelper.getOriginCode(origin)
            val destinationCode = LegHelper.getDestinationCode(destination)
            val eventBuilder = MttEvent.create()
                .event("FlightBookingSummary")
                .property("Product", "Booking")
                .property("bookingId", booking.bookingSummary.id)
                .property("bookingOrigin", "NATIVE_WRAPPED")
                .property("bookingType", bookingType)
                .property("origin", tripType)
                .property("destination", destinationCode)
                .property("localTZDepartureDate", origin.departureDateTime)
                .property("utcTimestampDepartureDate", "")
                .property("bookingId", booking.bookingSummary.id)
                .property("numAdults", BookingSummaryAnalyticsUtil.numberOfAdults(bookings).toString())
                .property("numChildren", BookingSummaryAnalyticsUtil.numberOfChildren(bookings).toString())
                .property("numInfants", BookingSummaryAnalyticsUtil.numberOfInfants(bookings).toString())
                .property(
                    "localCurrencyTotalBookingPayment",
                    bookingPaymentDimensions.localCurrencyTotalBookingPayment
                )
                .property(
                    "monetaryValueTotalBookingPayment",
                    bookingPaymentDimensions.monetaryValueTotalBookingPayment
                )
                .property(
                    "localCurrencyTotalTaxBookingPayment",
                    bookingPaymentDimensions.localCurrencyTotalTaxBookingPayment
                )
                .property(
                    "monetaryValueTotalTaxBookingPayment",
                    bookingPaymentDimensions.monetaryValueTotalTaxBookingPayment
                )
                .property(
                    "itineraryType",
                    BookingSummaryAnalyticsUtil.getItineraryType(bookings)
                )
            // bookingMarketType carries the marketing carrier of the first leg of the first
            // segment of the first result, the same leg used as origin above.
            val carrierCode =
                bookings.results.first().bookingSummary.segments.first().legs.first().marketingCarrier
            eventBuilder.property("bookingMarketType", carrierCode)
            eventBuilder.property("entryPoint", entryPoint)
            val event = eventBuilder.build()
            client.send(event)
        }
    }
}
