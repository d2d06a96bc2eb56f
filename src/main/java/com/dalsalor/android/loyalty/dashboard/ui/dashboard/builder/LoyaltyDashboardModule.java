/*
 * Wires the loyalty dashboard screen for Dagger. The constructor captures the host fragment,
 * activity, HTTP client, auth client, tenant id, lisUrl, logout callback and analytics client, and
 * each @Provides method turns those values and other provided objects into one piece of the
 * screen. Data flows from LoyaltyDashboardServiceWrapper through LoyaltyDashboardManager into
 * DefaultLoyaltyDashboardInteractor. The presenter combines that interactor with the themed view,
 * the wireframe, the string helpers, analytics and a connectivity manager. Every provider carries
 * @LoyaltyDashboardScope, so a component with that scope keeps one instance of each.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.analytics.Analytics;
import com.dalsalor.android.loyalty.dashboard.analytics.LoyaltyDashboardAnalytics;
import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardManager;
import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardServiceWrapper;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor.DefaultLoyaltyDashboardInteractor;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor.LoyaltyDashboardInteractor;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter.DefaultLoyaltyDashboardPresenter;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.DefaultLoyaltyDashboardView;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe.DefaultLoyaltyDashboardWireframe;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe.LoyaltyDashboardWireframe;
import com.dalsalor.android.loyalty.dashboard.utils.DashboardStringKeyBuilder;
import com.dalsalor.android.loyalty.dashboard.utils.StringUtil;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class LoyaltyDashboardModule {

    private final LoyaltyDashboardFragment fragment;
    private final OkHttpClient okHttpClient;
    private final IdentityAuthClient identityAuthClient;
    private final String tenantId;
    private final String lisUrl;
    private final LoyaltyLogoutCallback loyaltyLogoutCallback;
    private final Activity activity;
    /**
     * Set once in the constructor from the fragment's arguments and read only by
     * provideLoyaltyDashboardWireframe.
     */
    private String loyaltyEditUrl;
    private final MttAnalyticsClient analyticsClient;

    /**
     * Only stores references and reads the edit URL; nothing is built until the component asks a
     * provider. The fragment must already hold an arguments bundle, since getArguments() is
     * dereferenced here.
     */
    public LoyaltyDashboardModule(LoyaltyDashboardFragment fragment, OkHttpClient okHttpClient,
                                  IdentityAuthClient identityAuthClient, String tenantId, String lisUrl,
                                  LoyaltyLogoutCallback loyaltyLogoutCallback, Activity activity,
                                  MttAnalyticsClient analyticsClient) {
        this.fragment = fragment;
        this.okHttpClient = okHttpClient;
        this.identityAuthClient = identityAuthClient;
        this.tenantId = tenantId;
        this.lisUrl = lisUrl;
        this.loyaltyLogoutCallback = loyaltyLogoutCallback;
        this.activity = activity;
        // Bundle.getString with a default returns the default for a missing or null entry, so the
        // wireframe gets an empty string rather than null when no edit URL was passed.
        loyaltyEditUrl = fragment.getArguments().getString("loyaltyEditUrl", "");
        this.analyticsClient = analyticsClient;
    }

    @LoyaltyDashboardScope
    @Provides
    public Context provideContext() {
        // A detached fragment returns null here, and the factory's null check then throws
        // NullPointerException for every binding that needs a Context.
        return fragment.getContext();
    }

    @LoyaltyDashboardScope
    @Provides
    LoyaltyDashboardView provideLoyaltyDashboardView(Context context, DashboardStringKeyBuilder stringKeyBuilder) {
        // Looks up the style tied to the loyaltyDashboardTheme attribute in the fragment context;
        // the wrapper layers that style on the context so the view is built against the dashboard
        // theme.
        int dashboardStyle = CompassThemes.getStyle(context, R.attr.loyaltyDashboardTheme);
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, dashboardStyle);
        return new DefaultLoyaltyDashboardView(themedContext, stringKeyBuilder);
    }

    @LoyaltyDashboardScope
    @Provides
    LoyaltyDashboardWireframe provideLoyaltyDashboardWireframe() {
        // Combines the activity and logout callback captured at construction with the edit URL
        // read from the fragment arguments.
        return new DefaultLoyaltyDashboardWireframe(loyaltyLogoutCallback, activity, loyaltyEditUrl);
    }

    @LoyaltyDashboardScope
    @Provides
    LoyaltyDashboardInteractor provideLoyaltyDashboardInteractor(LoyaltyDashboardManager loyaltyDashboardManager) {
        return new DefaultLoyaltyDashboardInteractor(loyaltyDashboardManager);
    }

    @LoyaltyDashboardScope
    @Provides
    LoyaltyDashboardServiceWrapper provideLoyaltySummaryServiceWrapper() {
        // Start of the data chain: the wrapper gets the HTTP client, auth client, tenant id and
        // lisUrl exactly as passed to the constructor, and the manager and then the interactor are
        // built on top of it.
        return new LoyaltyDashboardServiceWrapper(okHttpClient, identityAuthClient, tenantId, lisUrl);
    }

    @LoyaltyDashboardScope
    @Provides
    LoyaltyDashboardManager provideLoyaltyDashboardManager(LoyaltyDashboardServiceWrapper serviceWrapper) {
        return new LoyaltyDashboardManager(serviceWrapper);
    }

    @LoyaltyDashboardScope
    @Provides
    DefaultLoyaltyDashboardPresenter provideLoyaltyDashboardPresenter(LoyaltyDashboardView loyaltyDashboardView,
                                                                      LoyaltyDashboardInteractor interactor,
                                                                      LoyaltyDashboardWireframe wireframe,
                                                                      StringUtil stringUtil,
                                                                      Analytics analytics,
                                                                      AppConnectivityManager appConnectivityManager) {
        // Dagger resolves all six arguments before this runs, including the manager and service
        // wrapper behind the interactor. The return type is the concrete presenter, so injection
        // sites must request DefaultLoyaltyDashboardPresenter.
        return new DefaultLoyaltyDashboardPresenter(loyaltyDashboardView, interactor, wireframe,
                stringUtil, analytics, appConnectivityManager);
    }

    @LoyaltyDashboardScope
    @Provides
    StringUtil provideGenderUtil(Context context) {
        // Dagger keys the binding by the StringUtil return type; the method name only shapes the
        // factory's class name.
        return new StringUtil(context);
    }

    @LoyaltyDashboardScope
    @Provides
    DashboardStringKeyBuilder provideStringKeyBuilder(Context context) {
        return new DashboardStringKeyBuilder(context);
    }

    @LoyaltyDashboardScope
    @Provides
    Analytics provideLoyaltyAnalytics() {
        // Wraps the analytics client from the constructor; the presenter reaches it only through
        // the Analytics interface.
        return new LoyaltyDashboardAnalytics(analyticsClient);
    }

    @LoyaltyDashboardScope
    @Provides
    AppConnectivityManager provideAppConnectivityManager(Context context) {
        // Built on the same fragment context returned by provideContext.
        return new DefaultAppConnectivityManager(context);
    }
}
