/*
 * Implements the Boo operations on Android by turning each one into a Call on a Retrofit-generated
 * AndroidBooService proxy and running that Call through a shared RetrofitCallExecutor. Both
 * collaborators are built once in init from the same RetrofitFactory, and both constructors call
 * init, so they exist before any operation runs. Some requests are sent whole, others are unpacked
 * getter by getter into separate service arguments, and findBookings builds a relative bookings
 * URL with query parameters. The executor is given an error factory so it can turn client error
 * responses into BooClientException instances.
 */
package com.ixrerex.android.boo.api.client;

import android.net.Uri;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.BooOperations;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.android.boo.api.internal.network.AndroidBooService;
import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory;
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor;
import com.ixrerex.android.retrofit.client.RetrofitFactory;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;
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
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;

/**
 * Boo client implementation that lets client access to operations exposed by
 * the Boo Service on the Android platform.
 * <p/>
 * The system service requests will be actually performed by the
 * {@link AndroidBooService}, this class will just wrap up with some common operations
 * and response conversion.
 *
 * @see AndroidBooService
 */
public class AndroidBooOperations implements BooOperations {

    /**
     * Assigned only in init; operations use it just to build a Call, which stays unexecuted until
     * the executor runs it.
     */
    private AndroidBooService androidBooService;
    /**
     * Built from the same factory as the proxy; every operation returns whatever this executor
     * gives back for its Call.
     */
    private RetrofitCallExecutor responseHandler;

