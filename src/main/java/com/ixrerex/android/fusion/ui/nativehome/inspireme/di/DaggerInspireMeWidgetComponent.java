/*
 * Builds the object graph for InspireMeWidgetFragment, injecting a view model and an analytics
 * logger from an InspireMeWidgetModule plus services exposed by a FusionComponent. The builder
 * supplies both inputs, initialize wires a lazy provider chain once, and inject pulls from it. On
 * the first injection the chain runs view model, view-model factory, repository, api, service and
 * Retrofit, and Retrofit asks FusionComponent for the HTTP client, auth client and tenant
 * provider. Module bindings are cached per component by DoubleCheck. The analytics logger is not
 * cached and is rebuilt on every injection.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeWidgetApi;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeWidgetService;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetFragment;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetRepository;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModelFactory;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerInspireMeWidgetComponent implements InspireMeWidgetComponent {
  private final DaggerInspireMeWidgetComponent inspireMeWidgetComponent = this;

  /**
   * Kept after construction because the analytics logger is built on demand at injection time
   * instead of being wired in initialize.
   */
  private final FusionComponent fusionComponent;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<IdentityAuthClient> identityAuthClientProvider;

  private Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  private Provider<Retrofit> provideFusionRetrofitProvider;

  private Provider<InspireMeWidgetService> providesInspireMeServiceProvider;

  private Provider<InspireMeWidgetApi> providesInspireMeApiProvider;

  private Provider<InspireMeWidgetRepository> providesInspireMeRepositoryProvider;

  /**
   * Unlike the view-model factory in InspireMeComponent, the widget factory takes only the
   * repository, with no airports helper or HTTP client.
   */
  private Provider<InspireMeWidgetViewModelFactory> providesInspireMeWidgetViewModelFactoryProvider;

  /**
   * Cached by DoubleCheck, so every fragment injected by one component instance shares a single
   * view model.
   */
  private Provider<InspireMeWidgetViewModel> providesInspireMeViewModelProvider;

  private DaggerInspireMeWidgetComponent(InspireMeWidgetModule inspireMeWidgetModuleParam,
      FusionComponent fusionComponentParam) {
    this.fusionComponent = fusionComponentParam;
    initialize(inspireMeWidgetModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new logger on every call around fusionComponent.analyticsManager(). A null manager
   * throws a NullPointerException before any logger is created.
   */
  private InspireMeAnalyticsLogger inspireMeAnalyticsLogger() {
    return new InspireMeAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  /**
   * Fields are assigned in dependency order because each create call captures the provider values
   * it is given at that moment. Moving a line above the one that assigns its input would capture
   * null and fail on the first get.
   */
  private void initialize(final InspireMeWidgetModule inspireMeWidgetModuleParam,
      final FusionComponent fusionComponentParam) {
    this.okHttpClientProvider = new FusionComponentOkHttpClientProvider(fusionComponentParam);
    this.identityAuthClientProvider = new FusionComponentIdentityAuthClientProvider(fusionComponentParam);
    this.authClientTenantIDProvider = new FusionComponentAuthClientTenantIdProvider(fusionComponentParam);
    // Retrofit is created lazily on the first service request and then reused by this component;
    // concurrent first calls still yield one instance.
    this.provideFusionRetrofitProvider = DoubleCheck.provider(InspireMeWidgetModule_ProvideFusionRetrofitFactory.create(inspireMeWidgetModuleParam, okHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider));
    this.providesInspireMeServiceProvider = DoubleCheck.provider(InspireMeWidgetModule_ProvidesInspireMeServiceFactory.create(inspireMeWidgetModuleParam, provideFusionRetrofitProvider));
    this.providesInspireMeApiProvider = DoubleCheck.provider(InspireMeWidgetModule_ProvidesInspireMeApiFactory.create(inspireMeWidgetModuleParam, providesInspireMeServiceProvider));
    this.providesInspireMeRepositoryProvider = DoubleCheck.provider(InspireMeWidgetModule_ProvidesInspireMeRepositoryFactory.create(inspireMeWidgetModuleParam, providesInspireMeApiProvider));
    this.providesInspireMeWidgetViewModelFactoryProvider = DoubleCheck.provider(InspireMeWidgetModule_ProvidesInspireMeWidgetViewModelFactoryFactory.create(inspireMeWidgetModuleParam, providesInspireMeRepositoryProvider));
    this.providesInspireMeViewModelProvider = DoubleCheck.provider(InspireMeWidgetModule_ProvidesInspireMeViewModelFactory.create(inspireMeWidgetModuleParam, providesInspireMeWidgetViewModelFactoryProvider));
  }

  @Override
  public void inject(InspireMeWidgetFragment fragment) {
    injectInspireMeWidgetFragment(fragment);
  }

  @CanIgnoreReturnValue
  private InspireMeWidgetFragment injectInspireMeWidgetFragment(InspireMeWidgetFragment instance) {
    // The view-model chain is resolved first, so a missing network dependency fails before the
    // analytics manager is ever touched.
    InspireMeWidgetFragment_MembersInjector.injectViewModel(instance, providesInspireMeViewModelProvider.get());
    // Each fragment gets a fresh logger, so two fragments injected from the same component share
    // the view model but not the logger.
    InspireMeWidgetFragment_MembersInjector.injectAnalyticsLogger(instance, inspireMeAnalyticsLogger());
    return instance;
  }

  /**
   * Both setters reject null immediately with a NullPointerException; repeating a setter replaces
   * the earlier value.
   */
  public static final class Builder {
    private InspireMeWidgetModule inspireMeWidgetModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder inspireMeWidgetModule(InspireMeWidgetModule inspireMeWidgetModuleParam) {
      this.inspireMeWidgetModule = Preconditions.checkNotNull(inspireMeWidgetModuleParam);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponentParam) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type when either input was never set.
     */
    public InspireMeWidgetComponent build() {
      Preconditions.checkBuilderRequirement(inspireMeWidgetModule, InspireMeWidgetModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerInspireMeWidgetComponent(inspireMeWidgetModule, fusionComponent);
    }
  }

  /**
   * Each adapter forwards get to one FusionComponent accessor with no caching and turns a null
   * result into a NullPointerException. The two adapters below work the same way.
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
