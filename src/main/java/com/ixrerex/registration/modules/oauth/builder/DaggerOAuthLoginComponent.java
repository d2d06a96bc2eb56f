/*
 * Builds the object graph for the OAuth login screen and injects it into RegOAuthLoginActivity.
 * The Builder takes an OAuthLoginModule and a RegistrationComponent. initialize then chains the
 * per-type factories, feeding the view, interactor and wireframe providers, plus two providers
 * that read from the parent component, into the presenter factory. The view, interactor, wireframe
 * and presenter providers are wrapped in DoubleCheck, so each object is created once per component
 * instance and then shared.
 */
package com.ixrerex.registration.modules.oauth.builder;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity_MembersInjector;
import com.ixrerex.registration.modules.oauth.core.interactor.OAuthLoginInteractor;
import com.ixrerex.registration.modules.oauth.core.presenter.OAuthLoginPresenter;
import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;
import com.ixrerex.registration.modules.oauth.wireframe.OAuthLoginWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOAuthLoginComponent implements OAuthLoginComponent {
  /**
   * Reads from the parent RegistrationComponent on each get, with no caching of its own.
   */
  private IdentityAuthClientProvider identityAuthClientProvider;

  private Provider<OAuthLoginInteractor> oAuthLoginInteractorProvider;

  private Provider<OAuthLoginView> oAuthLoginViewProvider;

  private Provider<OAuthLoginWireframe> oAuthLoginWireframeProvider;

  private Provider<OAuthLoginPresenter> oauthLoginPresenterProvider;

  private RxSchedulersProvider rxSchedulersProvider;

  private DaggerOAuthLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call stores the provider reference it is given. If the
   * presenter assignment moved above the view assignment, for example, it would capture a null
   * field and fail at its first get.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first result. Without it, the activity and the presenter would each
    // receive a different view object.
    this.oAuthLoginViewProvider =
        DoubleCheck.provider(
            OAuthLoginModule_OAuthLoginViewFactory.create(builder.oAuthLoginModule));
    this.identityAuthClientProvider =
        new IdentityAuthClientProvider(builder.registrationComponent);
    this.oAuthLoginInteractorProvider =
        DoubleCheck.provider(
            OAuthLoginModule_OAuthLoginInteractorFactory.create(
                builder.oAuthLoginModule, identityAuthClientProvider));
    this.oAuthLoginWireframeProvider =
        DoubleCheck.provider(
            OAuthLoginModule_OAuthLoginWireframeFactory.create(builder.oAuthLoginModule));
    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);
    this.oauthLoginPresenterProvider =
        DoubleCheck.provider(
            OAuthLoginModule_OauthLoginPresenterFactory.create(
                builder.oAuthLoginModule,
                oAuthLoginViewProvider,
                oAuthLoginInteractorProvider,
                oAuthLoginWireframeProvider,
                rxSchedulersProvider));
  }

  @Override
  public void inject(RegOAuthLoginActivity activity) {
    injectRegOAuthLoginActivity(activity);
  }

  /**
   * The presenter is fetched first, and that constructs the view, interactor and wireframe. The
   * following view get then returns the same view instance the presenter already holds.
   */
  private RegOAuthLoginActivity injectRegOAuthLoginActivity(RegOAuthLoginActivity instance) {
    RegOAuthLoginActivity_MembersInjector.injectLifeCyclePresenter(
        instance, oauthLoginPresenterProvider.get());
    RegOAuthLoginActivity_MembersInjector.injectOAuthLoginView(
        instance, oAuthLoginViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private OAuthLoginModule oAuthLoginModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * Both dependencies are required, so a missing one fails here with an IllegalStateException
     * naming its type rather than later inside a factory.
     */
    public OAuthLoginComponent build() {
      if (oAuthLoginModule == null) {
        throw new IllegalStateException(OAuthLoginModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOAuthLoginComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException at once, so a null module never gets as far as
     * build's missing-module check.
     */
    public Builder oAuthLoginModule(OAuthLoginModule oAuthLoginModule) {
      this.oAuthLoginModule = Preconditions.checkNotNull(oAuthLoginModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's identityAuthClient method to a Provider and throws a NullPointerException
   * if the parent returns null.
   */
  private static class IdentityAuthClientProvider implements Provider<IdentityAuthClient> {
    private final RegistrationComponent registrationComponent;

    IdentityAuthClientProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public IdentityAuthClient get() {
      return Preconditions.checkNotNull(
          registrationComponent.identityAuthClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works the same way for rxSchedulers. Each get asks the parent again, so whether instances are
   * shared depends on the parent's own binding.
   */
  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final RegistrationComponent registrationComponent;

    RxSchedulersProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(
          registrationComponent.rxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
