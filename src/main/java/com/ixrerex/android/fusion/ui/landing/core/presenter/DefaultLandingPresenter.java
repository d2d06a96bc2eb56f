/*
 * Coordinates the landing screen. It listens to bottom navigation selections from the view,
 * switches the pager and toolbar title, and reports each tab to analytics through the interactor.
 * A deep link either opens My Trips with an optional booking taken from the activity intent, or
 * looks up a stored trip by the id in a push message and hands it to the wireframe. All Rx
 * subscriptions go into one composite, so onCreate must run before navigation events are handled,
 * and onDestroy releases them all together.
 */
package com.ixrerex.android.fusion.ui.landing.core.presenter;

import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.ui.landing.core.interactor.LandingInteractor;
import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;
import com.ixrerex.android.fusion.ui.landing.core.wireframe.LandingWireframe;
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultLandingPresenter implements LandingPresenter {

    private final LandingView view;
    private final LandingInteractor interactor;
    private final CmsWrapper cmsWrapper;
    private final LandingWireframe wireframe;
    private final BookingStateRepository repository;
    /**
     * Holds the navigation subscription and any trip lookup started by a deep link, so both end
     * when onDestroy clears it.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Becomes true once a menu item with a non-zero order is selected and is never reset to false.
     */
    private boolean wasHomeScreenAlreadyAccessed = false;

    public DefaultLandingPresenter(LandingView view,
                                   LandingInteractor interactor,
                                   CmsWrapper cmsWrapper,
                                   LandingWireframe wireframe,
                                   BookingStateRepository repository) {
        this.view = view;
        this.interactor = interactor;
        this.cmsWrapper = cmsWrapper;
        this.wireframe = wireframe;
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        compositeSubscription.add(observeNavigationViewItemClick());
        interactor.trackHomeScreen();
        cmsWrapper.refreshAll(null, interactor.getClassesToRefresh());
    }

    @Override
    public void onDestroy() {
        compositeSubscription.clear();
    }

    @Override
    public void goToMyTrips(ImportBookingModel booking) {
        // Marks the booking as finished in the shared repository before the view switches to My
        // Trips and reloads it.
        repository.setIsBookingFinished(true);
        view.showAndRefreshMyTrips(booking);
    }

    @Override
    public void handleDeepLink(String destination) {
        // Null or empty destinations return at once. Any string other than the two cases below
        // also does nothing, since the switch has no default.
        if (destination == null || destination.isEmpty()) {
            return;
        }
        switch (destination) {
            case "my.trips":
                // The booking comes from the intent's "importBookingModel" extra. When that extra
                // is absent it is null, and the view then reloads the trip list instead of
                // importing.
                goToMyTrips((ImportBookingModel) wireframe.getActivity()
                        .getIntent()
                        .getSerializableExtra("importBookingModel"));
                break;
            case "tripDetails":
                final String tripProvId = getTripProvidedId((PushMessage)wireframe.getActivity().getIntent()
                        .getParcelableExtra("pushMessage"));
                // The lookup is added to the composite so it is cancelled on destroy. Only the
                // first stored trip whose provided id matches is opened, and if none match nothing
                // happens.
                compositeSubscription.add(interactor.getObservableTripsFromDiskStorage().subscribe(trips -> {
                    for (Trip trip : trips) {
                        if (trip.getProvidedId().equals(tripProvId)) {
                            wireframe.goToTripSegments(trip);
                            break;
                        }
                    }
                }));
        }
    }

    @Override
    public void onLogin() {
        interactor.trackUserLogin(view.getCurrentScreenName());
    }

    @Override
    public void onLoyaltyViewOpen(boolean f) {
        interactor.trackLoyaltyScreen(f);
    }

    @Override
    public boolean wasHomeScreenAlreadyAccessed() {
        return wasHomeScreenAlreadyAccessed;
    }

    /**
     * Returns the "tripProvId" metadata entry, or an empty string when the message, its metadata
     * or that entry is null or empty.
     */
    private String getTripProvidedId(@Nullable PushMessage notification) {
        if (notification != null) {
            Map<String, String> metadata = notification.metadata();
            if (metadata != null && !metadata.isEmpty()) {
                String tripProvId = metadata.get("tripProvId");
                if (tripProvId != null && !tripProvId.isEmpty()) {
                    return tripProvId;
                }
            }
        }
        return "";
    }

    private Subscription observeNavigationViewItemClick() {
        return view.observeNavigationViewItemClick()
                .subscribe(Void -> updateScreen(Void));
    }

    private void updateScreen(MenuItem menuItem) {
        // The item's order doubles as the pager position, so menu order must match the adapter's
        // page order. For example, order 2 shows page 2 and sets wasHomeScreenAlreadyAccessed.
        view.setToolbarTitle(menuItem.getTitle().toString());
        view.setCurrentPagerItem(menuItem.getOrder());
        if (menuItem.getOrder() != 0) {
            wasHomeScreenAlreadyAccessed = true;
        }

        trackCurrentScreen(menuItem.getOrder());
    }

    private void trackCurrentScreen(int position) {
        String screenName = view.getCurrentScreenName(position);
        String productName = view.getCurrentProductName(position);
        // The view returns null for pages it has no analytics name for, and such pages are simply
        // not tracked.
        if (screenName != null && productName != null) {
            interactor.trackHomeTabScreens(screenName, productName);
        }
    }
}
