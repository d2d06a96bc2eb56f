/*
 * Drives the check-in-complete screen in one of two modes, chosen once from whether both the
 * reference number and the surname are blank. In check-in mode it optionally commits the user's
 * booking changes, then checks in and shows the result with a banner. In retrieval mode it
 * re-fetches the booking and shows the passengers' boarding-pass entry points. Both flows store
 * their result in checkInResponse, which the "view all" and passenger-card clicks later read to
 * request and filter boarding passes. create() must run before any events arrive, since it wires
 * every view stream into one CompositeSubscription, and destroy() clears them all.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.Iterables;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.CheckInHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.LegHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.PassengerHelper;
import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassClickEvent;
import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassFlags;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.mapper.BoardingPassMapper;
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.LegSummaryViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.PassengerViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor.CheckInCompleteInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe.CheckInCompleteWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.bookingretrieval.utils.Cloner;
import com.ixrerex.android.fusion.bookingretrieval.utils.TriangularFlightsHelper;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.CheckIn;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerCheckInStatus;
import com.ixrerex.flight.booking.PassengerType;
import com.ixrerex.flight.booking.SegmentSummary;
import com.ixrerex.tripstore.client.Segment;
import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.passbook.model.PassbookRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultCheckInCompletePresenter implements CheckInCompletePresenter, UpdateCallback {

    /**
     * Holds every subscription started by create() plus each app-rating subscription added after a
     * successful check-in; clear() unsubscribes them but leaves the container usable.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private final CheckInCompleteView view;
    private final CheckInCompleteInteractor interactor;
    private final CheckInCompleteWireframe wireframe;
    private final String referenceNumber;
    private final String surname;
    private final String parentScreenName;

    /**
     * Set by the check-in flow on success or by the retrieval flow via buildCheckIn; the
     * boarding-pass and passenger-card paths read it, so they depend on one of those flows having
     * finished first.
     */
    private CheckIn checkInResponse;
    @Nullable
    private UserBookingSelections userBookingSelections;

    private MttAnalyticsClient analyticsClient;
    private CheckInAnalyticsDimensions analyticsDimensions;
    private String homeCarrier;

    private AppRatingHelper appRatingHelper;
    private String currentAppVersion;

    /**
     * Filled only for a flight with a layover; it supplies the segment index in BoardingPassFlags
     * and the overall origin and destination shown for every leg row.
     */
    @Nullable
    private SegmentSummary currentSegmentSummary = null;

    /**
     * Cache of fetched boarding passes; only the passenger-card path writes it, while
     * getBoardingPasses reads it for both click paths.
     */
    private List<AndroidBoardingPass> boardingPasses;

    /**
     * When non-null, boarding passes are requested only for the segment whose ID equals this
     * segment's provided ID.
     */
    @Nullable
    private Segment selectedSegment;

    /**
     * A null or blank reference number together with a null or blank surname puts the presenter in
     * check-in mode; any non-blank value selects retrieval mode.
     */
    public DefaultCheckInCompletePresenter(CheckInCompleteView view, CheckInCompleteInteractor interactor, CheckInCompleteWireframe wireframe,
                                           @Nullable UserBookingSelections userBookingSelections, @Nullable String referenceNumber,
                                           @Nullable String surname, MttAnalyticsClient analyticsClient,
                                           CheckInAnalyticsDimensions analyticsDimensions, String homeCarrier, AppRatingHelper appRatingHelper,
                                           String currentAppVersion, Segment selectedSegment, String parentScreenName) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.userBookingSelections = userBookingSelections;
        this.referenceNumber = referenceNumber;
        this.surname = surname;
        this.analyticsClient = analyticsClient;
        this.analyticsDimensions = analyticsDimensions;
        this.homeCarrier = homeCarrier;
        this.appRatingHelper = appRatingHelper;
        this.currentAppVersion = currentAppVersion;
        this.selectedSegment = selectedSegment;
        this.parentScreenName = parentScreenName;

    }

    @Override
    public void create() {
        // observeCreate emits the mode as soon as both of its inner pipelines subscribe, so
        // loading starts as part of create().
        subscription.addAll(observeCreate(),
                observeTryAgainClick(),
                observeMyTripsClick(),
                observeViewABoardingPasses(),
                observeToolbarClick(),
                observePaxCardClick());
    }

    @Override
    public void destroy() {
        subscription.clear();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the empty screen is shown; otherwise it always goes home rather
        // than to the previous screen.
        if (!view.isEmptyScreenShown()) {
            wireframe.navigateToHome();
        }
    }

    @Override
    public void onScreenDisplayEventSent() {
        // Reports the fixed screen name together with the screen that opened this one.
        analyticsClient.send(MttEvent.create()
                .event("ScreenDisplay")
                .property("screenName", "CheckInComplete")
                .property("parentScreenName", parentScreenName)
                .build());

    }

    private Observable<Bookings> retrieveBooking() {
        // Used only in retrieval mode, where referenceNumber and surname are non-blank.
        return interactor.retrieveBooking(referenceNumber, surname);
    }

    private Observable<CheckIn> checkIn() {
        // Used only in check-in mode; the interactor receives the user's pax and leg selections.
        return interactor.checkIn(userBookingSelections);
    }

    /**
     * Called back by the CMS fetch started in observerAppRatingConfigsReceived; the helper decides
     * from the formatted app version whether the rating dialog appears.
     */
    @Override
    public void onTypeUpdated(Type<?> type) {
        Timber.d("Current app version is %s", currentAppVersion);
        if (appRatingHelper.shouldDisplayAppRatingDialog(interactor.getFormattedAppVersion(currentAppVersion))) {
            view.showAppRatingDialog(currentAppVersion);
        }
    }

    @Override
    public void onTypeNotModified(Type<?> type) {
        if (appRatingHelper.shouldDisplayAppRatingDialog(interactor.getFormattedAppVersion(currentAppVersion))) {
            view.showAppRatingDialog(currentAppVersion);
        }
    }

    @Override
    public void onTypeUpdateFailed(Type<?> type, Throwable throwable) {

    }

    private Subscription observeCreate() {
        // publish().autoConnect(2) shares one emission between the check-in and retrieval
        // pipelines and connects only once both have subscribed, so neither misses the single
        // value.
        Observable<Boolean> checkInAttempt = isCheckInAttemptObservable()
                .publish().autoConnect(2);
        // Exactly one of the two pipelines acts on the value, because each filters for the
        // opposite mode.
        return new CompositeSubscription(observeCheckIn(checkInAttempt), observeViewBoardingPasses(checkInAttempt));
    }

    private Subscription observerAppRatingConfigsReceived(AppRatingHelper appRatingHelper) {
        // Passes this presenter as the UpdateCallback, so the result reaches onTypeUpdated or
        // onTypeNotModified instead of the subscriber; the fetch runs on the io scheduler.
        return appRatingHelper
                .getFeatureToggleDetailsFromCMS(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private Subscription observeTryAgainClick() {
        // Re-evaluates the mode on each throttled tap and feeds the same two pipelines as
        // create(), so "try again" repeats whichever flow failed.
        Observable<Boolean> checkInAttempt = view.observeTryAgainClick()
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .map(v -> isCheckInAttempt())
                .publish().autoConnect(2);
        return new CompositeSubscription(observeCheckIn(checkInAttempt), observeViewBoardingPasses(checkInAttempt));
    }

    private Subscription observeMyTripsClick() {
        // The loading indicator appears on the tap itself, while navigation waits for the
        // interactor's delay; the throttle is applied after that delay.
        return view.observeMyTripsClick()
                .doOnNext(v -> view.showCommonLoading())
                .delay(interactor.getDelayMillis(), TimeUnit.MILLISECONDS)
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .doOnTerminate(view::hideLoading)
                .subscribe(v -> wireframe.navigateToMyTrips());
    }

    private Subscription observeViewABoardingPasses() {
        // throttleFirst drops repeated taps within 600 ms, and switchMap discards an unfinished
        // fetch if a later tap gets through.
        return view.observeViewABoardingPasses()
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .doOnNext(v -> view.showCommonLoading())
                .switchMap(aVoid -> getBoardingPasses()
                        .subscribeOn(Schedulers.io())
                        .delay(600L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideLoading)
                        .doOnError(this::showBoardingPassError))
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(androidBoardingPasses -> showBoardingPasses(androidBoardingPasses, "VIEW_ALL", addBoardingPassFlags(BoardingPassClickEvent.EVENT_VIEW_ALL)), this::showBoardingPassError);
    }

    private Subscription observeToolbarClick() {
        return view.observeToolbarClick()
                .subscribe(v -> wireframe.navigateBack());
    }

    private Subscription observePaxCardClick() {
        // Same shape as the "view all" path, but the emitted PassengerViewModel selects which
        // passes are shown.
        return view.observePaxCardClick()
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .doOnNext(paxIdx ->
                        view.showCommonLoading())
                .switchMap(passengerIndex ->
                        getBoardingPasses().doOnNext(boardingPasses1 -> boardingPasses = boardingPasses1)
                                .flatMap(androidBoardingPasses ->
                                        getFilteredBoardingPasses(androidBoardingPasses, passengerIndex))
                                .subscribeOn(Schedulers.io())
                                .delay(600L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(view::hideLoading)
                                .doOnError(this::showBoardingPassError))
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(androidBoardingPasses -> showBoardingPasses(androidBoardingPasses, "INDIVIDUAL", addBoardingPassFlags(BoardingPassClickEvent.EVENT_VIEW_SINGLE)), this::showBoardingPassError);
    }

    private BoardingPassFlags addBoardingPassFlags(BoardingPassClickEvent event) {
        // Adds the current segment's index only when a layover segment has been resolved.
        if (Objects.nonNull(currentSegmentSummary)) {
            return new BoardingPassFlags(event, currentSegmentSummary.getIndex());
        }
        return new BoardingPassFlags(event);
    }

    /**
     * Keeps the passes whose passenger index equals the tapped passenger's pax index, then adds
     * the passes of infants that passenger accompanies, and orders the result by boarding time.
     */
    private Observable<List<AndroidBoardingPass>> getFilteredBoardingPasses(List<AndroidBoardingPass> boardingPassesList,
                                                                            PassengerViewModel passengerIndex) {
        // iterate over the received Android Boarding Passes, filtering the selected Passenger's Boarding Pass
        return Observable.from(boardingPassesList)
                .filter(androidBoardingPass -> androidBoardingPass.getPassengerInfo()
                        .getPassengerIndex() == passengerIndex
                        .getPaxIndex())
                .toList()
                .map(androidBoardingPasses -> {
                    // search for Infant Passenger
                    List<Passenger> passengerList = checkInResponse
                            .getBookingSummary()
                            .getPassengers();
                    // The adult is looked up in the booking summary's passenger list at the
                    // position PassengerHelper.findPaxPosition returns for the pax index.
                    Passenger adultPassenger = passengerList.get(PassengerHelper.findPaxPosition(passengerList, passengerIndex.getPaxIndex()));
                    // Scans the whole unfiltered list, because infant passes never match the
                    // adult's index in the filter above.
                    for (AndroidBoardingPass androidBoardingPass : boardingPassesList) {
                        Passenger passengerCompare = passengerList.get(PassengerHelper.findPaxPosition(passengerList, androidBoardingPass.getPassengerInfo().getPassengerIndex()));
                        // An infant with no accompanying index is never attached to an adult.
                        if (passengerCompare.getType().equals(PassengerType.INFANT) &&
                                (passengerCompare.getAccompanyingPassengerIndex() !=null ) &&
                                        passengerCompare.getAccompanyingPassengerIndex()
                                        .equals(adultPassenger.getIndex())) {
                            androidBoardingPasses.add(androidBoardingPass);
                        }
                    }
                    // Boarding times are expected as twelve digits: year, month, day, hour and
                    // minute.
                    DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMddHHmm");
                    // Sorting by passenger index first means that passes with equal boarding times
                    // keep index order, since Collections.sort is stable.
                    Collections.sort(androidBoardingPasses,
                            (boardingPassA, boardingPassB) ->
                                    Integer.compare(boardingPassA.getPassengerInfo().getPassengerIndex(),
                                            boardingPassB.getPassengerInfo().getPassengerIndex()));
                    // The first segment of the booking summary decides the direction of the time
                    // sort; the list must hold at least one segment.
                    String segmentId = checkInResponse.getBookingSummary().getSegments().get(0).getId();
                    // For example, a card whose segment ID differs from the first segment's ID
                    // shows the latest boarding first; a matching ID or a null first-segment ID
                    // shows the earliest first.
                    if (segmentId != null && !segmentId.equals(passengerIndex.getSegmentId())) {
                        Collections.sort(androidBoardingPasses,
                                (boardingPassA, boardingPassB) -> {
                                    try {
                                        DateTime dateTImeA = dtf.parseDateTime(boardingPassA.getFlightInfo().getBoardingDateTime());
                                        DateTime dateTimeB = dtf.parseDateTime(boardingPassB.getFlightInfo().getBoardingDateTime());
                                        // Reversed operands give a descending order, latest
                                        // boarding first.
                                        return dateTimeB.compareTo(dateTImeA);
                                    } catch (RuntimeException ex) {
                                        // we can not parse one or more date time objects
                                        return 0;
                                    }
                                });
                    } else {
                        Collections.sort(androidBoardingPasses,
                                (boardingPassA, boardingPassB) -> {
                                    try {
                                        DateTime dateTImeA = dtf.parseDateTime(boardingPassA.getFlightInfo().getBoardingDateTime());
                                        DateTime dateTimeB = dtf.parseDateTime(boardingPassB.getFlightInfo().getBoardingDateTime());
                                        // Natural operand order gives an ascending order, earliest
                                        // boarding first.
                                        return dateTImeA.compareTo(dateTimeB);
                                    } catch (RuntimeException ex) {
                                        // we can not parse one or more date time objects
                                        return 0;
                                    }
                                });
                    }
                    return androidBoardingPasses;
                });
    }

    private void showBoardingPasses(List<AndroidBoardingPass> androidBoardingPasses, String pageSource, BoardingPassFlags boardingPassFlags) {
        // Navigation happens before both analytics calls, so a tracking failure cannot stop the
        // boarding passes from opening.
        wireframe.navigateToBoardingPasses(mapToUserBoardingPasses(androidBoardingPasses), boardingPassFlags);
        trackMBPScreenClickEvent(boardingPassFlags);
        trackGeneratedBoardingPasses(androidBoardingPasses, pageSource);
    }

    private void trackGeneratedBoardingPasses(List<AndroidBoardingPass> androidBoardingPasses, String pageSource) {
        // The same tracking reports under a different screen name depending on the mode.
        String screenName = isCheckInAttempt()
                ? "CheckInComplete"
                : "ViewBoardingPass";
        if (userBookingSelections != null) {
            // Skipped entirely when there are no booking selections; otherwise it also reads
            // checkInResponse for the booking ID.
            AnalyticsUtil.trackViewBoardingPasses(analyticsClient, screenName, parentScreenName,
                    androidBoardingPasses,
                    checkInResponse.getBookingSummary().getId(),
                    userBookingSelections.getLegIds(),
                    pageSource);
        }
    }

    private void showBoardingPassError(Throwable throwable) {
        // Logs the error, then shows the retrieval error on the view.
        Timber.e(throwable);
        view.showBoardingPassRetrievalError();
    }

    private CheckIn getFilteredCheckIn() {
        // Adjusts the check-in through TriangularFlightsHelper first, then narrows its segments to
        // the one the user is viewing.
        CheckIn filteredCheckInResponse = TriangularFlightsHelper.INSTANCE.updateChekInIfNeeded(checkInResponse);
        return filterCheckInOnlyForSelectedSegment(filteredCheckInResponse);
    }

    private Observable<List<AndroidBoardingPass>> getBoardingPasses() {
        // The filtering runs even when the cache is used, so it replaces the segment list of the
        // booking summary it receives on every call.
        CheckIn filteredCheckInResponse = getFilteredCheckIn();
        if (boardingPasses == null) {
            // Only this branch hits the network; once the passenger-card path has cached the list,
            // later taps reuse it.
            return interactor.getBoardingPasses(new PassbookRequest(filteredCheckInResponse));
        } else {
            return Observable.just(boardingPasses);
        }
    }

    /**
     * Replaces the booking summary's segment list in place with the matching segments, which can
     * leave it empty if nothing matches.
     */
    private CheckIn filterCheckInOnlyForSelectedSegment(CheckIn checkIn) {
        List<SegmentSummary> segments = checkIn.getBookingSummary().getSegments();
        List<SegmentSummary> segmentListToUse = new ArrayList<>();

        if (selectedSegment == null) {
            // No segment selected: keep only the segments matching the first segment
            // of the user's selected passengers and legs.
            BookingSummary bookingSummary = BookingsHelper.getBookingSummary
                    (BookingsHelper.getBookingsWithSelectedPaxAndLegs
                            (userBookingSelections.getBookings(),
                                    userBookingSelections.getLegIds(),
                                    userBookingSelections.getPaxIndexes()));
            @Nullable SegmentSummary segment = null;
            // An empty segment list or a missing summary throws here and is swallowed, leaving
            // segment null and triggering the fallback.
            try { segment = bookingSummary.getSegments().get(0); } catch (Exception ignored) {}
            if (segment == null) {
                // Returns the check-in with its segments untouched when no first selected segment
                // can be found.
                return checkIn;  // Fallback
            }

            for (SegmentSummary segmentSummary : segments) {
                // compare the ID of the SegmentSummary itself, not the IDs of its legs
                if (Objects.equals(segmentSummary.getId(), segment.getId())) {
                    segmentListToUse.add(segmentSummary);
                }
            }
        } else {
            // Segment selected: keep only the segment matching its provided ID
            for (SegmentSummary segmentSummary : segments) {
                // Matching uses the selected segment's provided ID, not any other identifier it
                // carries.
                if (Objects.equals(segmentSummary.getId(), selectedSegment.getProvidedId())) {
                    segmentListToUse.add(segmentSummary);
                }
            }
        }
        checkIn.getBookingSummary().setSegments(segmentListToUse);
        return checkIn;

    }

    private Subscription observeViewBoardingPasses(Observable<Boolean> checkInAttempt) {
        // Retrieval-mode pipeline: emits only when the mode is not a check-in attempt.
        return checkInAttempt
                .filter(isCheckInAttempt -> !isCheckInAttempt)
                .doOnNext(value -> {
                    // The boarding-pass layout is set before loading starts, so the loading state
                    // appears inside the correct layout.
                    view.setBoardingPassView();
                    view.showCommonLoading();
                })

                .switchMap(isCheckInAttempt -> retrieveBooking()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideLoading)
                        .doOnError(this::showError))
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(
                        bookings -> {
                            // Only the first selected leg ID is used to detect a layover and to
                            // find the current segment.
                            if (BookingsHelper.isFlightWithLayover(bookings, userBookingSelections.getLegIds().get(0))) {
                                // Must be set before showBoardingPassesContent, because
                                // buildViewModel reads it to label layover rows.
                                currentSegmentSummary = BookingsHelper.getCurrentSegment(bookings, userBookingSelections.getLegIds().get(0));
                            }
                            showBoardingPassesContent(BookingsHelper.getBookingSummary(bookings));
                            // Assigned after the content is shown, so buildViewModel sees the
                            // previous value here; the CheckIn is built from
                            // Cloner.cloneObject(bookings) rather than from the shown bookings.
                            checkInResponse = buildCheckIn(bookings);
                        },
                        this::showError);
    }

    private Subscription observeCheckIn(Observable<Boolean> checkInAttempt) {
        // Check-in-mode pipeline: emits only when reference number and surname are both blank.
        return checkInAttempt
                .filter(attempt -> attempt)
                .doOnNext(attempt -> {
                    view.setCheckInResultsView();
                    view.showLoadingForCheckIn();
                })
                .switchMap(attempt -> Observable.just(null)
                        .flatMap(v -> {
                            // Changes are committed first only when the selections ask for it; the
                            // commit result is discarded and check-in always follows.
                            if (userBookingSelections.shouldCommitChanges()) {
                                return interactor.commitBooking(userBookingSelections.getBookings());
                            } else {
                                return Observable.just(null);
                            }
                        })
                        .flatMap(bookings -> checkIn())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideLoading)
                        .doOnError(throwable -> {
                            // Tracking comes before the error is shown; only BooClientException
                            // instances are tracked.
                            trackError(throwable);
                            showError(throwable);
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(checkInResponse -> {
                    // Stored before showContent and tracking, because both read checkInResponse.
                    this.checkInResponse = checkInResponse;
                    CheckInHelper.CheckInStatus userSelectedCheckInStatus = CheckInHelper
                            .getCheckInStatusFromSelectedLegs(
                                    checkInResponse.getBookingSummary(),
                                    userBookingSelections);
                    view.showBanner(userSelectedCheckInStatus);
                    showContent(checkInResponse.getBookingSummary());
                    trackCheckInComplete(analyticsDimensions);
                    // Each successful check-in adds another app-rating subscription to the shared
                    // container, so destroy() also clears it.
                    subscription.add(observerAppRatingConfigsReceived(appRatingHelper));
                }, this::showError);
    }

    private void trackError(Throwable throwable) {
        // Any other throwable type is shown but not tracked.
        if (throwable instanceof BooClientException) {
            BooClientException exception = (BooClientException) throwable;
            AnalyticsUtil.trackError("CheckInComplete", analyticsClient, exception);
        }
    }

    private void showBoardingPassesContent(BookingSummary bookingSummary) {
        showContent(bookingSummary);
    }

    private void showContent(BookingSummary bookingSummary) {
        // Any earlier error is hidden before the new content is decided.
        view.hideError();
        Bookings filteredBookings;
        // Wraps the summary so the booking helpers, which take a Bookings, can work on a single
        // booking.
        if (BookingsHelper.isFlightWithLayover(wrapCheckInInBookings(bookingSummary), userBookingSelections.getLegIds().get(0))) {
            // Choose only the first LegId
            filteredBookings = BookingsHelper.getBookingsWithSelectedPaxAndLegs(
                    wrapCheckInInBookings(bookingSummary),
                    new ArrayList<>(Collections.singletonList(userBookingSelections.getLegIds().get(0))),
                    userBookingSelections.getPaxIndexes()
            );
        } else {
            // Use all LegIDs
            filteredBookings = BookingsHelper.getBookingsWithSelectedPaxAndLegs(
                    wrapCheckInInBookings(bookingSummary),
                    userBookingSelections.getLegIds(),
                    userBookingSelections.getPaxIndexes()
            );
        }
        // With no segments left after filtering, the error view replaces the content.
        if (!isContentValid(filteredBookings)) {
            view.showError();
        } else {
            // The layover check is repeated here so buildViewModel labels rows the same way as the
            // filtering above.
            view.showContent(buildViewModel(filteredBookings,
                    BookingsHelper.isFlightWithLayover(wrapCheckInInBookings(bookingSummary), userBookingSelections.getLegIds().get(0))),
                    isCheckInAttempt());
        }
    }

    /**
     * Builds one row per leg of each filtered segment, listing the children and the adults with
     * their infants; infants get no entry of their own.
     */
    private List<LegSummaryViewModel> buildViewModel(Bookings bookings, boolean isFlightLayover) {
        List<Passenger> infantPassengerList = BookingsHelper.getInfantPassengers(bookings);
        List<Passenger> adultsAndChildrenPassengerList = BookingsHelper.getPassengers(bookings);
        List<LegSummaryViewModel> viewModels = new ArrayList<>();
        for (SegmentSummary segment : BookingsHelper.getSegments(bookings)) {
            for (LegSummary leg : segment.getLegs()) {
                List<PassengerViewModel> passengerViewModels = new ArrayList<>();
                List<PassengerCheckInStatus> passengersCheckInStatus = leg.getPassengerCheckInStatus();
                for (Passenger adultsAndChildrenPassenger : adultsAndChildrenPassengerList) {
                    // The check-in status label is computed for every passenger, including those
                    // not added to the row.
                    PassengerCheckInStatusLabel passengerCheckInStatusLabel = CheckInHelper.getCheckInStatusLabel(passengersCheckInStatus, adultsAndChildrenPassenger, isCheckInAttempt());
                    if (adultsAndChildrenPassenger.getType() == PassengerType.CHILD) {
                        PassengerViewModel passengerViewModel = createSinglePassenger(adultsAndChildrenPassenger, passengerCheckInStatusLabel);
                        if (isFlightLayover) {
                           // With a layover the segment ID is stored; this is the ID
                           // getFilteredBoardingPasses later compares with the first segment's ID.
                           passengerViewModel.setSegmentId(segment.getId());
                        } else {
                            passengerViewModel.setSegmentId(leg.getId());
                        }
                        passengerViewModels.add(passengerViewModel);
                    }
                    if (adultsAndChildrenPassenger.getType() == PassengerType.ADULT) {
                        // An adult is paired with the infant they accompany, if any.
                        PassengerViewModel passengerViewModel = createAdultPassenger(adultsAndChildrenPassenger, infantPassengerList, passengerCheckInStatusLabel);
                        if (isFlightLayover) {
                            passengerViewModel.setSegmentId(segment.getId());
                        } else {
                            passengerViewModel.setSegmentId(leg.getId());
                        }
                        passengerViewModels.add(passengerViewModel);
                    }
                }
                String originCode;
                String destinationCode;
                if (isFlightLayover) {
                    // Falls back to the stored check-in when the retrieval flow has not already
                    // set the segment; the check-in flow reaches this path with checkInResponse
                    // already set.
                    if (currentSegmentSummary == null) {
                        CheckIn checkIn = this.checkInResponse;
                        if (checkIn != null) {
                            currentSegmentSummary = BookingsHelper
                                    .getCurrentSegment(this.checkInResponse
                                            .getBookingSummary().getSegments(), userBookingSelections.getLegIds().get(0));
                        }
                    }
                    // With a layover, every leg row shows the whole segment's endpoints: for legs
                    // A to B and B to C, each row shows A to C.
                    originCode = LegHelper.getOriginCode(currentSegmentSummary.getLegs().get(0));
                    destinationCode = LegHelper.getDestinationCode(Iterables.getLast(currentSegmentSummary.getLegs()));
                } else {
                    originCode = LegHelper.getOriginCode(leg);
                    destinationCode = LegHelper.getDestinationCode(leg);
                }
                viewModels.add(new LegSummaryViewModel(
                        originCode,
                        destinationCode,
                        passengerViewModels));
            }
        }
        return viewModels;
    }

    private PassengerViewModel createAdultPassenger(Passenger adult, List<Passenger> infantPassengerList, PassengerCheckInStatusLabel passengerCheckInLabel) {
        // The first infant whose accompanying index equals the adult's index is attached; any
        // further match is ignored.
        for (Passenger child : infantPassengerList) {
            if (adult.getIndex().equals(child.getAccompanyingPassengerIndex())) {
                return new PassengerViewModel(adult, passengerCheckInLabel, child);
            }
        }
        // Adults with no infant get the same single view model that children get.
        return createSinglePassenger(adult, passengerCheckInLabel);
    }

    private PassengerViewModel createSinglePassenger(Passenger adult,
                                                     PassengerCheckInStatusLabel checkInStatusLabel) {
        return new PassengerViewModel(adult, checkInStatusLabel);
    }


    /**
     * Builds a fresh single-result Bookings around the summary on each call.
     */
    private Bookings wrapCheckInInBookings(BookingSummary bookingSummary) {
        Bookings bookings = new Bookings();
        List<Booking> bookingResults = new ArrayList<>();
        Booking booking = new Booking();
        booking.setBookingSummary(bookingSummary);
        bookingResults.add(booking);
        bookings.setResults(bookingResults);
        return bookings;
    }

    private void showError(Throwable throwable) {
        Timber.e(throwable);
        // A certificate failure is recognised only when the direct cause is an
        // SSLPeerUnverifiedException; deeper causes are not inspected.
        final boolean isCertifcateError =
                (throwable != null && throwable.getCause() instanceof SSLPeerUnverifiedException);
        if (isCertifcateError) {
            // The certificate dialog is shown in addition to the generic error view.
            view.showCertificatePinErrorDialog();
        }
        view.showError();
    }

    private Observable<Boolean> isCheckInAttemptObservable() {
        // The value is taken when the observable is created; this is fine because referenceNumber
        // and surname are final.
        return Observable.just(isCheckInAttempt());
    }

    private boolean isCheckInAttempt() {
        // For example, with a reference number given and the surname blank, this returns false and
        // the retrieval flow runs.
        return StringUtils.isBlank(referenceNumber) && StringUtils.isBlank(surname);
    }

    private boolean isContentValid(Bookings bookings) {
        // Content is valid only when at least one segment survived the filtering.
        return !BookingsHelper.getSegments(bookings).isEmpty();
    }

    private CheckIn buildCheckIn(Bookings bookings) {
        // The booking is taken from the clone, so the resulting CheckIn does not share the
        // bookings object that was shown.
        return initCheckIn(BookingsHelper.getBooking(Cloner.cloneObject(bookings)));
    }

    @NonNull
    private CheckIn initCheckIn(Booking booking) {
        // Copies only the PNR, the booking summary and the properties from the booking.
        CheckIn checkIn = new CheckIn();
        checkIn.setPnr(booking.getPnr());
        checkIn.setBookingSummary(booking.getBookingSummary());
        checkIn.setProperties(booking.getProperties());
        return checkIn;
    }

    @NonNull
    private List<UserBoardingPassViewModel> mapToUserBoardingPasses(List<AndroidBoardingPass> androidBoardingPasses) {
        // Keeps the order of the incoming passes, so the sort done for passenger cards carries
        // over to the view.
        List<UserBoardingPassViewModel> userBoardingPassList = new ArrayList<>();
        for (AndroidBoardingPass androidBoardingPass : androidBoardingPasses) {
            UserBoardingPassViewModel userBoardingPass = BoardingPassMapper.mapToUserBoardingPass(androidBoardingPass);
            userBoardingPassList.add(userBoardingPass);
        }
        return userBoardingPassList;
    }

    private void trackMBPScreenClickEvent(BoardingPassFlags boardingPassFlags) {
        analyticsClient.send(MttEvent.create()
                .event("ScreenClick")
                .property("elementId", getElementIdProperty(boardingPassFlags))
                .property("screenName", "CheckInComplete")
                .build());
    }

    @NonNull
    private String getElementIdProperty(BoardingPassFlags boardingPassFlags) {
        // Any click event other than a single-pass view is reported as a view-all click.
        return boardingPassFlags.getClickEvent() == BoardingPassClickEvent.EVENT_VIEW_SINGLE ?
                "viewSingleBoardingPass" : "viewAllBoardingPass";
    }

    /**
     * Sends one event for each checked-in selected leg, each status on that leg and each passenger
     * whose index equals that status's passenger index.
     */
    private void trackCheckInComplete(CheckInAnalyticsDimensions analyticsDimensions) {
        if (userBookingSelections != null) {
            List<LegSummary> legs = CheckInHelper.getCheckedInLegs(checkInResponse
                            .getBookingSummary().getSegments(),
                    userBookingSelections.getLegIds());
            for (LegSummary legSummary : legs) {
                for (PassengerCheckInStatus status : legSummary.getPassengerCheckInStatus()) {
                    for (Passenger passenger : checkInResponse.getBookingSummary().getPassengers()) {
                        // A status whose passenger index matches no passenger in the summary
                        // produces no event.
                        if (passenger.getIndex().equals(status.getPassengerIndex())) {
                            MttEvent.Builder analyticsBuilder = MttEvent.create()
                                    .event("FlightCheckInStatus")
                                    .property("legId", legSummary.getId())
                                    .property("passengerIndex", String.valueOf(passenger.getIndex()))
                                    .property("segmentOrigin", analyticsDimensions.getFirstAirport())
                                    .property("segmentDestination", analyticsDimensions.getDestinationAirport())
                                    .property("legOriginAirport", legSummary.getOriginAirport().getCode())
                                    .property("legDestinationAirport", legSummary.getDestinationAirport().getCode())
                                    .property("operatingFlightNumber", legSummary.getOperatingFlightNumber())
                                    .property("marketingFlightNumber", legSummary.getMarketingFlightNumber())
                                    .property("operatingCarrier", legSummary.getOperatingCarrier())
                                    .property("businessAgreement", AnalyticsUtil.getBusinessAgreementCode(homeCarrier, legSummary.getOperatingCarrier(),legSummary.getMarketingCarrier()))
                                    .property("result", AnalyticsUtil.analyticsPaxCheckInStatus(status));
                            // The document type is reported only when the passenger has one.
                            if (passenger.getDocumentType() != null) {
                                analyticsBuilder.property("documentType", passenger.getDocumentType().name());
                            }
                            analyticsClient.send(analyticsBuilder.build());
                        }
                    }
                }
            }
        }
    }
}
