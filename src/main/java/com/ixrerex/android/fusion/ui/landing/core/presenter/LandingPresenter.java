/*
 * Lifecycle and navigation entry points for the landing screen: creation, teardown, deep links,
 * login, loyalty opening and My Trips.
 */
package com.ixrerex.android.fusion.ui.landing.core.presenter;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

public interface LandingPresenter {

    void onCreate();

    void onDestroy();

    void goToMyTrips(ImportBookingModel booking);

    void handleDeepLink(String destination);

    void onLogin();

    void onLoyaltyViewOpen(boolean f);

    boolean wasHomeScreenAlreadyAccessed();
}
