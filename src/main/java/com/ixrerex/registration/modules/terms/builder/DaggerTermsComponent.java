/*
 * Wires the terms screen's object graph. The builder takes a terms module and a parent
 * registration component, initialize creates one provider for each binding, and inject fills an
 * activity from them. Bindings built by the module are wrapped in DoubleCheck, so each is created
 * on its first request and then reused for the life of this component. The client, the error
 * handler and the schedulers are fetched from the parent on every request and checked for null.
 * Because the presenter provider takes the cached view provider, the presenter gets the same view
 * instance that is injected into the activity.
 */
package com.ixrerex.registration.modules.terms.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.terms.RegTermsActivity;
import com.ixrerex.registration.modules.terms.RegTermsActivity_MembersInjector;
import com.ixrerex.registration.modules.terms.core.interactor.TermsInteractor;
import com.ixrerex.registration.modules.terms.core.presenter.TermsPresenter;
import com.ixrerex.registration.modules.terms.core.view.TermsView;
import com.ixrerex.registration.modules.terms.wireframe.TermsWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTermsComponent implements TermsComponent {
  private Provider<TermsView> termsViewProvider;

  private com_ixrerex_registration_dagger_RegistrationComponent_identityRegistrationClient identityRegistrationClientProvider;

  private com_ixrerex_registration_dagger_RegistrationComponent_clientErrorResponseHandler clientErrorResponseHandlerProvider;

  private Provider<TermsInteractor> termsInteractorProvider;

  private Provider<TermsWireframe> termsWireframeProvider;

  private com_ixrerex_registration_dagger_RegistrationComponent_rxSchedulers rxSchedulersProvider;

  private Provider<TermsPresenter> termsPresenterProvider;

  private DaggerTermsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any provider built from it; for example,
   * the interactor provider takes the client and error-handler providers assigned just above it.
   * No object is created here, only on the first get.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result in a thread-safe way, so every later get returns the
    // same view.
    this.termsViewProvider =
        DoubleCheck.provider(TermsModule_TermsViewFactory.create(builder.termsModule));
    this.identityRegistrationClientProvider =
        new com_ixrerex_registration_dagger_RegistrationComponent_identityRegistrationClient(
            builder.registrationComponent);
    this.clientErrorResponseHandlerProvider =
        new com_ixrerex_registration_dagger_RegistrationComponent_clientErrorResponseHandler(
            builder.registrationComponent);
    this.termsInteractorProvider =
        DoubleCheck.provider(
            TermsModule_TermsInteractorFactory.create(
                builder.termsModule,
                identityRegistrationClientProvider,
                clientErrorResponseHandlerProvider));
    this.termsWireframeProvider =
        DoubleCheck.provider(TermsModule_TermsWireframeFactory.create(builder.termsModule));
    // Not wrapped in DoubleCheck, so every get asks the parent component again.
    this.rxSchedulersProvider =
        new com_ixrerex_registration_dagger_RegistrationComponent_rxSchedulers(
            builder.registrationComponent);
    this.termsPresenterProvider =
        DoubleCheck.provider(
            TermsModule_TermsPresenterFactory.create(
                builder.termsModule,
                termsViewProvider,
                termsInteractorProvider,
                termsWireframeProvider,
                rxSchedulersProvider));
  }

  @Override
  public void inject(RegTermsActivity regTermsActivity) {
    injectRegTermsActivity(regTermsActivity);
  }

  /**
   * The view is fetched first and cached; the presenter get that follows builds the interactor and
   * the wireframe on first use and reuses that cached view.
   */
  private RegTermsActivity injectRegTermsActivity(RegTermsActivity instance) {
    RegTermsActivity_MembersInjector.injectView(instance, termsViewProvider.get());
    RegTermsActivity_MembersInjector.injectPresenter(instance, termsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TermsModule termsModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its class, not later during injection.
     */
    public TermsComponent build() {
      if (termsModule == null) {
        throw new IllegalStateException(TermsModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTermsComponent(this);
    }

    public Builder termsModule(TermsModule termsModule) {
      // Preconditions.checkNotNull rejects null at once with a NullPointerException.
      this.termsModule = Preconditions.checkNotNull(termsModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts one parent-component accessor into a Provider; get throws if the parent returns null,
   * because the binding is not marked nullable.
   */
  private static class com_ixrerex_registration_dagger_RegistrationComponent_clientErrorResponseHandler
      implements Provider<ClientErrorResponseHandler> {
    private final RegistrationComponent registrationComponent;

    com_ixrerex_registration_dagger_RegistrationComponent_clientErrorResponseHandler(
        RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public ClientErrorResponseHandler get() {
      return Preconditions.checkNotNull(
          registrationComponent.clientErrorResponseHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_ixrerex_registration_dagger_RegistrationComponent_identityRegistrationClient
      implements Provider<IdentityRegistrationClient> {
    private final RegistrationComponent registrationComponent;

    com_ixrerex_registration_dagger_RegistrationComponent_identityRegistrationClient(
        RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public IdentityRegistrationClient get() {
      return Preconditions.checkNotNull(
          registrationComponent.identityRegistrationClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_ixrerex_registration_dagger_RegistrationComponent_rxSchedulers
      implements Provider<RxSchedulers> {
    private final RegistrationComponent registrationComponent;

    com_ixrerex_registration_dagger_RegistrationComponent_rxSchedulers(
        RegistrationComponent registrationComponent) {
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
