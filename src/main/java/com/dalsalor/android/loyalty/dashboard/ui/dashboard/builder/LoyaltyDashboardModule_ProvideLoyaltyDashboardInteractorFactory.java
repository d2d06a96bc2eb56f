/*
 * Supplies LoyaltyDashboardInteractor by getting a LoyaltyDashboardManager from its provider and
 * passing it to LoyaltyDashboardModule.provideLoyaltyDashboardInteractor, with a null check on the
 * result.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardManager;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor.LoyaltyDashboardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideLoyaltyDashboardInteractorFactory implements Factory<LoyaltyDashboardInteractor> {
  private final LoyaltyDashboardModule module;

  /**
   * Asked on each get(), so the manager, and the service wrapper beneath it, is resolved only when
   * an interactor is requested. Whether that manager is shared depends on the provider passed in.
   */
  private final Provider<LoyaltyDashboardManager> loyaltyDashboardManagerProvider;

  public LoyaltyDashboardModule_ProvideLoyaltyDashboardInteractorFactory(
      LoyaltyDashboardModule module,
      Provider<LoyaltyDashboardManager> loyaltyDashboardManagerProvider) {
    this.module = module;
    this.loyaltyDashboardManagerProvider = loyaltyDashboardManagerProvider;
  }

  @Override
  public LoyaltyDashboardInteractor get() {
    // The manager is obtained first, then the module wraps it; a null interactor raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideLoyaltyDashboardInteractor(loyaltyDashboardManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltyDashboardInteractorFactory create(
      LoyaltyDashboardModule module,
      Provider<LoyaltyDashboardManager> loyaltyDashboardManagerProvider) {
    return new LoyaltyDashboardModule_ProvideLoyaltyDashboardInteractorFactory(module, loyaltyDashboardManagerProvider);
  }

  /**
   * For callers that already hold a manager: calls the module directly with the same null check.
   */
  public static LoyaltyDashboardInteractor proxyProvideLoyaltyDashboardInteractor(
      LoyaltyDashboardModule instance, LoyaltyDashboardManager loyaltyDashboardManager) {
    return Preconditions.checkNotNull(instance.provideLoyaltyDashboardInteractor(loyaltyDashboardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
