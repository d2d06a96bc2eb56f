/*
 * Runs the trip segments screen. onCreate subscribes to the view's click and refresh streams, the
 * interactor's trip sources and string events from RxBus, and collects every subscription in one
 * composite that onDestroy clears. Trip data comes from saved state, the intent trip, or a store
 * lookup by trip id, and passes through filterCanceledSegments before reaching the view.
 * updateActionsVisibility then sets button visibility from config and may show a refresh hint,
 * which is rate-limited by a timestamp kept in SharedPreferences. The pnr, surname and segment
 * fields are written by trip loading or AR card clicks and read later by refresh and
 * camera-permission callbacks. onActivityResult turns returned codes into finishing the screen or
 * reloading trips.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.internal.Hash;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.core.UpdatePresenter;
import com.ixrerex.conciergelibrary.screens.common.widget.CustomSlideView;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.DefaultTripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.CheckInInformationLinksProvider;
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper;
import com.ixrerex.conciergelibrary.utils.RxBus;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultTripSegmentsPresenter extends UpdatePresenter
        implements TripSegmentsPresenter {

    /**
     * Result code that makes onActivityResult finish the screen. It is also matched as a request
     * code when the result is 711.
     */
    public static final int CI_RETURN_TO_TRIP_LIST_CODE = 147;
    /**
     * Result code that makes onActivityResult finish through finishWithCancelledBookingCode
     * instead of a plain finish.
     */
    public static final int CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_RESULT_CODE = 11223;
    public static final int CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_REQUEST_CODE = 33221;
    /**
     * Passed to wireframe.onTripShareClicked, so an OK result carrying this request code shows the
     * shared confirmation.
     */
    private static final int TRIP_SHARE_REQUEST_CODE = 1;
    /**
     * Request code for which a RESULT_CANCELED result finishes the screen.
     */
    private static final int CI_RETURN_TO_TRIP_LIST_CODE_WITH_PENDING_STATUS = 1001;

    /**
     * Every subscription made in onCreate goes here, so one clear() in onDestroy unsubscribes them
     * all.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final TripSegmentsInteractor interactor;
    private final TripSegmentsView view;
    private final TripSegmentsWireframe wireframe;
    private final AndroidRxSchedulers schedulers;
    private final ConciergeItineraryConfig conciergeItineraryConfig;
    private final TripRefreshManager tripRefreshManager;
    private final SharedPreferences sharedPreferences;
    private final ManageBookingHelper manageBookingHelper;
    private final CheckInInformationLinksProvider checkInInformationLinksProvider;
    /**
     * These start as null and keep the most recent values set by subscribeTripLoading or an AR
     * card click. Pull-to-refresh, forced refresh, the trip reload after a purchase and the
     * camera-permission callback all read them.
     */
    private String pnr;
    private String surname;
    private Segment segment;
    /**
     * Bound once in the constructor to interactor.updateBookings and handed to both the seat and
     * the bag booking flows.
     */
    private final DefaultTripSegmentsWireframe.FinishBookingFlowCallback finishBookingFlowCallback;

    /**
     * Metadata keys used to read the booking reference and surname from a Trip.
     */
    public static final String TRIP_METADATA_PNR_KEY = "pnr";
    public static final String TRIP_METADATA_SURNAME_KEY = "surname";

    public DefaultTripSegmentsPresenter(final TripSegmentsView view,
                                        final TripSegmentsWireframe wireframe,
                                        final TripSegmentsInteractor interactor,
                                        final AndroidRxSchedulers schedulers,
                                        final ConciergeItineraryConfig conciergeItineraryConfig,
                                        final TripRefreshManager tripRefreshManager,
                                        final SharedPreferences sharedPreferences,
                                        final ManageBookingHelper manageBookingHelper,
                                        final CheckInInformationLinksProvider checkInInformationLinksProvider) {
        super(view, tripRefreshManager);
        this.interactor = interactor;
        this.view = view;
        this.wireframe = wireframe;
        this.schedulers = schedulers;
        this.conciergeItineraryConfig = conciergeItineraryConfig;
        this.tripRefreshManager = tripRefreshManager;
        this.sharedPreferences = sharedPreferences;
        this.manageBookingHelper = manageBookingHelper;
        this.checkInInformationLinksProvider = checkInInformationLinksProvider;

        // The method reference fixes the interactor target here, so every booking flow gets the
        // same callback instance.
        this.finishBookingFlowCallback = this.interactor::updateBookings;
    }

    @Override
    public void onCreate() {
        compositeSubscription.add(subscribeUpClicks());
        compositeSubscription.add(subscribeTripLoading());
        compositeSubscription.add(subscribeShouldRefresh());
        compositeSubscription.add(subscribePullToRefresh());
        compositeSubscription.add(subscribeNoTripAlertDialog());
        compositeSubscription.add(subscriptionArItemClick());
        compositeSubscription.add(subscribeItemClicks());
        compositeSubscription.add(subscribeEditTitleClicks());
        compositeSubscription.add(subscribeCheckInClick());
        compositeSubscription.add(subscribeCheckinInformationClick());
        compositeSubscription.add(subscribeMmbSeatsClick());
        compositeSubscription.add(subscribeMmbBagsClick());
        compositeSubscription.add(subscribeBoardingPassClick());
        compositeSubscription.add(subscribeInitialTrip());
        compositeSubscription.add(subscribeCloseBroadcasts());
        compositeSubscription.add(subscribeAssistMeClicks());
        compositeSubscription.add(subscribeMessagingToolClicks());
        compositeSubscription.add(subscribeBoardingPassClicks());
        compositeSubscription.add(subscribeTripShareClicks());
        // RxBus events are plain strings, compared case-insensitively. Any event string not listed
        // here is ignored.
        compositeSubscription.add(RxBus.subscribe(rxEvent -> {
            if ("back_to_my_trips".equalsIgnoreCase(rxEvent)) {
                wireframe.finishWithCancelledBookingCode();
            } else if ("back_to_my_trips".equalsIgnoreCase(rxEvent)) {
                wireframe.finish();
            } else if ("contact_us".equalsIgnoreCase(rxEvent)) {
                wireframe.navigateToContactUs();
            } else if ("update_time_message".equalsIgnoreCase(rxEvent)) {
                // Shows the last refresh time again with zero animation delay.
                view.displayUpdatedSuccessfullyTimeMsg(tripRefreshManager.getRefreshTime(), 0L, tripRefreshManager.getRefreshInfoShowTimeInLong());
            }
        }));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == TRIP_SHARE_REQUEST_CODE) {
            view.showTripSharedConfirmation();
        }
        // Each check is a separate if, keyed on its own result code and, for some, a request code.
        // Codes that match no check leave the screen open.
        if (resultCode == CI_RETURN_TO_TRIP_LIST_CODE) {
            wireframe.finish();
        }
        if (resultCode == CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_RESULT_CODE) {
            wireframe.finishWithCancelledBookingCode();
        }
        if (resultCode == Activity.RESULT_CANCELED && requestCode == CI_RETURN_TO_TRIP_LIST_CODE_WITH_PENDING_STATUS) {
            wireframe.finish();
        }
        if (resultCode == 711 && requestCode == CI_RETURN_TO_TRIP_LIST_CODE) {
            wireframe.finish();
        }

        // Trace of the condition below: request 711 with result 791 reloads; request 1 with result
        // 791 does nothing; request 1 with result 792 reloads.
        boolean fromAncillariesPurchaseFlow = requestCode == 711 || requestCode == 155;
        // purchase flow finished with result 791, or result 792 from any request
        if (fromAncillariesPurchaseFlow && resultCode == 791 || resultCode == 792) {

            // The reload runs inside doOnNext on the calling thread and uses the stored pnr.
            // Loading is turned off on the item, on error and on completion, and an error also
            // shows the update error.
            view.setLoading(true);
            Observable.just(null)
                    .doOnNext(o -> interactor.loadTripsFromTripStore(false, pnr))
                    .subscribe(o -> view.setLoading(false),
                            e -> {
                                view.setLoading(false);
                                view.showUpdateError();
                            },
                            () -> view.setLoading(false));

        }
    }

    @Override
    public void onCameraPermissionGranted() {
        // Reuses the pnr, surname and segment stored by the AR card click that asked for the
        // permission.
        navigateToArBagScreen(pnr, surname, segment);
    }

    @Override
    public void onCameraPermissionDenied() {
        // The settings dialog appears only when the user has chosen not to be asked again. Any
        // other denial does nothing.
        if (interactor.isDontAskCameraPermissionAgainSelected()) {
            view.showEnableCameraInSettingsDialog(interactor.getApplicationName());
        }
    }

    @Override
    public void onDestroy() {
        compositeSubscription.clear();
    }

    private Subscription subscribeUpClicks() {
        return view.observeUpClicks().subscribe(v -> wireframe.finish());
    }

    private Subscription subscribeNoTripAlertDialog() {
        return view.observeTripNotAvailableDialog().subscribe(v -> wireframe.finish());
    }


    private Subscription subscriptionArItemClick() {
        return view.observeArCardClicks().subscribe(arCardClickEvent -> {
            // Stored in fields rather than passed along, because when permission must be
            // requested, navigation happens later in onCameraPermissionGranted.
            pnr = arCardClickEvent.data.trip.getMetadataEntry(TRIP_METADATA_PNR_KEY);
            surname = arCardClickEvent.data.trip.getMetadataEntry(TRIP_METADATA_SURNAME_KEY);
            // This may be null; navigateToArBagScreen then passes a null segment id.
            segment = TripUtils.getClosestSegmentAvailableForArBags(arCardClickEvent.data.trip, conciergeItineraryConfig.shouldShowManageMyBooking);
            // Permission is requested when either check fails, including when the camera is not
            // available.
            if (interactor.isCameraAvailable() && interactor.isCameraPermissionEnabled()) {
                navigateToArBagScreen(pnr, surname, segment);
            } else {
                interactor.requestCameraPermission();
            }
        });
    }

    private void navigateToArBagScreen(final String pnr, final String surname, final Segment segment) {
        ItineraryAnalytics.send(MttEvent.create()
                .event("ScreenClick")
                .property("elementId", "arBagScanEntryPoint")
                .build());
        // A null segment becomes a null provided id instead of a dereference.
        wireframe.navigateToArBagScreen(pnr, surname, segment == null ? null : segment.getProvidedId());
    }

    private Subscription subscribeItemClicks() {
        // Two analytics events are sent before navigation. The second copies the first event's
        // properties under a different event name, and segmentSubType is always sent empty.
        return view.observeListItemsClicks().doOnNext(event -> {
            MttEvent mttEvent = MttEvent.create()
                    .event("TapLegCardEvent")
                    .property("SegmentType", event.data.segment.getSegmentType().toString())
                    .property("screenName", "TripLegDetails")
                    .property("segmentSubType", "")
                    .build();

            ItineraryAnalytics.send(mttEvent);
            ItineraryAnalytics.send(mttEvent
                    .toBuilder()
                    .event("TapMoreDetailsLinkEvent")
                    .build());
        }).subscribe(event -> wireframe.navigateToLegDetails(event.position, event.data));
    }

    private Subscription subscribeBoardingPassClicks() {
        // Uses observeBoardingPassClicks and sends no analytics. subscribeBoardingPassClick
        // listens to a different stream and tracks the tap first.
        return view.observeBoardingPassClicks().subscribe(event -> wireframe.onBoardingPassClicked(event.data));
    }

    private Subscription subscribeCheckInClick() {
        return view.observeCheckinClick().doOnNext(event -> {
            ItineraryAnalytics.send(MttEvent.create()
                    .event("CheckInButtonTapEvent")
                    .property("tripId", Hash.md5(event.data.trip.getProvidedId()))
                    .build());
        }).subscribe(event -> wireframe.onCheckInClicked(event.data));
    }

    private Subscription subscribeCheckinInformationClick() {
        return view.observeCheckInInformationClick().subscribe(event -> {
            // The link comes from the provider already localised, and the click event's data is
            // not used.
            wireframe.openWebViewWithCheckInInformation(checkInInformationLinksProvider.getLocalisedCheckInInformationLink());
        });
    }

    private Subscription subscribeMmbSeatsClick() {
        return view.observeMmbSeatClick().subscribe(event -> {

            // Shows the loading dialog and records the entry point, then passes pnr, surname, the
            // segment's leg ids, its provided id and the SSR restriction codes to the seat flow.
            view.showLoadingDialog(true);
            trackManageBookingEntryPointClick("mmbSeatsEntryPoint");

            manageBookingHelper.getBookingsForSeatPurchaseFlow(
                    event.data.trip.getMetadataEntry(TRIP_METADATA_PNR_KEY),
                    event.data.trip.getMetadataEntry(TRIP_METADATA_SURNAME_KEY),
                    ManageBookingHelper.Companion.getLegIds(event.data.segment),
                    finishBookingFlowCallback,
                    createAncillariesProviderCallback(),
                    event.data.segment.getProvidedId(),
                    conciergeItineraryConfig.listOfSsrRestrictionCodes
            );
        });

    }

    private Subscription subscribeMmbBagsClick() {

        // Same sequence as the seat flow, except it calls the bag purchase flow and tracks a
        // different entry-point id.
        return view.observeMmbBagsClick().subscribe(event -> {
            view.showLoadingDialog(true);
            trackManageBookingEntryPointClick("mmbBagsEntryPoint");
            manageBookingHelper.getBookingsForBagPurchaseFlow(
                    event.data.trip.getMetadataEntry(TRIP_METADATA_PNR_KEY),
                    event.data.trip.getMetadataEntry(TRIP_METADATA_SURNAME_KEY),
                    ManageBookingHelper.Companion.getLegIds(event.data.segment),
                    finishBookingFlowCallback,
                    createAncillariesProviderCallback(),
                    event.data.segment.getProvidedId(),
                    conciergeItineraryConfig.listOfSsrRestrictionCodes
            );
        });
    }

    private AncillariesProvider.Callback createAncillariesProviderCallback() {
        // A new callback is built for each click. It routes the ancillaries provider's return and
        // contact-us requests to the wireframe.
        return new AncillariesProvider.Callback() {
            @Override
            public void onReturnToMyTrips() {
                wireframe.returnToMyTrips();
            }

            @Override
            public void onDisplayContactUs() {
                wireframe.navigateToContactUs();
            }
        };
    }

    private Subscription subscribeBoardingPassClick() {

        // Tracks the tap with a hashed trip id, then delegates to the same wireframe method as
        // subscribeBoardingPassClicks.
        return view.observeBoardPassClick().doOnNext(event -> {
            ItineraryAnalytics.send(MttEvent.create()
                    .event("TapBoardingPassLinkEvent")
                    .property("tripId", Hash.md5(event.data.trip.getProvidedId()))
                    .build());
        }).subscribe(event -> wireframe.onBoardingPassClicked(event.data));
    }

    private Subscription subscribeCloseBroadcasts() {
        // A close broadcast finishes the screen, the same as the up button.
        return interactor.observeCloseBroadcasts().subscribe(v -> wireframe.finish());
    }

    private Subscription subscribeInitialTrip() {
        // Tries the saved-state trip first, then the intent trip. If both are empty, the intent
        // trip id starts a store load with an empty pnr, turns loading on, and emits
        // TripResult.none, which the empty subscriber ignores; the loaded trip is then delivered
        // through subscribeTripLoading. Errors from the first two sources reach view.setError and
        // are then logged.
        return interactor.getSavedStateTrip()
                .switchIfEmpty(interactor.getIntentTrip())
                .doOnNext(tripResult -> {
                    view.setTripResult(filterCanceledSegments(tripResult));
                    // initialLoad is true here, so the refresh hint may be shown.
                    updateActionsVisibility(tripResult, true);
                })
                .doOnError(view::setError)
                .switchIfEmpty(interactor.getIntentTripId()
                        .doOnNext(tripId -> interactor.loadTripsFromTripStore(false, ""))
                        .doOnNext(tripId -> view.setLoading(true))
                        .map(tripId -> TripResult.none()))
                .subscribe(tripResult -> { }, e -> Timber.e(e, "Error"));
    }

    private Subscription subscribePullToRefresh() {

        // Dismisses the hint, shows loading and sends analytics before asking the refresh manager
        // to refresh with the stored pnr and surname and the two screen labels.
        return view.observePullToRefresh()
                .doOnNext(v -> {
                    view.dismissHint();
                    view.setLoading(true);
                })
                .doOnNext(ItineraryAnalytics.analyticsAction("SegmentOverviewRefreshEvent"))
                .subscribe(v -> tripRefreshManager.refreshTrip(interactor, view, pnr, surname, schedulers, "TripDetails", "tripHome"));
    }

    private Subscription subscribeShouldRefresh() {

        // Acts only when the intent flag is true. It uses forceRefreshTrip, while pull-to-refresh
        // uses refreshTrip.
        return interactor.getIntentShouldRefresh().subscribe(value -> {
            if (value) {
                view.dismissHint();
                view.setLoading(true);
                ItineraryAnalytics.send("SegmentOverviewRefreshEvent");
                tripRefreshManager.forceRefreshTrip(interactor, view, pnr, surname, schedulers, "TripDetails", "tripHome");
            }
        });
    }

    private Subscription subscribeTripLoading() {
        // Takes pnr and surname from the intent trip if there is one, otherwise uses the intent
        // trip id. switchMap means a new id replaces the previous store observation. Each result
        // is written to saved state on the main thread before it is shown.
        return interactor.getIntentTrip()
                .map(trip -> {
                    pnr = trip.data.getMetadataEntry(TRIP_METADATA_PNR_KEY);
                    surname = trip.data.getMetadataEntry(TRIP_METADATA_SURNAME_KEY);
                    return trip.data.getProvidedId();
                })
                .switchIfEmpty(interactor.getIntentTripId())
                .switchMap(tripId -> interactor.observeTripByProvidedId(tripId))
                .observeOn(schedulers.mainThread())
                .doOnNext(result -> interactor.saveTripToSavedSate(result))
                .doOnEach(notification -> view.setLoading(false))
                .doOnError(e -> {
                    Timber.e(e, "Error");
                    if (e instanceof BooClientException) {
                        // Only BooClientException failures are sent to the refresh error
                        // analytics; every error is still logged and passed to view.setError.
                        tripRefreshManager.trackRefreshErrorAnalyticsEvent(e);
                    }
                })
                .subscribe(result -> {
                    view.setTripResult(filterCanceledSegments(result));
                    // initialLoad is false, so later store updates never show the refresh hint.
                    updateActionsVisibility(result, false);
                }, view::setError);
    }

    private Subscription subscribeEditTitleClicks() {
        // Each edit click switches to a new title dialog stream. Success or cancel is tracked, and
        // only edited results go on to resolve the trip id, the same way trip loading does, and
        // rename the trip on the io scheduler.
        return view.observeEditClicks()
                .doOnNext(ItineraryAnalytics.analyticsAction("EditTripNameEvent"))
                .switchMap(v -> view.observeEditTitle())
                .doOnNext(result -> {
                    if (result.didEdit) {
                        ItineraryAnalytics.send("EditTripNameSuccessEvent");
                    } else {
                        ItineraryAnalytics.send("CancelEditTripNameEvent");
                    }
                })
                .filter(result -> result.didEdit)
                .switchMap(result -> interactor.getIntentTrip()
                        .map(trip -> trip.data.getProvidedId())
                        .switchIfEmpty(interactor.getIntentTripId())
                        .observeOn(schedulers.io())
                        .doOnNext(tripId -> interactor.updateTripName(tripId, result.title))
                )
                .observeOn(schedulers.mainThread())
                .subscribe();
    }

    private Subscription subscribeTripShareClicks() {
        return view.observeTripShareClicks()
                .doOnNext(trip -> {
                    ItineraryAnalytics.send(MttEvent.create()
                            .event("ScreenClick")
                            .property("elementId", "tripShared")
                            .build());
                    // The share request code lets an OK result in onActivityResult show the shared
                    // confirmation.
                    wireframe.onTripShareClicked(trip, TRIP_SHARE_REQUEST_CODE);
                })
                .subscribe();
    }

    private void updateActionsVisibility(final TripResult<Trip> tripResult, final boolean initialLoad) {
        // Assist-me is shown only when it is enabled and the trip has non-null agency phone
        // numbers.
        boolean hasPhoneNumber = TripUtils.getTripAgencyPhoneNumbers(tripResult.data) != null;

        view.setAssistMeButtonVisible(conciergeItineraryConfig.assistMeEnabled && hasPhoneNumber);
        view.setMessagingToolButtonVisible(conciergeItineraryConfig.messagingToolEnabled);
        view.setEditTripTitleButtonVisible(conciergeItineraryConfig.editTripTitleEnabled);
        view.setTripShareButtonVisible(conciergeItineraryConfig.tripShareConfig.isEnabled());

        // The timestamp is saved before the hint is shown. Example with getNoHintTimeInHrs 24: a
        // hint shown at 10:00 blocks initial loads until 10:00 the next day; a load at 11:00 the
        // next day shows it again and saves 11:00.
        if (initialLoad && !wasRefreshHintDisplayedInLast24Hrs()) {
            long timeStamp = DateTime.now().toInstant().getMillis();
            sharedPreferences.edit().putLong("trip_refresh_hint_display_time", timeStamp).apply();
            view.displayHintWithUpdateTime(DateTime.now(), CustomSlideView.HINT_ANIMATION_DELAY_TIME, tripRefreshManager.getRefreshInfoShowTimeInLong());
        }
    }

    private Boolean wasRefreshHintDisplayedInLast24Hrs() {
        // A stored 0, the default when nothing is saved yet, means no hint was ever shown, so the
        // method returns false and the hint appears.
        long lastHintDisplayTime = sharedPreferences.getLong("trip_refresh_hint_display_time", 0);
        if (lastHintDisplayTime != 0) {
            // The window length comes from the refresh manager in hours; the variable name does
            // not set it.
            long last15MinutesTimeStamp = new DateTime(lastHintDisplayTime).plusHours(tripRefreshManager.getNoHintTimeInHrs()).getMillis();
            DateTime currentTime = DateTime.now();
            return currentTime.isBefore(last15MinutesTimeStamp);
        }
        return false;
    }

    private Subscription subscribeAssistMeClicks() {
        return view.observeAssistMeClicks().doOnNext(trip ->
                wireframe.onAssistMeClick(trip)
        ).subscribe();
    }

    private Subscription subscribeMessagingToolClicks() {
        return view.observeMessagingToolClicks()
                .doOnNext(trip -> wireframe.onMessagingToolClicked(trip, conciergeItineraryConfig.messagingToolUrl))
                .subscribe();
    }

    private TripResult<Trip> filterCanceledSegments(final TripResult<Trip> tripResult) {
        // Null, failed or segment-less results are returned unchanged.
        if (tripResult != null && tripResult.isSuccess() && tripResult.data.hasSegments()) {
            List<Segment> segments = tripResult.data.getSegments();
            List<Segment> filteredSegment = new ArrayList<>();
            for (Segment s : segments) {
                // Keeps segments that have no booking status or whose status differs from
                // CANCELLED, compared case-insensitively. Example: three segments, one with status
                // "cancelled", leave two.
                if (!s.hasBookingStatus()
                        || (s.hasBookingStatus() && !BookingStatus.CANCELLED.name().equalsIgnoreCase(s.getBookingStatus()))) {
                    filteredSegment.add(s);
                }
            }
            // If every segment is cancelled, TripResult.none replaces the result. Otherwise the
            // trip's segment list is replaced in place on the passed object.
            if (filteredSegment.isEmpty()) {
                return TripResult.none();
            } else {
                tripResult.data.setSegments(filteredSegment);
            }
        }
        return tripResult;
    }

    private void trackManageBookingEntryPointClick(final String entryPoint) {
        // Sends a ScreenClick event whose elementId names the manage-booking entry point that was
        // tapped.
        MttEvent entryPointMttEvent = MttEvent.create()
                .event("ScreenClick")
                .property("elementId", entryPoint)
                .build();
        ItineraryAnalytics.send(entryPointMttEvent);
    }


}
