/*
 * Contract the dashboard uses to load the loyalty profile and to log the user out.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor;

import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;

import rx.Observable;

public interface LoyaltyDashboardInteractor {
    Observable<LoyaltyProfile> getLoyaltyProfile();

    void logout();
}
