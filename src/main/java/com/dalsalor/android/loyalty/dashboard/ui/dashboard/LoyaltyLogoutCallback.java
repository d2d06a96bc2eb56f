/*
 * The fragment's host activity must implement this, because DefaultLoyaltyDashboardInjector casts
 * the activity to it.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard;

public interface LoyaltyLogoutCallback {

    void onLogout();

    void showLoginScreen();

}
