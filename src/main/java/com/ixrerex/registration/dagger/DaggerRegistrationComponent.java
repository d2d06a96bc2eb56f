/*
 * Builds the registration dependency graph from module factories. The builder collects module
 * instances, build() checks them, and initialize turns each module factory into a lazily
 * evaluated, cached provider. Every accessor reads from one of those providers, so each object is
 * created on first request and the same instance is returned afterwards for the life of the
 * component. The network stack is layered: base URL, OkHttp client, auth client, tenant id and
 * Gson feed one Retrofit provider. That Retrofit provider in turn feeds both the error-response
 * handler and the registration client.
 */
package com.ixrerex.registration.dagger;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.RegistrationRetrofit;
import com.ixrerex.platform.common.client.impl.LocaleProvider;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.dagger.modules.ExternalFlowModule;
import com.ixrerex.registration.dagger.modules.ExternalFlowModule_GetExternalFlowFactory;
import com.ixrerex.registration.dagger.modules.GsonModule;
import com.ixrerex.registration.dagger.modules.GsonModule_GsonFactory;
import com.ixrerex.registration.dagger.modules.IdentityAuthClientModule;
import com.ixrerex.registration.dagger.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.ixrerex.registration.dagger.modules.IrsClientModule;
import com.ixrerex.registration.dagger.modules.IrsClientModule_ClientErrorResponseHandlerFactory;
import com.ixrerex.registration.dagger.modules.IrsClientModule_IdentityRegistrationClientFactory;
import com.ixrerex.registration.dagger.modules.IrsClientModule_IdentityRegistrationRetrofitFactory;
import com.ixrerex.registration.dagger.modules.OkHttpClientModule;
import com.ixrerex.registration.dagger.modules.OkHttpClientModule_GetOkHttpClientFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule;
import com.ixrerex.registration.dagger.modules.RegistrationModule_IrsBaseUrlFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule_LocaleProviderFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule_ProvideContextFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule_ProvideResourcesFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule_ProvideUserRegistrationStateStorageFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule_RegistrationConfigFactory;
import com.ixrerex.registration.dagger.modules.RegistrationModule_TenantIdFactory;
import com.ixrerex.registration.dagger.modules.SessionModule;
import com.ixrerex.registration.dagger.modules.SessionModule_ProvideSessionRememberMeFactory;
import com.ixrerex.registration.dagger.modules.SharedPreferencesModule;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements RegistrationComponent. Instances are made only through builder(), since the
 * constructor is private.
 */
public final class DaggerRegistrationComponent implements RegistrationComponent {
  /**
   * Shared by the remember-me and registration-state storage providers, so both receive the same
   * Context instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<IdentityAuthClient> provideAuthClientProvider;

  /**
   * Consumed only by the Retrofit provider. No accessor exposes the base URL, tenant id or Gson
   * directly.
   */
  private Provider<String> irsBaseUrlProvider;

  /**
   * Also returned by okHttpClient(), so callers get the same client that Retrofit was built with.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<String> tenantIdProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Single Retrofit source for both the error handler and the registration client. No accessor
   * returns it.
   */
  private Provider<RegistrationRetrofit> identityRegistrationRetrofitProvider;

  private Provider<ClientErrorResponseHandler> clientErrorResponseHandlerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<SessionRememberMe> provideSessionRememberMeProvider;

  private Provider<IdentityRegistrationClient> identityRegistrationClientProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ExternalFlow> getExternalFlowProvider;

  private Provider<RegistrationConfig> registrationConfigProvider;

  private Provider<UserRegistrationStateStorage> provideUserRegistrationStateStorageProvider;

