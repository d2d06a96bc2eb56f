/*
 * Hosts one trip-list tab, showing an injected view driven by an injected presenter. newInstance
 * stores the tab index in the arguments. onCreate injects both, registers a local broadcast
 * receiver that reloads trips when the refresh action arrives, and starts the presenter; onDestroy
 * undoes the registration and the presenter. A cancelled-booking result from the segments screen
 * becomes a TripRefreshPublisher event, and a banner passed in the arguments is shown once,
 * shortly after resume.
 */
package com.ixrerex.conciergelibrary.screens.triplist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.screens.common.data.BannerConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.DefaultTripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.presenter.TripsMainPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class TripsMainFragment extends Fragment {
    public static final int UPCOMING_TRIPS = 0;
    public static final int PAST_TRIPS = 1;
    public static final String EXTRAS_PAGE_INDEX = "con_extras_page_index";
    public static final String EXTRAS_BANNER_CONFIG = "con_banner_config";
    public static final String REFRESH_MY_TRIPS_ACTION = "refresh_my_trips_action";

    @Retention(RetentionPolicy.SOURCE)
    public @interface TabsDef {
    }

    private LocalBroadcastManager broadcastManager;

    @Inject
    TripsMainView tripsMainView;

    @Inject
    TripsMainPresenter presenter;

    /**
     * Writes the tab index into the bundle passed in, so the caller's bundle is changed and
     * becomes the fragment's arguments.
     */
    public static TripsMainFragment newInstance(@TabsDef int tab, Bundle arguments) {
        arguments.putInt(EXTRAS_PAGE_INDEX, tab);
        TripsMainFragment fragment = new TripsMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private final BroadcastReceiver refreshMyTripsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Trips reload through the app-wide loader from ConciergeItinerary.component(), not
            // through this fragment's presenter.
            if (intent.getAction().equalsIgnoreCase(REFRESH_MY_TRIPS_ACTION)) {
                ConciergeItinerary.component().rxTripsLoader().loadTrips(false, "", null);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: the view and presenter used below are null until this runs.
        ConciergeItinerary.get().inject(this);

        tripsMainView.getView().setFocusable(true);
        tripsMainView.getView().setFocusableInTouchMode(true);

        // Registered with the local manager, so only broadcasts sent through LocalBroadcastManager
        // with REFRESH_MY_TRIPS_ACTION reach it; it stays registered until onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        broadcastManager.registerReceiver(refreshMyTripsReceiver,
                new IntentFilter(REFRESH_MY_TRIPS_ACTION));
        presenter.onCreate();
        tripsMainView.addLoginBtnOnClickListener(v -> ItineraryAnalytics.screenClickEvent(
                "LoginButton", "MyTrips", "NavBar"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, whatever the request code, and the refresh goes out to
        // every TripRefreshPublisher subscriber.
        if(resultCode == DefaultTripSegmentsPresenter.CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_RESULT_CODE){
            TripRefreshPublisher.publish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expects arguments to be set, as newInstance does.
        Bundle bundle = getArguments();
        final BannerConfig bannerConfig = bundle.getParcelable(EXTRAS_BANNER_CONFIG);
        if (bannerConfig != null) {
            // Shown 700 ms later through the view's message queue; the field is checked again when
            // the delayed action runs.
            tripsMainView.getView().postDelayed(() -> {
                if (tripsMainView != null) {
                    tripsMainView.showMessage(bannerConfig);
                }
            }, 700);
        }
        // Removing the banner after scheduling means a later resume finds none, so each banner
        // passed in is shown only once.
        bundle.remove(EXTRAS_BANNER_CONFIG);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Returns the same injected view each time instead of inflating one; it already exists and
        // was made focusable in onCreate.
        return tripsMainView.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // broadcastManager is assigned only in onCreate, so the check covers destruction when
        // registration never happened.
        if(broadcastManager != null) {
            broadcastManager.unregisterReceiver(refreshMyTripsReceiver);
        }
    }
}
