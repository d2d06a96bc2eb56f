/*
 * Drives the leg details screen by forwarding each activity lifecycle call to the view and, on
 * creation, wiring view events to wireframe navigation and interactor trip data into the view. The
 * screen first shows the trip restored from saved state, or else the one from the intent. After
 * that it re-renders whenever the store emits that trip again, and saves each version so it
 * survives recreation. Pull to refresh is handed to the refresh manager. A hint with the last
 * update time is shown unless one was recorded within the no-hint window. Every subscription goes
 * into one composite, which is cleared on destroy.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.presenter;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.core.UpdatePresenter;
import com.ixrerex.conciergelibrary.screens.common.widget.CustomSlideView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.DefaultLegDetailsInteractor;
import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.LegDetailsInteractor;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.wireframe.LegDetailsWireframe;
import com.ixrerex.conciergelibrary.utils.RxBus;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultLegDetailsPresenter extends UpdatePresenter implements LegDetailsPresenter {

    /**
     * Holds every subscription made in onActivityCreated so onActivityDestroyed can drop them
     * together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final AndroidRxSchedulers rxSchedulers;
    private final LegDetailsWireframe wireframe;
    private final LegDetailsInteractor interactor;
    private final LegDetailsView view;
    private final TripRefreshManager tripRefreshManager;
    private final SharedPreferences sharedPreferences;

    /**
     * Preferences key for the last update time shown in the refresh hint, stored in epoch
     * milliseconds.
     */
    public static final String MAP_TRIP_REFRESH_MESSAGE_HINT_KEY = "map_trip_refresh_hint_display_time";

    public DefaultLegDetailsPresenter(AndroidRxSchedulers rxSchedulers,
                                      LegDetailsWireframe wireframe,
                                      LegDetailsInteractor interactor,
                                      LegDetailsView view,
                                      TripRefreshManager tripRefreshManager,
                                      SharedPreferences sharedPreferences) {
        super(view, tripRefreshManager);
        this.rxSchedulers = rxSchedulers;
        this.wireframe = wireframe;
        this.interactor = interactor;
        this.view = view;
        this.tripRefreshManager = tripRefreshManager;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        view.onActivityCreated(savedState);
        subscriptions.add(observePullToRefresh());
        subscriptions.add(observeTripUpdates());
        subscriptions.add(observeUpClicks());
        subscriptions.add(observePhoneClicks());
        subscriptions.add(observeNoTripDialogDismiss());
        subscriptions.add(observeNoSegmentDialogDismiss());
        subscriptions.add(observeLinkViewClicks());
        subscriptions.add(observeInitialTrip());
        subscriptions.add(observeViewSeatsClicks());
        subscriptions.add(observeBoardingPassClicks());
        // Each bus event redraws the updated message at once, with zero delay, using the refresh
        // manager's latest refresh time.
        subscriptions.add(RxBus.subscribe(event -> view.displayUpdatedSuccessfullyTimeMsg(tripRefreshManager.getRefreshTime(), 0L, tripRefreshManager.getRefreshInfoShowTimeInLong())));

        // The stored value is the trip's last update time, not the moment the hint was shown, so
        // the no-hint window is counted from that update.
        if (!wasRefreshHintDisplayedInLast24Hrs()) {
            // The booking reference comes from the intent trip's metadata, and
            // getLastUpdateDateTime must return non-null for getMillis to succeed.
            String pnrOrTicketRef = interactor.getTripResult().data.trip.getMetadataEntry(DefaultLegDetailsInteractor.BOOKING_REFERENCE_TO_USE);
            sharedPreferences.edit().putLong(MAP_TRIP_REFRESH_MESSAGE_HINT_KEY, tripRefreshManager.getLastUpdateDateTime(pnrOrTicketRef).getMillis()).apply();
            view.displayHintWithUpdateTime(tripRefreshManager.getLastUpdateDateTime(pnrOrTicketRef), CustomSlideView.HINT_ANIMATION_DELAY_TIME, tripRefreshManager.getRefreshInfoShowTimeInLong());
        }
    }

    /**
     * Returns true only when a time was stored and now still falls inside the window after it. For
     * example, a stored 10:00 with getNoHintTimeInHrs() of 24 gives true until 10:00 the next day.
     * A stored 0 counts as never shown.
     */
    private Boolean wasRefreshHintDisplayedInLast24Hrs() {
        long timeInMillis = sharedPreferences.getLong(MAP_TRIP_REFRESH_MESSAGE_HINT_KEY, 0L);
        if (timeInMillis != 0L) {
            return DateTime.now().isBefore(new DateTime(timeInMillis).plusHours(tripRefreshManager.getNoHintTimeInHrs()));
        }
        return false;
    }

    /**
     * If saved state yields nothing, the intent trip is used instead, so after recreation the
     * first render shows the last saved version.
     */
    private Subscription observeInitialTrip() {
        return interactor
                .getSavedStateTripResult()
                .switchIfEmpty(Observable.just(interactor.getTripResult()))
                .subscribe(view::swapData);
    }

    /**
     * Starts from the intent trip's provided ID and follows that trip in the store. Each emission
     * is narrowed back to the same segment and leg by their provided IDs, copied into the
     * TripResult, saved, and rendered on the main thread.
     */
    private Subscription observeTripUpdates() {
        return Observable.just(interactor.getTripResult())
                .switchMap(tripTripleTripResult ->
                        interactor.observerTrip(tripTripleTripResult.data.trip.getProvidedId()).map(tripResult -> {
                            TripResult<TripTriple> segmentsTripResult = interactor.getTripResult();
                            Trip trip = tripResult.data;
                            // Segment and leg IDs always come from the intent trip, not from the
                            // newest emission, so the view keeps to the leg it was opened for.
                            Segment segment = TripUtils.findSegmentInTrip(trip, segmentsTripResult.data.segment.getProvidedId());
                            Leg leg = TripUtils.findLegInTrip(trip, segmentsTripResult.data.segment.getProvidedId(), segmentsTripResult.data.leg.getProvidedId());
                            return tripResult.copy(new TripTriple(trip, segment, leg));
                        }))
                .observeOn(rxSchedulers.mainThread())
                .subscribe(tripResult -> {
                            view.setLoading(false);
                            interactor.saveTripResultState(tripResult);
                            view.swapData(tripResult);
                        },
                        error -> {
                            // On an error the loading indicator is cleared and the error message
                            // is only logged.
                            Timber.e(error.getMessage());
                            view.setLoading(false);
                        });
    }

    @Override
    public void onActivityStarted() {
        view.onActivityStarted();
    }

    @Override
    public void onActivityResumed() {
        view.onActivityResumed();
    }

    @Override
    public void onActivityPaused() {
        view.onActivityPaused();
    }

    @Override
    public void onActivityStopped() {
        view.onActivityStopped();
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
        view.onActivitySaveInstanceState(outState);
    }

    @Override
    public void onActivityDestroyed() {
        view.onActivityDestroyed();
        // clear() unsubscribes everything added so far and leaves the composite usable.
        subscriptions.clear();
    }

    @Override
    public void onActivityLowMemory() {
        view.onActivityLowMemory();
    }

    @Override
    public boolean onBackPressed() {
        // Tries to collapse the header and returns the view's boolean answer.
        return view.setHeaderExpanded(false);
    }

    @Override
    public void onActivityResultWithError(String errorMsg) {
        view.showErrorMessage(errorMsg);
    }

    /**
     * A dismissed no-segment dialog closes this screen, while a dismissed no-trip dialog closes
     * the segments activity through the wireframe.
     */
    private Subscription observeNoSegmentDialogDismiss() {
        return view.observeSegmentNotDialogDismiss()
                .subscribe(_v -> wireframe.finish());
    }

    private Subscription observeNoTripDialogDismiss() {
        return view.observeTripNotDialogDismiss()
                .subscribe(_v -> wireframe.finishSegmentsActivity());
    }

    private Subscription observeUpClicks() {
        return view.observeUpClicks()
                .subscribe(_v -> wireframe.onUpClicked());
    }

    /**
     * The analytics event fires before the filter, so a tap is counted even when the number is
     * null or two characters or fewer, such as "12", though such a number never reaches the
     * wireframe.
     */
    private Subscription observePhoneClicks() {
        return view.observePhoneClicks()
                .doOnNext(ItineraryAnalytics.analyticsAction("TapContactNumberEvent"))
                .filter(phone -> phone != null && phone.length() > 2)
                .subscribe(wireframe::onPhoneClicked);
    }

    private Subscription observeViewSeatsClicks() {
        return view.observeViewSeatsClicks()
                .subscribe(wireframe::onViewSeatsClicked);
    }

    private Subscription observeBoardingPassClicks() {
        return view.observeBoardingPassClicks()
                .subscribe(wireframe::onBoardingPassClicked);
    }

    private Subscription observeLinkViewClicks() {
        return view.observeLinkViewClicks()
                .subscribe(wireframe::onLinkSegmentClicked);
    }

    /**
     * Booking reference and surname are read once from the intent trip at subscription time, so
     * every refresh uses those same values.
     */
    private Subscription observePullToRefresh() {
        String pnr = interactor.getTripResult().data.trip.getMetadataEntry(DefaultLegDetailsInteractor.BOOKING_REFERENCE_TO_USE);
        String lastName = interactor.getTripResult().data.trip.getMetadataEntry("surname");
        return view.observePullToRefresh()
                .doOnNext(it -> {
                    // Each pull hides the hint and shows loading before handing off to the refresh
                    // manager.
                    view.dismissHint();
                    view.setLoading(true);
                })
                .subscribe(ignore -> {
                    tripRefreshManager.refreshTrip(interactor, view, pnr, lastName, rxSchedulers, "TripLegDetails", "TripDetails");
                });
    }
}
