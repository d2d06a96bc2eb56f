/*
 * Declares the contract the seat-selection presenter is given for loading seat maps, tracking seat
 * assignments per passenger and writing selections back into the booking. Seat maps come in as a
 * list of observables whose results are stored one at a time. The booking is later sent back
 * through an Observable of BookingResult. Several members expose maps keyed by passenger index
 * (Int) to seat strings, which is the shape used to compare initial and current temporary
 * selections.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.interactor

import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSeatSelection
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.network.boo.BookingResult
import com.evrevex.android.seatmaps.network.boo.SeatMapsResult
import java.util.HashMap
import rx.Observable

interface SeatSelectionInteractor {

  /**
   * Stored seat maps are keyed by an Int, so storing a second result under the same key replaces
   * the first.
   */
  val seatMaps: Map<Int, SeatMaps>

  /**
   * Returns a list rather than one merged stream, so the caller decides how to combine or
   * subscribe to each seat-map request.
   */
  fun getSeatMapsObservables(): List<Observable<SeatMapsResult>>

  fun storeSeatMaps(seatMapsResult: SeatMapsResult)

  fun getSeatNumber(passenger: Passenger): SeatNumber?

  val paxIndexes: List<Int>

  val passengersHaveSsr: Boolean

  val isAllSeatMapsDownloaded: Boolean

  val isAllSelectablePassengersAllocated: Boolean

  val isSeatMapPerPassenger: Boolean

  val isAllowedChangeFreeSeats: Boolean

  val isAllowedChangePaidSeats: Boolean

  fun isChildPassenger(paxIndex: Int): Boolean

  fun getAssociatedInfantForAdult(passenger: Passenger): Passenger?

  fun hasAssociatedInfantForAdult(passengerIndex: Int?): Boolean

  val origin: String

  val destination: String

  val layoverOrigin: String

  val layoverDestination: String

  val isArBagsFlow: Boolean

  val isManageMyBookingFlow: Boolean

  val isChsFlow: Boolean

  val forceSeatSelection: Boolean

  val isSelectSeatEnabled: Boolean

  val isFlightWithLayover: Boolean

  val isCodeShareInterlineLeg: Boolean

  fun validateIfPassengerHasPaidSeat(paxIndex: Int?): Boolean

  fun setBooking(booking: Booking)

  val bookings: Bookings

  fun clearSelections()

  val selectableSeats: Int

  fun getPassengerSeatSelectionsWithFailedSeat(failedPaxIndexes: List<Int>): List<PassengerSeatSelection>

  /**
   * The selection character and item count are nullable, so implementations must handle a
   * selection with neither value.
   */
  fun addSelectionToBooking(passengerSeatSelection: Char?, paxIndex: Int,
                            itemsCount: Int?, seatNumber: Seat)

  /**
   * Position is nullable, so callers may pass no index at all.
   */
  fun removeSelectionFromBooking(position: Int?)

  val legFlightNumber: String

  val nonInfantPassenger: List<Passenger>

  val selectablePax: List<Passenger>

  fun shouldDisplayNoRefundText(paxIndex: Int, seatNumber: SeatNumber): Boolean

  val firstNotSelectedPax: Int

  val fareClassType: String

  /**
   * Being a map keyed by SeatNumber, each seat is allocated to at most one passenger.
   */
  val seatAllocationMap: Map<SeatNumber, Passenger>

  val temporarySeat: SeatNumber?

  fun saveTemporarySeat(seatNumber: SeatNumber)

  fun setUpInitialMapOfTemporarySelectedSeats(allocationMap: Map<Int, String>)

  /**
   * Compares two passenger-index-to-seat maps of the same shape as the one given to
   * setUpInitialMapOfTemporarySelectedSeats.
   */
  fun wasTemporarySeatSelectionModified(initialAllocationMap: Map<Int, String>,
                                        currentAllocationMap: Map<Int, String>): Boolean

  /**
   * Exposed as mutable, so callers can change the stored initial selections directly.
   */
  val initialMapOfTemporarySelectedSeats: MutableMap<Int, String>

  val initialAncillaries: List<String>?

  val passengers: List<Passenger>

  val isStartedFromExtrasScreen: Boolean

  fun setSeatMapList(seatItems: List<SeatItem>)

  val seatAssignmentFailedPassengerIndexes: List<Int>

  /**
   * Nested maps: an outer String key, then passenger index to seat string; may be null.
   */
  val initialMapOfPreAssignedSeats: HashMap<String, HashMap<Int, String>>?

  fun getPassengerSeatSelections(): List<PassengerSeatSelection>?

  fun wasSeatChanged(): Boolean

  fun setSeatChanged(seatChanged: Boolean)

  val isLastSeatMap: Boolean

  fun seatMapHasCabinClass(): Boolean

  fun prunePassengerSeatSelectionsBeforeUpdating()

  fun updateBooking(): Observable<BookingResult>

  fun restorePreviousStateOfLegSummary()

  val occupiedPaidSeatsFromCurrentLeg: Map<Int, String>

  val occupiedAndNotPaidSeatsFromCurrentLeg: Map<Int, String>

  val legIndex: Int

  /**
   * The return type is a nested class of DefaultSeatSelectionInteractor, so this interface depends
   * on that implementation class.
   */
  val layoverFlightDetails: DefaultSeatSelectionInteractor.LayoverFlightDetails

  val areLegsWithSameFlight: Boolean

  val currentLegSummaryId: String?

  val legIds: List<String>
}
