/*
 * Lifecycle contract for the dashboard presenter, called when its screen is created and destroyed.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter;

public interface LoyaltyDashboardPresenter {
    void onCreate();

    void onDestroy();
}
