/*
 * Android view for the boarding pass screen. It inflates a layout holding a toolbar and a
 * ViewPager, exposes toolbar navigation clicks as an RxBinding Observable, and fills the pager
 * with one swipeable page per pass through a BoardingPassAdapter. The airport repository and the
 * config's marketing flight number flag are only passed on to that adapter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view.adapter.BoardingPassAdapter;

import java.util.List;

import rx.Observable;

public class DefaultBoardingPassView extends ToolbarView implements BoardingPassView {

    private final ViewPager viewPager;
    private final CheckInFlowAirportRepository airportRepository;
    private boolean showMarketingFlightNumber = false;

    public DefaultBoardingPassView(Context context,
                                   CheckInFlowAirportRepository airportRepository,
                                   final FlightBookingConfig flightBookingConfig) {
        super(context);
        this.airportRepository = airportRepository;

        LinearLayout.inflate(context, R.layout.view_boarding_passes, this);

        // The inherited toolbar field is set from the inflated layout; observeToolbarClick and
        // showBoardingPasses both rely on it, so this must run after the inflate above.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(context.getString(R.string.checkInSummary_title_checkIn));

        viewPager = (ViewPager) findViewById(R.id.boarding_pass_view_pager);

        showMarketingFlightNumber = flightBookingConfig.showMarketingFlightNumber;
    }

    @Override
    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void showBoardingPasses(List<UserBoardingPassViewModel> boardingPasses) {
        // A new adapter is built on every call, so every page starts again on its front side.
        PagerAdapter adapter = new BoardingPassAdapter(boardingPasses, airportRepository, showMarketingFlightNumber);
        viewPager.setAdapter(adapter);
        // The title becomes the passenger name of the page shown now, so the list is expected to
        // hold at least one pass.
        toolbar.setTitle(adapter.getPageTitle(viewPager.getCurrentItem()));
    }

    @Override
    public View getView() {
        return this;
    }
}
