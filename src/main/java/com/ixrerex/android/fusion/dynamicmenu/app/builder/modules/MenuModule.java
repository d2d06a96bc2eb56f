/*
 * Carries the analytics client given at construction and provides it unchanged to the menu
 * component. A null client is accepted here but fails once it is provided.
 */
package com.ixrerex.android.fusion.dynamicmenu.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.Provides;

@dagger.Module
public class MenuModule {

    private final MttAnalyticsClient analyticsClient;

    public MenuModule(MttAnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;

    }

    @Provides
    MttAnalyticsClient provideAnalytics() {
        return analyticsClient;
    }

}