    /**
     * @param baseUrl             The base url for Boo service
     * @param client   Http client used to perform network requests
     * @param identityAuthClient Identity auth client used by the retrofit factory
     */
    public AndroidBooOperations(String baseUrl, String versionName, OkHttpClient client, Gson gson, IdentityAuthClient identityAuthClient) {
        super();
        // Both null and "" fail here with IllegalArgumentException before any factory is built;
        // versionName, client and gson are passed on unchecked.
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("Base URL cannot be empty");
        }
        if (identityAuthClient == null) {
            throw new IllegalArgumentException("IdentityAuthClient cannot be null");
        }
        // The factory takes the HTTP client before the version name, an order different from this
        // constructor's parameters.
        init(new AuthRetrofitFactory(baseUrl, client, versionName, gson, identityAuthClient));
    }

    /**
     * Package-private entry that accepts a ready-made factory and skips the argument checks of the
     * public constructor.
     */
    AndroidBooOperations(AuthRetrofitFactory authRetrofitFactory) {
        init(authRetrofitFactory);
    }

    private void init(RetrofitFactory retrofitFactory) {
        // Retrofit creates the proxy from the AndroidBooService interface, so each method call
        // there only yields a Call object.
        androidBooService = retrofitFactory.getRetrofit().create(AndroidBooService.class);
        // The anonymous ErrorFactory maps every ClientErrorResponse to a BooClientException,
        // giving callers a Boo-specific exception type.
        responseHandler = new RetrofitCallExecutor(retrofitFactory, new RetrofitCallExecutor.ErrorFactory() {
            @Override
            public RetrofitClientException createException(ClientErrorResponse errorResponse) {
                return new BooClientException(errorResponse);
            }
        });
    }

    @Override
    public Availabilities getAvailabilities(AvailabilityRequest availabilityRequest) {
        // The request is sent as fourteen separate arguments whose order must match the
        // AndroidBooService method; swapping two of the same type would still compile but send the
        // wrong values.
        Call<Availabilities> call = androidBooService.getAvailabilities(
                availabilityRequest.getOrigins(),
                availabilityRequest.getDestinations(),
                availabilityRequest.getDepartureDateTimes(),
                availabilityRequest.getPreferredDepartureTimes(),
                availabilityRequest.getFlexibleDays(),
                availabilityRequest.getCabinClass(),
                availabilityRequest.getFareClass(),
                availabilityRequest.getPromoCode(),
                availabilityRequest.getAdults(),
                availabilityRequest.getChildren(),
                availabilityRequest.getInfants(),
                availabilityRequest.getCurrency(),
                availabilityRequest.getAirlines(),
                availabilityRequest.getProperties());
        // Every operation ends with this same step: the executor runs the Call and its result is
        // returned unchanged.
        return responseHandler.executeCall(call);
    }

    @Override
    public Booking createBooking(BookingRequest bookingRequest) {
        // The whole request object is passed as one argument instead of being unpacked field by
        // field.
        Call<Booking> call =  androidBooService.createBooking(bookingRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public Booking updateBooking(BookingUpdateRequest bookingSeatsUpdateRequest) {
        Call<Booking> call = androidBooService.updateBooking(bookingSeatsUpdateRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public Booking purchaseBooking(PurchaseRequest purchaseRequest) {
        Call<Booking> call = androidBooService.purchaseBooking(purchaseRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public Booking commitBooking(BookingCommit bookingCommit) {
        Call<Booking> call = androidBooService.commitBooking(bookingCommit);
        return responseHandler.executeCall(call);
    }

    @Override
    public PurchaseAuthentication authenticatePurchase(PurchaseAuthentication purchaseAuthentication) {
        // The object passed in is sent as is, and a separate instance of the same type comes back
        // from the executor.
        Call<PurchaseAuthentication> call = androidBooService.authenticatePurchase(purchaseAuthentication);
        return responseHandler.executeCall(call);
    }

    @Override
    public Bookings findBookings(Map<String, List<String>> parameters) {
        // The query string is assembled here, so the service receives a complete relative URL
        // instead of individual parameters.
        String url = getBookingsRequestUriWithParameters(parameters);
        Call<Bookings> call = androidBooService.findBookings(url);
        return responseHandler.executeCall(call);
    }

    @Override
    public PassengerTypesConfiguration getTypesConfiguration(List<String> cabinClasses, List<String> accounts) {
        // Both lists are passed through in the same order they arrive.
        Call<PassengerTypesConfiguration> call = androidBooService.getTypesConfiguration(cabinClasses, accounts);
        return responseHandler.executeCall(call);
    }

    @Override
    public AncillaryConfiguration getAncillaryConfiguration(AncillaryConfigurationRequest request) {
        // The request's type is sent as the first argument; the remaining eleven match
        // getAncillariesConfiguration below.
        Call<AncillaryConfiguration> call = androidBooService.getAncillaryConfiguration(
                request.getType(),
                request.getAncillaryLegIds(),
                request.getCabinClass(),
                request.getFareClass(),
                request.getCurrency(),
                request.getPassengerSurname(),
                request.getPassengerGivenName(),
                request.getPassengerTypeCode(),
                request.getPassengerAccompaniedByInfant(),
                request.getFrequentFlyerNo(),
                request.getSeatNumber(),
                request.getProperties());
        return responseHandler.executeCall(call);
    }

    @Override
    public AncillaryConfiguration getAncillariesConfiguration(AncillaryConfigurationRequest request) {
        // The same fields as getAncillaryConfiguration minus request.getType(), so the request's
        // type has no effect on this call.
        Call<AncillaryConfiguration> call = androidBooService.getAncillariesConfiguration(
                request.getAncillaryLegIds(),
                request.getCabinClass(),
                request.getFareClass(),
                request.getCurrency(),
                request.getPassengerSurname(),
                request.getPassengerGivenName(),
                request.getPassengerTypeCode(),
                request.getPassengerAccompaniedByInfant(),
                request.getFrequentFlyerNo(),
                request.getSeatNumber(),
                request.getProperties());
        return responseHandler.executeCall(call);
    }

    @Override
    public CheckIn checkIn(CheckInRequest checkInRequest) {
        Call<CheckIn> call = androidBooService.checkIn(checkInRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public UpsellResponse getUpsellAvailability(UpsellRequest upsellRequest) {
        Call<UpsellResponse> call = androidBooService.getUpsellAvailability(upsellRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public BookingSummary buildBookingSummary(BookingDetails bookingDetails) {
        Call<BookingSummary> call = androidBooService.buildBookingSummary(bookingDetails);
        return responseHandler.executeCall(call);
    }

    @Override
    public Status getStatus() {
        Call<Status> call = androidBooService.getStatus();
        return responseHandler.executeCall(call);
    }

    @Override
    public AdapterStatus getAdapterStatus() {
        Call<AdapterStatus> call = androidBooService.getAdapterStatus();
        return responseHandler.executeCall(call);
    }

    @Override
    public SeatMaps getSeatMaps(SeatMapsRequest seatMapsRequest) {
        // The seat map request is unpacked into six arguments, ending with its properties.
        Call<SeatMaps> call = androidBooService.getSeatMaps(seatMapsRequest.getOrigin(), seatMapsRequest.getDestination(), seatMapsRequest.getDepartureDateTime(), seatMapsRequest.getFlightNumber(),
                seatMapsRequest.getCabinClass(), seatMapsRequest.getProperties());
        return responseHandler.executeCall(call);
    }

    @Override
    public Status updateBookingSeats(BookingUpdateRequest bookingSeatsUpdateRequest) {
        // Same request type as updateBooking, but the service result here is a Status instead of a
        // Booking.
        Call<Status> call = androidBooService.updateBookingSeats(bookingSeatsUpdateRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public PurchaseDetails purchaseDetailsCall(PurchaseDetailsRequest purchaseDetailsRequest) {
        Call<PurchaseDetails> call = androidBooService.purchaseDetailsCall(purchaseDetailsRequest);
        return responseHandler.executeCall(call);
    }

    @Override
    public AvailabilityCalendar getAvailabilityCalendar(AvailabilityCalendarRequest availabilityCalendarRequest) {
        // The calendar request exposes getProperty in the singular and is sent as twelve separate
        // arguments.
        Call<AvailabilityCalendar> call = androidBooService.getAvailabilityCalendar(
                availabilityCalendarRequest.getOrigin(),
                availabilityCalendarRequest.getDestination(),
                availabilityCalendarRequest.getDepartureDateTime(),
                availabilityCalendarRequest.getReturnDateTime(),
                availabilityCalendarRequest.getFlexibleDays(),
                availabilityCalendarRequest.getCabinClass(),
                availabilityCalendarRequest.getFareClass(),
                availabilityCalendarRequest.getAdults(),
                availabilityCalendarRequest.getChildren(),
                availabilityCalendarRequest.getInfants(),
                availabilityCalendarRequest.getCurrency(),
                availabilityCalendarRequest.getProperty());
        return responseHandler.executeCall(call);
    }

    // Internals

    private String getBookingsRequestUriWithParameters(Map<String, List<String>> parameters) {
        // Starts from the relative path bookings with no scheme or host.
        Uri.Builder builder = Uri.parse("bookings").buildUpon();
        // Keys are visited in the map's own iteration order, which sets the order of the
        // parameters in the URL.
        for (String paramName : parameters.keySet()) {
            List<String> values = parameters.get(paramName);
            // Each key must map to a non-null list because the loop dereferences it; an empty list
            // adds nothing for that key.
            for (String value : values) {
                // Every value becomes its own parameter under the same name, and the builder
                // percent-encodes both, e.g. {"status":["OPEN","CLOSED"],"pnr":["X 1"]} gives
                // bookings?status=OPEN&status=CLOSED&pnr=X%201 when the map iterates in that
                // order.
                builder.appendQueryParameter(paramName, value);
            }
        }
        // An empty map returns just bookings.
        return builder.build().toString();
    }

}
