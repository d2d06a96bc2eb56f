/*
 * Loads the user's trips and pushes every result to the callbacks that observeTrips registers on
 * one shared TripsRepositoryObserver. A network load fetches from the trip store, writes the list
 * to disk under one cache key, merges stored metadata into it and wraps it as a network result. If
 * that fails it falls back to the disk copy, then to an empty or error result, and the final
 * result is put in the memory cache. importTrip first looks up a booking by PNR and then calls
 * loadTrips; a failed lookup flags the import model so loadTrips answers from disk only. A
 * shared-preferences flag tracks whether an import is in progress and is cleared after each result
 * is delivered.
 */
package com.ixrerex.conciergelibrary.network.trip;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.RxStorage;
import com.ixrerex.android.lightcache.Storage;
import com.ixrerex.android.tripstore.client.android.impl.AndroidTripStoreOperations;
import com.ixrerex.android.tripstore.client.android.impl.RxAndroidTripStoreOperations;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;
import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;
import com.ixrerex.conciergelibrary.utils.RxBus;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticDetails;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.tripstore.client.Trip;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action1;
import rx.functions.Actions;

import timber.log.Timber;

public class DefaultRxTripsRepository implements RxTripsRepository {

    private static final String CACHE_KEY = "concierge_cached_trips";
    private static final TypeToken<List<Trip>> CACHE_TYPE_TOKEN =
            new TypeToken<List<Trip>>() {
            };

    private final RxAndroidTripStoreOperations storeClient;
    private final MetadataStorage metadataStorage;
    private final RxStorage rxStorage;
    private final MemoryCache memoryCache;
    /**
     * Null when the configured limit is not positive; passed unchanged to getTripsForUser.
     */
    private final Integer noTripsOlderThanHours;
    private final AndroidRxSchedulers rxSchedulers;
    private final MetaDataEnricher metaDataEnricher;
    private final CacheStorageAdapter cacheStorageAdapter;
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Set when the network fetch in the current load fails, so that load does not save a refresh
     * time even if a cached result is delivered.
     */
    private boolean isErrorReturned = false;
    private RxBooService rxBooService;
    private TripImportAnalyticCallback importTripAnalyticCallback;
    private SharedPreferences sharedPreferences;

    /**
     * Shared by loadTrips, setCustomTripTitle and observeTrips: results flow in through
     * notifyForResult and out to every registered subscriber callback.
     */
    final TripsRepositoryObserver tripsRepositoryObserver = new TripsRepositoryObserver();

