/*
 * Contract the landing presenter uses for analytics tracking, for the list of content types to
 * refresh, and for the stream of trips read from disk storage.
 */
package com.ixrerex.android.fusion.ui.landing.core.interactor;

import com.ixrerex.android.fusion.analytics.fields.ScreenName;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;

import rx.Observable;

public interface LandingInteractor {

    void trackHomeScreen();

    void trackHomeTabScreens(String screenName, String productName);

    void trackUserLogin(ScreenName screenName);

    void trackLoyaltyScreen(boolean fromMyTrips);

    List<Class> getClassesToRefresh();

    Observable<List<Trip>> getObservableTripsFromDiskStorage();
}
