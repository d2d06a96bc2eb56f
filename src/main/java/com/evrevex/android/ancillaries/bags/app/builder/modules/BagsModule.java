/*
 * Holds five objects handed in by the caller and exposes each one to the Dagger graph through a
 * @Provides method that returns the stored reference unchanged. The matching BagsModule_*Factory
 * classes call these methods and reject a null result, so every constructor argument must be
 * non-null before it is injected.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;

import dagger.Provides;

@dagger.Module
public class BagsModule {

    private final Context context;
    private BagsProvider.Callback callback;
    private BagsConfig bagsConfig;
    private final MttAnalyticsClient analyticsClient;
    private BagPolicyLinksProvider bagPolicyLinksProvider;

    public BagsModule(Context context, BagsProvider.Callback callback,
            BagsConfig config, MttAnalyticsClient analyticsClient,
            BagPolicyLinksProvider bagPolicyLinksProvider) {
        // Stores the application context rather than the one passed in, so the module does not
        // hold on to a shorter-lived context; a null context fails here with a
        // NullPointerException.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.bagsConfig = config;
        this.analyticsClient = analyticsClient;
        this.bagPolicyLinksProvider = bagPolicyLinksProvider;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public BagsProvider.Callback provideCallback() {
        return callback;
    }

    @Provides
    public BagsConfig provideConfig() {
        return bagsConfig;
    }

    @Provides
    MttAnalyticsClient provideAnalytics() {
        return analyticsClient;
    }

    @Provides
    BagPolicyLinksProvider provideBagPolicyLinksProvider() {
        return bagPolicyLinksProvider;
    }
}
