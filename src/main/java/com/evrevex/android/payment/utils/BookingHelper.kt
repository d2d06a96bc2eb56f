/*
 * Reads the booking type and ancillary charge data out of a Bookings object. Ancillaries are
 * gathered by flattening the first booking's segments into legs, legs into passenger selections,
 * and those into their ancillary lists. The amount and currency lookups then filter that flat list
 * by ancillary type, looking only at charges of type TOTAL.
 */
package com.evrevex.android.payment.utils

import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.Booking
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.SegmentSummary
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
object BookingHelper {
  @JvmStatic
  fun getBookingType(bookings: Bookings): String {
    return if (BookingsHelper.isAdultOnlyBooking(bookings)) {
      "nonFamily"
    } else {
      "family"
    }
  }

  @JvmStatic
  fun getAncillaryAmount(type: String, bookings: Bookings): Float {
    // Sums every TOTAL charge of every matching ancillary across all legs and passengers; for
    // example, two passengers with a TOTAL of 12.50 each give 25.0, and no match gives 0.
    var amount = 0f

    getAncillaries(bookings).forEach { ancillary ->
      if (type == ancillary.type) {
        ancillary.charges.forEach { charge ->
          if ("TOTAL" == charge.type) {
            amount += charge.amount.toFloat()
          }
        }
      }
    }
    return amount
  }

  @JvmStatic
  fun getAncillaryCurrency(type: String, bookings: Bookings): String {
    getAncillaries(bookings).forEach { ancillary ->
      if (type == ancillary.type) {
        ancillary.charges.forEach { charge ->
          if ("TOTAL" == charge.type) {
            // The first matching TOTAL charge decides the currency, later charges are not checked,
            // and no match falls through to an empty string.
            return charge.currency
          }
        }
      }
    }
    return ""
  }

  @JvmStatic
  fun getAncillaries(bookings: Bookings): List<Ancillary> {
    val ancillaries = ArrayList<Ancillary>()
    getLegPassengerSelections(bookings).forEach { passengerSelection ->
      ancillaries.addAll(passengerSelection.ancillaries)
    }
    return ancillaries
  }

  private fun getLegPassengerSelections(bookings: Bookings): List<PassengerSelection> {
    val passengersSelection = ArrayList<PassengerSelection>()
    getLegSummaries(bookings).forEach { legSummary ->
      passengersSelection.addAll(legSummary.passengerSelections)
    }
    return passengersSelection
  }

  private fun getLegSummaries(bookings: Bookings): List<LegSummary> {
    val legSummaries = ArrayList<LegSummary>()
    getSegmentSummaries(bookings).forEach { segmentSummary ->
      legSummaries.addAll(segmentSummary.legs)
    }
    return legSummaries
  }

  private fun getSegmentSummaries(bookings: Bookings): List<SegmentSummary> {
    // Only the first booking is read, so ancillaries in any other booking are ignored.
    val booking: Booking = BookingsHelper.getFirstBooking(bookings)
    return booking.bookingSummary.segments
  }

  fun getPassengerByIndex(bookings: Bookings, passengerIndex: Int):
      Passenger? {
    var requestedPassenger: Passenger? = null
    // Only the first result is searched; a passenger with a null index never matches, and if
    // several passengers share the index, the last one is returned.
    val booking: Booking = bookings.results[0]

    val passengers: List<Passenger> =
        booking.bookingSummary.passengers
    for (passenger in passengers) {
      val index: Int? = passenger.index
      if (index != null && passengerIndex == index) {
        requestedPassenger = passenger
      }
    }

    return requestedPassenger
  }
}
