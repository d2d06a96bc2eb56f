/*
 * Implements the dashboard interactor by forwarding profile loading to LoyaltyDashboardManager and
 * handling logout locally.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor;

import com.ixrerex.registration.Registration;
import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;
import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardManager;
import com.dalsalor.android.loyalty.dashboard.utils.ProfileUtil;

import rx.Observable;

public class DefaultLoyaltyDashboardInteractor implements LoyaltyDashboardInteractor {
    private final LoyaltyDashboardManager loyaltyDashboardManager;

    public DefaultLoyaltyDashboardInteractor(LoyaltyDashboardManager loyaltyDashboardManager) {
        this.loyaltyDashboardManager = loyaltyDashboardManager;
    }

    @Override
    public Observable<LoyaltyProfile> getLoyaltyProfile() {
        // The manager's Observable is returned unchanged, with no operators added here.
        return loyaltyDashboardManager.getLoyaltyProfile();
    }

    @Override
    public void logout() {
        // Clears the cached first name before the registration logout. LiveData.setValue must be
        // called on the main thread, so logout() must be called there too.
        ProfileUtil.INSTANCE.getFirstNameLiveData().setValue(null);
        Registration.get().logout();
    }
}
