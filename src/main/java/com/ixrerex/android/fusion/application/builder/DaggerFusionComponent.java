/*
 * Builds and holds the application's object graph from seven modules covering networking, identity
 * auth, analytics, Engage messaging, CMS, trip service and preferences. Builder gathers the
 * modules and defaults three of them; the private constructor stores the auth module and calls
 * initialize once, and initialize assigns every provider field in dependency order. Objects are
 * created lazily: each provider is wrapped in DoubleCheck, so the first get() builds an object
 * together with whatever it needs, and later calls reuse it. The FusionComponent accessors and the
 * FusionApp injection read these same providers, so they share instances.
 */
package com.ixrerex.android.fusion.application.builder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.pay.PayClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClient;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.android.engage.EngageConfig;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule_ProvideAnalyticsApiKeyFactory;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule_ProvideAnalyticsServerEndpointFactory;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule_ProvideAnalyticsSharedSecretFactory;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule_ProvideEvreVexAnalyticsFactory;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.FusionApp_MembersInjector;
import com.ixrerex.android.fusion.boo.builder.BooModule;
import com.ixrerex.android.fusion.boo.builder.BooModule_ProvideAndroidBooOperationsFactory;
import com.ixrerex.android.fusion.boo.builder.BooModule_ProvideBooServiceFactory;
import com.ixrerex.android.fusion.boo.builder.BooModule_ProvideRxBooClientFactory;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.builder.CmsModule;
import com.ixrerex.android.fusion.cms.builder.CmsModule_ProvideCmsWrapperFactory;
import com.ixrerex.android.fusion.cms.builder.CmsModule_ProvideWrappedLoyaltyRepositoryFactory;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.messaging.builder.EngageModule;
import com.ixrerex.android.fusion.messaging.builder.EngageModule_EngageClientFactory;
import com.ixrerex.android.fusion.messaging.builder.EngageModule_EngageClientRxFactory;
import com.ixrerex.android.fusion.messaging.builder.EngageModule_EngageConfigFactory;
import com.ixrerex.android.fusion.messaging.builder.EngageModule_EngageFactory;
import com.ixrerex.android.fusion.messaging.builder.EngageModule_EngageTenantIDProviderFactory;
import com.ixrerex.android.fusion.messaging.builder.EngageModule_ProvideFusionLocaleProviderFactory;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.network.auth.GuestUserProvider;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_CachedUserFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_IdentityAuthClientFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_ProvideAuthenticationProviderFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_ProvideAuthenticationServiceFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_ProvideCachedUserNameFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_ProvideCredentialsProviderFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_ProvideGuestUserProviderFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_ProvideIdentityAuthClientFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_RxIdentityAuthClientFactory;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule_SessionRememberMeFactory;
import com.ixrerex.android.fusion.network.builder.NetworkModule;
import com.ixrerex.android.fusion.network.builder.NetworkModule_ProvideAuthClientTenantIdFactory;
import com.ixrerex.android.fusion.network.builder.NetworkModule_ProvideGsonFactory;
import com.ixrerex.android.fusion.network.builder.NetworkModule_ProvideOkHttpClientFactory;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.evrevex.android.analytics.EvreVexAnalytics;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Holds one provider field per binding; the fields stay null until initialize runs from the
 * constructor, so nothing may read them before construction finishes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFusionComponent implements FusionComponent {
  private final DaggerFusionComponent fusionComponent = this;

  // Kept past construction only because cachedUserName() calls the module's provider method
  // directly on every use instead of going through a cached provider.
  private final AuthModule authModule;

  // Each Provider field below is assigned exactly once in initialize and wrapped by DoubleCheck,
  // so its get() builds the object on the first call and returns that same object afterwards, also
  // across threads.
  private Provider<String> provideIdsUrlProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<List<String>> provideSha256HashStableProvider;

  private Provider<List<String>> provideSha256HashStagingProvider;

  private Provider<String> provideDomainProvider;

  private Provider<String> provideCertificatePinningEnabledProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<String> provideTenantIdProvider;

  private Provider<AuthenticationProvider> provideAuthenticationProvider;

  private Provider<CredentialsProvider> provideCredentialsProvider;

  // Shared by the identity auth client factory and the engageTenantIDProvider() accessor, so both
  // see the same EngageTenantIDProvider instance.
  private Provider<EngageTenantIDProvider> engageTenantIDProvider;

  private Provider<AndroidIdentityAuthClient> provideIdentityAuthClientProvider;

  private Provider<SessionRememberMe> sessionRememberMeProvider;

  private Provider<IdentityAuthClient> identityAuthClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<String> provideAnalyticsServerEndpointProvider;

  private Provider<String> provideAnalyticsApiKeyProvider;

  private Provider<String> provideAnalyticsSharedSecretProvider;

  private Provider<EvreVexAnalytics> provideEvreVexAnalyticsProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<String> provideEngageSenderIdProvider;

  private Provider<String> provideCasUrlProvider;

  private Provider<String> provideMcsUrlProvider;

  private Provider<EngageConfig> engageConfigProvider;

  private Provider<Function0<Locale>> provideFusionLocaleProvider;

  private Provider<Engage> engageProvider;

  private Provider<EngageClient> engageClientProvider;

  private Provider<CachedUser> cachedUserProvider;

  private Provider<String> provideCmsUrlProvider;

  private Provider<CmsWrapper> provideCmsWrapperProvider;

  private Provider<AndroidBooOperations> provideAndroidBooOperationsProvider;

  private Provider<RxAndroidBooClient> provideRxBooClientProvider;

  private Provider<RxBooService> provideBooServiceProvider;

  // Backs the sharedPreferences() accessor, FusionApp injection, the lifecycle listener and the
  // guest-user provider; all four receive the one cached instance.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ApplicationLifeCycleListener> provideApplicationLifeCycleListenerProvider;

  private Provider<PayClient> payClientProvider;

  private Provider<RxIdentityAuthClient> rxIdentityAuthClientProvider;

  private Provider<GuestUserProvider> provideGuestUserProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private Provider<EngageClientRx> engageClientRxProvider;

  private Provider<AuthClientTenantIDProvider> provideAuthClientTenantIdProvider;

  private Provider<GDPRClient> providesClientProvider;

  private Provider<WrappedLoyaltyRepository> provideWrappedLoyaltyRepositoryProvider;

  private Provider<ExpiredTokenHandler> provideExpireTokenHandlerProvider;

  // Private so that only Builder.build creates components; by then every module argument is
  // non-null because build either checked or defaulted each one.
  private DaggerFusionComponent(FusionModule fusionModuleParam, AuthModule authModuleParam,
      NetworkModule networkModuleParam, AnalyticsModule analyticsModuleParam,
      EngageModule engageModuleParam, CmsModule cmsModuleParam, BooModule booModuleParam) {
    this.authModule = authModuleParam;
    initialize(fusionModuleParam, authModuleParam, networkModuleParam, analyticsModuleParam, engageModuleParam, cmsModuleParam, booModuleParam);

  }

  // Minimum working chain:
  // builder().fusionModule(...).authModule(...).analyticsModule(...).booModule(...).build(), since
  // those four modules have no default.
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call runs the module's provider method with the current Context, so every
  // caller gets a newly made CachedUserName; being private, its one caller is the FusionApp
  // injection.
  private CachedUserName cachedUserName() {
    return AuthModule_ProvideCachedUserNameFactory.provideCachedUserName(authModule, provideContextProvider.get());
  }

  // Creates every provider so that each one is assigned before any later factory receives it;
  // factories get the Provider object itself, so moving a line above the assignment it depends on
  // would hand that factory null. No application object is built here, only the providers that
  // build them on demand.
  @SuppressWarnings("unchecked")
  private void initialize(final FusionModule fusionModuleParam,
      final AuthModule authModuleParam, final NetworkModule networkModuleParam,
      final AnalyticsModule analyticsModuleParam, final EngageModule engageModuleParam,
      final CmsModule cmsModuleParam, final BooModule booModuleParam) {
    // Context comes first because most bindings below, from URLs and hash lists to preferences,
    // take it as an input.
    this.provideContextProvider = DoubleCheck.provider(FusionModule_ProvideContextFactory.create(fusionModuleParam));
    // The IDS URL, like the other URL and setting bindings, is obtained through the Context
    // provider just created.
    this.provideIdsUrlProvider = DoubleCheck.provider(FusionModule_ProvideIdsUrlFactory.create(fusionModuleParam, provideContextProvider));
    this.provideApplicationProvider = DoubleCheck.provider(FusionModule_ProvideApplicationFactory.create(fusionModuleParam));
    this.provideSha256HashStableProvider = DoubleCheck.provider(FusionModule_ProvideSha256HashStableFactory.create(fusionModuleParam, provideContextProvider));
    this.provideSha256HashStagingProvider = DoubleCheck.provider(FusionModule_ProvideSha256HashStagingFactory.create(fusionModuleParam, provideContextProvider));
    this.provideDomainProvider = DoubleCheck.provider(FusionModule_ProvideDomainFactory.create(fusionModuleParam, provideContextProvider));
    this.provideCertificatePinningEnabledProvider = DoubleCheck.provider(FusionModule_ProvideCertificatePinningEnabledFactory.create(fusionModuleParam, provideContextProvider));
    // The OkHttp client depends on six earlier providers: the Application, the stable and staging
    // SHA-256 hash lists, the domain, the certificate-pinning flag string and the Context, so all
    // of them must be set above this line.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideApplicationProvider, provideSha256HashStableProvider, provideSha256HashStagingProvider, provideDomainProvider, provideCertificatePinningEnabledProvider, provideContextProvider));
    this.provideTenantIdProvider = DoubleCheck.provider(FusionModule_ProvideTenantIdFactory.create(fusionModuleParam, provideContextProvider));
    this.provideAuthenticationProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationProviderFactory.create(authModuleParam, provideContextProvider));
    this.provideCredentialsProvider = DoubleCheck.provider(AuthModule_ProvideCredentialsProviderFactory.create(authModuleParam, provideContextProvider));
    this.engageTenantIDProvider = DoubleCheck.provider(EngageModule_EngageTenantIDProviderFactory.create(engageModuleParam, provideContextProvider));
    // The Android identity auth client combines the IDS URL, the shared OkHttp client, the tenant
    // id, the authentication and credentials providers and the Engage tenant-id provider; the
    // IdentityAuthClient binding below builds on it together with SessionRememberMe.
    this.provideIdentityAuthClientProvider = DoubleCheck.provider(AuthModule_ProvideIdentityAuthClientFactory.create(authModuleParam, provideIdsUrlProvider, provideOkHttpClientProvider, provideTenantIdProvider, provideAuthenticationProvider, provideCredentialsProvider, engageTenantIDProvider));
    this.sessionRememberMeProvider = DoubleCheck.provider(AuthModule_SessionRememberMeFactory.create(authModuleParam, provideContextProvider));
    // This IdentityAuthClient is the one reused by Engage, the Boo operations, the Rx identity
    // client, the identityAuthClient() accessor and FusionApp injection.
    this.identityAuthClientProvider = DoubleCheck.provider(AuthModule_IdentityAuthClientFactory.create(authModuleParam, provideIdentityAuthClientProvider, sessionRememberMeProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.provideAnalyticsServerEndpointProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServerEndpointFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAnalyticsApiKeyProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsApiKeyFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAnalyticsSharedSecretProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsSharedSecretFactory.create(analyticsModuleParam, provideContextProvider));
    // Analytics reuses the authentication provider and tenant id created for identity auth, plus
    // three analytics settings obtained through the Context; AnalyticsManager is then built from
    // the resulting EvreVexAnalytics.
    this.provideEvreVexAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideEvreVexAnalyticsFactory.create(analyticsModuleParam, provideAuthenticationProvider, provideTenantIdProvider, provideAnalyticsServerEndpointProvider, provideAnalyticsApiKeyProvider, provideAnalyticsSharedSecretProvider, provideContextProvider));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, provideContextProvider, provideEvreVexAnalyticsProvider));
    this.provideEngageSenderIdProvider = DoubleCheck.provider(FusionModule_ProvideEngageSenderIdFactory.create(fusionModuleParam, provideContextProvider));
    this.provideCasUrlProvider = DoubleCheck.provider(FusionModule_ProvideCasUrlFactory.create(fusionModuleParam, provideContextProvider));
    this.provideMcsUrlProvider = DoubleCheck.provider(FusionModule_ProvideMcsUrlFactory.create(fusionModuleParam, provideContextProvider));
    // Engage config takes the sender id, CAS URL, MCS URL and tenant id; the Engage binding below
    // also needs the identity client, the OkHttp client and the locale function, so those
    // providers must already exist.
    this.engageConfigProvider = DoubleCheck.provider(EngageModule_EngageConfigFactory.create(engageModuleParam, provideEngageSenderIdProvider, provideCasUrlProvider, provideMcsUrlProvider, provideTenantIdProvider));
    this.provideFusionLocaleProvider = DoubleCheck.provider(EngageModule_ProvideFusionLocaleProviderFactory.create(engageModuleParam, provideContextProvider));
    this.engageProvider = DoubleCheck.provider(EngageModule_EngageFactory.create(engageModuleParam, provideContextProvider, engageConfigProvider, identityAuthClientProvider, provideOkHttpClientProvider, provideFusionLocaleProvider));
    // EngageClient is built from the cached Engage instance, and EngageClientRx further down from
    // this EngageClient, forming the chain Engage to EngageClient to EngageClientRx.
    this.engageClientProvider = DoubleCheck.provider(EngageModule_EngageClientFactory.create(engageModuleParam, engageProvider));
    this.cachedUserProvider = DoubleCheck.provider(AuthModule_CachedUserFactory.create(authModuleParam, provideContextProvider));
    this.provideCmsUrlProvider = DoubleCheck.provider(FusionModule_ProvideCmsUrlFactory.create(fusionModuleParam, provideContextProvider));
    // The CMS wrapper shares the one OkHttp client and tenant id and adds its own CMS URL; the
    // loyalty repository near the end is built from this same wrapper.
    this.provideCmsWrapperProvider = DoubleCheck.provider(CmsModule_ProvideCmsWrapperFactory.create(cmsModuleParam, provideContextProvider, provideOkHttpClientProvider, provideTenantIdProvider, provideCmsUrlProvider));
    // Trip service chain: Boo operations from OkHttp, the identity client and Gson, then
    // RxAndroidBooClient from those operations, then RxBooService from that client, each step
    // reading the previous provider.
    this.provideAndroidBooOperationsProvider = DoubleCheck.provider(BooModule_ProvideAndroidBooOperationsFactory.create(booModuleParam, provideOkHttpClientProvider, identityAuthClientProvider, provideGsonProvider));
    this.provideRxBooClientProvider = DoubleCheck.provider(BooModule_ProvideRxBooClientFactory.create(booModuleParam, provideAndroidBooOperationsProvider));
    this.provideBooServiceProvider = DoubleCheck.provider(BooModule_ProvideBooServiceFactory.create(booModuleParam, provideRxBooClientProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(FusionModule_ProvideSharedPreferencesFactory.create(fusionModuleParam, provideContextProvider));
    // The lifecycle listener receives the same SharedPreferences as everything else, so the
    // running flag and trip-import entries it writes are visible through sharedPreferences().
    this.provideApplicationLifeCycleListenerProvider = DoubleCheck.provider(FusionModule_ProvideApplicationLifeCycleListenerFactory.create(fusionModuleParam, provideSharedPreferencesProvider));
    // PayClient, the GDPR client and the expired-token handler take only the module and no other
    // provider, so their position in this list does not matter.
    this.payClientProvider = DoubleCheck.provider(FusionModule_PayClientFactory.create(fusionModuleParam));
    this.rxIdentityAuthClientProvider = DoubleCheck.provider(AuthModule_RxIdentityAuthClientFactory.create(authModuleParam, identityAuthClientProvider));
    // The guest-user provider reads both Context and SharedPreferences, so it must follow the
    // preferences binding; AuthenticationService then combines it with the Rx identity client.
    this.provideGuestUserProvider = DoubleCheck.provider(AuthModule_ProvideGuestUserProviderFactory.create(authModuleParam, provideContextProvider, provideSharedPreferencesProvider));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthenticationServiceFactory.create(authModuleParam, rxIdentityAuthClientProvider, provideGuestUserProvider));
    this.engageClientRxProvider = DoubleCheck.provider(EngageModule_EngageClientRxFactory.create(engageModuleParam, engageClientProvider));
    // Derived from the same tenant id string used by identity auth, analytics, Engage and CMS.
    this.provideAuthClientTenantIdProvider = DoubleCheck.provider(NetworkModule_ProvideAuthClientTenantIdFactory.create(networkModuleParam, provideTenantIdProvider));
    this.providesClientProvider = DoubleCheck.provider(FusionModule_ProvidesClientFactory.create(fusionModuleParam));
    this.provideWrappedLoyaltyRepositoryProvider = DoubleCheck.provider(CmsModule_ProvideWrappedLoyaltyRepositoryFactory.create(cmsModuleParam, provideCmsWrapperProvider));
    this.provideExpireTokenHandlerProvider = DoubleCheck.provider(FusionModule_ProvideExpireTokenHandlerFactory.create(fusionModuleParam));
  }

  // Field injection entry point for the app; delegates to injectFusionApp and discards the
  // returned instance.
  @Override
  public void inject(FusionApp app) {
    injectFusionApp(app);
  }

  // Every accessor below only calls get() on a DoubleCheck provider, so the first call of any
  // accessor may build a whole chain of dependencies, and later calls return the same instance.
  @Override
  public IdentityAuthClient identityAuthClient() {
    return identityAuthClientProvider.get();
  }

  @Override
  public AuthenticationService authenticationService() {
    return provideAuthenticationServiceProvider.get();
  }

  @Override
  public EngageClientRx engageClientRx() {
    return engageClientRxProvider.get();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public CmsWrapper cms() {
    return provideCmsWrapperProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AuthClientTenantIDProvider authClientTenantIdProvider() {
    return provideAuthClientTenantIdProvider.get();
  }

  @Override
  public GDPRClient client() {
    return providesClientProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public WrappedLoyaltyRepository wrappedLoyaltyRepository() {
    return provideWrappedLoyaltyRepositoryProvider.get();
  }

  @Override
  public EngageTenantIDProvider engageTenantIDProvider() {
    return engageTenantIDProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ExpiredTokenHandler expireTokenHandler() {
    return provideExpireTokenHandlerProvider.get();
  }

  @Override
  public RxBooService provideBooService() {
    return provideBooServiceProvider.get();
  }

  @Override
  public PayClient payClient() {
    return payClientProvider.get();
  }

  // Sets fourteen FusionApp members in a fixed order; because each get() is cached, the app
  // receives the very same objects the accessors return, except CachedUserName, which is newly
  // made. The first injection already triggers creation of the identity client and the OkHttp
  // client behind it.
  @CanIgnoreReturnValue
  private FusionApp injectFusionApp(FusionApp instance) {
    FusionApp_MembersInjector.injectIdentityAuthClient(instance, identityAuthClientProvider.get());
    FusionApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    FusionApp_MembersInjector.injectGson(instance, provideGsonProvider.get());
    FusionApp_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    FusionApp_MembersInjector.injectEngage(instance, engageProvider.get());
    FusionApp_MembersInjector.injectCachedUser(instance, cachedUserProvider.get());
    FusionApp_MembersInjector.injectSessionRememberMe(instance, sessionRememberMeProvider.get());
    FusionApp_MembersInjector.injectCms(instance, provideCmsWrapperProvider.get());
    FusionApp_MembersInjector.injectRxBooService(instance, provideBooServiceProvider.get());
    FusionApp_MembersInjector.injectCmsUrl(instance, provideCmsUrlProvider.get());
    FusionApp_MembersInjector.injectCachedUserName(instance, cachedUserName());
    FusionApp_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    FusionApp_MembersInjector.injectApplicationLifeCycleListener(instance, provideApplicationLifeCycleListenerProvider.get());
    FusionApp_MembersInjector.injectPayClient(instance, payClientProvider.get());
    return instance;
  }

  // Collects the seven modules before the component exists; setters may be called in any order,
  // and a repeated call replaces the earlier module.
  public static final class Builder {
    private FusionModule fusionModule;

    private AuthModule authModule;

    private NetworkModule networkModule;

    private AnalyticsModule analyticsModule;

    private EngageModule engageModule;

    private CmsModule cmsModule;

    private BooModule booModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so a null module never
     * reaches build; every setter below does the same.
     */
    public Builder fusionModule(FusionModule fusionModule) {
      this.fusionModule = Preconditions.checkNotNull(fusionModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder engageModule(EngageModule engageModule) {
      this.engageModule = Preconditions.checkNotNull(engageModule);
      return this;
    }

    public Builder cmsModule(CmsModule cmsModule) {
      this.cmsModule = Preconditions.checkNotNull(cmsModule);
      return this;
    }

    public Builder booModule(BooModule booModule) {
      this.booModule = Preconditions.checkNotNull(booModule);
      return this;
    }

    /**
     * FusionModule, AuthModule, AnalyticsModule and BooModule must be set, otherwise
     * checkBuilderRequirement throws IllegalStateException; NetworkModule, EngageModule and
     * CmsModule fall back to new instances from their no-argument constructors. For example,
     * setting only the four required modules yields a component with three default modules, while
     * leaving out booModule fails before any provider is created.
     */
    public FusionComponent build() {
      Preconditions.checkBuilderRequirement(fusionModule, FusionModule.class);
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      if (engageModule == null) {
        this.engageModule = new EngageModule();
      }
      if (cmsModule == null) {
        this.cmsModule = new CmsModule();
      }
      Preconditions.checkBuilderRequirement(booModule, BooModule.class);
      return new DaggerFusionComponent(fusionModule, authModule, networkModule, analyticsModule, engageModule, cmsModule, booModule);
    }
  }
}
