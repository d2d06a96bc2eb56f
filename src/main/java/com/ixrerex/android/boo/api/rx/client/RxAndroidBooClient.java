/*
 * Wraps each blocking BooOperations call in an RxJava 1 Observable built with fromCallable. No
 * request runs until something subscribes, and every new subscription runs it again. The
 * Observable emits the single result and completes, or signals onError with whatever the client
 * throws. No scheduler is applied here, so the call runs on the subscribing thread unless the
 * caller adds subscribeOn; on Android, keeping network work off the main thread is the caller's
 * job. Each method is a pass-through that holds no state beyond the shared client.
 */
package com.ixrerex.android.boo.api.rx.client;

import com.ixrerex.android.boo.api.BooOperations;
import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.flight.availabilities.Availabilities;
import com.ixrerex.flight.availabilities.AvailabilityRequest;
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
import java.util.concurrent.Callable;

import rx.Observable;

public class RxAndroidBooClient {

    /**
     * The blocking client every Observable delegates to; it is set once in the constructor and
     * read only inside each callable, at subscription time.
     */
    private BooOperations client;

    /**
     * There is no null check, so a null client shows up only later, as an onError when one of the
     * Observables is subscribed.
     */
    public RxAndroidBooClient(BooOperations client) {
        this.client = client;
    }

    /**
     * The request object is captured by reference, not copied, so changes made to it before
     * subscription are seen by the call.
     */
    public Observable<Availabilities> getAvailabilities(final AvailabilityRequest availabilityRequest) {
        return Observable.fromCallable(new Callable<Availabilities>() {
            @Override
            public Availabilities call() throws Exception {
                return client.getAvailabilities(availabilityRequest);
            }
        });
    }

    public Observable<Booking> createBooking(final BookingRequest bookingRequest) {
        return Observable.fromCallable(new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                return client.createBooking(bookingRequest);
            }
        });
    }

    public Observable<Booking> updateBooking(final BookingUpdateRequest bookingUpdateRequest) {
        return Observable.fromCallable(new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                return client.updateBooking(bookingUpdateRequest);
            }
        });
    }

    public Observable<Booking> purchaseBooking(final PurchaseRequest purchaseRequest) {
        return Observable.fromCallable(new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                return client.purchaseBooking(purchaseRequest);
            }
        });
    }

    /**
     * This lambda behaves exactly like the anonymous Callable classes used by the other methods.
     */
    public Observable<Booking> commitBooking(final BookingCommit commit) {
        return Observable.fromCallable(() -> client.commitBooking(commit));
    }

    public Observable<PurchaseAuthentication> authenticatePurchase(final PurchaseAuthentication purchaseAuthentication) {
        return Observable.fromCallable(new Callable<PurchaseAuthentication>() {
            @Override
            public PurchaseAuthentication call() throws Exception {
                return client.authenticatePurchase(purchaseAuthentication);
            }
        });
    }

    /**
     * The params map is passed through untouched, and the client decides how it becomes a request.
     */
    public Observable<Bookings> findBookings(final Map<String, List<String>> params) {
        return Observable.fromCallable(new Callable<Bookings>() {
            @Override
            public Bookings call() throws Exception {
                return client.findBookings(params);
            }
        });
    }

    public Observable<PassengerTypesConfiguration> getTypesConfiguration(final List<String> segmentIds,
                                                                         final List<String> properties) {
        return Observable.fromCallable(new Callable<PassengerTypesConfiguration>() {
            @Override
            public PassengerTypesConfiguration call() throws Exception {
                return client.getTypesConfiguration(segmentIds, properties);
            }
        });
    }

    public Observable<AncillaryConfiguration> getAncillaryConfiguration(final AncillaryConfigurationRequest ancillaryConfigurationRequest) {
        return Observable.fromCallable(new Callable<AncillaryConfiguration>() {
            @Override
            public AncillaryConfiguration call() throws Exception {
                return client.getAncillaryConfiguration(ancillaryConfigurationRequest);
            }
        });
    }

    public Observable<AncillaryConfiguration> getAncillariesConfiguration(final AncillaryConfigurationRequest ancillaryConfigurationRequest) {
        return Observable.fromCallable(new Callable<AncillaryConfiguration>() {
            @Override
            public AncillaryConfiguration call() throws Exception {
                return client.getAncillariesConfiguration(ancillaryConfigurationRequest);
            }
        });
    }

    public Observable<CheckIn> checkIn(final CheckInRequest checkInRequest) {
        return Observable.fromCallable(new Callable<CheckIn>() {
            @Override
            public CheckIn call() throws Exception {
                return client.checkIn(checkInRequest);
            }
        });
    }

    public Observable<BookingSummary> buildBookingSummary(final BookingDetails bookingDetails) {
        return Observable.fromCallable(new Callable<BookingSummary>() {
            @Override
            public BookingSummary call() throws Exception {
                return client.buildBookingSummary(bookingDetails);
            }
        });
    }

    /**
     * Takes no arguments, yet still defers the status request until subscription, like every other
     * method here.
     */
    public Observable<Status> getStatus() {
        return Observable.fromCallable(new Callable<Status>() {
            @Override
            public Status call() throws Exception {
                return client.getStatus();
            }
        });
    }

    public Observable<AdapterStatus> getAdapterStatus() {
        return Observable.fromCallable(new Callable<AdapterStatus>() {
            @Override
            public AdapterStatus call() throws Exception {
                return client.getAdapterStatus();
            }
        });
    }

    public Observable<SeatMaps> getSeatMaps(final SeatMapsRequest seatMapsRequest) {
        return Observable.fromCallable(new Callable<SeatMaps>() {
            @Override
            public SeatMaps call() throws Exception {
                return client.getSeatMaps(seatMapsRequest);
            }
        });
    }

    /**
     * Each subscription sends the seat update again, so retry or repeat operators send it once
     * more each time.
     */
    public Observable<Status> updateBookingSeats(final BookingUpdateRequest bookingUpdateRequest) {
        return Observable.fromCallable(new Callable<Status>() {
            @Override
            public Status call() throws Exception {
                return client.updateBookingSeats(bookingUpdateRequest);
            }
        });
    }

    /**
     * Like the other pass-throughs, it emits one PurchaseDetails and completes, or reports the
     * client's exception through onError.
     */
    public Observable<PurchaseDetails> purchaseDetailsCall(final PurchaseDetailsRequest purchaseDetailsRequest) {
        return Observable.fromCallable(new Callable<PurchaseDetails>() {
            @Override
            public PurchaseDetails call() throws Exception {
                return client.purchaseDetailsCall(purchaseDetailsRequest);
            }
        });
    }

}
