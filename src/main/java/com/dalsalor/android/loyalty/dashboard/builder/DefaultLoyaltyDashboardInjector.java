/*
 * Builds a new dashboard component for each fragment passed to inject and uses it to fill the
 * fragment's presenter and view. The component is built from the HTTP client, auth client, tenant
 * id, two base URLs and analytics client stored at construction. The dashboard module gets the
 * fragment, its host activity and lisUrl. The profile module gets pmsUrl, and the builder only
 * null-checks it.
 */
package com.dalsalor.android.loyalty.dashboard.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder.DaggerLoyaltyDashboardComponent;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder.LoyaltyDashboardModule;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder.LoyaltyProfileModule;

import okhttp3.OkHttpClient;

public class DefaultLoyaltyDashboardInjector implements LoyaltyDashboardInjector {

    /**
     * These are held unchanged for the injector's lifetime and passed into new modules on every
     * inject call.
     */
    final private OkHttpClient okHttpClient;
    final private IdentityAuthClient identityAuthClient;
    final private String tenantId;
    final private String lisUrl;
    final private String pmsUrl;
    final private MttAnalyticsClient analyticsClient;

    public DefaultLoyaltyDashboardInjector(
        OkHttpClient okHttpClient,
        IdentityAuthClient identityAuthClient,
        String tenantId,
        String lisUrl,
        String pmsUrl,
        MttAnalyticsClient analyticsClient
    ) {
        this.okHttpClient = okHttpClient;
        this.identityAuthClient = identityAuthClient;
        this.tenantId = tenantId;
        this.lisUrl = lisUrl;
        this.pmsUrl = pmsUrl;
        this.analyticsClient = analyticsClient;
    }

    @Override
    public void inject(LoyaltyDashboardFragment fragment) {
        // A component is built per call, so the bindings it caches belong to one fragment and are
        // not shared with others. The host activity must implement LoyaltyLogoutCallback, or the
        // cast throws ClassCastException. This runs from the fragment's onCreate, when the
        // fragment is attached, so getActivity is non-null there.
        DaggerLoyaltyDashboardComponent.builder()
                .loyaltyDashboardModule(new LoyaltyDashboardModule(
                        fragment,
                        okHttpClient,
                        identityAuthClient,
                        tenantId,
                        lisUrl,
                        (LoyaltyLogoutCallback) fragment.getActivity(),
                        fragment.getActivity(),
                        analyticsClient
                ))
                .loyaltyProfileModule(new LoyaltyProfileModule(
                    pmsUrl,
                    okHttpClient,
                    identityAuthClient,
                    tenantId
                ))
                .build()
                .inject(fragment);
    }
}
