/*
 * Builds and holds the object graph for the splash screen. The Builder checks that a SplashModule
 * and a FusionComponent were both supplied, the constructor wires one provider per dependency, and
 * inject hands the activity its presenter. Providers built from the module are wrapped with
 * DoubleCheck, so each yields a single instance per component. The four providers backed by
 * FusionComponent ask it again on every get. The presenter, and with it the view, wireframe,
 * interactor and dynamic-link task, is created lazily on the first inject call.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.splash.core.interactor.SplashInteractor;
import com.ixrerex.android.fusion.ui.splash.core.presenter.SplashPresenter;
import com.ixrerex.android.fusion.ui.splash.core.view.SplashView;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<GDPRClient> clientProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<ExpiredTokenHandler> expireTokenHandlerProvider;

  private Provider<SplashInteractor> provideInteractorProvider;

  private Provider<SplashPresenter> providePresenterProvider;

  private Provider<SplashView> provideSplashViewProvider;

  private Provider<SplashWireframe> provideWireframeProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Task<PendingDynamicLinkData>> providesDynamicLinkProvider;

  private final DaggerSplashComponent splashComponent = this;

  // Private, so instances only come from Builder.build, which has already rejected null arguments.
  private DaggerSplashComponent(SplashModule splashModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(splashModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam,
      final FusionComponent fusionComponentParam) {
    // Order matters here, because each factory captures the provider fields as they are at that
    // moment. A provider must therefore be assigned before any line that passes it on. Moving the
    // view line above the context or wireframe lines would give its factory null providers, and it
    // would fail at first get.
    this.provideContextProvider = DoubleCheck.provider(SplashModule_ProvideContextFactory.create(splashModuleParam));
    // The same cached wireframe provider feeds both the view and the presenter, so both receive
    // one shared wireframe object.
    this.provideWireframeProvider = DoubleCheck.provider(SplashModule_ProvideWireframeFactory.create(splashModuleParam));
    this.provideSplashViewProvider = DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(splashModuleParam, provideContextProvider, provideWireframeProvider));
    // Not wrapped in DoubleCheck: this provider, like the other FusionComponent-backed ones, calls
    // into FusionComponent on each get. It is handed to both the interactor and presenter
    // factories.
    this.cmsProvider = new CmsProvider(fusionComponentParam);
    this.authenticationServiceProvider = new AuthenticationServiceProvider(fusionComponentParam);
    this.clientProvider = new ClientProvider(fusionComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(SplashModule_ProvideInteractorFactory.create(splashModuleParam, cmsProvider, authenticationServiceProvider, clientProvider));
    // Cached, so the dynamic-link lookup on the activity's intent runs at most once per component,
    // when the presenter is first created.
    this.providesDynamicLinkProvider = DoubleCheck.provider(SplashModule_ProvidesDynamicLinkFactory.create(splashModuleParam));
    this.expireTokenHandlerProvider = new ExpiredTokenHandlerProvider(fusionComponentParam);
    // Assigned last because its factory needs all six other providers already set.
    this.providePresenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, provideSplashViewProvider, provideWireframeProvider, provideInteractorProvider, cmsProvider, providesDynamicLinkProvider, expireTokenHandlerProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The first call creates the presenter and its whole dependency chain. Later calls on the same
    // component, even for another activity, reuse that same presenter.
    SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static final class CmsProvider implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    CmsProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      // Throws NullPointerException if FusionComponent returns null for cms, instead of passing
      // null into the interactor or presenter.
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }

  private static final class AuthenticationServiceProvider implements Provider<AuthenticationService> {
    private final FusionComponent fusionComponent;

    AuthenticationServiceProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AuthenticationService get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.authenticationService());
    }
  }

  private static final class ClientProvider implements Provider<GDPRClient> {
    private final FusionComponent fusionComponent;

    ClientProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public GDPRClient get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.client());
    }
  }

  private static final class ExpiredTokenHandlerProvider implements Provider<ExpiredTokenHandler> {
    private final FusionComponent fusionComponent;

    ExpiredTokenHandlerProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public ExpiredTokenHandler get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.expireTokenHandler());
    }
  }

  public static final class Builder {
    private SplashModule splashModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called. The
     * setters themselves already reject null with NullPointerException.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerSplashComponent(splashModule, fusionComponent);
    }
  }
}
