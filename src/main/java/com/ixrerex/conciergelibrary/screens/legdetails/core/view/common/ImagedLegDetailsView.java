/*
 * Leg-details screen with a header image behind a RecyclerView bottom sheet, plus
 * swipe-to-refresh, a toolbar and a sticky offline message. swapData is the data entry point: it
 * checks the TripTriple, and either shows a cancellation dialog or asks the LegDetailsDataProvider
 * for list rows and a toolbar title and loads the trip image. List clicks travel through one
 * shared Observable of adapter events, which the observe methods split by event type into
 * navigation, seat, boarding-pass and phone streams. Bottom sheet state changes switch
 * pull-to-refresh on or off, and the Activity lifecycle callbacks do nothing here.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.widget.MttBottomSheetBehavior;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.common.widget.StickyMessageView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsAdapter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.BookingStatus;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.rx.RxDialog;

import rx.Emitter;
import rx.Observable;

public class ImagedLegDetailsView extends BaseLegDetailsView implements MttBottomSheetBehavior.BottomSheetCallback {

    private Toolbar toolbar;
    private StickyMessageView stickyMessageView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LegDetailsAdapter adapter;

    /**
     * Built once in the constructor and reused, so dismiss observers and later title changes act
     * on the same dialog instances.
     */
    private AlertDialog noTripDialog;
    private AlertDialog noSegmentDialog;

    protected MttBottomSheetBehavior<RecyclerView> bottomSheetBehavior;
    private ImageView backgroundImageView;
    private TripImageLoader imageLoader;
    private ConciergeItineraryConfig config;
    /**
     * Shared click stream created in the constructor once the adapter exists; every observe*Clicks
     * method filters this one stream.
     */
    private Observable<RecyclerClickEvent<LegDetailsModel>> listClickObservable;

    public ImagedLegDetailsView(@NonNull Context context, LegDetailsDataProvider legDetailsDataProvider, TripImageLoader imageLoader, ConciergeItineraryConfig config, AirportsHelperCallback airportsHelperCallback) {
        super(context, legDetailsDataProvider);

        // The layout must be inflated before any findViewById below; assigning customSlideView
        // here meets the base class requirement.
        FrameLayout.inflate(context, R.layout.con_fragment_leg_details_imaged, this);

        customSlideView = findViewById(R.id.customSlideView);
        stickyMessageView = findViewById(R.id.conStickyMessageView);
        noTripDialog = createNoTripNotAvailableDialog();
        noSegmentDialog = createNoSegmentAvailableDialog();
        toolbar = findViewById(R.id.conLegDetailsToolbar);
        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
        // The adapter must exist before createAdapterClickListenerObservable and initRecyclerView,
        // because both use this field.
        adapter = new LegDetailsAdapter(config, airportsHelperCallback);
        listClickObservable = createAdapterClickListenerObservable();

        RecyclerView list = initRecyclerView();

        swipeRefreshLayout = findViewById(R.id.conLegDetailsSwipeToRefresh);
        swipeRefreshLayout.setColorSchemeColors(CompassThemes.getColors(context, R.attr.colorAccent));
        // The behavior is attached to the list returned by initRecyclerView, so the list must be
        // set up first.
        bottomSheetBehavior = initBottomSheetBehavior(list);
        backgroundImageView = findViewById(R.id.conLegDetailsHeaderImageView);
        // imageLoader and config are assigned last, and swapData uses both, so nothing in this
        // constructor may call swapData.
        this.imageLoader = imageLoader;
        this.config = config;
    }

    private RecyclerView initRecyclerView() {
        RecyclerView list = findViewById(R.id.conLegDetailsRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new HorizontalDividerItemDecoration(getContext()));
        list.setAdapter(adapter);
        return list;
    }

    private MttBottomSheetBehavior<RecyclerView> initBottomSheetBehavior(RecyclerView list) {
        MttBottomSheetBehavior<RecyclerView> bottomSheetBehavior = MttBottomSheetBehavior.from(list);
        // Registers this view so onStateChanged hears every bottom sheet state change.
        bottomSheetBehavior.setBottomSheetCallback(this);
        return bottomSheetBehavior;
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
    public void onSlide(@NonNull View bottomSheet, float slideOffset) { }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Skipped during a refresh so a running spinner is not cut off by disabling the layout;
        // the enabled flag then stays as it was until the next state change.
        if (!swipeRefreshLayout.isRefreshing()) {
            // pull to refresh is only allowed while the bottom sheet is collapsed
            swipeRefreshLayout.setEnabled(newState == MttBottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted() { }

    @Override
    public void onActivityResumed() { }

    @Override
    public void onActivityPaused() { }

    @Override
    public void onActivityStopped() { }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) { }

    @Override
    public void onActivityDestroyed() { }

    @Override
    public void onActivityLowMemory() { }

    @Override
    public boolean setHeaderExpanded(boolean removed) {
        // Header expansion is not supported here; the result is false whatever the argument.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void dismissHint() {
        customSlideView.hideRefreshHint();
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
    public void showNoConnectionMessage(long timeMillis) {
        // Fades the sticky message in instead of letting it appear abruptly;
        // hideNoConnectionMessage fades it out the same way.
        Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));
        stickyMessageView.withTime(timeMillis).show();
    }


    @Override
    public void hideNoConnectionMessage() {
        Transitions.beginDelayedTransition(this, Transitions.fade(getContext()));
        stickyMessageView.hide();
    }


    @Override
    public Observable<Void> observeTripNotDialogDismiss() {
        // Lets the caller react each time the no-trip dialog is dismissed.
        return RxDialog.dismiss(noTripDialog);
    }

    @Override
    public Observable<Void> observeSegmentNotDialogDismiss() {
        return RxDialog.dismiss(noSegmentDialog);
    }

    @Override
    public Observable<TripTriple> observeLinkViewClicks() {
        return listClickObservable
                .filter(event -> event.type == 3 || event.type == 4)
                .map(event -> event.data.tripTriple);
    }

    @Override
    public Observable<TripTriple> observeViewSeatsClicks() {
        return listClickObservable
                .filter(event -> event.type == 5)
                .map(event -> event.data.tripTriple);
    }

    @Override
    public Observable<TripTriple> observeBoardingPassClicks() {
        return listClickObservable
                .filter(event -> event.type == 6)
                .map(event -> event.data.tripTriple);
    }

    @Override
    public Observable<String> observePhoneClicks() {
        return listClickObservable
                .filter(event -> event.type == 2)
                .map(event -> LegUtils.getPhoneNumber(event.data.tripTriple.leg).toString());
    }

    protected Observable<RecyclerClickEvent<LegDetailsModel>> createAdapterClickListenerObservable() {
        // publish().refCount() makes all observe streams share a single adapter listener: the
        // first subscriber installs it, later ones reuse it, and when the last one unsubscribes
        // the cancellation sets the listener back to null. BackpressureMode.NONE passes events on
        // without buffering.
        return Observable.<RecyclerClickEvent<LegDetailsModel>>create(emitter -> {
            RecycleViewItemClickListener<LegDetailsModel> listener = emitter::onNext;
            adapter.setClickListener(listener);
            emitter.setCancellation(() -> adapter.setClickListener(null));
        }, Emitter.BackpressureMode.NONE).publish().refCount();
    }


    @Override
    @CallSuper
    public void swapData(@NonNull TripResult<TripTriple> result) {
        TripTriple tripTriple = result.data;
        // A triple missing its leg or trip only shows the no-trip dialog; list, toolbar and image
        // keep their previous content.
        if (tripTriple.leg == null || tripTriple.trip == null) {
            noTripDialog.show();
        } else if (tripTriple.segment != null && tripTriple.segment.hasBookingStatus() && tripTriple.segment.getBookingStatus().equalsIgnoreCase(BookingStatus.CANCELLED.getValue())) {
            // The title is set before show so the dialog opens with the segment-specific wording.
            updateNoTripAvailableMessage(result.data);
            noSegmentDialog.show();
        } else {
            // Normal path: list rows, toolbar title and header image are refreshed in this order.
            adapter.swapData(legDetailsDataProvider.buildList(tripTriple, getContext(), config));
            toolbar.setTitle(legDetailsDataProvider.getToolbarTitle(tripTriple, getContext()));
            imageLoader.loadImage(backgroundImageView, result.data.trip);
            // Cached data is still displayed, then showUpdateError stops the spinner and shows the
            // generic server-issue bar.
            if (result.isCache()) {
                showUpdateError();
            }
        }
    }

    protected void updateNoTripAvailableMessage(@Nullable final TripTriple tripTriple) {
        // Leaves the current title unchanged when any part is missing or the segment has no type.
        // Example: a cancelled RAIL segment gets the cancelled-rail title, and any type without a
        // case below falls back to the generic cancelled title.
        if (noSegmentDialog == null || tripTriple == null || tripTriple.segment == null || tripTriple.leg == null || !tripTriple.segment.hasSegmentType()) {
            return;
        }
        String title;
        switch (tripTriple.segment.getSegmentType()) {
            case FLIGHT:
                title = getContext().getString(R.string.tripHome_segmentTitle_cancelled_flight);
                break;
            case RAIL:
                title = getContext().getString(R.string.tripHome_segmentTitle_cancelled_rail);
                break;
            case CAR:
                title = getContext().getString(R.string.tripHome_segmentTitle_cancelled_car);
                break;
            case TRANSFER:
                title = getContext().getString(R.string.tripHome_segmentTitle_cancelled_ground_transfer);
                break;
            case HOTEL:
                title = getContext().getString(R.string.tripHome_segmentTitle_cancelled_hotel);
                break;
            default:
                title = getContext().getString(R.string.bookingRetrieval_booking_cancelled_error_title);
                break;
        }
        noSegmentDialog.setTitle(title);
    }

}
