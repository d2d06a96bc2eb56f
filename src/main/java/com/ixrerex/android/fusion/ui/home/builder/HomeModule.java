/*
 * Dagger module that supplies the home screen's collaborators, all built around one Activity given
 * to its constructor. That Activity also serves as the Context binding, backs the wireframe and
 * interactor, and supplies the tenant id resource used to configure Picasso's HTTP client. Every
 * method is scoped to the landing activity, so within one component each binding is created once
 * and shared. For example, the HomeView handed to the presenter is the same one injected into the
 * fragment. Bindings this module takes but does not provide, such as authentication, analytics,
 * CMS, the token handler and OkHttpClient, come from the parent component.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.network.interceptors.UserAgentInterceptor;
import com.ixrerex.android.fusion.ui.home.core.interactor.DefaultHomeInteractor;
import com.ixrerex.android.fusion.ui.home.core.interactor.HomeInteractor;
import com.ixrerex.android.fusion.ui.home.core.presenter.DefaultHomePresenter;
import com.ixrerex.android.fusion.ui.home.core.presenter.HomePresenter;
import com.ixrerex.android.fusion.ui.home.core.view.DefaultHomeView;
import com.ixrerex.android.fusion.ui.home.core.view.HomeView;
import com.ixrerex.android.fusion.ui.home.wireframe.DefaultHomeWireframe;
import com.ixrerex.android.fusion.ui.home.wireframe.HomeWireframe;
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope;
import com.ixrerex.android.fusion.utils.DefaultInternetConnectionErrorDialog;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.ixrerex.android.identity.auth.client.network.interceptor.TenantIdInterceptor;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class HomeModule {
    /**
     * Kept for the module's lifetime, so any component built from this module keeps this Activity
     * reachable.
     */
    private final Activity activity;

    public HomeModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @LandingActivityScope
    HomeView provideHomeView(Context context, Picasso picasso) {
        return new DefaultHomeView(context, picasso);
    }

    @Provides
    @LandingActivityScope
    AppConnectivityManager provideConnectivityManager(Context context) {
        return new DefaultAppConnectivityManager(context);
    }

    @Provides
    @LandingActivityScope
    InternetConnectionErrorDialog provideInternetConnectionErrorDialog(Context context) {
        return new DefaultInternetConnectionErrorDialog(context);
    }

    @Provides
    @LandingActivityScope
    HomePresenter providePresenter(HomeView homeView,
                                   HomeWireframe homeWireframe,
                                   AuthenticationService authenticationService,
                                   AnalyticsManager analyticsManager,
                                   HomeInteractor interactor,
                                   AncillariesHelper ancillariesHelper,
                                   ExpiredTokenHandler expiredTokenHandler,
                                   AppConnectivityManager connectivityManager,
                                   InternetConnectionErrorDialog internetConnectionErrorDialog) {

        return new DefaultHomePresenter(homeView,
                homeWireframe,
                authenticationService,
                analyticsManager,
                interactor,
                ancillariesHelper,
                expiredTokenHandler,
                connectivityManager,
                internetConnectionErrorDialog);
    }

    @Provides
    @LandingActivityScope
    HomeWireframe homeWireframe() {
        return new DefaultHomeWireframe(activity);
    }

    @Provides
    @LandingActivityScope
    Context provideContext() {
        return activity;
    }

    @Provides
    @LandingActivityScope
    HomeInteractor providesInteractor() {
        return new DefaultHomeInteractor(activity);
    }

    @Provides
    @LandingActivityScope
    AncillariesHelper provideAncillariesHelper(CmsWrapper cms) {
        return new AncillariesHelper(cms);
    }

    @Provides
    @LandingActivityScope
    Picasso providesPicasso(OkHttpClient okHttpClient, Context context) {
        OkHttpClient okHttpClientWithTenantId = okHttpClient.newBuilder()
                .addInterceptor(new TenantIdInterceptor(() -> activity.getResources().getString(R.string.tenantId)))
                .addInterceptor(new UserAgentInterceptor(context, activity.getResources().getString(R.string.tenantId)))
                .build();
        // Image downloads made through this Picasso use the derived client, so every request
        // passes through both interceptors.
        return new Picasso.Builder(activity).downloader(new OkHttp3Downloader(okHttpClientWithTenantId)).build();
    }
}
