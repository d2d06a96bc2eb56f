/*
 * Implements LoyaltyComponent by wiring providers for the loyalty screen's context, view and
 * presenter, plus the authentication service and repository taken from FusionComponent. The
 * Builder requires both a LoyaltyModule and a FusionComponent, and the constructor runs initialize
 * once, which creates the providers in dependency order. Context, view and presenter are wrapped
 * in DoubleCheck, so each is created once per component instance and then shared. The two
 * FusionComponent services are fetched again on every get. inject fills the fragment from the
 * cached providers, so the presenter and the fragment hold the same view instance.
 */
package com.ixrerex.android.fusion.ui.loyalty.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.loyalty.core.presenter.LoyaltyPresenter;
import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoyaltyComponent implements LoyaltyComponent {
  private final DaggerLoyaltyComponent loyaltyComponent = this;

  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LoyaltyView> provideViewProvider;

  private Provider<WrappedLoyaltyRepository> wrappedLoyaltyRepositoryProvider;

  private Provider<LoyaltyPresenter> providePresenterProvider;

  private DaggerLoyaltyComponent(LoyaltyModule loyaltyModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(loyaltyModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoyaltyModule loyaltyModuleParam,
      final FusionComponent fusionComponentParam) {
    this.authenticationServiceProvider = new AuthenticationServiceProvider(fusionComponentParam);
    // Order matters: the view provider reads provideContextProvider, and the presenter provider
    // reads the auth, view and repository providers. Moving a line earlier would hand a null field
    // to the next factory.
    this.provideContextProvider = DoubleCheck.provider(LoyaltyModule_ProvideContextFactory.create(loyaltyModuleParam));
    this.provideViewProvider = DoubleCheck.provider(LoyaltyModule_ProvideViewFactory.create(loyaltyModuleParam, provideContextProvider));
    this.wrappedLoyaltyRepositoryProvider = new WrappedLoyaltyRepositoryProvider(fusionComponentParam);
    // DoubleCheck makes the first get build the presenter, which also builds and caches the view,
    // and makes later gets return those same objects.
    this.providePresenterProvider = DoubleCheck.provider(LoyaltyModule_ProvidePresenterFactory.create(loyaltyModuleParam, authenticationServiceProvider, provideViewProvider, wrappedLoyaltyRepositoryProvider));
  }

  @Override
  public void inject(LoyaltyFragment fragment) {
    injectLoyaltyFragment(fragment);
  }

  @CanIgnoreReturnValue
  private LoyaltyFragment injectLoyaltyFragment(LoyaltyFragment instance) {
    // Resolving the presenter first creates the shared view through the cached provider, so the
    // next line gets that same view instance.
    LoyaltyFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    LoyaltyFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoyaltyModule loyaltyModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder loyaltyModule(LoyaltyModule loyaltyModule) {
      this.loyaltyModule = Preconditions.checkNotNull(loyaltyModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called, and the
     * setters reject null with NullPointerException, so build needs both values set.
     */
    public LoyaltyComponent build() {
      Preconditions.checkBuilderRequirement(loyaltyModule, LoyaltyModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerLoyaltyComponent(loyaltyModule, fusionComponent);
    }
  }

  // Adapts FusionComponent's accessor to a Provider with no caching; a null result from the
  // component throws NullPointerException.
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

  // Like AuthenticationServiceProvider, this asks FusionComponent on each get and rejects a null
  // repository.
  private static final class WrappedLoyaltyRepositoryProvider implements Provider<WrappedLoyaltyRepository> {
    private final FusionComponent fusionComponent;

    WrappedLoyaltyRepositoryProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public WrappedLoyaltyRepository get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.wrappedLoyaltyRepository());
    }
  }
}
