/*
 * Dagger-generated implementation of HomeComponent that wires the home screen from a HomeModule
 * and a parent FusionComponent. Builder requires both, and the constructor then runs initialize
 * once, which creates every provider in dependency order. Module bindings are wrapped in
 * DoubleCheck, so each is created at most once per component. Bindings taken from FusionComponent
 * go through small adapter classes that ask the parent on every get and reject null. inject then
 * copies the cached presenter and view into a HomeFragment.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.home.HomeFragment;
import com.ixrerex.android.fusion.ui.home.HomeFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.home.core.interactor.HomeInteractor;
import com.ixrerex.android.fusion.ui.home.core.presenter.HomePresenter;
import com.ixrerex.android.fusion.ui.home.core.view.HomeView;
import com.ixrerex.android.fusion.ui.home.wireframe.HomeWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.squareup.picasso.Picasso;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeComponent implements HomeComponent {
  private final DaggerHomeComponent homeComponent = this;

  // Each Provider field is assigned exactly once, inside initialize, and is not reassigned
  // afterwards.
  private Provider<Context> provideContextProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<HomeView> provideHomeViewProvider;

  private Provider<HomeWireframe> homeWireframeProvider;

  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<HomeInteractor> providesInteractorProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<AncillariesHelper> provideAncillariesHelperProvider;

  private Provider<ExpiredTokenHandler> expireTokenHandlerProvider;

  private Provider<AppConnectivityManager> provideConnectivityManagerProvider;

  private Provider<InternetConnectionErrorDialog> provideInternetConnectionErrorDialogProvider;

  private Provider<HomePresenter> providePresenterProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  // Private, so instances come only from Builder, which has already rejected null and unset
  // arguments.
  private DaggerHomeComponent(HomeModule homeModuleParam, FusionComponent fusionComponentParam) {

    initialize(homeModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule homeModuleParam,
      final FusionComponent fusionComponentParam) {
    // Context comes first because Picasso, the view, the connectivity manager and the error dialog
    // all take this provider. A factory created before a field it reads is assigned would capture
    // null.
    this.provideContextProvider = DoubleCheck.provider(HomeModule_ProvideContextFactory.create(homeModuleParam));
    // Parent bindings are not wrapped in DoubleCheck, so every get asks FusionComponent again; any
    // caching of the OkHttpClient is up to the parent.
    this.okHttpClientProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_okHttpClient(fusionComponentParam);
    // Wrapped in DoubleCheck, so the OkHttpClient is fetched and Picasso is built only on the
    // first get. Later gets return that same Picasso.
    this.providesPicassoProvider = DoubleCheck.provider(HomeModule_ProvidesPicassoFactory.create(homeModuleParam, okHttpClientProvider, provideContextProvider));
    // Uses the scoped Picasso provider, so the view shares the single Picasso instance built
    // above.
    this.provideHomeViewProvider = DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(homeModuleParam, provideContextProvider, providesPicassoProvider));
    this.homeWireframeProvider = DoubleCheck.provider(HomeModule_HomeWireframeFactory.create(homeModuleParam));
    this.authenticationServiceProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_authenticationService(fusionComponentParam);
    this.analyticsManagerProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(fusionComponentParam);
    // The interactor takes only the module's Activity, so it has no provider arguments.
    this.providesInteractorProvider = DoubleCheck.provider(HomeModule_ProvidesInteractorFactory.create(homeModuleParam));
    this.cmsProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_cms(fusionComponentParam);
    // The CMS wrapper is fetched from the parent only when the helper is first built, and then
    // once at most because of DoubleCheck.
    this.provideAncillariesHelperProvider = DoubleCheck.provider(HomeModule_ProvideAncillariesHelperFactory.create(homeModuleParam, cmsProvider));
    this.expireTokenHandlerProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_expireTokenHandler(fusionComponentParam);
    this.provideConnectivityManagerProvider = DoubleCheck.provider(HomeModule_ProvideConnectivityManagerFactory.create(homeModuleParam, provideContextProvider));
    this.provideInternetConnectionErrorDialogProvider = DoubleCheck.provider(HomeModule_ProvideInternetConnectionErrorDialogFactory.create(homeModuleParam, provideContextProvider));
    // Assigned last because it depends on nine providers set above. Since the view provider is
    // scoped, the presenter and the fragment end up holding the same HomeView.
    this.providePresenterProvider = DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(homeModuleParam, provideHomeViewProvider, homeWireframeProvider, authenticationServiceProvider, analyticsManagerProvider, providesInteractorProvider, provideAncillariesHelperProvider, expireTokenHandlerProvider, provideConnectivityManagerProvider, provideInternetConnectionErrorDialogProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The presenter is requested first. Building it also builds and caches the view, so the next
    // line returns that same cached HomeView.
    HomeFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    HomeFragment_MembersInjector.injectView(instance, provideHomeViewProvider.get());
    return instance;
  }

  // Adapts the parent's OkHttpClient accessor to a Provider. The four adapter classes below follow
  // the same pattern for other parent bindings.
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_okHttpClient implements Provider<OkHttpClient> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_okHttpClient(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public OkHttpClient get() {
      // checkNotNullFromComponent throws if the parent returns null. A missing client therefore
      // fails when it is first requested instead of flowing on as null.
      return Preconditions.checkNotNullFromComponent(fusionComponent.okHttpClient());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_authenticationService implements Provider<AuthenticationService> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_authenticationService(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AuthenticationService get() {
      // Called again on every get, because this adapter is not wrapped in DoubleCheck.
      return Preconditions.checkNotNullFromComponent(fusionComponent.authenticationService());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_cms implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_cms(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      // The parent exposes this binding through a method named cms, which the adapter wraps for
      // the ancillaries helper.
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_expireTokenHandler implements Provider<ExpiredTokenHandler> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_expireTokenHandler(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public ExpiredTokenHandler get() {
      // The parent's expireTokenHandler accessor supplies the ExpiredTokenHandler binding passed
      // to the presenter.
      return Preconditions.checkNotNullFromComponent(fusionComponent.expireTokenHandler());
    }
  }

  // Collects the two required inputs. The setters reject null at once, and build rejects any input
  // that was never set.
  public static final class Builder {
    private HomeModule homeModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public HomeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      // Each build returns a new component with its own scoped instances, so two components never
      // share a presenter or view.
      return new DaggerHomeComponent(homeModule, fusionComponent);
    }
  }
}
