/*
 * Declares the scoped component over both modules, whose single method fills a dashboard
 * fragment's injected fields.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;

import dagger.Component;

@LoyaltyDashboardScope
@Component(modules = {
        LoyaltyDashboardModule.class,
        LoyaltyProfileModule.class
})
public interface LoyaltyDashboardComponent {

    void inject(LoyaltyDashboardFragment fragment);

}
