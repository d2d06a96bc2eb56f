/*
 * Builds the sign-up object graph. The builder demands both a sign-up module and the parent
 * registration component, and initialize wires providers so that the view, interactor, wireframe
 * and presenter are each created once per component and shared. The registration client, error
 * handler, schedulers and registration storage are instead fetched from the parent on each
 * request. inject then writes the cached view and presenter into the activity, and the interactor
 * and presenter receive the same view instance through the shared provider.
 */
package com.ixrerex.registration.modules.signup.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.signup.RegSignUpActivity;
import com.ixrerex.registration.modules.signup.RegSignUpActivity_MembersInjector;
import com.ixrerex.registration.modules.signup.core.interactor.SignUpInteractor;
import com.ixrerex.registration.modules.signup.core.presenter.SignUpPresenter;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;
import com.ixrerex.registration.modules.signup.wireframe.SignUpWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerSignUpComponent implements SignUpComponent {

  /**
   * Double-checked provider, so every consumer in this component gets one view instance.
   */
  private Provider<SignUpView> signUpViewProvider;

  private Provider<SignUpInteractor> signUpInteractorProvider;

  private Provider<SignUpWireframe> signUpWireframeProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  /**
   * Private: instances come only from Builder.build, after its checks.
   */
  private DaggerSignUpComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here; set both the module and the parent component before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider that takes it as an argument,
   * since the factories capture the references when created.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first instance, matching the module's scope.
    this.signUpViewProvider =
        DoubleCheck.provider(SignUpModule_SignUpViewFactory.create(builder.signUpModule));

    // Not wrapped in DoubleCheck: every get asks the parent component again.
    this.identityRegistrationClientProvider =
        new RegistrationComponentIdentityRegistrationClient(builder.registrationComponent);

    this.clientErrorResponseHandlerProvider =
        new RegistrationComponentClientErrorResponseHandler(builder.registrationComponent);

    // Receives the shared view provider, so the interactor and presenter hold the same view.
    this.signUpInteractorProvider =
        DoubleCheck.provider(
            SignUpModule_SignUpInteractorFactory.create(
                builder.signUpModule,
                identityRegistrationClientProvider,
                clientErrorResponseHandlerProvider,
                signUpViewProvider));

    this.signUpWireframeProvider =
        DoubleCheck.provider(SignUpModule_SignUpWireframeFactory.create(builder.signUpModule));

    this.rxSchedulersProvider =
        new RegistrationComponentRxSchedulers(builder.registrationComponent);

    this.userRegistrationStateStorageProvider =
        new RegistrationComponentUserRegistrationStateStorage(builder.registrationComponent);

    // Built last because it consumes every provider assigned above.
    this.signUpPresenterProvider =
        DoubleCheck.provider(
            SignUpModule_SignUpPresenterFactory.create(
                builder.signUpModule,
                signUpViewProvider,
                signUpInteractorProvider,
                signUpWireframeProvider,
                rxSchedulersProvider,
                userRegistrationStateStorageProvider));
  }

  @Override
  public void inject(RegSignUpActivity activity) {
    injectRegSignUpActivity(activity);
  }

  /**
   * Both fields come from cached providers, so repeated injection into new activities with this
   * component reuses the same view and presenter.
   */
  private RegSignUpActivity injectRegSignUpActivity(RegSignUpActivity instance) {
    RegSignUpActivity_MembersInjector.injectView(instance, signUpViewProvider.get());
    RegSignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the parent's component method to a Provider, failing with NullPointerException if the
   * parent returns null.
   */
  private static class RegistrationComponentClientErrorResponseHandler
      implements Provider<ClientErrorResponseHandler> {
    private final RegistrationComponent registrationComponent;

    RegistrationComponentClientErrorResponseHandler(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public ClientErrorResponseHandler get() {
      return Preconditions.checkNotNull(
          registrationComponent.clientErrorResponseHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the registration client.
   */
  private static class RegistrationComponentIdentityRegistrationClient
      implements Provider<IdentityRegistrationClient> {
    private final RegistrationComponent registrationComponent;

    RegistrationComponentIdentityRegistrationClient(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public IdentityRegistrationClient get() {
      return Preconditions.checkNotNull(
          registrationComponent.identityRegistrationClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the schedulers.
   */
  private static class RegistrationComponentRxSchedulers implements Provider<RxSchedulers> {
    private final RegistrationComponent registrationComponent;

    RegistrationComponentRxSchedulers(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(
          registrationComponent.rxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the registration state storage, queried anew on each get.
   */
  private static class RegistrationComponentUserRegistrationStateStorage
      implements Provider<UserRegistrationStateStorage> {
    private final RegistrationComponent registrationComponent;

    RegistrationComponentUserRegistrationStateStorage(
        RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public UserRegistrationStateStorage get() {
      return Preconditions.checkNotNull(
          registrationComponent.userRegistrationStateStorage(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Parent-backed providers, set in initialize before the factories that read them.
   */
  private Provider<IdentityRegistrationClient> identityRegistrationClientProvider;

  private Provider<ClientErrorResponseHandler> clientErrorResponseHandlerProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider;

  public static final class Builder {
    private SignUpModule signUpModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; missing either fails here with IllegalStateException naming its
     * class, instead of failing later during injection.
     */
    public SignUpComponent build() {
      if (signUpModule == null) {
        throw new IllegalStateException(SignUpModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    public Builder signUpModule(SignUpModule signUpModule) {
      // Rejects null immediately, so build's null checks only catch a setter never called.
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }
}
