/*
 * Supplies the pages for the search ViewPager: position 1 gives the route search fragment, and any
 * other position gives the number search fragment. The count is fixed at two pages, matching the
 * two tabs.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;

class FlightStatusSearchPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Must equal the number of tabs added in FlightStatusSearchFragment, or tabs and pages fall out
   * of step.
   */
  public static final int TAB_COUNT = 2;
  public static final int FLIGHT_SEARCH_NUMBER = 0;
  public static final int FLIGHT_SEARCH_ROUTE = 1;

  public FlightStatusSearchPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case FLIGHT_SEARCH_ROUTE:
        return FlightStatusSearchByRouteFragment.newInstance();
      // Covers FLIGHT_SEARCH_NUMBER and also any unexpected position.
      default:
        return FlightStatusSearchByNumberFragment.newInstance();

    }
  }

  @Override
  public int getCount() {
    return TAB_COUNT;
  }
}
