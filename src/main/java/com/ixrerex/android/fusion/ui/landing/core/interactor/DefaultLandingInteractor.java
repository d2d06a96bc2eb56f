/*
 * Adapts what the landing screen needs to two collaborators. Screen and login events go to the
 * analytics manager, either directly or through the auth analytics helper, and stored trips are
 * read from the trips repository. It holds only the two injected dependencies and keeps no state
 * of its own, so its methods may be called in any order.
 */
package com.ixrerex.android.fusion.ui.landing.core.interactor;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.analytics.LoginSuccessEvent;
import com.ixrerex.android.fusion.analytics.ScreenDisplayEvent;
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName;
import com.ixrerex.android.fusion.analytics.fields.ScreenName;
import com.ixrerex.android.fusion.analytics.loggers.auth.AuthAnalyticsUtil;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyPrograms;
import com.ixrerex.android.fusion.cms.model.CheckInInformationLinks;
import com.ixrerex.android.fusion.cms.model.ContactUsLinks;
import com.ixrerex.android.fusion.cms.model.HandLuggagePolicyLinks;
import com.ixrerex.android.fusion.cms.model.PaymentExternalInfo;
import com.ixrerex.android.fusion.core.model.Airports;
import com.ixrerex.android.fusion.core.model.Countries;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.tripstore.client.Trip;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class DefaultLandingInteractor implements LandingInteractor {

    private final AnalyticsManager analyticsManager;
    private final RxTripsRepository repository;

    public DefaultLandingInteractor(AnalyticsManager analyticsManager, RxTripsRepository repository) {
        this.analyticsManager = analyticsManager;
        this.repository = repository;
    }

    @Override
    public void trackHomeScreen() {
        // The home screen is logged under "HomeDefault" with product "Fusion". trackHomeTabScreens
        // passes the same "HomeDefault" name as its third argument.
        analyticsManager.openScreen("HomeDefault", "Fusion");
    }

    @Override
    public void trackHomeTabScreens(String screenName, String productName) {
        analyticsManager.openScreen(screenName, productName, "HomeDefault");
    }

    @Override
    public void trackUserLogin(ScreenName screenName) {
        // The login event pairs the screen the user logged in from with HOME_DEFAULT as its fixed
        // second screen.
        AuthAnalyticsUtil.INSTANCE.trackUserLoggedIn(analyticsManager,
                new LoginSuccessEvent(screenName, DefaultScreenName.HOME_DEFAULT));
    }

    @Override
    public void trackLoyaltyScreen(boolean fromMyTrips) {
        // Each call sends two events: first the loyalty click, carrying whether it came from My
        // Trips, then a display event for PROFILE_LOGIN with NAV_BAR.
        AuthAnalyticsUtil.INSTANCE.trackLoyaltyScreenClick(analyticsManager, fromMyTrips);
        analyticsManager.send(new ScreenDisplayEvent(DefaultScreenName.PROFILE_LOGIN, DefaultScreenName.NAV_BAR));
    }

    @Override
    public List<Class> getClassesToRefresh() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Any
        // further content type that must be refreshed on landing has to be listed here.
        return Arrays.asList(Countries.class, Airports.class, LoyaltyPrograms.class,
                ContactUsLinks.class, PaymentExternalInfo.class, HandLuggagePolicyLinks.class,
                CheckInInformationLinks.class);
    }

    @Override
    public Observable<List<Trip>> getObservableTripsFromDiskStorage() {
        // Returns the repository's observable unchanged, so threading and error behaviour are
        // whatever the repository gives.
        return repository.getObservableTripsFromDiskStorage();
    }
}