    public DefaultRxTripsRepository(final AndroidTripStoreOperations tripStoreClient,
                             final MetadataStorage metadataStorage,
                             final RxStorage rxStorage,
                             final MemoryCache memoryCache,
                             final ConciergeItineraryConfig itineraryConfig,
                             final AndroidRxSchedulers rxSchedulers,
                             final CacheStorageAdapter cacheStorageAdapter,
                             final RxBooService rxBooService,
                             final TripImportAnalyticCallback importTripAnalyticCallback,
                             final SharedPreferences sharedPreferences) {
        // The plain trip store client is wrapped here so getTripsForUser returns an Observable.
        this.storeClient = new RxAndroidTripStoreOperations(tripStoreClient);
        this.metadataStorage = metadataStorage;
        this.rxStorage = rxStorage;
        this.memoryCache = memoryCache;
        final int noTripsOlderThanHours = itineraryConfig.noTripsOlderThanHours;
        // Example: a configured 48 stays 48, while 0 or a negative value becomes null.
        this.noTripsOlderThanHours = noTripsOlderThanHours > 0 ? noTripsOlderThanHours : null;
        this.rxSchedulers = rxSchedulers;
        // Uses the same metadataStorage as setCustomTripTitle, so a title stored there is merged
        // into every later enriched result.
        this.metaDataEnricher = new MetaDataEnricher(metadataStorage);
        this.cacheStorageAdapter = cacheStorageAdapter;
        this.rxBooService = rxBooService;
        this.importTripAnalyticCallback = importTripAnalyticCallback;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void importTrip(final ImportBookingModel importBookingModel) {
        // Without a component type no analytic details are attached, so no import analytics event
        // is logged for this import.
        importTrip(importBookingModel, null);
    }

    @Override
    public void importTrip(final ImportBookingModel importBookingModel, final String componentType) {
        // A null model makes the call do nothing; no load is started.
        if (importBookingModel != null) {
            // Searches with type "pnr" and the model's PNR, contact value and email flag, on the
            // network scheduler.
            rxBooService.findBookings("pnr",
                    importBookingModel.getPnr(),
                    importBookingModel.getBookingReferenceToUse(),
                    importBookingModel.getUseEmailParam())
                    .subscribeOn(rxSchedulers.network())
                    .subscribe(booking -> {
                        // Only the first result is used, and only when the response, its results
                        // list and that first element are all present and the list is not empty.
                        if (booking != null &&
                                booking.getResults() != null
                                && !booking.getResults().isEmpty()
                                && booking.getResults().get(0) != null) {
                            if (componentType != null) {
                                // Analytic details are attached only when a component type was
                                // given; loadTrips logs them only if the import is not later
                                // flagged as failed.
                                importBookingModel.setTripImportAnalyticDetails(new TripImportAnalyticDetails(booking, importBookingModel.getChargeTotal(), importBookingModel.getChargeCurrency(), componentType));
                            }
                            // The model is not flagged, so loadTrips goes to the network; the PNR
                            // passed here only matters for the refresh-time key, which is not
                            // saved because updateRefreshTime is false.
                            loadTrips(false, booking.getResults().get(0).getPnr(), importBookingModel);
                        } else {
                            // No usable booking: the model is flagged so loadTrips skips the
                            // network and answers from disk with a tagged result, using an empty
                            // PNR.
                            importBookingModel.setErrorReceivedDuringTripImport(true);
                            loadTrips(false, "", importBookingModel);
                        }
                    }, throwable -> {
                        // A failed lookup is treated exactly like an empty one.
                        importBookingModel.setErrorReceivedDuringTripImport(true);
                        loadTrips(false, "", importBookingModel);
                    });
        }
    }

    @Override
    public void loadTrips(final boolean updateRefreshTime, final String pnr, final ImportBookingModel importBookingModel) {
        if (isLoading.compareAndSet(true, true)) {
            return;
        }
        // After a failed lookup the network is skipped: listeners get the disk copy tagged with
        // the model, or an empty tagged result when disk holds nothing.
        if (importBookingModel != null && importBookingModel.isErrorReceivedDuringTripImport()) {
            getDiskStorageObservable(importBookingModel)
                    .switchIfEmpty(Observable.just(TripResult.<List<Trip>>noneWithTripImportDetails(importBookingModel)))
                    .subscribe(result -> {
                        tripsRepositoryObserver.notifyForResult(result);
                        // The import-in-progress preference is cleared only after the disk or
                        // empty result has been delivered.
                        TripRefreshManager.updateTripImportingValue(false, sharedPreferences);
                    });
            return;
        }
        // Cleared at the start of each network load so an earlier failure does not block saving
        // the refresh time this time.
        isErrorReturned = false;
        getNetworkObservable()
                .subscribeOn(rxSchedulers.network())
                .doOnError(throwable -> {
                    Timber.e(throwable.getMessage());
                    // Logged and recorded here, before the fallback below replaces the error with
                    // disk data.
                    isErrorReturned = true;
                })
                .onErrorResumeNext(throwable -> {
                    // During an import the flag is set here, so the cached result, or the empty
                    // one made only once it is needed, is tagged and the analytics event below is
                    // not logged.
                    if (importBookingModel != null && TripRefreshManager.isTripImportingInProgress(sharedPreferences)) {
                        importBookingModel.setErrorReceivedDuringTripImport(true);
                        return getDiskStorageObservable(importBookingModel);
                    }
                    // Outside an import, or when no import is in progress, the fallback is the
                    // untagged disk copy.
                    return getDiskStorageObservable(null);
                })
                .doOnError(Throwable::printStackTrace)
                .switchIfEmpty(Observable.defer(() -> Observable.just(importBookingModel != null && importBookingModel.isErrorReceivedDuringTripImport() ? TripResult.noneWithTripImportDetails(importBookingModel) : TripResult.none())))
                .onErrorReturn(throwable -> {
                    // Reached when the disk fallback itself fails; the failure becomes an error
                    // result instead of ending the stream, and is tagged with the flagged model
                    // while an import is in progress.
                    Timber.e(throwable.getMessage());
                    if (importBookingModel != null && TripRefreshManager.isTripImportingInProgress(sharedPreferences)) {
                        importBookingModel.setErrorReceivedDuringTripImport(true);
                        return TripResult.errorWithTripImportDetails(throwable, importBookingModel);
                    }
                    return TripResult.error(throwable);
                })
                .doOnNext(tripResult -> memoryCache.put(CACHE_KEY, tripResult))
                .subscribe(tripResult -> {
                    // The import event is logged only for an import that was not flagged as failed
                    // and that has analytic details, that is a found booking imported with a
                    // component type.
                    if (importBookingModel != null && !importBookingModel.isErrorReceivedDuringTripImport() && importBookingModel.getTripImportAnalyticDetails() != null)
                        importTripAnalyticCallback.logTripImportEvent(importBookingModel.getTripImportAnalyticDetails());
                    // Every outcome, whether network, cache, none or error, reaches listeners
                    // here.
                    tripsRepositoryObserver.notifyForResult(tripResult);
                    TripRefreshManager.updateTripImportingValue(false, sharedPreferences);
                    isLoading.set(false);

                    // Example: with pnr "ABC123" the current epoch milliseconds are saved under
                    // "trip_refresh_time_key_ABC123" and a bus message announces the new time;
                    // this happens only when the caller asked for it and the network fetch did not
                    // fail.
                    if (updateRefreshTime && !isErrorReturned) {
                        final String refreshTimeKey = "trip_refresh_time_key_" + pnr;
                        this.cacheStorageAdapter
                                .saveWithExpiry(refreshTimeKey, DateTime.now().getMillis());
                        RxBus.publish("update_time_message");
                    }
                });
    }

    @Override
    public Observable<List<Trip>> getObservableTripsFromDiskStorage() {
        // Unlike the private disk observable, this returns the raw cached list with no metadata
        // merged; an absent entry or null data emits nothing.
        return rxStorage.get(CACHE_KEY, CACHE_TYPE_TOKEN)
                .filter(tripEntry -> tripEntry != null && tripEntry.getData() != null)
                .map(tripEntry -> tripEntry.getData());
    }

    private Observable<TripResult<List<Trip>>> getNetworkObservable() {
        // The fetched list is written to disk before it is enriched and emitted, and the flag
        // returned by that write is ignored; the empty list is the second argument of
        // getTripsForUser.
        return storeClient.getTripsForUser(noTripsOlderThanHours, Collections.emptyList())
                .switchMap(trips -> rxStorage.put(CACHE_KEY, Storage.Entry.create(trips))
                        .map(wasSaved -> trips))
                .map(metaDataEnricher::enrichTripMetaData)
                .map(TripResult::network);
    }

    private Observable<TripResult<List<Trip>>> getDiskStorageObservable(final ImportBookingModel importBookingModel) {
        // Emits nothing when the cache entry or its data is missing; callers supply their own
        // fallback with switchIfEmpty.
        return rxStorage.get(CACHE_KEY, CACHE_TYPE_TOKEN)
                .filter(tripEntry -> tripEntry != null && tripEntry.getData() != null)
                .map(tripEntry -> {
                    // The result carries the model only when that model was already flagged as
                    // failed; the timestamp comes from the cache entry.
                    if (importBookingModel != null && importBookingModel.isErrorReceivedDuringTripImport()) {
                        return TripResult.cacheWithTripImportDetails(tripEntry.getData(), tripEntry.getCachedAtTime(), importBookingModel);
                    }
                    return TripResult.cache(tripEntry.getData(), tripEntry.getCachedAtTime());
                })
                .map(metaDataEnricher::enrichTripMetaData);
    }

    private Observable<TripResult<List<Trip>>> getMemoryCacheObservable() {
        // Re-enriches the result from the last loadTrips so that metadata stored since then, such
        // as a new custom title, is applied.
        return memoryCache.<TripResult<List<Trip>>>get(CACHE_KEY)
                .map(metaDataEnricher::enrichTripMetaData);
    }

    @Override
    public Observable<TripResult<List<Trip>>> observeTrips() {
        // This stream never emits on its own and never completes: each subscriber receives only
        // the results pushed to the shared observer after it subscribes.
        return Observable.create(new Observable.OnSubscribe<TripResult<List<Trip>>>() {
            @Override
            public void call(final Subscriber<? super TripResult<List<Trip>>> subscriber) {
                final Action1<TripResult<List<Trip>>> callback = tripResult -> {
                    // Keeps results from reaching a subscriber that has already unsubscribed but
                    // whose callback has not yet been removed.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(tripResult);
                    }
                };

                tripsRepositoryObserver.registerCallback(callback);

                // MainThreadSubscription runs onUnsubscribe on the main thread, where the callback
                // is removed so the observer stops calling and holding it.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        tripsRepositoryObserver.unregisterCallback(callback);
                    }
                });
            }
        });
    }

    @Override
    public Observable<TripResult<Trip>> observeTripByProvidedId(final String providedId) {
        // Each list result becomes a single-trip result: the first trip whose provided ID equals
        // the argument, or null data when none matches or the list result was not a success.
        return observeTrips().map(tripsResult -> {
            if (tripsResult.isSuccess()) {
                return tripsResult.copy(CollectionsKt.firstOrNull(tripsResult.data, trip -> providedId.equals(trip.getProvidedId())));
            } else {
                return tripsResult.copy(null);
            }
        });
    }

    @Override
    public void setCustomTripTitle(final String providedId, final String title) {
        // Stores a one-entry map with the key "customTitle" for the trip's provided ID.
        final Map<String, String> title_data = new HashMap<>();
        title_data.put("customTitle", title);

        metadataStorage.storeMetadataForID(providedId, title_data);

        // Re-emits trips so listeners see the new title: the memory result if present, otherwise
        // the disk copy, otherwise an empty result; both sources pass through the enricher, which
        // reads the title stored just above.
        getMemoryCacheObservable()
                .switchIfEmpty(getDiskStorageObservable(null))
                .switchIfEmpty(Observable.just(TripResult.<List<Trip>>none()))
                .subscribe(tripsRepositoryObserver::notifyForResult);
    }

    @Override
    public boolean clear() {
        // Disk storage is cleared and any error is ignored; true is returned without checking the
        // outcome, and the memory cache is left as it is.
        rxStorage.clear().subscribe(Actions.empty(), Actions.empty());
        return true;
    }
}
