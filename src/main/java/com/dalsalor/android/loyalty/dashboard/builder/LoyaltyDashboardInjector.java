/*
 * Contract for filling a dashboard fragment's injected presenter and view fields.
 */
package com.dalsalor.android.loyalty.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;

public interface LoyaltyDashboardInjector {

    void inject(LoyaltyDashboardFragment fragment);

}
