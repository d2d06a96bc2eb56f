/*
 * Declares the Retrofit contract for the booking backend. Each method maps to one HTTP request,
 * whose relative path and query names come from the constants below, and returns an unexecuted
 * Call that the caller runs synchronously or asynchronously. Lookups such as availabilities,
 * calendar, configurations and seat maps are GETs built from individual parameters. Booking
 * changes, purchases, check-in and summaries instead send a request object as the body, converted
 * by whatever converter the Retrofit instance was built with. No path has a leading slash, so
 * Retrofit appends each one beneath the base URL's path rather than at the host root.
 */
package com.ixrerex.android.boo.api.internal.network;

import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.flight.availabilities.Availabilities;
import com.ixrerex.flight.availabilities.calendar.AvailabilityCalendar;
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
import com.ixrerex.flight.configurations.passenger.PassengerTypesConfiguration;
import com.ixrerex.flight.configurations.seatmaps.SeatMaps;
import com.ixrerex.flight.status.AdapterStatus;
import com.ixrerex.flight.status.Status;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime from these annotations; each returned Call can
 * be executed only once, so a retry needs clone().
 */
public interface AndroidBooService {

    @GET(STATUS_ENDPOINT)
    Call<Status> getStatus();

    @GET(ADAPTER_STATUS_ENDPOINT)
    Call<AdapterStatus> getAdapterStatus();

    /**
     * Each List argument expands to one repeated query pair per element, for example origins=[A,
     * B] becomes origins=A&origins=B; a null argument of any type is left out of the URL entirely,
     * so callers pass null for unused filters.
     */
    @GET(AVAILABILITIES_ENDPOINT)
    Call<Availabilities> getAvailabilities(
            @Query(ORIGINS_PARAM_NAME) List<String> origins,
            @Query(DESTINATIONS_PARAM_NAME) List<String> destinations,
            @Query(DEPARTURE_DATE_TIMES_PARAM_NAME) List<String> departureDateTimes,
            @Query(PREFERRED_DEPARTURE_DATE_TIMES_PARAM_NAME) List<String> preferredDepartureDateTimes,
            @Query(FLEXIBLE_DAYS_PARAM_NAME) Integer flexibleDays,
            @Query(CABIN_CLASS_PARAM_NAME) String cabinClass,
            @Query(FARE_CLASS_PARAM_NAME) String fareClass,
            @Query(PROMO_CODE_PARAM_NAME) String promoCode,
            @Query(ADULTS_PARAM_NAME) Integer adults,
            @Query(CHILDREN_PARAM_NAME) Integer children,
            @Query(INFANTS_PARAM_NAME) Integer infants,
            @Query(CURRENCY_PARAM_NAME) String currency,
            @Query(AIRLINES_PARAM_NAME) List<String> airlines,
            @Query(PROPERTIES_PARAM_NAME) List<String> properties);

    /**
     * Unlike the GET search above, the flexible upsell lookup posts all of its criteria as a
     * request body.
     */
    @POST(AVAILABILITIES_FLEX_ENDPOINT)
    Call<UpsellResponse> getUpsellAvailability(@Body UpsellRequest upsellRequest);

    /**
     * The calendar sends its lists under the singular origin and destination names and takes a
     * single departure and return time, so its query shape differs from getAvailabilities even
     * where the arguments look alike.
     */
    @GET(AVAILABILITIES_CALENDAR_ENDPOINT)
    Call<AvailabilityCalendar> getAvailabilityCalendar(
            @Query(ORIGIN_PARAM_NAME) List<String> origins,
            @Query(DESTINATION_PARAM_NAME) List<String> destinations,
            @Query(DEPARTURE_DATE_TIME_PARAM_NAME) String departureDateTime,
            @Query(RETURN_DATE_TIME_PARAM_NAME) String returnDeparteDateTime,
            @Query(FLEXIBLE_DAYS_PARAM_NAME) Integer flexibleDays,
            @Query(CABIN_CLASS_PARAM_NAME) String cabinClass,
            @Query(FARE_CLASS_PARAM_NAME) String fareClass,
            @Query(ADULTS_PARAM_NAME) Integer adults,
            @Query(CHILDREN_PARAM_NAME) Integer children,
            @Query(INFANTS_PARAM_NAME) Integer infants,
            @Query(CURRENCY_PARAM_NAME) String currency,
            @Query(PROPERTY_PARAM_NAME) List<String> properties);

    /**
     * Creation and update share the bookings path; only the HTTP verb, POST here and PUT in
     * updateBooking, tells the server which operation is meant.
     */
    @POST(BOOKING_ENDPOINT)
    Call<Booking> createBooking(@Body BookingRequest bookRequest);

    /**
     * Commit and purchase each post to their own path under bookings, and both answer with the
     * resulting Booking.
     */
    @POST(COMMIT_ENDPOINT)
    Call<Booking> commitBooking(@Body BookingCommit commit);

    @PUT(BOOKING_ENDPOINT)
    Call<Booking> updateBooking(@Body BookingUpdateRequest bookingRequest);

