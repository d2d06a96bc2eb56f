/*
 * Wires the best-deals widget's dependencies and injects them into BestDealsWidgetFragment. The
 * builder requires both a BestDealsWidgetModule and a FusionComponent. The constructor stores the
 * parent and runs initialize, which chains providers from Retrofit to API, service, repository,
 * view-model factory and view model, and adds geofence and airport helpers. Each of these is
 * wrapped in DoubleCheck, so one instance is kept per component. Parent objects such as the HTTP
 * client and auth clients are read through small adapter classes that null-check every result, and
 * inject fills the fragment's four fields from these providers.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.api.BestDealsApi;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsRepository;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.service.BestDealsService;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModelFactory;
import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.geofence.network.GeofenceService;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "SelectComplement"
})
public final class DaggerBestDealsWidgetComponent implements BestDealsWidgetComponent {
    // Parent graph, kept beyond initialize for the analytics manager that bestDealsAnalyticsLogger
    // reads on each injection.
    private final FusionComponent fusionComponent;

    private final DaggerBestDealsWidgetComponent bestDealsWidgetComponent = this;

    // Each provider field below is assigned once in initialize. Those wrapped in DoubleCheck hand
    // out the same instance on every get() within this component.
    private Provider<AuthenticationService> authenticationServiceProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<IdentityAuthClient> identityAuthClientProvider;

    private Provider<AuthClientTenantIDProvider> authClientTenantIdProvider;

    private Provider<BestDealsService> providesBestDealsServiceProvider;

    private Provider<BestDealsApi> providesBestDealsApiProvider;

    private Provider<Retrofit> provideFusionRetrofitProvider;

    private Provider<BestDealsRepository> providesBestDealsRepositoryProvider;

    private Provider<BestDealsWidgetViewModelFactory> provideBestDealsWidgetViewModelFactoryProvider;

    private Provider<BestDealsWidgetViewModel> provideBestDealsWidgetViewModelProvider;

    private Provider<GeofenceService> provideGeofenceServiceProvider;

    private Provider<GeofenceProvider> provideGeofenceProvider;

    private Provider<CmsWrapper> cmsProvider;

    private Provider<AirportsHelper> provideAirportsHelperProvider;

    // Private, so instances come only from Builder.build(), which has already checked that both
    // arguments are set.
    private DaggerBestDealsWidgetComponent(BestDealsWidgetModule bestDealsWidgetModuleParam,
            FusionComponent fusionComponentParam) {
        this.fusionComponent = fusionComponentParam;
        initialize(bestDealsWidgetModuleParam, fusionComponentParam);
    }

    // Call bestDealsWidgetModule and fusionComponent before build, or build throws.
    public static Builder builder() {
        return new Builder();
    }

    // Order matters: each provider is created after the providers it takes as arguments. Fields
    // start as null, so moving a line above its inputs would store a null provider that fails on
    // its first get().
    private void initialize(final BestDealsWidgetModule bestDealsWidgetModuleParam,
            final FusionComponent fusionComponentParam) {
        // These adapters defer to the parent and are not wrapped in DoubleCheck, so each get()
        // asks the parent again.
        this.authenticationServiceProvider = new FusionComponent_authenticationService(fusionComponentParam);
        this.okHttpClientProvider = new FusionComponent_okHttpClient(fusionComponentParam);
        this.identityAuthClientProvider = new FusionComponent_identityAuthClient(fusionComponentParam);
        this.authClientTenantIdProvider = new FusionComponent_authClientTenantIdProvider(fusionComponentParam);
        // Retrofit is built from the parent's OkHttpClient, identity auth client and tenant ID
        // provider, and one cached instance is shared by the API provider.
        this.provideFusionRetrofitProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvideFusionRetrofitFactory.create(bestDealsWidgetModuleParam, okHttpClientProvider, identityAuthClientProvider, authClientTenantIdProvider));
        this.providesBestDealsApiProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvidesBestDealsApiFactory.create(bestDealsWidgetModuleParam, provideFusionRetrofitProvider));
        this.providesBestDealsServiceProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvidesBestDealsServiceFactory.create(bestDealsWidgetModuleParam, providesBestDealsApiProvider));
        this.providesBestDealsRepositoryProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvidesBestDealsRepositoryFactory.create(bestDealsWidgetModuleParam, providesBestDealsServiceProvider));
        // The view-model factory needs both the parent's authentication service and the repository
        // built above.
        this.provideBestDealsWidgetViewModelFactoryProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactoryFactory.create(bestDealsWidgetModuleParam, authenticationServiceProvider, providesBestDealsRepositoryProvider));
        // Cached, so repeated inject calls on this component give fragments the same view model
        // instance.
        this.provideBestDealsWidgetViewModelProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactory.create(bestDealsWidgetModuleParam, provideBestDealsWidgetViewModelFactoryProvider));
        // The geofence service needs only the module, so it stands apart from the deals chain.
        this.provideGeofenceServiceProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvideGeofenceServiceFactory.create(bestDealsWidgetModuleParam));
        this.provideGeofenceProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvideGeofenceProviderFactory.create(bestDealsWidgetModuleParam, provideGeofenceServiceProvider));
        // Assigned just before its only user, the airports helper provider.
        this.cmsProvider = new FusionComponent_cms(fusionComponentParam);
        this.provideAirportsHelperProvider = DoubleCheck.provider(BestDealsWidgetModule_ProvideAirportsHelperFactory.create(bestDealsWidgetModuleParam, cmsProvider));
    }

    // Not cached: each injection gets a new logger wrapping the parent's analytics manager, which
    // must not be null.
    private BestDealsAnalyticsLogger bestDealsAnalyticsLogger() {
        return new BestDealsAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
    }

    @Override
    public void inject(BestDealsWidgetFragment bestDealWidgetFragment) {
        injectBestDealsWidgetFragment(bestDealWidgetFragment);
    }

    @CanIgnoreReturnValue
    private BestDealsWidgetFragment injectBestDealsWidgetFragment(
            BestDealsWidgetFragment instance) {
        // The first get() here runs the whole chain from Retrofit to view model. Later calls reuse
        // the cached instances.
        BestDealsWidgetFragment_MembersInjector.injectViewModel(instance, provideBestDealsWidgetViewModelProvider.get());
        BestDealsWidgetFragment_MembersInjector.injectGeofenceProvider(instance, provideGeofenceProvider.get());
        // Unlike the other three fields, the logger comes from a direct method call rather than a
        // provider.
        BestDealsWidgetFragment_MembersInjector.injectAnalyticsLogger(instance, bestDealsAnalyticsLogger());
        BestDealsWidgetFragment_MembersInjector.injectAirportsHelper(instance, provideAirportsHelperProvider.get());
        return instance;
    }

    // Setters reject null at once, and build rejects any input that was never set, naming its
    // class in the error.
    public static final class Builder {
        private BestDealsWidgetModule bestDealsWidgetModule;

        private FusionComponent fusionComponent;

        private Builder() {
        }

        public Builder bestDealsWidgetModule(BestDealsWidgetModule bestDealsWidgetModule) {
            this.bestDealsWidgetModule = Preconditions.checkNotNull(bestDealsWidgetModule);
            return this;
        }

        public Builder fusionComponent(FusionComponent fusionComponent) {
            this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
            return this;
        }

        public BestDealsWidgetComponent build() {
            Preconditions.checkBuilderRequirement(bestDealsWidgetModule, BestDealsWidgetModule.class);
            Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
            return new DaggerBestDealsWidgetComponent(bestDealsWidgetModule, fusionComponent);
        }
    }

    // Turns the parent's authenticationService() into a Provider and throws NullPointerException
    // if the parent returns null. The four adapters below follow the same pattern for the HTTP
    // client, identity auth client, tenant ID provider and CMS wrapper.
    private static final class FusionComponent_authenticationService implements Provider<AuthenticationService> {
        private final FusionComponent fusionComponent;

        FusionComponent_authenticationService(FusionComponent fusionComponent) {
            this.fusionComponent = fusionComponent;
        }

        @Override
        public AuthenticationService get() {
            return Preconditions.checkNotNullFromComponent(fusionComponent.authenticationService());
        }
    }

    private static final class FusionComponent_okHttpClient implements Provider<OkHttpClient> {
        private final FusionComponent fusionComponent;

        FusionComponent_okHttpClient(FusionComponent fusionComponent) {
            this.fusionComponent = fusionComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNullFromComponent(fusionComponent.okHttpClient());
        }
    }

    private static final class FusionComponent_identityAuthClient implements Provider<IdentityAuthClient> {
        private final FusionComponent fusionComponent;

        FusionComponent_identityAuthClient(FusionComponent fusionComponent) {
            this.fusionComponent = fusionComponent;
        }

        @Override
        public IdentityAuthClient get() {
            return Preconditions.checkNotNullFromComponent(fusionComponent.identityAuthClient());
        }
    }

    private static final class FusionComponent_authClientTenantIdProvider implements Provider<AuthClientTenantIDProvider> {
        private final FusionComponent fusionComponent;

        FusionComponent_authClientTenantIdProvider(FusionComponent fusionComponent) {
            this.fusionComponent = fusionComponent;
        }

        @Override
        public AuthClientTenantIDProvider get() {
            return Preconditions.checkNotNullFromComponent(fusionComponent.authClientTenantIdProvider());
        }
    }

    private static final class FusionComponent_cms implements Provider<CmsWrapper> {
        private final FusionComponent fusionComponent;

        FusionComponent_cms(FusionComponent fusionComponent) {
            this.fusionComponent = fusionComponent;
        }

        @Override
        public CmsWrapper get() {
            // Fetched from the parent on every call. Caching happens one level up, in the
            // DoubleCheck around the airports helper provider.
            return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
        }
    }
}
