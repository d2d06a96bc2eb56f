/*
 * Builds boarding passes by pairing passbooks from the passbook provider with the check-in data in
 * the same request. getBoardingPasses fetches the passbooks. It keeps those whose PNR matches the
 * check-in and locates the segment, leg and passenger check-in status named by each passbook's
 * indices. For every match it assembles passenger details (confirmed seat, hold bags, cabin bag
 * guarantee, top SSR code) and flight details. Cabin bag settings and the SSR priority order are
 * fixed when the provider is constructed.
 */
package com.evrevex.android.boardingpass.client

import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.CheckIn
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerCheckInStatus
import com.ixrerex.flight.booking.PassengerSeatSelection
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.flight.booking.SeatStatus
import com.evrevex.android.boardingpass.BoardingPassOperations
import com.evrevex.android.boardingpass.model.AndroidBoardingPass
import com.evrevex.android.boardingpass.model.CabinBagConfiguration
import com.evrevex.android.boardingpass.model.FlightInfo
import com.evrevex.android.boardingpass.model.PassengerInfo
import com.evrevex.android.passbook.PassbookOperations
import com.evrevex.android.passbook.model.Passbook
import com.evrevex.android.passbook.model.PassbookRequest
import com.evrevex.android.passbook.model.Passbooks

class BoardingPassProvider(private val passbookProvider: PassbookOperations,
                           private val cabinBagConfiguration: CabinBagConfiguration,
                           private val ssrCodesPriorityList: Array<String>) : BoardingPassOperations {

    /**
     * Ancillary type that marks hold baggage; getBagAncillaries keeps only ancillaries of this
     * type.
     */
    private val holdBaggageKey = "BAG"

    /**
     * Every passbook is checked against the one checkIn in the request, so a passbook for another
     * PNR gives no pass rather than an error.
     */
    override fun getBoardingPasses(boardingPassRequest: PassbookRequest): List<AndroidBoardingPass> {
        val passbooks = passbookProvider.getPassbooks(boardingPassRequest)
        return generateBoardingPasses(passbooks, boardingPassRequest)
    }

    private fun generateBoardingPasses(passbooks: Passbooks, boardingPassRequest: PassbookRequest): List<AndroidBoardingPass> {
        // Result order follows passbooks.passbooks; passbooks that produce null are dropped, so
        // the list can be shorter than the passbook list or empty.
        return passbooks.passbooks
                .map { getBoardingPass(it, passbooks.properties, boardingPassRequest.checkIn) }
                .filterNotNull()
    }

    private fun getBoardingPass(passbook: Passbook, properties: HashMap<String, String>?, checkIn: CheckIn): AndroidBoardingPass? {
        if (passbook.pnr != checkIn.pnr) {
            return null
        }
        return buildBoardingPass(checkIn, passbook, properties)
    }

    private fun buildBoardingPass(checkIn: CheckIn, passbook: Passbook, properties: java.util.HashMap<String, String>?): AndroidBoardingPass? {
        // The return inside the nested loops exits at the first leg with an eligible status, so if
        // several segments or legs share the passbook's indices only the first match is used; no
        // segment, leg or status match gives null.
        checkIn.bookingSummary.segments.filter { it.index == passbook.segmentIndex }
                .forEach { segmentSummary ->
                    val eligibleLegs = segmentSummary.legs.filter { it.index == passbook.legIndex }
                    eligibleLegs.forEach { legSummary ->
                        val legCheckInStatuses = legSummary.passengerCheckInStatus
                        val eligibleCheckInStatuses = legCheckInStatuses
                                .filter { isEligibleForBoardingPass(it, passbook.passengerIndex) }
                        // When several statuses pass the filter, only the first becomes the pass.
                        val eligibleCheckInStatus = eligibleCheckInStatuses.firstOrNull()
                        eligibleCheckInStatus?.let {
                            val passengerInfo = buildPassengerInfo(checkIn, legSummary, it)
                            val flightInfo = buildFlightInfo(legSummary)
                            return AndroidBoardingPass(passbook.encodedBarcodeImage, flightInfo,
                                    passengerInfo, properties, passbook.googleWalletURL,
                                    passbook.isPriority, passbook.frontSSR)
                        }
                    }
                }
        return null
    }

    private fun isEligibleForBoardingPass(checkInStatus: PassengerCheckInStatus, passengerIndex: Int): Boolean {
        // Status must equal the exact string CHECKED_IN, and boardingPassAllowed is compared to
        // true so a null value counts as not allowed.
        return checkInStatus.passengerIndex == passengerIndex && checkInStatus.status == "CHECKED_IN" && checkInStatus.boardingPassAllowed == true
    }

    private fun buildPassengerInfo(checkIn: CheckIn, leg: LegSummary, checkInStatus: PassengerCheckInStatus): PassengerInfo {
        val passengers = checkIn.bookingSummary.passengers
        // passengerIndex cannot be null here because it already matched an Int in
        // isEligibleForBoardingPass.
        val passenger = getPassenger(passengers, checkInStatus.passengerIndex!!)
        val passengerInfo = PassengerInfo(checkIn.pnr, passenger.index!!, passenger.type, passenger.title,
                passenger.firstName, passenger.lastName,
                checkInStatus.boardingPass, leg.cabinClass, getSeatNumber(leg, passenger), getBagAncillaries(leg, checkInStatus))
        // cabinBagGuaranteed keeps PassengerInfo's default unless paid cabin bags are enabled.
        if (cabinBagConfiguration.paidCabinBagEnabled) {
            passengerInfo.cabinBagGuaranteed = isCabinBagGuaranteed(leg, checkInStatus)
        }
        // A null or empty code list leaves ssrCode untouched; a non-empty list holding none of the
        // priority codes sets it to null.
        if (!passenger.specialAssistanceCodes.isNullOrEmpty()) {
            passengerInfo.ssrCode = getPassengerTopSsrCode(passenger.specialAssistanceCodes)
        }
        return passengerInfo
    }

    private fun getBagAncillaries(leg: LegSummary, checkInStatus: PassengerCheckInStatus): List<Ancillary>? {
        // Null, not an empty list, when the leg has no selection for this passenger; an empty list
        // when a selection exists but holds no hold baggage.
        val ancillaries = leg.passengerSelections.firstOrNull { it.passengerIndex == checkInStatus.passengerIndex }?.ancillaries
                ?: return null
        return ancillaries.filter { it.type == holdBaggageKey }
    }

    private fun isCabinBagGuaranteed(leg: LegSummary, checkInStatus: PassengerCheckInStatus): Boolean {
        val cabinBagIncludedClasses = cabinBagConfiguration.paidCabinBagIncludedFareClasses
        // A fare class listed in the configuration guarantees the bag on its own; fareClass must
        // be set here or the non-null assertion throws.
        if (cabinBagIncludedClasses.contains(leg.cabinClass.fareClass!!.type)) {
            return true
        }
        // Otherwise the passenger needs an ancillary on this leg whose code equals the guaranteed
        // code, so a fare class outside the list still gives true when that ancillary was bought.
        leg.passengerSelections.forEach { passengerSelection: PassengerSelection ->
            if (passengerSelection.passengerIndex == checkInStatus.passengerIndex) {
                passengerSelection.ancillaries.forEach {
                    if (it.code == cabinBagConfiguration.cabinBagGuaranteedCode) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getPassenger(passengers: List<Passenger>, passengerIndex: Int): Passenger {
        // Throws NoSuchElementException when no passenger has the index; with duplicate indices
        // the first passenger wins.
        return passengers.filter { it.index == passengerIndex }.first()
    }

    private fun getSeatNumber(leg: LegSummary, passenger: Passenger): String? {
        // Infants have no seat selection of their own, so their seat is read from the selection of
        // the passenger at accompanyingPassengerIndex.
        return if (passenger.type == PassengerType.INFANT) {
            getInfantSeatNumber(leg, passenger)
        } else {
            getAdultSeatNumber(leg, passenger)
        }
    }

    private fun getAdultSeatNumber(leg: LegSummary, adult: Passenger): String? {
        val passengerSeatSelection = leg.passengerSeatSelections.firstOrNull { it.passengerIndex == adult.index }
        return getConfirmedSeat(passengerSeatSelection)
    }

    private fun getInfantSeatNumber(leg: LegSummary, infant: Passenger): String? {
        val passengerSeatSelection = leg.passengerSeatSelections.firstOrNull { it.passengerIndex == infant.accompanyingPassengerIndex }
        return getConfirmedSeat(passengerSeatSelection)
    }

    private fun getConfirmedSeat(passengerSeatSelection: PassengerSeatSelection?): String? {
        // Only a CONFIRMED seat counts, and the first one wins; a missing selection, missing seats
        // or no confirmed seat all give null.
        return passengerSeatSelection?.seats?.firstOrNull { it.status == SeatStatus.CONFIRMED }?.number
    }


    /**
     * Returns the first code of the configured priority list that the passenger has.
     */
    private fun getPassengerTopSsrCode(ssrCodes: List<String>): String? {
        return ssrCodesPriorityList.firstOrNull { ssrCodes.contains(it) }
    }

    private fun buildFlightInfo(leg: LegSummary): FlightInfo {
        // The displayed flight number prefers operating, then marketing, then the plain flight
        // number, and the displayed carrier prefers operating over marketing. For example, with no
        // operating number but a marketing number, the marketing number is shown. The raw
        // operating and marketing values are passed on beside them.
        return FlightInfo(leg.operatingFlightNumber ?: leg.marketingFlightNumber ?: leg.flightNumber, leg.operatingFlightNumber, leg.marketingFlightNumber, leg.departureDateTime,
                leg.arrivalDateTime, leg.boardingDateTime, leg.originAirport, leg.destinationAirport, leg.departureGate, leg.departureTerminal, leg.operatingCarrier
                ?: leg.marketingCarrier, leg.operatingCarrier, leg.marketingCarrier)
    }

}