    @POST(PURCHASE_ENDPOINT)
    Call<Booking> purchaseBooking(@Body PurchaseRequest purchaseRequest);

    /**
     * The same PurchaseAuthentication type is both the request body and the parsed reply.
     */
    @POST(PURCHASE_AUTHENTICATE_ENDPOINT)
    Call<PurchaseAuthentication> authenticatePurchase(@Body PurchaseAuthentication purchaseAuthentication);

    @GET
    Call<Bookings> findBookings(@Url String url);

    /**
     * Both lists use singular wire names, segmentId and property, and each is repeated once per
     * element.
     */
    @GET(TYPES_CONFIGURATION_ENDPOINT)
    Call<PassengerTypesConfiguration> getTypesConfiguration(@Query(SEGMENT_ID_PARAM_NAME) List<String> segmentIds, @Query(PROPERTY_PARAM_NAME) List<String> properties);

    /**
     * The type argument fills the {type} segment of the path and is URL-encoded by Retrofit, which
     * rejects a null path value; every other filter is an optional query value that drops out when
     * null.
     */
    @GET(TYPE_CONFIGURATION_ENDPOINT)
    Call<AncillaryConfiguration> getAncillaryConfiguration(@Path(TYPE_PATH_NAME) String type,
                                                             @Query(ANCILLARY_LEG_ID_PARAM_NAME) List<String> ancillaryLegId,
                                                             @Query(CABIN_CLASS_PARAM_NAME) String cabinClass,
                                                             @Query(FARE_CLASS_PARAM_NAME) String fareClass,
                                                             @Query(CURRENCY_PARAM_NAME) String currency,
                                                             @Query(PASSENGER_SURNAME_PARAM_NAME) String passengerSurname,
                                                             @Query(PASSENGER_GIVEN_NAME_PARAM_NAME) String passengerGivenName,
                                                             @Query(PASSENGER_TYPE_CODE_PARAM_NAME) String passengerTypeCode,
                                                             @Query(PASSENGER_ACCOMPANIED_BY_INFANT_PARAM_NAME) Boolean passengerAccompaniedByInfant,
                                                             @Query(FREQUENT_FLYER_NO_PARAM_NAME) String frequentFlyerNo,
                                                             @Query(SEAT_NUMBER_PARAM_NAME) String seatNumber,
                                                             @Query(PROPERTY_PARAM_NAME) List<String> properties);

    /**
     * Takes the same filters as getAncillaryConfiguration but has no type argument, so it queries
     * the parent collection path instead of one type's path.
     */
    @GET(ANCILLARIES_CONFIGURATION_ENDPOINT)
    Call<AncillaryConfiguration> getAncillariesConfiguration(@Query(ANCILLARY_LEG_ID_PARAM_NAME) List<String> ancillaryLegId,
                                                             @Query(CABIN_CLASS_PARAM_NAME) String cabinClass,
                                                             @Query(FARE_CLASS_PARAM_NAME) String fareClass,
                                                             @Query(CURRENCY_PARAM_NAME) String currency,
                                                             @Query(PASSENGER_SURNAME_PARAM_NAME) String passengerSurname,
                                                             @Query(PASSENGER_GIVEN_NAME_PARAM_NAME) String passengerGivenName,
                                                             @Query(PASSENGER_TYPE_CODE_PARAM_NAME) String passengerTypeCode,
                                                             @Query(PASSENGER_ACCOMPANIED_BY_INFANT_PARAM_NAME) Boolean passengerAccompaniedByInfant,
                                                             @Query(FREQUENT_FLYER_NO_PARAM_NAME) String frequentFlyerNo,
                                                             @Query(SEAT_NUMBER_PARAM_NAME) String seatNumber,
                                                             @Query(PROPERTY_PARAM_NAME) List<String> properties);

    /**
     * Posts the booking details and gets back a computed summary; this path sits at the root
     * rather than under bookings.
     */
    @POST(BUILD_BOOKING_SUMMARY_ENDPOINT)
    Call<BookingSummary> buildBookingSummary(@Body BookingDetails bookingDetails);

    @POST(CHECK_IN_ENDPOINT)
    Call<CheckIn> checkIn(@Body CheckInRequest checkInRequest);

    /**
     * Looks up a single flight, so origin, destination and departure time are plain strings here,
     * not the lists used by the availability searches.
     */
    @GET(SEATMAPS_ENDPOINT)
    Call<SeatMaps> getSeatMaps(@Query(ORIGIN_PARAM_NAME) String origin,
                               @Query(DESTINATION_PARAM_NAME) String destination,
                               @Query(DEPARTURE_DATE_TIME_PARAM_NAME) String departureDateTime,
                               @Query(FLIGHT_NUMBER_PARAM_NAME) String flightNumber,
                               @Query(CABIN_CLASS_PARAM_NAME) String cabinClass,
                               @Query(PROPERTY_PARAM_NAME) List<String> properties);

