/*
 * Declares the synchronous contract for the Boo service: flight availability and calendar
 * searches, booking creation, update, purchase, commit and lookup, check-in, seat maps,
 * configuration queries and status checks. Each operation takes one request object from the flight
 * model, or nothing for the two status calls, and hands back its result as the return value rather
 * than through a callback. The Android client in this package implements it by turning each call
 * into an HTTP request.
 */
package com.ixrerex.android.boo.api;

import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.flight.availabilities.Availabilities;
import com.ixrerex.flight.availabilities.AvailabilityRequest;
import com.ixrerex.flight.availabilities.calendar.AvailabilityCalendar;
import com.ixrerex.flight.availabilities.calendar.AvailabilityCalendarRequest;
import com.ixrerex.flight.availabilities.flex.UpsellRequest;
import com.ixrerex.flight.availabilities.flex.UpsellResponse;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingCommit;
import com.ixrerex.flight.booking.BookingDetails;
import com.ixrerex.flight.booking.BookingRequest;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.CheckIn;
import com.ixrerex.flight.booking.CheckInRequest;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.ixrerex.flight.booking.PurchaseRequest;
import com.ixrerex.flight.configurations.ancillary.AncillaryConfiguration;
import com.ixrerex.flight.configurations.ancillary.AncillaryConfigurationRequest;
import com.ixrerex.flight.configurations.passenger.PassengerTypesConfiguration;
import com.ixrerex.flight.configurations.seatmaps.SeatMaps;
import com.ixrerex.flight.configurations.seatmaps.SeatMapsRequest;
import com.ixrerex.flight.status.AdapterStatus;
import com.ixrerex.flight.status.Status;

import java.util.List;
import java.util.Map;

/**
 * Interface specifying the operations available to use in Boo Service.
 * In package com.ixrerex.android.boo.api.response you will find more entities
 * that could be used as return values.
 */

public interface BooOperations {

	Availabilities getAvailabilities(AvailabilityRequest availabilityRequest);

	/**
	 * Creating, updating, purchasing and committing all return a Booking, so a caller can keep the
	 * latest booking state from whichever of these it called last.
	 */
	Booking createBooking(BookingRequest bookingRequest);

	Booking updateBooking(BookingUpdateRequest bookingUpdateRequest);

	Booking purchaseBooking(PurchaseRequest purchaseRequest);

	Booking commitBooking(BookingCommit bookingCommit);

	/**
	 * The same type is both sent and returned.
	 */
	PurchaseAuthentication authenticatePurchase(PurchaseAuthentication purchaseAuthentication);

	/**
	 * Each key may carry several values, so one filter name can be repeated in the search.
	 */
	Bookings findBookings(Map<String, List<String>> parameters);

    PassengerTypesConfiguration getTypesConfiguration(List<String> types, List<String> properties);

    AncillaryConfiguration getAncillaryConfiguration(AncillaryConfigurationRequest request);

    /**
     * Takes the same request type as getAncillaryConfiguration above.
     */
    AncillaryConfiguration getAncillariesConfiguration(AncillaryConfigurationRequest request);

    CheckIn checkIn(CheckInRequest checkInRequest);

    UpsellResponse getUpsellAvailability(UpsellRequest upsellRequest);

    BookingSummary buildBookingSummary(BookingDetails bookingDetails);

    Status getStatus();

    AdapterStatus getAdapterStatus();

    SeatMaps getSeatMaps(SeatMapsRequest seatMapsRequest);

    /**
     * Shares its request type with updateBooking but returns a Status instead of a Booking.
     */
    Status updateBookingSeats(BookingUpdateRequest bookingSeatsUpdateRequest);

    PurchaseDetails purchaseDetailsCall(PurchaseDetailsRequest purchaseDetailsRequest);

    AvailabilityCalendar getAvailabilityCalendar(AvailabilityCalendarRequest availabilityCalendarRequest);

}
