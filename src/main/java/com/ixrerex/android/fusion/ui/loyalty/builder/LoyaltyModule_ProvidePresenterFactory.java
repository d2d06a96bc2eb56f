/*
 * Builds a LoyaltyPresenter through LoyaltyModule.providePresenter, pulling the authentication
 * service, view and repository from their providers on every get. The factory keeps no instance,
 * so each get makes a new presenter unless the caller wraps it, as DaggerLoyaltyComponent does
 * with DoubleCheck. The static providePresenter serves callers that already hold the three
 * dependencies and still applies the null check.
 */
package com.ixrerex.android.fusion.ui.loyalty.builder;

import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.loyalty.core.presenter.LoyaltyPresenter;
import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvidePresenterFactory implements Factory<LoyaltyPresenter> {
  private final LoyaltyModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<LoyaltyView> viewProvider;

  private final Provider<WrappedLoyaltyRepository> loyaltyRepositoryProvider;

  public LoyaltyModule_ProvidePresenterFactory(LoyaltyModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<LoyaltyView> viewProvider,
      Provider<WrappedLoyaltyRepository> loyaltyRepositoryProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.viewProvider = viewProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public LoyaltyPresenter get() {
    // Arguments are resolved left to right in the module method's order. Under the component's
    // wiring, the view provider returns the cached view, so the presenter gets the same view the
    // fragment receives.
    return providePresenter(module, authenticationServiceProvider.get(), viewProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static LoyaltyModule_ProvidePresenterFactory create(LoyaltyModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<LoyaltyView> viewProvider,
      Provider<WrappedLoyaltyRepository> loyaltyRepositoryProvider) {
    return new LoyaltyModule_ProvidePresenterFactory(module, authenticationServiceProvider, viewProvider, loyaltyRepositoryProvider);
  }

  public static LoyaltyPresenter providePresenter(LoyaltyModule instance,
      AuthenticationService authService, LoyaltyView view, WrappedLoyaltyRepository loyaltyRepository) {
    // A null presenter from the module throws NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(authService, view, loyaltyRepository));
  }
}
