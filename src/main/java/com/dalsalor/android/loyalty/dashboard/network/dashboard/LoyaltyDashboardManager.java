/*
 * Exposes the loyalty profile request as an Observable. On every call it asks the wrapper for a
 * service, and the wrapper builds its Retrofit factory only once.
 */
package com.dalsalor.android.loyalty.dashboard.network.dashboard;

import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;

import rx.Observable;

public class LoyaltyDashboardManager {

    private final LoyaltyDashboardServiceWrapper loyaltyDashboardServiceWrapper;

    public LoyaltyDashboardManager(LoyaltyDashboardServiceWrapper loyaltySummaryService) {
        this.loyaltyDashboardServiceWrapper = loyaltySummaryService;
    }

    public Observable<LoyaltyProfile> getLoyaltyProfile() {
        return loyaltyDashboardServiceWrapper.getService().getLoyaltyProfile();
    }
}
