/*
 * Decides whether a trip may be refreshed again and runs the refresh, keeping the last refresh
 * time as epoch milliseconds in a CacheStorageAdapter that must have a time to live. refreshTrip
 * asks shouldRefreshTrip first, then either calls forceRefreshTrip or tells the view the trip is
 * already up to date. Each path sends an analytics event, and failures can be reported through
 * trackRefreshErrorAnalyticsEvent. Static helpers read and write a SharedPreferences flag for a
 * trip import from a web view.
 */
package com.ixrerex.conciergelibrary.utils;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.android.retrofit.client.error.model.ErrorBody;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.screens.common.view.UpdateInteractor;
import com.ixrerex.conciergelibrary.screens.common.view.UpdateView;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.List;

import org.joda.time.DateTime;

public class TripRefreshManager {

    /**
     * Per-trip refresh keys join the base key and the trip code with this, e.g. trip code ABC
     * gives trip_refresh_time_key_ABC.
     */
    public static final String SEPARATOR = "_";
    public static final String TRIP_REFRESH_TIME_CACHE_KEY = "trip_refresh_time_key";
    public static final String TRIP_REFRESH_MESSAGE_HINT_TIME_KEY = "trip_refresh_hint_display_time";
    public static final String IS_TRIP_IMPORTING_FROM_WEB_VIEW = "IS_TRIP_IMPORTING_FROM_WEB_VIEW";
    public static final String TRIP_IMPORT_DETAILS_KEY = "TRIP_IMPORT_DETAILS";

    private CacheStorageAdapter dataManager;
    private int noHintTimeInHrs;
    private int pssRequestInterval;
    private int refreshInfoShowTimeInSeconds;

    /**
     * Leaves dataManager null and every limit at zero, so the methods that read or write the cache
     * need the other constructor.
     */
    public TripRefreshManager() {
        //do nothing
    }

    public TripRefreshManager(CacheStorageAdapter dataManager, int pssRequestInterval, int noHintTimeInHrs, int refreshInfoShowTimeInSeconds) {
        this.dataManager = dataManager;
        this.pssRequestInterval = pssRequestInterval;
        this.noHintTimeInHrs = noHintTimeInHrs;
        this.refreshInfoShowTimeInSeconds = refreshInfoShowTimeInSeconds;
    }

    public int getNoHintTimeInHrs() {
        return noHintTimeInHrs;
    }

    /**
     * Converts seconds to milliseconds. The 1000L literal keeps the multiplication in long
     * arithmetic, e.g. 5 seconds gives 5000.
     */
    public long getRefreshInfoShowTimeInLong() {
        return refreshInfoShowTimeInSeconds * 1000L;
    }

    /**
     * Needs an adapter with a time to live, since findWithExpiry throws otherwise. A missing or
     * expired timestamp comes back null and allows a refresh. Otherwise a refresh is allowed once
     * pssRequestInterval minutes have passed: with 15 minutes and a last refresh at 10:00, a call
     * at 10:14 is before 10:15 and returns false, while a call at 10:15 returns true.
     */
    public boolean shouldRefreshTrip(String tripCode) {
        String key = TRIP_REFRESH_TIME_CACHE_KEY + SEPARATOR + tripCode;
        Long refreshTimePeriod = (Long) dataManager.findWithExpiry(key, TypeToken.get(Long.class));
        DateTime refreshDateTime = new DateTime(refreshTimePeriod);
        DateTime newRefreshDateTimeIfNeeded = refreshDateTime.plusMinutes(pssRequestInterval);
        return refreshTimePeriod == null || !DateTime.now().isBefore(newRefreshDateTimeIfNeeded);
    }

    /**
     * Stores the current epoch milliseconds with the adapter's expiry under the base key, with no
     * trip code suffix.
     */
    public void saveLastRefreshTime() {
        DateTime refreshTime = DateTime.now();
        dataManager.saveWithExpiry(TRIP_REFRESH_TIME_CACHE_KEY, refreshTime.getMillis());
    }

    /**
     * When the interval has not passed, no network call is made. Instead a
     * pullToRefreshWithinTimeLimit event is sent, the loading indicator stops, and the last update
     * time is shown for getRefreshInfoShowTimeInLong milliseconds.
     */
    public void refreshTrip(UpdateInteractor interactor, UpdateView view, String tripCode, String email, AndroidRxSchedulers schedulers, String screenName, String parentScreenName) {
        if (shouldRefreshTrip(tripCode)) {
            forceRefreshTrip(interactor, view, tripCode, email, schedulers, screenName, parentScreenName);
        } else {
            MttEvent event = createRefreshAnalyticsEvent("pullToRefreshWithinTimeLimit", screenName, parentScreenName);
            ItineraryAnalytics.send(event);
            view.setLoading(false);
            view.displayAlreadyUpdatedMessages(getLastUpdateDateTime(tripCode),
                    getRefreshInfoShowTimeInLong());
        }
    }

