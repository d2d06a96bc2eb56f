/*
 * Builds and drives the landing layout: a toolbar, a bottom navigation bar whose tabs come from a
 * raw configuration resource, and a non-swipeable pager holding one fragment per tab. Navigation
 * selections are exposed as an observable to the presenter, which calls back into
 * setCurrentPagerItem and the screen-name lookups. The page-change listener records the current
 * and previous positions, fires the loyalty callback when a profile-mapped page opens, and
 * activates the native home fragment when home opens. Selecting the trips page feeds a throttled
 * subject that publishes a trips refresh.
 */
package com.ixrerex.android.fusion.ui.landing.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jakewharton.rxbinding.support.design.widget.RxBottomNavigationView;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName;
import com.ixrerex.android.fusion.analytics.fields.EntryPoint;
import com.ixrerex.android.fusion.analytics.fields.ScreenName;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.ui.home.HomeFragment;
import com.ixrerex.android.fusion.ui.landing.core.view.adapter.LandingScreenAdapter;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment;
import com.ixrerex.android.fusion.ui.widget.NonSwipeViewPager;
import com.ixrerex.android.fusion.utils.ConfigParser;
import com.ixrerex.android.fusion.utils.listeners.OnPageSelectedListener;
import com.ixrerex.android.navigation.models.NavigationBar;
import com.ixrerex.android.navigation.models.Tab;
import com.ixrerex.android.navigation.ui.FusionNavigationView;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.screens.triplist.TripRefreshPublisher;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@SuppressLint("ViewConstructor")
public class DefaultLandingView extends LinearLayout implements LandingView {

    private final FusionNavigationView bottomNavigationView;
    private final Toolbar toolbar;
    private final NonSwipeViewPager viewPager;
    private final SharedPreferences sharedPreferences;
    /**
     * Emissions are throttled to the first one in each three-second window before a trips refresh
     * is published. For example, selections at 0 s and 1 s publish once, and another at 4 s
     * publishes again.
     */
    BehaviorSubject<Void> myTripsRedirectionSubject = BehaviorSubject.create();
    /**
     * Current pager position, updated by the page-change listener; previousPosition keeps the
     * value it held just before.
     */
    private int position = 0;
    private int previousPosition = 0;
    private OnLoyaltyAction onLoyaltyItemAction;
    /**
     * Entry point attached to the next trip import. refreshMyTrips resets it to OTHER after each
     * import.
     */
    private EntryPoint currentEntryPoint = EntryPoint.OTHER;

    public DefaultLandingView(Context context, FragmentManager fm, SharedPreferences sharedPreferences, Bundle savedState) {
        super(context);
        this.sharedPreferences = sharedPreferences;

        inflate(context, R.layout.view_landing, this);

        // The navigation bar must be built before the adapter and pager below, because both read
        // its tabs and item count.
        bottomNavigationView = buildBottomNavigationView();
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getContext(), R.style.AppTheme_Toolbar_Extended);

        LandingScreenAdapter pagerAdapter = new LandingScreenAdapter(fm, bottomNavigationView.getTabs(), savedState);
        viewPager = findViewById(R.id.landing_content_pager);
        // An offscreen limit of one less than the item count keeps every tab's page alive; with
        // five items the limit is four.
        viewPager.setOffscreenPageLimit(bottomNavigationView.getMaxItemCount() - 1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener((OnPageSelectedListener) position -> {
            previousPosition = this.position;
            this.position = position;
            // onLoyaltyItemClicked must have set the callback before the pager first reaches a
            // page that maps to PROFILE_LOGIN. The flag passed is true when the previous position
            // maps to MY_TRIPS.
            if (getCurrentScreenName().equals(DefaultScreenName.PROFILE_LOGIN)) {
                onLoyaltyItemAction.execute(getScreenNameFromPos(previousPosition).equals(DefaultScreenName.MY_TRIPS));
            }

            if (getCurrentScreenName().equals(DefaultScreenName.HOME_DEFAULT)) {
                // Position 0 is cast to NativeHomeFragment, so the adapter's page there must be of
                // that type.
                NativeHomeFragment nativeHomeFragment = (NativeHomeFragment) pagerAdapter.getCurrentFragment();
                nativeHomeFragment.onScreenActive();
            }
        });

        myTripsRedirectionSubject.throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(Void -> TripRefreshPublisher.publish());
    }

