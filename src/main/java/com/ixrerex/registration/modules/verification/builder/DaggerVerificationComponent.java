/*
 * Builds and holds the object graph for the verification screen and injects it into the activity.
 * The Builder takes the screen's module and the parent registration component, and initialize then
 * wires one provider per dependency. The view, interactor, wireframe and presenter are memoized,
 * so each is built at most once per component. Resources, the registration client, the error
 * handler and the schedulers are requested from the parent component on every get. inject pulls
 * the view and presenter from these providers and writes them into the activity.
 */
package com.ixrerex.registration.modules.verification.builder;

import android.content.res.Resources;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verification.RegVerificationActivity_MembersInjector;
import com.ixrerex.registration.modules.verification.core.interactor.VerificationInteractor;
import com.ixrerex.registration.modules.verification.core.presenter.VerificationPresenter;
import com.ixrerex.registration.modules.verification.core.view.VerificationView;
import com.ixrerex.registration.modules.verification.wireframe.VerificationWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerificationComponent implements VerificationComponent {
  /**
   * Thin adapters that read one dependency from the parent component each time get is called; they
   * keep no instance.
   */
  private ClientErrorResponseHandlerProvider clientErrorResponseHandlerProvider;

  private IdentityRegistrationClientProvider identityRegistrationClientProvider;

  private ResourcesProvider resourcesProvider;

  private RxSchedulersProvider rxSchedulersProvider;

  /**
   * Memoized providers, set once in initialize and reused by every inject call on this component.
   */
  private Provider<VerificationInteractor> verificationInteractorProvider;

  private Provider<VerificationPresenter> verificationPresenterProvider;

  private Provider<VerificationView> verificationViewProvider;

  private Provider<VerificationWireframe> verificationWireframeProvider;

  private DaggerVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the first get builds the view and later calls return that
    // same view. As a result, the presenter receives the same view the activity shows.
    this.verificationViewProvider = DoubleCheck.provider(VerificationModule_VerificationViewFactory.create(builder.verificationModule));

    this.resourcesProvider = new ResourcesProvider(builder.registrationComponent);

    this.identityRegistrationClientProvider = new IdentityRegistrationClientProvider(builder.registrationComponent);

    this.clientErrorResponseHandlerProvider = new ClientErrorResponseHandlerProvider(builder.registrationComponent);

    // The interactor factory captures the two parent-backed providers above, so they must be
    // assigned before this line.
    this.verificationInteractorProvider = DoubleCheck.provider(VerificationModule_VerificationInteractorFactory.create(builder.verificationModule, this.identityRegistrationClientProvider, this.clientErrorResponseHandlerProvider));

    this.verificationWireframeProvider = DoubleCheck.provider(VerificationModule_VerificationWireframeFactory.create(builder.verificationModule));

    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);

    // Built last because it captures the four providers set above. A field still null at this
    // point would fail only on the presenter's first get, not here.
    this.verificationPresenterProvider = DoubleCheck.provider(VerificationModule_VerificationPresenterFactory.create(builder.verificationModule, this.resourcesProvider, this.verificationViewProvider, this.verificationInteractorProvider, this.verificationWireframeProvider, this.rxSchedulersProvider));
  }

  @Override
  public void inject(RegVerificationActivity activity) {
    injectRegVerificationActivity(activity);
  }

  private RegVerificationActivity injectRegVerificationActivity(RegVerificationActivity instance) {
    // With both providers memoized, repeated inject calls on one component hand out the same view
    // and presenter.
    RegVerificationActivity_MembersInjector.injectVerificationView(instance, verificationViewProvider.get());
    RegVerificationActivity_MembersInjector.injectPresenter(instance, verificationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegistrationComponent registrationComponent;

    private VerificationModule verificationModule;

    private Builder() {
    }

    /**
     * Fails fast when either part was never set, before any provider is created.
     */
    public VerificationComponent build() {
      if (verificationModule == null) {
        throw new IllegalStateException(VerificationModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder verificationModule(VerificationModule verificationModule) {
      // Rejects null when set, so the checks in build only catch a setter that was never called.
      this.verificationModule = Preconditions.checkNotNull(verificationModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final RegistrationComponent registrationComponent;

    RxSchedulersProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    /**
     * Requested from the parent on each get. A null answer throws instead of reaching the
     * presenter.
     */
    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(registrationComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClientErrorResponseHandlerProvider implements Provider<ClientErrorResponseHandler> {
    private final RegistrationComponent registrationComponent;

    ClientErrorResponseHandlerProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public ClientErrorResponseHandler get() {
      return Preconditions.checkNotNull(registrationComponent.clientErrorResponseHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IdentityRegistrationClientProvider implements Provider<IdentityRegistrationClient> {
    private final RegistrationComponent registrationComponent;

    IdentityRegistrationClientProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public IdentityRegistrationClient get() {
      return Preconditions.checkNotNull(registrationComponent.identityRegistrationClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final RegistrationComponent registrationComponent;

    ResourcesProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(registrationComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
