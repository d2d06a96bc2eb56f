/*
 * Shows the flight status search screen as two tabs, by number and by route, each backed by a
 * ViewPager page. Tabs and pages stay in sync both ways: TabLayoutOnPageChangeListener moves the
 * tab indicator on swipes, and the tab listener moves the pager on taps. The tab listener also
 * records the position that isSearchingByNumber reads and sends a screen analytics event. Any
 * change in page scroll state hides the keyboard.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.flightstatus.FlightStatusProvider;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.utils.KeyboardUtils;

import javax.inject.Inject;

public class FlightStatusSearchFragment extends Fragment {

  public static final int TVPT_SNACKBAR_INFO_DURATION = 6000;

  /**
   * Starts at 0, so isSearchingByNumber reports true until another tab is selected.
   */
  private int lastSelectedTabPosition;

  @Inject
  MttAnalyticsClient analyticsClient;

  public static FlightStatusSearchFragment newInstance() {
    return new FlightStatusSearchFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View root = inflater.inflate(R.layout.fragment_flight_status_search, container, false);

    final TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tab_layout);

    // Tab order must match the adapter positions: number search first (0), route search second
    // (1).
    tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.flightStatus_tab_title_number)).setContentDescription(getContext().getString(R.string.flightStatus_tab_title_number)));
    tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.flightStatus_tab_title_route)).setContentDescription(getContext().getString(R.string.flightStatus_tab_title_route)));

    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    final ViewPager viewPager = (ViewPager) root.findViewById(R.id.pager);

    FlightStatusSearchPagerAdapter pagerAdapter = new FlightStatusSearchPagerAdapter(getChildFragmentManager());

    // Registered before the adapter is set, so keyboard hiding covers every later scroll.
    viewPager.addOnPageChangeListener(new FlightStatusSearchOnPageChangeListener());
    viewPager.setAdapter(pagerAdapter);
    // Makes the tab indicator follow swipes; without it, swiping would leave the wrong tab
    // highlighted.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        // Only selections made after this listener is registered are recorded, which is why the
        // field relies on its default of 0 for the first tab.
        lastSelectedTabPosition = tab.getPosition();
        // Position 0 is the number search page; any other position counts as route search.
        if (tab.getPosition() == 0) {
          analyticsClient.trackAnalyticsScreen(MttEvent.create().event("FlightStatusSearchByNumber").property("Product", "FlightStatus").build());
        } else {
          analyticsClient.trackAnalyticsScreen(MttEvent.create().event("FlightStatusSearchByRoute").property("Product", "FlightStatus").build());
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        /* does nothing */
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        /* does nothing */
      }
    });

    // The analytics client is injected here, after the listener is registered; the listener uses
    // it only on later tab selections.
    FlightStatusProvider.get().inject(this);
    return root;
  }

  public boolean isSearchingByNumber() {
    return lastSelectedTabPosition == 0;
  }

  /**
   * Non-static so it can reach the hosting activity through getActivity.
   */
  public class FlightStatusSearchOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {
      // Fires when dragging starts and when the page settles, so the keyboard opened by one page's
      // input does not stay over the other page.
      KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }
  }
}