  /**
   * Only runs initialize. Module validation has already happened in Builder.build().
   */
  private DaggerRegistrationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. A provider passed into another factory must already be assigned
   * here, or that factory would capture null. For example, the base URL, OkHttp, auth client,
   * tenant id and Gson providers are all set before the Retrofit provider that takes them.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the factory. The module method runs on the first get() only,
    // under double-checked locking, and later calls return that same object.
    this.provideContextProvider =
        DoubleCheck.provider(
            RegistrationModule_ProvideContextFactory.create(builder.registrationModule));
    this.provideAuthClientProvider =
        DoubleCheck.provider(
            IdentityAuthClientModule_ProvideAuthClientFactory.create(
                builder.identityAuthClientModule));
    this.irsBaseUrlProvider =
        DoubleCheck.provider(
            RegistrationModule_IrsBaseUrlFactory.create(builder.registrationModule));
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientModule_GetOkHttpClientFactory.create(builder.okHttpClientModule));
    this.tenantIdProvider =
        DoubleCheck.provider(RegistrationModule_TenantIdFactory.create(builder.registrationModule));
    this.gsonProvider = DoubleCheck.provider(GsonModule_GsonFactory.create(builder.gsonModule));
    // Five providers go in. Building Retrofit on first use therefore also creates the URL, HTTP
    // client, auth client, tenant id and Gson if none has been requested yet.
    this.identityRegistrationRetrofitProvider =
        DoubleCheck.provider(
            IrsClientModule_IdentityRegistrationRetrofitFactory.create(
                builder.irsClientModule,
                irsBaseUrlProvider,
                getOkHttpClientProvider,
                provideAuthClientProvider,
                tenantIdProvider,
                gsonProvider));
    // Shares identityRegistrationRetrofitProvider with the registration client below, so both use
    // one Retrofit instance.
    this.clientErrorResponseHandlerProvider =
        DoubleCheck.provider(
            IrsClientModule_ClientErrorResponseHandlerFactory.create(
                builder.irsClientModule, identityRegistrationRetrofitProvider));
    this.provideResourcesProvider =
        DoubleCheck.provider(
            RegistrationModule_ProvideResourcesFactory.create(builder.registrationModule));
    this.localeProvider =
        DoubleCheck.provider(
            RegistrationModule_LocaleProviderFactory.create(builder.registrationModule));
    // Depends on provideContextProvider, which is assigned at the top of this method.
    this.provideSessionRememberMeProvider =
        DoubleCheck.provider(
            SessionModule_ProvideSessionRememberMeFactory.create(
                builder.sessionModule, provideContextProvider));
    this.identityRegistrationClientProvider =
        DoubleCheck.provider(
            IrsClientModule_IdentityRegistrationClientFactory.create(
                builder.irsClientModule, identityRegistrationRetrofitProvider));
    // build() requires rxModule and creates no default for it, so builder.rxModule is non-null
    // here.
    this.rxSchedulersProvider =
        DoubleCheck.provider(RxModule_RxSchedulersFactory.create(builder.rxModule));
    this.getExternalFlowProvider =
        DoubleCheck.provider(
            ExternalFlowModule_GetExternalFlowFactory.create(builder.externalFlowModule));
    this.registrationConfigProvider =
        DoubleCheck.provider(
            RegistrationModule_RegistrationConfigFactory.create(builder.registrationModule));
    // Uses the same context dependency as the remember-me provider.
    this.provideUserRegistrationStateStorageProvider =
        DoubleCheck.provider(
            RegistrationModule_ProvideUserRegistrationStateStorageFactory.create(
                builder.registrationModule, provideContextProvider));
  }

  /**
   * Each accessor delegates to a memoized provider, so repeated calls return one instance per
   * component.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public IdentityAuthClient identityAuthClient() {
    return provideAuthClientProvider.get();
  }

  @Override
  public ClientErrorResponseHandler clientErrorResponseHandler() {
    return clientErrorResponseHandlerProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public LocaleProvider localeProvider() {
    return localeProvider.get();
  }

  @Override
  public SessionRememberMe provideSessionRememberMe() {
    return provideSessionRememberMeProvider.get();
  }

  @Override
  public IdentityRegistrationClient identityRegistrationClient() {
    return identityRegistrationClientProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return rxSchedulersProvider.get();
  }

  @Override
  public ExternalFlow externalFlow() {
    return getExternalFlowProvider.get();
  }

  @Override
  public RegistrationConfig registrationConfig() {
    return registrationConfigProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Returns the same client instance that was handed to the Retrofit factory.
    return getOkHttpClientProvider.get();
  }

  @Override
  public UserRegistrationStateStorage userRegistrationStateStorage() {
    return provideUserRegistrationStateStorageProvider.get();
  }

  /**
   * Collects module instances. Each setter rejects null through checkNotNull and returns this for
   * chaining.
   */
  public static final class Builder {
    private RegistrationModule registrationModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private OkHttpClientModule okHttpClientModule;

    private GsonModule gsonModule;

    private IrsClientModule irsClientModule;

    private RxModule rxModule;

    private ExternalFlowModule externalFlowModule;

    private SessionModule sessionModule;

    private Builder() {
    }

    /**
     * Five modules are required and raise IllegalStateException when absent: registration, auth
     * client, OkHttp, session and rx. The Gson, IRS-client and external-flow modules fall back to
     * a default-constructed instance. Checks run in this fixed order, so when several modules are
     * missing, the registration module is reported first.
     */
    public RegistrationComponent build() {
      if (registrationModule == null) {
        throw new IllegalStateException(RegistrationModule.class.getCanonicalName() + " must be set");
      }
      if (identityAuthClientModule == null) {
        throw new IllegalStateException(
            IdentityAuthClientModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpClientModule == null) {
        throw new IllegalStateException(OkHttpClientModule.class.getCanonicalName() + " must be set");
      }
      // A default is created only when none was set, so an explicitly supplied module wins.
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (irsClientModule == null) {
        this.irsClientModule = new IrsClientModule();
      }
      if (sessionModule == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        throw new IllegalStateException(RxModule.class.getCanonicalName() + " must be set");
      }
      if (externalFlowModule == null) {
        this.externalFlowModule = new ExternalFlowModule();
      }
      // Every module field is non-null at this point, which initialize relies on.
      return new DaggerRegistrationComponent(this);
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder identityAuthClientModule(IdentityAuthClientModule identityAuthClientModule) {
      this.identityAuthClientModule = Preconditions.checkNotNull(identityAuthClientModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder irsClientModule(IrsClientModule irsClientModule) {
      this.irsClientModule = Preconditions.checkNotNull(irsClientModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder externalFlowModule(ExternalFlowModule externalFlowModule) {
      this.externalFlowModule = Preconditions.checkNotNull(externalFlowModule);
      return this;
    }

    /**
     * Null-checks the module but stores nothing. No provider in initialize reads from it.
     */
    @Deprecated
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }
  }
}