    /**
     * Subscribes to loadTripsFromPSS on the network scheduler. Each emitted result sends a
     * pullToRefresh event and reloads the trip store with true, and this runs before observeOn.
     * The callbacks after observeOn run on the main thread, so the view is only touched there. An
     * error stops loading and shows the update error, completion stops loading, and emitted items
     * are otherwise ignored.
     */
    public void forceRefreshTrip(UpdateInteractor interactor, UpdateView view, String tripCode, String email, AndroidRxSchedulers schedulers, String screenName, String parentScreenName) {
        interactor.loadTripsFromPSS(tripCode, email)
                .subscribeOn(schedulers.network())
                .doOnNext(bookings -> {
                    MttEvent event = createRefreshAnalyticsEvent("pullToRefresh", screenName, parentScreenName);
                    ItineraryAnalytics.send(event);
                    interactor.loadTripsFromTripStore(true, tripCode);
                })
                .observeOn(schedulers.mainThread())
                .subscribe(bookings -> {
                            //do nothing
                        },
                        e -> {
                            view.setLoading(false);
                            view.showUpdateError();
                        },
                        () -> view.setLoading(false));
    }

    /**
     * Reads the same per-trip key as shouldRefreshTrip. Joda's DateTime treats a null instant as
     * the current time, so a missing or expired entry yields now.
     */
    public DateTime getLastUpdateDateTime(String tripCode) {
        String key = TRIP_REFRESH_TIME_CACHE_KEY + SEPARATOR + tripCode;
        Long refreshTimePeriod = (Long) dataManager.findWithExpiry(key, TypeToken.get(Long.class));
        return new DateTime(refreshTimePeriod);
    }

    /**
     * Reads the base key without a trip code, the key that saveLastRefreshTime writes.
     */
    public DateTime getRefreshTime() {
        Long refreshTimePeriod = (Long) dataManager
                .findWithExpiry(TRIP_REFRESH_TIME_CACHE_KEY, TypeToken.get(Long.class));
        return new DateTime(refreshTimePeriod);
    }

    private MttEvent createRefreshAnalyticsEvent(String elementId, String screenName, String parentScreenName) {
        return MttEvent.create()
                .event("SegmentOverviewRefreshEvent")
                .property("screenName", screenName)
                .property("elementId", elementId)
                .property("parentScreenName", parentScreenName)
                .build();
    }

    /**
     * The throwable must be a BooClientException, or the cast throws ClassCastException. The error
     * code defaults to the response status code, e.g. 503 becomes "503". It is replaced by the
     * first error's code when the body carries a non-empty error list.
     */
    public void trackRefreshErrorAnalyticsEvent(Throwable throwable) {
        BooClientException error = (BooClientException) throwable;
        String errorCode = String.valueOf(error.getErrorResponse().getStatusCode());
        ErrorBody errorBody = error.getErrorBody();
        if (errorBody != null) {
            List<com.ixrerex.android.retrofit.client.error.model.Error> errors = errorBody.getErrors();
            if (errors != null && !errors.isEmpty()) {
                errorCode = errors.get(0).getCode();
            }
        }
        sendErrorEvent(errorCode);
    }

    private void sendErrorEvent(String errorCode) {
        MttEvent refreshErrorEvent = MttEvent.create()
                .event("SegmentOverviewRefreshEvent")
                .property("elementId", "RefreshErrorEventId")
                .property("RefreshErrorCode", errorCode)
                .build();
        ItineraryAnalytics.send(refreshErrorEvent);
    }

    /**
     * Null preferences count as not importing, and an absent flag defaults to false.
     */
    public static boolean isTripImportingInProgress(SharedPreferences preferences) {
        return preferences != null && preferences.getBoolean(IS_TRIP_IMPORTING_FROM_WEB_VIEW, false);
    }

    /**
     * Unlike the reader, this needs non-null preferences. apply updates the value in memory at
     * once and writes it to disk in the background.
     */
    public static void updateTripImportingValue(boolean isImporting, SharedPreferences preferences) {
        preferences.edit().putBoolean(IS_TRIP_IMPORTING_FROM_WEB_VIEW, isImporting).apply();
    }
}
