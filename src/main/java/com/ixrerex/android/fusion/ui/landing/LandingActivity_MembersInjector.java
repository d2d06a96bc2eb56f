/*
 * Sets the five @Inject fields of LandingActivity from Dagger providers. create and the
 * constructor keep one provider per field; injectMembers then calls get() on each once, in the
 * order presenter, view, engage client, repository and expired-token handler, and passes each
 * value to a static inject method. Those methods assign the fields directly, which works only
 * because the fields are not private and this class sits in the same package.
 */
package com.ixrerex.android.fusion.ui.landing;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.ui.landing.core.presenter.LandingPresenter;
import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Each provider is stored as given and asked for a value only when injectMembers runs.
   */
  private final Provider<LandingPresenter> presenterProvider;

  private final Provider<LandingView> viewProvider;

  private final Provider<EngageClientRx> engageClientProvider;

  private final Provider<WrappedLoyaltyRepository> repositoryProvider;

  private final Provider<ExpiredTokenHandler> expiredTokenHandlerProvider;

  public LandingActivity_MembersInjector(
      Provider<LandingPresenter> presenterProvider,
      Provider<LandingView> viewProvider,
      Provider<EngageClientRx> engageClientProvider,
      Provider<WrappedLoyaltyRepository> repositoryProvider,
      Provider<ExpiredTokenHandler> expiredTokenHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.engageClientProvider = engageClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.expiredTokenHandlerProvider = expiredTokenHandlerProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<LandingPresenter> presenterProvider,
      Provider<LandingView> viewProvider,
      Provider<EngageClientRx> engageClientProvider,
      Provider<WrappedLoyaltyRepository> repositoryProvider,
      Provider<ExpiredTokenHandler> expiredTokenHandlerProvider) {
    return new LandingActivity_MembersInjector(
        presenterProvider,
        viewProvider,
        engageClientProvider,
        repositoryProvider,
        expiredTokenHandlerProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // get() is called again for every activity injected; whether that yields a shared instance
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectEngageClient(instance, engageClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectExpiredTokenHandler(instance, expiredTokenHandlerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.landing.LandingActivity.presenter")
  public static void injectPresenter(LandingActivity instance, LandingPresenter presenter) {
    // Assigns without a null check; the activity reads the field as given.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.landing.LandingActivity.view")
  public static void injectView(LandingActivity instance, LandingView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.landing.LandingActivity.engageClient")
  public static void injectEngageClient(LandingActivity instance, EngageClientRx engageClient) {
    instance.engageClient = engageClient;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.landing.LandingActivity.repository")
  public static void injectRepository(
      LandingActivity instance, WrappedLoyaltyRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.landing.LandingActivity.expiredTokenHandler")
  public static void injectExpiredTokenHandler(
      LandingActivity instance, ExpiredTokenHandler expiredTokenHandler) {
    instance.expiredTokenHandler = expiredTokenHandler;
  }
}