    @Override
    public Observable<MenuItem> observeNavigationViewItemClick() {
        return RxBottomNavigationView.itemSelections(bottomNavigationView);
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setCurrentPagerItem(int itemId) {
        final boolean isNativeHomeFragment = ((LandingScreenAdapter) viewPager.getAdapter()).getItem(itemId) instanceof NativeHomeFragment;
        final boolean isHomeFragment = ((LandingScreenAdapter) viewPager.getAdapter()).getItem(itemId) instanceof HomeFragment;
        final boolean isLoyaltyFragment = ((LandingScreenAdapter) viewPager.getAdapter()).getItem(itemId) instanceof LoyaltyFragment;
        final boolean isTripsFragment = ((LandingScreenAdapter) viewPager.getAdapter()).getItem(itemId) instanceof TripsMainFragment;
        final boolean isRetrieveBookingShow = ((LandingScreenAdapter) viewPager.getAdapter()).getCurrentFragment() instanceof RetrieveBookingFragment;

        // While preferences flag a trip import from a web view, selecting the trips page requests
        // no refresh.
        boolean isTripImportingFromWebView = sharedPreferences.getBoolean("IS_TRIP_IMPORTING_FROM_WEB_VIEW", false);

        if (isTripsFragment && !isTripImportingFromWebView) {
            myTripsRedirectionSubject.onNext(null);
        }

        // This checks the page shown before the switch, so the retrieve-booking form is cleared
        // whenever any tab is selected while it is on screen.
        if (isRetrieveBookingShow) {
            RetrieveBookingFragment fragment = (RetrieveBookingFragment) ((LandingScreenAdapter) viewPager.getAdapter()).getCurrentFragment();
            fragment.clearData();
        }
        // The toolbar is hidden for the native home, home and loyalty pages and shown for every
        // other page.
        toolbar.setVisibility(isNativeHomeFragment || isHomeFragment || isLoyaltyFragment ? GONE : VISIBLE);
        viewPager.setCurrentItem(itemId, false);
    }

    @Override
    public String getCurrentScreenName(int position) {
        // instantiateItem returns the adapter's fragment for that position, creating it if needed,
        // so pages not yet shown can still be named.
        Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, position);
        if (fragment instanceof RetrieveBookingFragment) {
            return "CheckInRetrieveBooking";
        } else if (fragment instanceof HomeFragment) {
            return "HomeDefault";
        } else if (fragment instanceof FlightStatusSearchFragment) {
            // The flight status page reports a different screen name depending on its current
            // search mode.
            boolean isSearchingByNumber = ((FlightStatusSearchFragment) fragment).isSearchingByNumber();
            return isSearchingByNumber ? "FlightStatusSearchByNumber" : "FlightStatusSearchByRoute";
        }
        // Any fragment type not matched above yields null, which callers must check before
        // tracking.
        return null;
    }

    @Override
    public String getCurrentProductName(int position) {
        Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, position);
        if (fragment instanceof RetrieveBookingFragment) {
            return "CheckIn";
        } else if (fragment instanceof HomeFragment) {
            return "Fusion";
        } else if (fragment instanceof FlightStatusSearchFragment) {
            ((FlightStatusSearchFragment) fragment).isSearchingByNumber();
            return "FlightStatus";
        }
        return null;
    }

    @Override
    public ScreenName getCurrentScreenName() {
        return getScreenNameFromPos(position);
    }

    /**
     * Positions 0 and 2 map to home and My Trips; every other position, 4 included, maps to
     * PROFILE_LOGIN.
     */
    private ScreenName getScreenNameFromPos(int pos) {
        switch (pos) {
            case 0:
                return DefaultScreenName.HOME_DEFAULT;
            case 2:
                return DefaultScreenName.MY_TRIPS;
            case 4:
                return DefaultScreenName.PROFILE_LOGIN;
            default:
                return DefaultScreenName.PROFILE_LOGIN;
        }
    }

    @Override
    public void onLoyaltyItemClicked(OnLoyaltyAction action) {
        onLoyaltyItemAction = action;
    }

    @Override
    public void showLogInError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAndRefreshMyTrips(ImportBookingModel bookingModel) {
        for (Tab item : getTabItems()) {
            // Tab ids are resolved by resource name, so a tab identified as "mytrips" resolves to
            // navigation_bar_mytrips. The first matching tab is selected by its priority and the
            // trips are refreshed; if no tab matches, nothing happens.
            final int id = getResources().getIdentifier("navigation_bar_" + item.getIdentifier(), "id", getContext().getPackageName());
            if (id == R.id.navigation_bar_mytrips) {
                bottomNavigationView.setSelectedItem(item.getPriority());
                refreshMyTrips(bookingModel);
                break;
            }
        }
    }

    @Override
    public void selectProfileTab() {
        // Defaults to 1 when no tab is identified as "loyalty". If several tabs are, the last
        // one's priority wins. The same value drives both the bar selection and the pager
        // position.
        int profileItemIdPosition = 1;
        for (Tab item : getTabItems()) {
            if (item.getIdentifier().equals("loyalty")) {
                profileItemIdPosition = item.getPriority();
            }
        }
        bottomNavigationView.setSelectedItem(profileItemIdPosition);
        setCurrentPagerItem(profileItemIdPosition);
    }

    @Override
    public void setCurrentEntryPoint(EntryPoint entryPoint) {
        this.currentEntryPoint = entryPoint;
    }

    private void refreshMyTrips(ImportBookingModel bookingModel) {
        if (bookingModel != null) {
            // The booking is imported tagged with the current entry point, which is then reset so
            // later imports do not inherit it.
            ConciergeItinerary.component().rxTripsLoader().importTrip(bookingModel, currentEntryPoint.getDescriptor());
            setCurrentEntryPoint(EntryPoint.OTHER);
        } else {
            // With no booking, the trip list is reloaded instead of importing.
            ConciergeItinerary.component().rxTripsLoader().loadTrips(false, "", null);
        }
    }

    private List<Tab> getTabItems() {
        // Each call parses the navigation configuration resource again rather than reusing the
        // bar's parsed tabs.
        return getMenuItemsFromResources().getTabs();
    }

    @NonNull
    private FusionNavigationView buildBottomNavigationView() {
        FusionNavigationView navigationBarView = findViewById(R.id.bottom_navigation_view);
        navigationBarView.setMenuItems(getMenuItemsFromResources());
        return navigationBarView;
    }

    private NavigationBar getMenuItemsFromResources() {
        return ConfigParser.parseConfigurationByType(getContext(),
                NavigationBar.class,
                R.raw.configuration_tab_navigation);
    }

    @Override
    public View getView() {
        return this;
    }
}