    /**
     * Uses PUT on the seats sub-path with the same BookingUpdateRequest body as updateBooking, but
     * returns only a Status instead of the updated Booking.
     */
    @PUT(SEATS_ENDPOINT)
    Call<Status> updateBookingSeats(@Body BookingUpdateRequest bookingUpdateRequest);

    /**
     * Posts the redirect result held in PurchaseDetailsRequest and returns the PurchaseDetails
     * parsed from the reply.
     */
    @POST(PURCHASE_DETAILS_ENDPOINT)
    Call<PurchaseDetails> purchaseDetailsCall(@Body PurchaseDetailsRequest purchaseDetailsRequest);

    /**
     * Query parameter names as sent on the wire; fields in an interface are implicitly public
     * static final, which makes them compile-time constants that the annotations above may
     * reference.
     */
    static final String ORIGIN_PARAM_NAME = "origin";
    static final String DESTINATION_PARAM_NAME = "destination";
    static final String DEPARTURE_DATE_TIME_PARAM_NAME = "departureDateTime";
    static final String CABIN_CLASS_PARAM_NAME = "cabinClass";
    static final String FARE_CLASS_PARAM_NAME = "fareClass";
    static final String CURRENCY_PARAM_NAME = "currency";
    static final String ORIGINS_PARAM_NAME = "origins";
    static final String DESTINATIONS_PARAM_NAME = "destinations";
    static final String DEPARTURE_DATE_TIMES_PARAM_NAME = "departureDateTimes";
    static final String PREFERRED_DEPARTURE_DATE_TIMES_PARAM_NAME = "preferredDepartureTimes";
    static final String RETURN_DATE_TIME_PARAM_NAME = "returnDateTime";
    static final String FLEXIBLE_DAYS_PARAM_NAME = "flexibleDays";
    static final String PROMO_CODE_PARAM_NAME = "promoCode";
    static final String ADULTS_PARAM_NAME = "adults";
    static final String CHILDREN_PARAM_NAME = "children";
    static final String INFANTS_PARAM_NAME = "infants";
    static final String PROPERTIES_PARAM_NAME = "properties";
    static final String AIRLINES_PARAM_NAME = "airlines";
    static final String PASSENGER_SURNAME_PARAM_NAME = "passengerSurname";
    static final String PASSENGER_GIVEN_NAME_PARAM_NAME = "passengerGivenName";
    static final String PASSENGER_TYPE_CODE_PARAM_NAME = "passengerTypeCode";
    static final String FREQUENT_FLYER_NO_PARAM_NAME = "frequentFlyerNo";
    static final String PASSENGER_ACCOMPANIED_BY_INFANT_PARAM_NAME = "passengerAccompaniedByInfant";
    static final String SEAT_NUMBER_PARAM_NAME = "seatNumber";
    static final String ANCILLARY_LEG_ID_PARAM_NAME = "ancillaryLegId";
    /**
     * property and properties are distinct wire names: getAvailabilities sends properties, while
     * the calendar, configuration and seat-map lookups send property.
     */
    static final String PROPERTY_PARAM_NAME = "property";
    static final String SEGMENT_ID_PARAM_NAME = "segmentId";
    /**
     * Must match the {type} placeholder in TYPE_CONFIGURATION_ENDPOINT, or Retrofit rejects
     * getAncillaryConfiguration when it parses the annotations.
     */
    static final String TYPE_PATH_NAME = "type";
    static final String FLIGHT_NUMBER_PARAM_NAME = "flightNumber";

    /**
     * Endpoint paths relative to the base URL, which Retrofit requires to end with a slash so that
     * these paths append beneath it.
     */
    static final String ADAPTER_STATUS_ENDPOINT = "status/adapter";
    static final String STATUS_ENDPOINT = "status";
    static final String TYPES_CONFIGURATION_ENDPOINT ="configurations/passenger/types";
    static final String ANCILLARIES_CONFIGURATION_ENDPOINT = "configurations/ancillary/types";
    static final String TYPE_CONFIGURATION_ENDPOINT = "configurations/ancillary/types/{type}";
    static final String AVAILABILITIES_ENDPOINT = "availabilities";
    static final String AVAILABILITIES_FLEX_ENDPOINT = "availabilities/flex";
    static final String AVAILABILITIES_CALENDAR_ENDPOINT = "availabilities/calendar";
    /**
     * Shared by createBooking (POST) and updateBooking (PUT).
     */
    static final String BOOKING_ENDPOINT = "bookings";
    static final String COMMIT_ENDPOINT = "bookings/commit";
    static final String BUILD_BOOKING_SUMMARY_ENDPOINT = "buildBookingSummary";
    static final String PURCHASE_ENDPOINT = "bookings/purchase";
    static final String PURCHASE_AUTHENTICATE_ENDPOINT = "bookings/purchase/authenticate";
    static final String CHECK_IN_ENDPOINT = "checkIn";
    static final String SEATMAPS_ENDPOINT = "configurations/seatmaps";
    static final String SEATS_ENDPOINT = "bookings/seats";
    static final String PURCHASE_DETAILS_ENDPOINT = "bookings/purchase/details";
}
