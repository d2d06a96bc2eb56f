/*
 * Supplies one fragment per navigation tab to a pager, choosing the fragment class from each tab's
 * identifier string, and remembers which fragment the pager last showed. getItem looks up the Tab
 * at a position, getTabType turns its identifier into an int code, and a switch on that code
 * builds a new fragment. Identifiers that match no constant give -1 and fall through to the home
 * fragment. The pager reports the visible page through setPrimaryItem, which caches it for
 * getCurrentFragment.
 */
package com.ixrerex.android.fusion.ui.landing.core.view.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.ui.home.HomeFragment;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment;
import com.ixrerex.android.navigation.models.Tab;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;

import java.util.List;

public class LandingScreenAdapter extends FragmentStatePagerAdapter {

    private static final String FLIGHT_STATUS = "flightstatus";
    private static final String MY_TRIPS = "mytrips";
    private static final String LOYALTY = "loyalty";
    private static final String CHECK_IN = "checkin";
    private static final String HOME = "home";
    private static final String HOME_2 = "homev2";

    /**
     * Codes passed only from getTabType to getItem; they need only differ from each other and from
     * the -1 "unknown" result, and 4 is not assigned.
     */
    private static final int FLIGHT_STATUS_TYPE = 0;
    private static final int TRIPS_TYPE = 1;
    private static final int LOYALTY_TYPE = 2;
    private static final int CHECK_IN_TYPE = 3;
    private static final int HOME_TYPE = 5;
    private static final int HOME_2_TYPE = 6;

    /**
     * List order is page order: getCount returns its size and getItem indexes it directly, so
     * position must be within 0 to size minus one.
     */
    private final List<Tab> tabs;
    /**
     * Handed only to the trips fragment; every other tab ignores it.
     */
    private Bundle authProfileBundle;
    private Fragment currentFragment;

    public LandingScreenAdapter(FragmentManager fragmentManager, List<Tab> tabs, Bundle authProfileBundle) {
        super(fragmentManager);
        this.tabs = tabs;
        this.authProfileBundle = authProfileBundle;
    }

    @Override
    public Fragment getItem(int position) {

        switch (getTabType(tabs.get(position))) {
            case FLIGHT_STATUS_TYPE:
                return FlightStatusSearchFragment.newInstance();
            case HOME_TYPE:
                return HomeFragment.newInstance();
            case HOME_2_TYPE:
                return NativeHomeFragment.Companion.newInstance();
            case TRIPS_TYPE:
                // For example, a tab with identifier "mytrips" maps to TRIPS_TYPE 1, so this
                // builds TripsMainFragment with 0 and the stored auth profile bundle.
                return TripsMainFragment.newInstance(0, authProfileBundle);
            case LOYALTY_TYPE:
                return LoyaltyFragment.newInstance();
            case CHECK_IN_TYPE:
                return RetrieveBookingFragment.newInstance(false);
            // Reached when getTabType returns -1, so an unrecognised identifier still shows the
            // home fragment instead of failing.
            default:
                return HomeFragment.newInstance();
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Identity comparison, so the field changes only when the pager's primary object is a
        // different instance; before the first call currentFragment is null.
        if (getCurrentFragment() != object) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    private int getTabType(Tab tab) {
        // A string switch compares with equals and throws NullPointerException if the identifier
        // is null.
        switch (tab.getIdentifier()) {
            case FLIGHT_STATUS:
                return FLIGHT_STATUS_TYPE;
            case MY_TRIPS:
                return TRIPS_TYPE;
            case LOYALTY:
                return LOYALTY_TYPE;
            case CHECK_IN:
                return CHECK_IN_TYPE;
            case HOME:
                return HOME_TYPE;
            case HOME_2:
                return HOME_2_TYPE;
        }
        return -1;
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
