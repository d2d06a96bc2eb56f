/*
 * Builds the dependency graph for the airport search list screen and injects an
 * AirportsSearchListActivity. The Builder requires a SearchActivityModule and a FusionComponent.
 * initialize links a CMS-backed AirportsHelper and a search list repository, both memoized for the
 * component's lifetime. The AirportsSearchHelper is not cached: each injection builds a new one
 * around the shared AirportsHelper. The parent component is used only to create the CMS provider,
 * while the module is kept because each helper build calls it.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.repository.AirportsSearchListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  /**
   * Kept because airportsSearchHelper calls the module on every injection, after initialize has
   * finished.
   */
  private final SearchActivityModule searchActivityModule;

  private final DaggerSearchActivityComponent searchActivityComponent = this;

  private Provider<AirportsSearchListRepository> provideNativeHomeRepositoryProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<AirportsHelper> provideAirportHelperProvider;

  private DaggerSearchActivityComponent(SearchActivityModule searchActivityModuleParam,
      FusionComponent fusionComponentParam) {
    this.searchActivityModule = searchActivityModuleParam;
    initialize(searchActivityModuleParam, fusionComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped. Each call runs the module method again, passing the memoized AirportsHelper, so two
   * injected activities get different search helpers over one AirportsHelper. A null result throws
   * NullPointerException.
   */
  private AirportsSearchHelper airportsSearchHelper() {
    return SearchActivityModule_ProvideAirportsSearchHelperFactory.provideAirportsSearchHelper(searchActivityModule, provideAirportHelperProvider.get());
  }

  private void initialize(final SearchActivityModule searchActivityModuleParam,
      final FusionComponent fusionComponentParam) {
    // Assigned first so the airport helper factory receives a non-null CMS provider.
    this.cmsProvider = new CmsProvider(fusionComponentParam);
    this.provideAirportHelperProvider = DoubleCheck.provider(SearchActivityModule_ProvideAirportHelperFactory.create(searchActivityModuleParam, cmsProvider));
    // Depends only on the module. Memoized, so every injected activity shares one repository.
    this.provideNativeHomeRepositoryProvider = DoubleCheck.provider(SearchActivityModule_ProvideNativeHomeRepositoryFactory.create(searchActivityModuleParam));
  }

  @Override
  public void inject(AirportsSearchListActivity airportsSearchListActivity) {
    injectAirportsSearchListActivity(airportsSearchListActivity);
  }

  @CanIgnoreReturnValue
  private AirportsSearchListActivity injectAirportsSearchListActivity(AirportsSearchListActivity instance) {
    // The search helper is set before the repository. A null from either module method throws
    // NullPointerException and leaves the members set so far in place.
    AirportsSearchListActivity_MembersInjector.injectAirportsSearchHelper(instance, airportsSearchHelper());
    AirportsSearchListActivity_MembersInjector.injectRepository(instance, provideNativeHomeRepositoryProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build. A null argument throws NullPointerException at once,
   * and a setter never called makes build throw IllegalStateException.
   */
  public static final class Builder {
    private SearchActivityModule searchActivityModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * Each call creates a separate component, so repositories and AirportsHelpers are not shared
     * between builds.
     */
    public SearchActivityComponent build() {
      Preconditions.checkBuilderRequirement(searchActivityModule, SearchActivityModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerSearchActivityComponent(searchActivityModule, fusionComponent);
    }
  }

  /**
   * Asks the parent for the CMS wrapper on every get, with no caching. A null from the parent
   * throws NullPointerException.
   */
  private static final class CmsProvider implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    CmsProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }
}
