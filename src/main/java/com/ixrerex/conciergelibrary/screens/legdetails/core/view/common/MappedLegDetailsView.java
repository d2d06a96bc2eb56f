/*
 * Builds the leg details screen: a map of the leg behind a list that acts as a bottom sheet, plus
 * a toolbar and pull-to-refresh. swapData checks the trip data and either shows a cancellation
 * dialog or fills the list, the title and the map. Moving the sheet to its hidden state counts as
 * expanding the header: the map gets gestures and re-animates its framing, and the slide offset
 * drives the map's bottom padding. List clicks go through one shared observable that the observe
 * methods split by event type, and activity lifecycle calls are forwarded to the map view.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.Transitions;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.widget.MttBottomSheetBehavior;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.common.widget.StickyMessageView;
import com.ixrerex.conciergelibrary.screens.common.widget.maputils.MapDrawingStyle;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsAdapter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.SegmentType;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.rx.RxDialog;

import rx.Emitter;
import rx.Observable;

public class MappedLegDetailsView extends BaseLegDetailsView
    implements MttBottomSheetBehavior.BottomSheetCallback {

    private StickyMessageView stickyMessageView;
    private AlertDialog noTripDialog;
    private MapDrawingStyle<Leg> mapDrawingStyle;
    private LegDetailsAdapter adapter;
    private Toolbar toolbar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One shared stream of adapter clicks; each observe method filters it by event type.
     */
    private Observable<RecyclerClickEvent<LegDetailsModel>> listClickObservable;
    private LegMapView mapView;

    /**
     * The sheet's state stands for the header's state: hidden and hideable means expanded.
     */
    protected MttBottomSheetBehavior<RecyclerView> bottomSheetBehavior;
    private View mapViewOverlay;
    private AlertDialog noSegmentDialog;
    private ImageView imgIconArrows;
    private ConciergeItineraryConfig config;
    private AirportsHelperCallback airportsHelperCallback;

    public MappedLegDetailsView(
        @NonNull Context context,
        LegDetailsDataProvider legDetailsDataProvider,
        MapDrawingStyle<Leg> mapDrawingStyle, ConciergeItineraryConfig config,
        AirportsHelperCallback airportsHelperCallback) {
        super(context, legDetailsDataProvider);

        // Inflation must come first, since every findViewById below reads the inflated layout.
        inflate(context, R.layout.con_fragment_leg_details_mapped, this);
        this.mapDrawingStyle = mapDrawingStyle;
        customSlideView = findViewById(R.id.customSlideView);
        stickyMessageView = findViewById(R.id.conStickyMessageView);
        // Both dialogs are built once and reused, so the dismiss observables watch these same
        // instances.
        noTripDialog = createNoTripNotAvailableDialog();
        noSegmentDialog = createNoSegmentAvailableDialog();
        toolbar = findViewById(R.id.conLegDetailsToolbar);
        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
        // The adapter must exist before createAdapterClickListenerObservable, whose subscription
        // sets the adapter's click listener.
        adapter = new LegDetailsAdapter(config, airportsHelperCallback);
        listClickObservable = createAdapterClickListenerObservable();
        RecyclerView recyclerView = initRecyclerView();
        swipeRefreshLayout = findViewById(R.id.conLegDetailsSwipeToRefresh);
        swipeRefreshLayout.setColorSchemeColors(CompassThemes.getColors(context, R.attr.colorAccent));
        // Needs the RecyclerView returned by initRecyclerView, and registers this view as the
        // sheet callback.
        bottomSheetBehavior = initBottomSheetBehavior(recyclerView);
        mapView = findViewById(R.id.conLegDetailsMapView);
        mapViewOverlay = findViewById(R.id.conLegDetailsMapViewOverlay);
        imgIconArrows = findViewById(R.id.img_icon_arrows);
        // Overlay taps only expand the header. Once it is expanded, onHeaderExpand makes the
        // overlay non-clickable so that touches reach the map.
        mapViewOverlay.setOnClickListener(view -> {
            if (!isExpanded()) {
                setHeaderExpanded(true);
            }
        });
        // The arrow toggles in both directions; setHeaderExpanded ignores a request that matches
        // the current state.
        imgIconArrows.setOnClickListener(v -> {
            setHeaderExpanded(!isExpanded());
        });
        // swapData reads config from this field when building the list, so it is set before any
        // data arrives.
        this.config = config;
        this.airportsHelperCallback = airportsHelperCallback;
    }

    private RecyclerView initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.conLegDetailsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration(getContext()));
        recyclerView.setAdapter(adapter);
        // The callback reads bottomSheetBehavior, which the constructor assigns only after this
        // method returns, so it relies on layout running after construction.
        recyclerView.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Uses the first row's height as the sheet's hidden height. The listener
                    // removes itself, so this runs after the first layout that has a row only.
                    View firstChild = recyclerView.getChildAt(0);
                    if (firstChild == null) {
                        return;
                    }
                    bottomSheetBehavior.setHiddenHeight(firstChild.getHeight());
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        return recyclerView;
    }

    private MttBottomSheetBehavior<RecyclerView> initBottomSheetBehavior(
        RecyclerView recyclerView) {
        MttBottomSheetBehavior<RecyclerView> mttBottomSheetBehavior = MttBottomSheetBehavior.from(recyclerView);
        // Sends state and slide changes to onStateChanged and onSlide.
        mttBottomSheetBehavior.setBottomSheetCallback(this);
        return mttBottomSheetBehavior;
    }

    protected AlertDialog createNoTripNotAvailableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.bookingRetrieval_error_cancelled_booking)
            .setTitle(R.string.bookingRetrieval_booking_cancelled_error_title)
            .setPositiveButton(R.string.common_alert_ok, null);

        return builder.create();
    }

    protected AlertDialog createNoSegmentAvailableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.tripHome_segmentMessage_cancelled_segment)
            .setTitle(R.string.bookingRetrieval_booking_cancelled_error_title)
            .setPositiveButton(R.string.common_alert_ok, null);

        return builder.create();
    }

    @Override
    public void setLoading(boolean isLoading) {
        swipeRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void dismissHint() {
        // customSlideView is assigned in the constructor from the inflated layout.
        customSlideView.hideRefreshHint();
    }

    protected Observable<RecyclerClickEvent<LegDetailsModel>>
    createAdapterClickListenerObservable() {

        // publish().refCount() lets all observe streams share one adapter listener, set when the
        // first one subscribes and cleared when the last unsubscribes. BackpressureMode.NONE
        // passes clicks on without buffering or dropping.
        return Observable.<RecyclerClickEvent<LegDetailsModel>>create(emitter -> {
                RecycleViewItemClickListener<LegDetailsModel> adapterListener = event -> emitter.onNext(event);
                adapter.setClickListener(adapterListener);
                // On unsubscribe the listener is cleared, so the adapter stops holding the
                // emitter.
                emitter.setCancellation(() -> adapter.setClickListener(null));
            }
            , Emitter.BackpressureMode.NONE)
            .publish()
            .refCount();
    }

    @CallSuper
    @Override
    public void swapData(TripResult<TripTriple> tripTripleTripResult) {
        TripTriple tripTriple = tripTripleTripResult.data;
        // A missing leg or trip shows the trip dialog and leaves the list, title and map
        // unchanged.
        if (tripTriple.leg == null || tripTriple.trip == null) {
            noTripDialog.show();
            return;
        }
        // A segment whose booking status matches CANCELLED, ignoring case, gets a type-specific
        // title and then the segment dialog; nothing is drawn in this case either.
        if (tripTriple.segment != null
            && tripTriple.segment.hasBookingStatus()
            && tripTriple.segment.getBookingStatus().equalsIgnoreCase(BookingStatus.CANCELLED.getValue())) {
            updateNoTripAvailableMessage(tripTripleTripResult.data);
            noSegmentDialog.show();
            return;
        }
        // Only data that passed both checks reaches the list, the toolbar and the map.
        adapter.swapData(legDetailsDataProvider.buildList(tripTriple, getContext(), config));
        toolbar.setTitle(legDetailsDataProvider.getToolbarTitle(tripTriple, getContext()));
        mapView.swapData(tripTripleTripResult.data, mapDrawingStyle);
        // Cached results are still shown, but an update error is shown alongside them.
        if (tripTripleTripResult.isCache()) {
            showUpdateError();
        }
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Void> observePullToRefresh() {
        return RxSwipeRefreshLayout.refreshes(swipeRefreshLayout);
    }

    @Override
    public void showNoConnectionMessage(long lastUpdatedMillis) {
        // Fades the sticky message in with the given last-updated time.
        Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));
        stickyMessageView
            .withTime(lastUpdatedMillis)
            .show();
    }

    @Override
    public void hideNoConnectionMessage() {
        Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));
        stickyMessageView.hide();
    }

    @Override
    public void onActivityStarted() {
        // No implementation needed
    }

    @Override
    public void onActivityStopped() {
        // No implementation needed
    }

    @Override
    public Observable<Void> observeTripNotDialogDismiss() {
        return RxDialog.dismiss(noTripDialog);
    }

    @Override
    public Observable<Void> observeSegmentNotDialogDismiss() {
        return RxDialog.dismiss(noSegmentDialog);
    }

    @Override
    public Observable<TripTriple> observeLinkViewClicks() {
        // Event types 3 and 4 both feed this stream; each event carries the TripTriple of its row.
        return listClickObservable
            .filter(event ->
                event.type == 3
                    || event.type == 4
            )
            .map(event -> event.data.tripTriple);
    }

    @Override
    public Observable<TripTriple> observeViewSeatsClicks() {
        // Only type 5 events reach this stream.
        return listClickObservable
            .filter(event -> event.type == 5)
            .map(event -> event.data.tripTriple);
    }

    @Override
    public Observable<TripTriple> observeBoardingPassClicks() {
        // Only type 6 events reach this stream.
        return listClickObservable
            .filter(event -> event.type == 6)
            .map(event -> event.data.tripTriple);
    }

    @Override
    public Observable<String> observePhoneClicks() {
        // Type 2 events are turned into the phone number of the event's leg as a string.
        return listClickObservable
            .filter(event ->
                event.type == 2
            )
            .map(event -> LegUtils.getPhoneNumber(event.data.tripTriple.leg).toString());
    }

    /**
     * The title changes only when the segment has a type, so otherwise the dialog keeps its
     * earlier title. Each listed type picks its own string, and the default branch uses the
     * generic cancelled title.
     */
    protected void updateNoTripAvailableMessage(@Nullable TripTriple tripTriple) {
        if (noSegmentDialog == null || tripTriple == null) {
            return;
        }
        Segment segment = tripTriple.segment;
        if (segment == null) {
            return;
        }
        if (tripTriple.leg == null) {
            return;
        }
        if (segment.hasSegmentType()) {
            SegmentType segmentType = tripTriple.segment.getSegmentType();
            String noTripDialogTitle;
            switch (segmentType) {
                case FLIGHT:
                    noTripDialogTitle =
                        getContext().getString(R.string.tripHome_segmentTitle_cancelled_flight);
                    break;
                case TRANSFER:
                    noTripDialogTitle =
                        getContext().getString(R.string.tripHome_segmentTitle_cancelled_ground_transfer);
                    break;
                case CAR:
                    noTripDialogTitle =
                        getContext().getString(R.string.tripHome_segmentTitle_cancelled_car);
                    break;
                case RAIL:
                    noTripDialogTitle =
                        getContext().getString(R.string.tripHome_segmentTitle_cancelled_rail);
                    break;
                case HOTEL:
                    noTripDialogTitle =
                        getContext().getString(R.string.tripHome_segmentTitle_cancelled_hotel);
                    break;
                default:
                    noTripDialogTitle =
                        getContext().getString(R.string.bookingRetrieval_booking_cancelled_error_title);
                    break;
            }
            noSegmentDialog.setTitle(noTripDialogTitle);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Map state sits under "map_bundle" in the activity bundle, the key
        // onActivitySaveInstanceState writes. On first creation the map receives null.
        Bundle mapViewSavedInstanceState = savedInstanceState != null
            ? savedInstanceState.getBundle("map_bundle")
            : null;
        // MapView must be given each lifecycle step; the methods below forward resume, pause,
        // save, destroy and low memory in the same way.
        mapView.onCreate(mapViewSavedInstanceState);
    }

    @Override
    public void onActivityResumed() {
        mapView.onResume();
    }

    @Override
    public void onActivityPaused() {
        mapView.onPause();
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
        // The map writes into its own Bundle, stored under one key so its entries stay apart from
        // the host's.
        Bundle mapViewSaveState = new Bundle();
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("map_bundle", mapViewSaveState);
    }

    @Override
    public void onActivityDestroyed() {
        mapView.onDestroy();
    }

    @Override
    public void onActivityLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    public boolean setHeaderExpanded(final boolean headerExpanded) {
        // Returns false and does nothing when already in the requested state, and true when a
        // change was requested. The visual switch happens later, in onStateChanged.
        if (headerExpanded == isExpanded()) {
            return false;
        }
        if (headerExpanded) {
            expandHeader();
        } else {
            collapseHeader();
        }
        return true;
    }

    protected final boolean isExpanded() {
        int state = bottomSheetBehavior.getState();
        // Both conditions are needed. onStateChanged clears hideable on the expanded and collapsed
        // states, so the hidden state alone is not enough.
        return state == MttBottomSheetBehavior.STATE_HIDDEN && bottomSheetBehavior.isHideable();
    }

    private void expandHeader() {
        // Hideable must be set first: isExpanded checks it, and onStateChanged clears it on the
        // expanded and collapsed states, so each expand turns it back on.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(MttBottomSheetBehavior.STATE_HIDDEN);
    }

    private void collapseHeader() {
        // Hideable is left alone here; onStateChanged clears it when the collapsed state arrives.
        bottomSheetBehavior.setState(MttBottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Leaves the enabled flag alone while a refresh is running, so that refresh is not cut
        // off. Otherwise pull-to-refresh works only while collapsed.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setEnabled(newState == MttBottomSheetBehavior.STATE_COLLAPSED);
        }
        // States not listed, such as dragging or settling, change nothing here.
        switch (newState) {
            // Expanded and collapsed both leave the header collapsed
            case MttBottomSheetBehavior.STATE_EXPANDED:
            case MttBottomSheetBehavior.STATE_COLLAPSED:
                bottomSheetBehavior.setHideable(false);
                onHeaderCollapse();
                break;
            case MttBottomSheetBehavior.STATE_HIDDEN:
                // A hidden sheet means the header is expanded.
                onHeaderExpand();
                break;
            default:
                break;
        }
    }

    private void onHeaderExpand() {
        // A non-clickable overlay lets touches reach the map. Gestures are enabled and the camera
        // animates to the saved framing.
        mapViewOverlay.setClickable(false);
        mapView.setEnableGestures(true);
        mapView.onExpand();
        imgIconArrows.setImageResource(R.drawable.ci_action_collapse_icon);
    }

    private void onHeaderCollapse() {
        // The overlay is made clickable again to catch the tap that re-expands, and map gestures
        // are turned off.
        mapViewOverlay.setClickable(true);
        mapView.setEnableGestures(false);
        mapView.onCollapse();
        imgIconArrows.setImageResource(R.drawable.ci_action_expand_icon);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        // Example: slideOffset -1 gives 1, so the map padding drops to 0. slideOffset 0 gives 0
        // and the full small-map padding, while positive offsets become negative and
        // onExpandingOffset caps them.
        float inversedOffset = slideOffset * -1f;
        mapView.onExpandingOffset(inversedOffset);
    }
}
