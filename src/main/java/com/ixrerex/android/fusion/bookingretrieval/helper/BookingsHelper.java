/*
 * Reads and reshapes a Bookings result; every method that reads a Bookings uses only its first
 * result and that result's booking summary. Lookup methods pull passengers, segments and legs from
 * the summary. sort orders the selected passenger ids so each adult is followed by the infants
 * travelling with them. getCheckInUnitList groups each non-infant with an accompanying infant and
 * derives a combined check-in status over chosen legs. getBookingsWithSelectedPaxAndLegs trims
 * passengers and legs on a copy made by Cloner, while updateBookings replaces the first result in
 * place.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper;

import androidx.annotation.Nullable;

import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit;
import com.ixrerex.android.fusion.bookingretrieval.utils.Cloner;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerCheckInStatus;
import com.ixrerex.flight.booking.PassengerType;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BookingsHelper {
  /**
   * isTripActionTypePNR treats a trip action value of at most this many characters as a PNR.
   */
  private static final int MAX_PNR_SIZE = 6;
  /**
   * Raw status strings matched against PassengerCheckInStatus.getStatus() when combining a
   * passenger's per-leg statuses.
   */
  private static final String CHECKED_IN = "CHECKED_IN";
  private static final String NOT_CHECKED_IN = "NOT_CHECKED_IN";
  private static final String NOT_AVAILABLE = "NOT_AVAILABLE";

  private BookingsHelper() {

  }

  /**
   * An empty result list throws IndexOutOfBoundsException here, and with it every method built on
   * getBookingSummary.
   */
  public static Booking getBooking(com.ixrerex.flight.booking.Bookings bookings) {
    return bookings.getResults().get(0);
  }
  public static List<Passenger> getPassengers(Bookings bookings) {
    return getBookingSummary(bookings).getPassengers();
  }

  public static boolean hasSegments(com.ixrerex.flight.booking.Bookings bookings) {
    return !getBookingSummary(bookings).getSegments().isEmpty();
  }
  public static List<SegmentSummary> getSegments(com.ixrerex.flight.booking.Bookings bookings) {
    return getBookingSummary(bookings).getSegments();
  }

  public static SegmentSummary getFirstSegment(com.ixrerex.flight.booking.Bookings bookings) {
    return getSegments(bookings).get(0);
  }

  /**
   * Throws IndexOutOfBoundsException when there are no segments; getBookingsEndTime checks
   * hasSegments first.
   */
  public static SegmentSummary getLastSegment(com.ixrerex.flight.booking.Bookings bookings) {
    List<SegmentSummary> segments = getSegments(bookings);
    return segments.get(segments.size() - 1);
  }

  /**
   * Linear search by segment index that returns null when none matches; a null index throws
   * NullPointerException on unboxing.
   */
  @Nullable
  public static SegmentSummary getSegment(com.ixrerex.flight.booking.Bookings bookings, Integer index) {
    for (SegmentSummary segment : getSegments(bookings)) {
      if (segment.getIndex().intValue() == index.intValue()) {
        return segment;
      }
    }
    return null;
  }

  /**
   * Returns the chosen ids as adults and children in ascending id order, each adult immediately
   * followed by its selected infants. Infants whose adult is not selected, and passengers of any
   * other type, are dropped. Example: ids [5, 3, 2], where 2 is an adult, 3 an infant travelling
   * with 2 and 5 a child, give [2, 3, 5]. An empty id list yields an empty result.
   */
  public static List<Integer> sort(Bookings bookings, List<Integer> passengerIds) {
    List<Integer> sortedPassengers = new ArrayList<>();
    List<Passenger> passengers = getPassengers(bookings, passengerIds);

    // Sorts the caller's list in place. It runs before infants are collected, so both the outer
    // loop and each adult's infants come out in ascending id order.
    Collections.sort(passengerIds);
    List<Passenger> infantPassengers = getInfantPassengers(passengers, passengerIds);

    for (Integer paxId : passengerIds) {
      int passengerId = paxId;

      for (Passenger passenger : passengers) {
        if (passenger.getIndex().equals(passengerId)) {
          if (passenger.getType() == PassengerType.ADULT) {
            sortedPassengers.add(passengerId);
            addAssociatedInfant(sortedPassengers, infantPassengers, passenger);
          } else {
            if (passenger.getType() == PassengerType.CHILD) {
              sortedPassengers.add(passengerId);
            }
          }
        }
      }
    }
    return sortedPassengers;
  }

  private static void addAssociatedInfant(List<Integer> sortedPassengers,
      List<Passenger> infantPassengers, Passenger passenger) {
    for (Passenger infantPassenger : infantPassengers) {
      // Matches on the accompanying passenger index, so an infant is added only under the adult it
      // travels with, and only if its id was selected.
      if (infantPassenger.getAccompanyingPassengerIndex().equals(passenger.getIndex())) {
        sortedPassengers.add(infantPassenger.getIndex());
      }
    }
  }

  /**
   * The result follows the order of passengerIds, so an id listed twice adds that infant twice.
   */
  public static List<Passenger> getInfantPassengers(List<Passenger> passengers,
      List<Integer> passengerIds) {
    List<Passenger> infantPassengers = new ArrayList<>();

    for (Integer paxId : passengerIds) {
      int passengerId = paxId;
      for (Passenger passenger : passengers) {
        if (passenger.getIndex().equals(passengerId) && passenger.getType() == PassengerType.INFANT) {
          infantPassengers.add(passenger);
        }
      }
    }
    return infantPassengers;
  }

  public static List<Passenger> getPassengers(Bookings bookings, List<Integer> passengerIds) {
    List<Passenger> passengers = getPassengers(bookings);

    // A null or empty id list means no filter and returns every passenger. Otherwise the result
    // keeps the booking's passenger order, not the order of the ids.
    if (passengerIds == null || passengerIds.isEmpty()) {
      return passengers;
    }
    List<Passenger> filteredPassengers = new ArrayList<>();

    for (Passenger passenger : passengers) {
      if (passengerIds.contains(passenger.getIndex())) {
        filteredPassengers.add(passenger);
      }
    }
    return filteredPassengers;
  }

  public static List<Passenger> getInfantPassengers(com.ixrerex.flight.booking.Bookings bookings) {
    List<Passenger> passengers = getPassengers(bookings);
    List<Passenger> infantPassengers = new ArrayList<>();
    for (Passenger passenger : passengers) {
      if (passenger.getType() == PassengerType.INFANT) {
        infantPassengers.add(passenger);
      }
    }
    return infantPassengers;
  }

  /**
   * Mutates the given Bookings by replacing its first result; the list must already hold at least
   * one entry.
   */
  public static void updateBookings(Bookings bookings, Booking booking) {
    bookings.getResults().set(0, booking);
  }

  public static List<Passenger> getNonInfantPassengers(Bookings bookings, List<Integer> passengerIds) {
    List<Passenger> passengers = getPassengers(bookings, passengerIds);
    List<Passenger> nonInfantPassengers = new ArrayList<>();
    for (Passenger passenger : passengers) {
      if (passenger.getType() != PassengerType.INFANT) {
        nonInfantPassengers.add(passenger);
      }
    }
    return nonInfantPassengers;
  }

  public static long getDepartureDateOfLastFlight(com.ixrerex.flight.booking.Bookings bookings) {
    BookingSummary bookingSummary = getBookingSummary(bookings);
    List<SegmentSummary> segments = bookingSummary.getSegments();
    SegmentSummary lastSegment = segments.get(segments.size() - 1);
    List<LegSummary> legSummaryList = lastSegment.getLegs();

    // Returns 0 when the last segment has no leg list; an empty segment list still throws before
    // this check.
    if (legSummaryList == null) {
      return 0;
    }

    LegSummary lastLeg = legSummaryList.get(legSummaryList.size() - 1);
    // Parses the last leg's departure text through DateUtil and returns its millisecond value.
    return DateUtil.getDateTimeFromString(lastLeg.getDepartureDateTime()).getMillis();
  }


  public static BookingSummary getBookingSummary(com.ixrerex.flight.booking.Bookings bookings) {
    return getBooking(bookings).getBookingSummary();
  }

  /**
   * Collects legs across all segments in segment order, skipping segments whose leg list is null,
   * then keeps those whose id is in legs.
   */
  public static List<LegSummary> getSelectedLegs(com.ixrerex.flight.booking.Bookings bookings,
      List<String> legs) {
    List<LegSummary> allLegs = new ArrayList<>();
    for (SegmentSummary segment : getSegments(bookings)) {
      if (segment.getLegs() != null) {
        allLegs.addAll(segment.getLegs());
      }
    }

    List<LegSummary> filteredLegs = new ArrayList<>();
    for (LegSummary leg : allLegs) {
      if (legs.contains(leg.getId())) {
        filteredLegs.add(leg);
      }
    }

    return filteredLegs;
  }

  public static List<PassengerCheckInUnit> getCheckInUnitList(Bookings bookings,
      List<String> selectedLegIds) {
    List<Passenger> passengers = getPassengers(bookings);
    List<Passenger> infants = getInfantPassengers(bookings);

    // LinkedHashMap keeps the units in booking order and lets infants and leg statuses be attached
    // by passenger index.
    Map<Integer, PassengerCheckInUnit> passengerCheckInUnitMap = new LinkedHashMap<>();
    for (Passenger passenger : passengers) {
      if (passenger.getType() != PassengerType.INFANT) {
        PassengerCheckInUnit passengerCheckInUnit = new PassengerCheckInUnit(passenger);
        passengerCheckInUnitMap.put(passenger.getIndex(), passengerCheckInUnit);
      }
    }

    // Infants are attached before statuses are computed. Statuses are looked up only by each map
    // key, so an infant's own per-leg status is never read.
    assignInfantsToAdults(infants, passengerCheckInUnitMap);
    setCheckInStatusToPassengers(passengerCheckInUnitMap, getSelectedLegs(bookings, selectedLegIds));

    return new ArrayList<>(passengerCheckInUnitMap.values());
  }

  private static void assignInfantsToAdults(List<Passenger> infants, Map<Integer, PassengerCheckInUnit> passengerCheckInUnitMap) {
    for (Passenger infant : infants) {
      Integer passengerIndex = infant.getAccompanyingPassengerIndex();
      // An infant whose accompanying index is not a key, meaning not a non-infant of this booking,
      // is left out of every unit.
      if (!passengerCheckInUnitMap.containsKey(passengerIndex)) {
        continue;
      }
      PassengerCheckInUnit passengerCheckInUnit = passengerCheckInUnitMap.get(passengerIndex);
      passengerCheckInUnit.setInfant(infant);
    }
  }

  /**
   * Gathers the passenger's statuses across every selected leg and reduces them: all CHECKED_IN
   * gives CHECKED_IN, all NOT_CHECKED_IN or NOT_AVAILABLE gives NOT_CHECKED_IN, and any other mix
   * gives PARTIALLY_CHECKED_IN. Example: [CHECKED_IN, NOT_AVAILABLE] has 1 of 2 checked in and 1
   * of 2 not, so it is partial.
   */
  private static void setCheckInStatusToPassengers(Map<Integer, PassengerCheckInUnit> passengerCheckInUnitMap,
      List<LegSummary> selectedLegs) {
    for (Map.Entry<Integer, PassengerCheckInUnit> entry : passengerCheckInUnitMap.entrySet()) {
      Integer adultIndex = entry.getKey();
      List<String> unitStatus = new ArrayList<>();
      for (LegSummary legSummary : selectedLegs) {
        List<PassengerCheckInStatus> statusList = legSummary.getPassengerCheckInStatus();
        for (PassengerCheckInStatus status : statusList) {
          if (status.getPassengerIndex().equals(adultIndex)) {
            unitStatus.add(status.getStatus());
          }
        }
      }

      int noCheckInFrequency = Collections.frequency(unitStatus, NOT_CHECKED_IN);
      int notAvailableFrequency = Collections.frequency(unitStatus, NOT_AVAILABLE);

      int checkInStatusFrequency = Collections.frequency(unitStatus, CHECKED_IN);

      PassengerCheckInUnit passengerCheckInUnit = entry.getValue();
      // With no statuses at all the size is 0, which equals a frequency of 0, so a passenger
      // absent from every selected leg is marked CHECKED_IN. An unrecognised status string always
      // leads to the partial branch.
      if (checkInStatusFrequency == unitStatus.size()) {
        passengerCheckInUnit.setCheckInStatus(PassengerCheckInUnit.CheckInStatus.CHECKED_IN);
      } else if (noCheckInFrequency + notAvailableFrequency == unitStatus.size()) {
        passengerCheckInUnit.setCheckInStatus(PassengerCheckInUnit.CheckInStatus.NOT_CHECKED_IN);
      } else {
        passengerCheckInUnit.setCheckInStatus(PassengerCheckInUnit.CheckInStatus.PARTIALLY_CHECKED_IN);
      }
    }
  }

  public static Bookings getBookingsWithSelectedPaxAndLegs(Bookings bookings,
      List<String> selectedLegs, List<Integer> sortedPassengers) {
    // All trimming below runs on the copy returned by Cloner, not on the bookings passed in.
    Bookings bookingsClone = Cloner.cloneObject(bookings);
    setSelectedPassengers(bookingsClone, sortedPassengers);
    setSelectedSegmentsAndLegs(bookingsClone, selectedLegs);
    return bookingsClone;
  }

  private static void setSelectedPassengers(Bookings bookings,
      List<Integer> sortedPassengerList) {
    // Kept passengers follow the booking's order, not the order of sortedPassengerList, and a null
    // or empty list keeps everyone.
    List<Passenger> sortedPassengers = getPassengers(bookings, sortedPassengerList);
    BookingSummary bookingSummaryClone = getBookingSummary(bookings);
    bookingSummaryClone.setPassengers(sortedPassengers);
  }

  /**
   * Drops segments whose leg list is null or holds no selected legs. Each surviving segment is
   * edited in place to hold only its selected legs, in their original order.
   */
  private static void setSelectedSegmentsAndLegs(Bookings bookings, List<String> selectedLegs) {
    List<SegmentSummary> selectedSegments = new ArrayList<>();

    for (SegmentSummary segment : getSegments(bookings)) {
      List<LegSummary> selectedLegSummaries = new ArrayList<>();
      if (segment.getLegs() == null) {
        continue;
      }
      for (LegSummary leg : segment.getLegs()) {
        if (selectedLegs.contains(leg.getId())) {
          selectedLegSummaries.add(leg);
        }
      }
      if (!selectedLegSummaries.isEmpty()) {
        segment.setLegs(selectedLegSummaries);
        selectedSegments.add(segment);
      }
    }

    BookingSummary bookingsSummary = getBookingSummary(bookings);
    bookingsSummary.setSegments(selectedSegments);
  }

  /**
   * Only the length is checked: "ABC123" (6 characters) returns true and a 7-character string
   * returns false; null throws NullPointerException.
   */
  public static boolean isTripActionTypePNR(String tripActionTypePNR) {
    return tripActionTypePNR.length() <= MAX_PNR_SIZE;
  }

  /**
   * Returns the departure text of the first leg of the first segment, or an empty string when
   * there are no segments. That first segment must have at least one leg.
   */
  public static String getBookingsStartTime(Bookings bookings) {
    if (hasSegments(bookings)) {
      SegmentSummary firstSegment = getFirstSegment(bookings);
      return firstSegment.getLegs().get(0).getDepartureDateTime();
    }
    return StringUtils.empty();
  }
  /**
   * Works like getBookingsStartTime but uses the arrival of the last leg of the last segment.
   */
  public static String getBookingsEndTime(Bookings bookings) {
    if (hasSegments(bookings)) {
      SegmentSummary lastSegment = getLastSegment(bookings);
      List<LegSummary> legs = lastSegment.getLegs();
      return legs.get(legs.size() - 1).getArrivalDateTime();
    }
    return StringUtils.empty();
  }

  public static String getOriginOrDestinationAirportCodeFromSegment(SegmentSummary currentSegment, boolean origin) {
    List<LegSummary> legSummaryList = currentSegment.getLegs();
    if (legSummaryList != null && !legSummaryList.isEmpty()) {
      // origin picks the first leg's origin airport, otherwise the last leg's destination, so a
      // two-leg segment A to B to C gives A or C. An empty string comes back when there are no
      // legs or the chosen leg is null.
      int legIndex = origin ? 0 : legSummaryList.size() - 1;
      LegSummary filteredLeg = legSummaryList.get(legIndex);
      if(filteredLeg != null) {
        return origin ? filteredLeg.getOriginAirport().getCode() : filteredLeg.getDestinationAirport().getCode();
      }
    }

    return StringUtils.empty();
  }


  /**
   * True only when a segment holding this leg exists and has more than one leg; the segment search
   * runs twice.
   */
  public static boolean isFlightWithMultipleLegs(Bookings bookings, String selectedFlightLegId) {
    return getCurrentSegment(bookings, selectedFlightLegId) != null && getCurrentSegment(bookings,
        selectedFlightLegId).getLegs().size() > 1;
  }

  public static SegmentSummary getCurrentSegment(Bookings bookings, String selectedFlightLegId) {
    List<SegmentSummary> segmentSummaryList = bookings.getResults().get(0).getBookingSummary().getSegments();

    return getCurrentSegment(segmentSummaryList, selectedFlightLegId);
  }

  public static SegmentSummary getCurrentSegment(List<SegmentSummary> segmentSummaryList,
      String selectedFlightLegId) {
    SegmentSummary segmentSummary = null;
    // The break leaves only the inner loop, so the search continues through later segments and the
    // last segment containing the leg id wins. Every segment's leg list must be non-null, or the
    // inner loop throws NullPointerException.
    for (SegmentSummary currentSegmentSummary : segmentSummaryList) {
      for (LegSummary currentLegSummary : currentSegmentSummary.getLegs()) {
        if (currentLegSummary.getId().equals(selectedFlightLegId)) {
          segmentSummary = currentSegmentSummary;
          break;
        }
      }
    }

    return segmentSummary;
  }

  public static boolean areLegsOperatedBySameCarrier(Bookings bookings,
      String selectedFlightLegId) {
    SegmentSummary selectedSegment = getCurrentSegment(bookings, selectedFlightLegId);

    // A found segment contains the matching leg, so its leg list is non-empty and get(0) always
    // has a leg to read.
    if (selectedSegment != null) {
      List<LegSummary> legSummaryList = selectedSegment.getLegs();
      String firstOperatingFlightNumber = legSummaryList.get(0).getOperatingFlightNumber();

      boolean operatedBySameCarrier = true;
      // Compares every leg's operating flight number with the first, so a single-leg segment
      // returns true; a missing segment returns false.
      for (LegSummary leg : legSummaryList) {
        if (!leg.getOperatingFlightNumber().equals(firstOperatingFlightNumber)) {
          operatedBySameCarrier = false;
        }
      }
      return operatedBySameCarrier;
    } else {
      return false;
    }
  }

  /**
   * A layover here means the selected leg's segment has several legs that all share one operating
   * flight number.
   */
  public static boolean isFlightWithLayover(Bookings bookings, String selectedFlightLegId) {
    return isFlightWithMultipleLegs(bookings, selectedFlightLegId) && areLegsOperatedBySameCarrier(bookings, selectedFlightLegId);
  }

}
