/*
 * Builds the object graph that gives InspireMeActivity its view model, taking shared services from
 * a FusionComponent and screen bindings from an InspireMeModule. The Builder collects both inputs,
 * the constructor wires a chain of providers once in initialize, and inject later pulls the view
 * model through that chain. Nothing is created while wiring: the first inject walks view model,
 * view-model factory, repository, api, service and Retrofit, and Retrofit in turn asks
 * FusionComponent for the HTTP client, auth client and tenant provider. Module bindings are
 * wrapped in DoubleCheck, so each is built at most once per component instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeRepository;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModel;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModelFactory;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeApi;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeService;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerInspireMeComponent implements InspireMeComponent {
  private final DaggerInspireMeComponent inspireMeComponent = this;

  /**
   * Adapter over FusionComponent.okHttpClient() with no caching of its own, so the Retrofit
   * binding and the view-model-factory binding each ask FusionComponent separately; whether they
   * get the same client depends on FusionComponent.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<IdentityAuthClient> identityAuthClientProvider;

  private Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  private Provider<Retrofit> provideFusionRetrofitProvider;

  private Provider<InspireMeService> providesInspireMeServiceProvider;

  private Provider<InspireMeApi> providesInspireMeApiProvider;

  private Provider<InspireMeRepository> providesInspireMeRepositoryProvider;

  private Provider<AirportsHelper> provideAirportsHelperProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<InspireMeViewModelFactory> providesInspireMeViewModelFactoryProvider;

  /**
   * Cached by DoubleCheck, so every inject call on the same component hands out the same view
   * model instance; a new component is needed to get a new one.
   */
  private Provider<InspireMeViewModel> providesInspireMeViewModelProvider;

  private DaggerInspireMeComponent(InspireMeModule inspireMeModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(inspireMeModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the field values
   * it is given at that moment. A field read before its assignment would be captured as null and
   * fail on the first get. That is why cmsProvider is set before the airports helper even though
   * it is declared after it.
   */
  private void initialize(final InspireMeModule inspireMeModuleParam,
      final FusionComponent fusionComponentParam) {
    this.okHttpClientProvider = new FusionComponentOkHttpClientProvider(fusionComponentParam);
    this.identityAuthClientProvider = new FusionComponentIdentityAuthClientProvider(fusionComponentParam);
    this.authClientTenantIDProvider = new FusionComponentAuthClientTenantIdProvider(fusionComponentParam);
    // DoubleCheck makes Retrofit lazy and single per component: it is built on the first get from
    // the service binding and returned to every later caller, and concurrent first calls still see
    // one instance.
    this.provideFusionRetrofitProvider = DoubleCheck.provider(InspireMeModule_ProvideFusionRetrofitFactory.create(inspireMeModuleParam, okHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider));
    this.providesInspireMeServiceProvider = DoubleCheck.provider(InspireMeModule_ProvidesInspireMeServiceFactory.create(inspireMeModuleParam, provideFusionRetrofitProvider));
    this.providesInspireMeApiProvider = DoubleCheck.provider(InspireMeModule_ProvidesInspireMeApiFactory.create(inspireMeModuleParam, providesInspireMeServiceProvider));
    this.providesInspireMeRepositoryProvider = DoubleCheck.provider(InspireMeModule_ProvidesInspireMeRepositoryFactory.create(inspireMeModuleParam, providesInspireMeApiProvider));
    this.cmsProvider = new FusionComponentCmsProvider(fusionComponentParam);
    this.provideAirportsHelperProvider = DoubleCheck.provider(InspireMeModule_ProvideAirportsHelperFactory.create(inspireMeModuleParam, cmsProvider));
    // The view-model factory takes three inputs: the cached repository, the cached airports helper
    // built from the CMS wrapper, and the uncached HTTP client adapter.
    this.providesInspireMeViewModelFactoryProvider = DoubleCheck.provider(InspireMeModule_ProvidesInspireMeViewModelFactoryFactory.create(inspireMeModuleParam, providesInspireMeRepositoryProvider, provideAirportsHelperProvider, okHttpClientProvider));
    this.providesInspireMeViewModelProvider = DoubleCheck.provider(InspireMeModule_ProvidesInspireMeViewModelFactory.create(inspireMeModuleParam, providesInspireMeViewModelFactoryProvider));
  }

  @Override
  public void inject(InspireMeActivity activity) {
    injectInspireMeActivity(activity);
  }

  @CanIgnoreReturnValue
  private InspireMeActivity injectInspireMeActivity(InspireMeActivity instance) {
    // This get triggers construction of the whole chain on first injection, so a null from any
    // FusionComponent accessor or module method surfaces here as a NullPointerException.
    InspireMeActivity_MembersInjector.injectViewModel(instance, providesInspireMeViewModelProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private InspireMeModule inspireMeModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder inspireMeModule(InspireMeModule inspireMeModuleParam) {
      this.inspireMeModule = Preconditions.checkNotNull(inspireMeModuleParam);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponentParam) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, so a
     * component is never built half-configured.
     */
    public InspireMeComponent build() {
      Preconditions.checkBuilderRequirement(inspireMeModule, InspireMeModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerInspireMeComponent(inspireMeModule, fusionComponent);
    }
  }

  /**
   * Adapts one FusionComponent accessor to a Provider. Each get calls the accessor again and
   * throws a NullPointerException if it returned null. The other three adapters below follow the
   * same pattern.
   */
  private static final class FusionComponentAuthClientTenantIdProvider implements Provider<AuthClientTenantIDProvider> {
    private final FusionComponent fusionComponent;

    FusionComponentAuthClientTenantIdProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AuthClientTenantIDProvider get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.authClientTenantIdProvider());
    }
  }

  private static final class FusionComponentCmsProvider implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    FusionComponentCmsProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }

  private static final class FusionComponentIdentityAuthClientProvider implements Provider<IdentityAuthClient> {
    private final FusionComponent fusionComponent;

    FusionComponentIdentityAuthClientProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public IdentityAuthClient get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.identityAuthClient());
    }
  }

  private static final class FusionComponentOkHttpClientProvider implements Provider<OkHttpClient> {
    private final FusionComponent fusionComponent;

    FusionComponentOkHttpClientProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.okHttpClient());
    }
  }
}
