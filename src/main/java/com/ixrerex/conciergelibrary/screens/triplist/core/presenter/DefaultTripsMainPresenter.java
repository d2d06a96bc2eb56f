/*
 * Presenter for the trip list. onCreate wires view events, the interactor's trip stream and
 * refresh broadcasts into one CompositeSubscription, and onDestroy releases them all. Trip results
 * flow from the interactor into saved state and the view. A shared-preferences flag marks a
 * booking import in progress, and a stored JSON string holds pending import details. The flag
 * chooses the progress dialog title and blocks reloads, and it is reset when the trip stream ends
 * or fails.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.internal.Hash;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.data.utils.DateUtils;
import com.ixrerex.conciergelibrary.screens.common.data.BannerConfig;
import com.ixrerex.conciergelibrary.screens.triplist.TripRefreshPublisher;
import com.ixrerex.conciergelibrary.screens.triplist.core.interactor.TripsMainInteractor;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;
import com.ixrerex.conciergelibrary.screens.triplist.wireframe.TripsMainWireframe;
import com.ixrerex.conciergelibrary.utils.NetworkUtils;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.SegmentType;
import com.ixrerex.tripstore.client.Trip;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultTripsMainPresenter implements TripsMainPresenter {

    private final TripsMainView view;
    private final AndroidRxSchedulers schedulers;
    private final TripsMainWireframe tripsMainWireframe;
    private final TripsMainInteractor interactor;
    private final ClipboardManager clipboardManager;
    private final SharedPreferences sharedPreferences;
    /**
     * Holds every subscription started in onCreate so that onDestroy can release them together.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ConnectivityManager connectivityManager;
    private Gson gson;


    public DefaultTripsMainPresenter(TripsMainView view, TripsMainInteractor interactor,
                                     TripsMainWireframe tripsMainWireframe,
                                     AndroidRxSchedulers schedulers,
                                     ClipboardManager clipboardManager,
                                     SharedPreferences sharedPreferences,
                                     ConnectivityManager connectivityManager,
                                     Gson gson) {
        this.view = view;
        this.interactor = interactor;
        this.tripsMainWireframe = tripsMainWireframe;
        this.schedulers = schedulers;
        this.clipboardManager = clipboardManager;
        this.sharedPreferences = sharedPreferences;
        this.connectivityManager = connectivityManager;
        this.gson = gson;
    }

    @Override
    public void onCreate() {
        // Applies the tab from the fragment arguments, or 0 if none, before any stream is
        // subscribed.
        view.setSelectedTab(interactor.getSelectedTab());
  
        // subscribeLoadTrips is added before observeSavedStateTrip, so the live trip stream is
        // already subscribed when the saved-state fallback may call loadTrips.
        compositeSubscription.add(subscribeLoadTrips());
        compositeSubscription.add(observeSavedStateTrip());
        compositeSubscription.add(subscribeListItemClicks());
        compositeSubscription.add(subscribeTabsSelection());
        compositeSubscription.add(observeActionSheetOptionClick());
        compositeSubscription.add(observeImportTripClick());
        compositeSubscription.add(observeCopyEmailToClipboard());
        compositeSubscription.add(observerRetryTripImportDialogClick());

        // A refresh broadcast switches back to tab 0 and reloads, but it skips the reload while
        // the shared-preferences import flag is set.
        compositeSubscription.add(TripRefreshPublisher.subscribe(eventModel -> {
            view.setSelectedTab(0);
            if(!TripRefreshManager.isTripImportingInProgress(sharedPreferences)) {
                interactor.loadTrips();
            }
        }));
    }

    @Override
    public void onDestroy() {
        // clear() unsubscribes everything but leaves the composite usable, so a later onCreate can
        // add subscriptions again.
        compositeSubscription.clear();
    }

    private Subscription subscribeTabsSelection() {
        // Index 1 sends the past-trips screen event; any other index, including 0, sends the
        // upcoming-trips event.
        return view.observeTabs().subscribe(index -> {
            // Tab 1 is the past trips tab
            if (index.intValue() == 1) {
                ItineraryAnalytics.send(MttEvent.create()
                        .event("ScreenDisplay")
                        .property("screenName", "ScreenOpenMyTripsPastTrips")
                        .build());
            } else {
                ItineraryAnalytics.send(MttEvent.create()
                        .event("ScreenDisplay")
                        .property("screenName", "ScreenOpenMyTripsUpcomingTrips")
                        .build());
            }
        });
    }

    private Subscription observerRetryTripImportDialogClick() {
        return view.observerRetryTripImportDialogClick().subscribe(importBookingModel -> {
            // Null models are ignored. The import flag is set before the dialog is shown, so
            // getTitleForProgressDialog picks the import-loading text. The import itself goes
            // through the ConciergeItinerary component's loader rather than the interactor.
            if(importBookingModel != null){
                TripRefreshManager.updateTripImportingValue(true, sharedPreferences);
                view.showTripImportProgressDialog(true,getTitleForProgressDialog());
                ConciergeItinerary.component().rxTripsLoader().importTrip(importBookingModel);
            }
        });
    }

    private String getTitleForProgressDialog(){
        // Returns the import-loading text while the import flag is set and the deep-link loading
        // text otherwise; it needs view.getView() to be non-null.
        return TripRefreshManager.isTripImportingInProgress(sharedPreferences)
                ? view.getView().getContext().getString(R.string.cit_importPnr_loading)
                : view.getView().getContext().getString(R.string.cit_deepLink_loading);
    }

    private Subscription observeSavedStateTrip() {
        // When saved state yields a cached result, it is shown at once and the dialog is hidden;
        // only when saved state is empty does the fallback below decide whether to load.
        return interactor.getSavedStateTips()
                .doOnNext(savedTrips ->  {
                    view.swapData(savedTrips);
                    view.showTripImportProgressDialog(false,getTitleForProgressDialog());
                })
                .switchIfEmpty(Observable.fromCallable(() -> {
                    String importBookingModelJson = sharedPreferences.getString("TRIP_IMPORT_DETAILS","");
                    // When the device is offline and import details are stored, the JSON is parsed
                    // into an ImportBookingModel and passed to the component's loader, and the
                    // stored string is blanked so it is used only once. Otherwise a plain reload
                    // runs unless an import is flagged.
                    if(!NetworkUtils.Companion.isNetworkAvailable(connectivityManager) && importBookingModelJson != null && !importBookingModelJson.isEmpty()) {
                        ImportBookingModel importBookingModel = gson.fromJson(importBookingModelJson, ImportBookingModel.class);
                        ConciergeItinerary.component().rxTripsLoader().loadTrips(false,"",importBookingModel);
                        sharedPreferences.edit().putString("TRIP_IMPORT_DETAILS", "").apply();
                    }
                    else if(!TripRefreshManager.isTripImportingInProgress(sharedPreferences)) {
                            interactor.loadTrips();
                        }
                                // The subscriber ignores this null value; only the side effects
                                // above matter.
                                return null;
                            }
                        )
                ).subscribe(ignored -> {
                }, error -> Timber.d(error, "Trip list saved state error"), () -> {
                });
    }

    private Subscription subscribeLoadTrips() {
        // just(null) starts the chain once, so the dialog state is set before the switch to the
        // interactor's trip stream, which drives every later emission.
        return Observable.just(null)
                .doOnNext(trips -> {
                    // Shows the dialog only when the import flag is already set, with the matching
                    // title.
                    view.showTripImportProgressDialog(TripRefreshManager.isTripImportingInProgress(sharedPreferences),getTitleForProgressDialog());
                })
                .switchMap(trips -> {
                    return interactor.observeTrips();
                })
                .doOnNext(ItineraryAnalytics.sendUniqueTripsEventAction("AllTripsDownloadedEvent"))
                .observeOn(schedulers.mainThread())
                .doOnNext(trips -> {
                    // Runs after observeOn, so saved state is updated on the main thread, ahead of
                    // the view update for the same result.
                    interactor.updateSavedStateTrips(trips);
                }).doOnEach(n -> {
            // doOnEach fires for values, errors and completion alike, so the dialog is hidden
            // whether the stream emits, fails or ends.
            view.showTripImportProgressDialog(false,getTitleForProgressDialog());
        }).subscribe(result -> {
                    // A result whose import model reports an error still shows its trips and then
                    // offers the retry dialog for that same model.
                    if (result.getImportBookingModel() != null && result.getImportBookingModel().isErrorReceivedDuringTripImport()) {
                        view.swapData(result);
                        view.showRetryTripImportDialog(result.getImportBookingModel());
                    } else {
                        view.swapData(result);
                    }
                },
                error -> {
                    Timber.w(error, "Failed to load trips on homeScreen");
                    // On failure, and again on completion below, the pending import details and
                    // the import flag are both reset, so later starts neither replay the import
                    // nor keep reloads blocked.
                    sharedPreferences.edit().putString("TRIP_IMPORT_DETAILS", "").apply();
                    TripRefreshManager.updateTripImportingValue(false, sharedPreferences);
                    view.showError(error);
                },
                () -> {
                    sharedPreferences.edit().putString("TRIP_IMPORT_DETAILS", "").apply();
                    TripRefreshManager.updateTripImportingValue(false, sharedPreferences);
                });
    }

    private Subscription observeImportTripClick() {
        return view.observeImportTrip().subscribe(aVoid -> {
            tripsMainWireframe.onImportTripClicked();
        });
    }

    private Subscription observeCopyEmailToClipboard() {
        return view.observeCopyEmailToClipboard().subscribe(email -> {
            ClipData clipData = ClipData.newPlainText("copied email", email);
            // The email is copied as plain text under a fixed label, and a success-type banner
            // then confirms it.
            clipboardManager.setPrimaryClip(clipData);
            BannerConfig config = new BannerConfig.Builder(view.getView().getContext().getString(R.string.cit_importPnr_copiedToClipboard_message)).type(CompassSnackBar.Type.SUCCESS).build();

            view.showMessage(config);
        });
    }

    private Subscription observeActionSheetOptionClick() {
        return view.observeActionSheetOptionClick()
                .subscribe(itemPosition -> tripsMainWireframe.onActionSheetOptionClicked(itemPosition));
    }

    private Subscription subscribeListItemClicks() {
        // Each click sends the tap analytics event before navigating to the trip's segment list.
        return view.observeListClicks()
                .doOnNext(event -> ItineraryAnalytics.send(createTripEvent(event.data)))
                .subscribe(event -> tripsMainWireframe.navigateToSegmentsList(event.data));
    }

    @NonNull
    private MttEvent createTripEvent(@NonNull Trip trip) {
        // The trip id is sent as its MD5 hash, the start and end dates as ISO 8601 strings, and
        // the segments as one JSON-like count string.
        return MttEvent.create()
                .event("TapTripEvent")
                .property("tripId", Hash.md5(trip.getProvidedId()))
                .property("tripStartDate", String.valueOf(DateUtils.getISO8601FormattedDate(trip.getStartTime())))
                .property("localTimeZone", getLocalTimeZone())
                .property("tripEndDate", String.valueOf(DateUtils.getISO8601FormattedDate(trip.getEndTime())))
                .property("tripSegments", getSegmentTypesCount(trip))
                .build();
    }

    @NonNull
    private String getSegmentTypesCount(@NonNull Trip trip) {
        // Every SegmentType starts at 0, so the output lists all types even for a trip with no
        // segments, and the lookup below never yields null for a known type.
        Map<SegmentType, Integer> segmentTypesCount = new HashMap<>();
        for (SegmentType segmentType : SegmentType.values()) {
            segmentTypesCount.put(segmentType, 0);
        }

        if (!trip.hasSegments()) {
            return convertSegmentTypesCountIntoSingleProperty(segmentTypesCount);
        }

        // Example: segments of types A, A and B give A=2, B=1, and 0 for every other type.
        for (Segment segment : trip.getSegments()) {
            Integer count = segmentTypesCount.get(segment.getSegmentType());
            segmentTypesCount.put(segment.getSegmentType(), count + 1);
        }

        return convertSegmentTypesCountIntoSingleProperty(segmentTypesCount);
    }

    @NonNull
    private String convertSegmentTypesCountIntoSingleProperty(@NonNull Map<SegmentType, Integer> segmentTypesCount) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("{");
        // Keys follow HashMap iteration order, not enum order. Each entry becomes a lowercase name
        // and its count, followed by a comma.
        for (SegmentType key : segmentTypesCount.keySet()) {
            stringBuilder.append(String.format(Locale.getDefault(), "\"%s\": %d,", key.name().toLowerCase(), segmentTypesCount.get(key)));
        }
        // Drops the last trailing comma: counts 2 and 0 build {"a": 2,"b": 0, which ends up as
        // {"a": 2,"b": 0}. This relies on the map holding at least one entry.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Time zone of the Device
     */
    @NonNull
    private String getLocalTimeZone() {
        // Joda's ZZ pattern prints the current offset with a colon, so a device five and a half
        // hours ahead yields UTC+05:30.
        return "UTC" + DateTimeFormat.forPattern("ZZ").print(DateTime.now());
    }
}
