/*
 * Declares the contract for the trip segments screen's view, a Widget and UpdateView that callers
 * drive in both directions. State goes in through the set and show methods: a trip result, an
 * error, dialogs and button visibility. User actions come out as rx Observables the caller
 * subscribes to: refresh, title edits, row and button clicks, share, assist, messaging, the
 * trip-not-available dialog and up navigation. The string constants are error and status keys
 * whose values equal their own names. The int constants are click type codes.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.view.UpdateView;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.common.widget.Widget;
import com.ixrerex.tripstore.client.Trip;

import rx.Observable;

public interface TripSegmentsView extends Widget, UpdateView {

    /**
     * Each key's value is identical to its constant name, so comparing against the constant or the
     * literal text gives the same result.
     */
    String ERROR_SSR_RESTRICTION = "ERROR_SSR_RESTRICTION";
    String ERROR_PAYMENT_PENDING = "ERROR_PAYMENT_PENDING";
    String BOOKING_CANCELED = "BOOKING_CANCELED";
    String ERROR_UNKNOWN = "ERROR_UNKNOWN";

    String ERROR_CHECK_IN_CLOSED_SEATS = "ERROR_CHECK_IN_CLOSED_SEATS";
    String ERROR_CHECK_IN_CLOSED_BAGS = "ERROR_CHECK_IN_CLOSED_BAGS";
    String ERROR_ALREADY_CHECK_IN_SEATS = "ERROR_ALREADY_CHECK_IN_SEATS";
    String ERROR_ALREADY_CHECK_IN_BAGS = "ERROR_ALREADY_CHECK_IN_BAGS";

    int TYPE_BOARDING_PASS_CLICK = 4;
    int TYPE_CHECK_IN_CLICK = 2;
    int TYPE_MMB_SEAT_CLICK = 10;
    int TYPE_MMB_BAG_CLICK = 11;
    int TYPE_CHECK_IN_INFORMATION_CLICK = 17;

    /**
     * Counterpart of setError: one delivers a loaded trip result, the other a failure as a
     * Throwable.
     */
    void setTripResult(TripResult<Trip> tripResult);

    void setError(Throwable throwable);

    void showErrorDialog(String errorMsg);

    void showLoadingDialog(boolean shouldBeVisible);

    /**
     * Emissions carry no payload because the item type is Void; only the occurrence of the event
     * matters.
     */
    Observable<Void> observePullToRefresh();

    Observable<EditTitleResult> observeEditTitle();

    /**
     * Row click streams wrap the clicked row's TripTriple in a RecyclerClickEvent, so subscribers
     * get the trip, segment and leg the row was built from.
     */
    Observable<RecyclerClickEvent<TripTriple>> observeListItemsClicks();

    Observable<RecyclerClickEvent<TripTriple>> observeBoardingPassClicks();

    Observable<RecyclerClickEvent<TripTriple>> observeArCardClicks();

    Observable<RecyclerClickEvent<TripTriple>> observeCheckinClick();

    Observable<RecyclerClickEvent<TripTriple>> observeBoardPassClick();

    Observable<RecyclerClickEvent<TripTriple>> observeMmbSeatClick();

    Observable<RecyclerClickEvent<TripTriple>> observeMmbBagsClick();

    Observable<Trip> observeTripShareClicks();

    void setTripShareButtonVisible(boolean visible);

    void showTripSharedConfirmation();

    Observable<RecyclerClickEvent<TripTriple>> observeCheckInInformationClick();

    void setAssistMeButtonVisible(boolean b);

    Observable<Trip> observeAssistMeClicks();

    void setMessagingToolButtonVisible(boolean visible);

    Observable<Trip> observeMessagingToolClicks();

    void showEnableCameraInSettingsDialog(String errorMsg);

    void setEditTripTitleButtonVisible(boolean visible);

    Observable<Void> observeEditClicks();

    void showTripNotAvailableDialog();

    Observable<Void> observeTripNotAvailableDialog();

    Observable<Void> observeUpClicks();

}
