/*
 * Builds the object graph for the explore widget fragment from a parent FusionComponent and an
 * ExploreModule. The Builder collects both, and the private constructor stores the parent and
 * calls initialize. initialize chains providers so that an OkHttp client, an identity auth client
 * and a tenant ID provider feed a Retrofit instance, which then feeds the API, the source, the
 * repository, the ViewModel factory and finally the ViewModel. inject hands the fragment that
 * ViewModel and a fresh analytics logger. Each module-backed link is wrapped in DoubleCheck, so
 * one component instance hands out a single object per bound type however many fragments it
 * injects.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.ExploreAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment;
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.explore.data.ExploreWidgetRepository;
import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreApi;
import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreSource;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerExploreComponent implements ExploreComponent {
  private final DaggerExploreComponent exploreComponent = this;

  /**
   * These three providers read values from the parent component and are not cached themselves.
   * Only the Retrofit link consumes them, so in this class they are read when that link is first
   * built.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<IdentityAuthClient> identityAuthClientProvider;

  private Provider<AuthClientTenantIDProvider> authClientTenantIdProvider;

  /**
   * The fields from here down are assigned in initialize, and each one wraps the field above it.
   */
  private Provider<Retrofit> provideFusionRetrofitProvider;

  private Provider<ExploreApi> providesExploreMeApiProvider;

  private Provider<ExploreSource> providesExploreSourceProvider;

  private Provider<ExploreWidgetRepository> providesExploreRepositoryProvider;

  private Provider<ViewModelProvider.Factory> providesExploreViewModelFactoryProvider;

  private Provider<ExploreWidgetViewModel> providesExploreViewModelProvider;

  /**
   * Kept so that exploreAnalyticsLogger can reach the parent's analytics manager on every
   * injection.
   */
  private final FusionComponent fusionComponent;

  private DaggerExploreComponent(ExploreModule exploreModuleParam,
      FusionComponent fusionComponentParam) {
    this.fusionComponent = fusionComponentParam;

    // Passing the module and the parent straight in means initialize does not depend on any field
    // except the providers it assigns itself.
    initialize(exploreModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new logger on every call, unlike the ViewModel, so two fragments injected by one
   * component share a ViewModel but get separate loggers. If the parent returns a null analytics
   * manager, a NullPointerException is thrown here.
   */
  private ExploreAnalyticsLogger exploreAnalyticsLogger() {
    return new ExploreAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  private void initialize(final ExploreModule exploreModuleParam,
      final FusionComponent fusionComponentParam) {
    // These adapters call the parent component only when get is invoked, so nothing is fetched
    // from the parent while the component is being constructed.
    this.okHttpClientProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_okHttpClient(fusionComponentParam);
    this.identityAuthClientProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_identityAuthClient(fusionComponentParam);
    this.authClientTenantIdProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_authClientTenantIdProvider(fusionComponentParam);
    // DoubleCheck memoizes: the first get runs the factory under a lock, and later calls return
    // the same Retrofit. Each following line must come after the provider it takes, because a
    // field not yet assigned is still null and create would capture that null.
    this.provideFusionRetrofitProvider = DoubleCheck.provider(ExploreModule_ProvideFusionRetrofitFactory.create(exploreModuleParam, okHttpClientProvider, identityAuthClientProvider, authClientTenantIdProvider));
    this.providesExploreMeApiProvider = DoubleCheck.provider(ExploreModule_ProvidesExploreMeApiFactory.create(exploreModuleParam, provideFusionRetrofitProvider));
    this.providesExploreSourceProvider = DoubleCheck.provider(ExploreModule_ProvidesExploreSourceFactory.create(exploreModuleParam, providesExploreMeApiProvider));
    this.providesExploreRepositoryProvider = DoubleCheck.provider(ExploreModule_ProvidesExploreRepositoryFactory.create(exploreModuleParam, providesExploreSourceProvider));
    this.providesExploreViewModelFactoryProvider = DoubleCheck.provider(ExploreModule_ProvidesExploreViewModelFactoryFactory.create(exploreModuleParam, providesExploreRepositoryProvider));
    // Because this last link is cached too, calling inject on several fragments with one component
    // gives them all the same ExploreWidgetViewModel.
    this.providesExploreViewModelProvider = DoubleCheck.provider(ExploreModule_ProvidesExploreViewModelFactory.create(exploreModuleParam, providesExploreViewModelFactoryProvider));
  }

  @Override
  public void inject(ExploreWidgetFragment fragment) {
    injectExploreWidgetFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ExploreWidgetFragment injectExploreWidgetFragment(ExploreWidgetFragment instance) {
    // On the first injection this get builds the whole chain in order: Retrofit, API, source,
    // repository, factory, then the ViewModel. Each is built once.
    ExploreWidgetFragment_MembersInjector.injectViewModel(instance, providesExploreViewModelProvider.get());
    ExploreWidgetFragment_MembersInjector.injectAnalyticsLogger(instance, exploreAnalyticsLogger());
    return instance;
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_okHttpClient implements Provider<OkHttpClient> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_okHttpClient(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public OkHttpClient get() {
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException, so the
      // null never reaches the Retrofit factory.
      return Preconditions.checkNotNullFromComponent(fusionComponent.okHttpClient());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_identityAuthClient implements Provider<IdentityAuthClient> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_identityAuthClient(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public IdentityAuthClient get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.identityAuthClient());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_authClientTenantIdProvider implements Provider<AuthClientTenantIDProvider> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_authClientTenantIdProvider(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AuthClientTenantIDProvider get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.authClientTenantIdProvider());
    }
  }

  /**
   * Both setters reject null at once. build then requires that each setter was called and
   * otherwise throws an IllegalStateException naming the missing class. For example,
   * builder().fusionComponent(c).build() fails on ExploreModule.
   */
  public static final class Builder {
    private ExploreModule exploreModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder exploreModule(ExploreModule exploreModule) {
      this.exploreModule = Preconditions.checkNotNull(exploreModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public ExploreComponent build() {
      Preconditions.checkBuilderRequirement(exploreModule, ExploreModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerExploreComponent(exploreModule, fusionComponent);
    }
  }
}
