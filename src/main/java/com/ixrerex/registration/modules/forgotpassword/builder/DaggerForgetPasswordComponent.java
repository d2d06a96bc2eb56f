/*
 * Builds the forgot-password object graph from a module and a parent registration component, then
 * injects the activity's presenter and view. The view, interactor, wireframe and presenter
 * providers are wrapped in DoubleCheck, so each object is created at most once per component. The
 * client, error handler and schedulers are fetched from the parent on every request. The presenter
 * is built from the same cached view provider that inject uses, so the activity and its presenter
 * share one view instance. Builder requires both inputs before construction.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity_MembersInjector;
import com.ixrerex.registration.modules.forgotpassword.core.interactor.ForgotPasswordInteractor;
import com.ixrerex.registration.modules.forgotpassword.core.presenter.ForgotPasswordPresenter;
import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;
import com.ixrerex.registration.modules.forgotpassword.wireframe.ForgotPasswordWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * Adapts the parent component's client getter to a Provider; nothing is cached, so each get
   * calls the parent again.
   */
  private IdentityRegistrationClientProvider identityRegistrationClientProvider;

  private ClientErrorResponseHandlerProvider clientErrorResponseHandlerProvider;

  private RxSchedulersProvider rxSchedulersProvider;

  private Provider<ForgotPasswordView> forgetPasswordViewProvider;

  private Provider<ForgotPasswordInteractor> passwordInteractorProvider;

  private Provider<ForgotPasswordWireframe> forgetPasswordWireframeProvider;

  private Provider<ForgotPasswordPresenter> forgetPasswordPresenterProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider field is passed by value into later factories. A field
   * must be assigned before any factory that depends on it is created, otherwise that factory
   * would hold null.
   */
  private void initialize(final Builder builder) {

    this.forgetPasswordViewProvider = DoubleCheck.provider(ForgetPasswordModule_ForgetPasswordViewFactory.create(builder.forgetPasswordModule));

    this.identityRegistrationClientProvider = new IdentityRegistrationClientProvider(builder.registrationComponent);

    this.clientErrorResponseHandlerProvider = new ClientErrorResponseHandlerProvider(builder.registrationComponent);

    this.passwordInteractorProvider = DoubleCheck.provider(ForgetPasswordModule_PasswordInteractorFactory.create(builder.forgetPasswordModule, identityRegistrationClientProvider, clientErrorResponseHandlerProvider));

    this.forgetPasswordWireframeProvider = DoubleCheck.provider(ForgetPasswordModule_ForgetPasswordWireframeFactory.create(builder.forgetPasswordModule));

    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);

    // Receives the cached view and interactor providers, so the presenter's view and interactor
    // are the same instances this component hands out elsewhere.
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordModule_ForgetPasswordPresenterFactory.create(builder.forgetPasswordModule, forgetPasswordViewProvider, passwordInteractorProvider, forgetPasswordWireframeProvider, rxSchedulersProvider));
  }

  @Override
  public void inject(RegForgotPasswordActivity activity) {
    injectRegForgotPasswordActivity(activity);
  }

  /**
   * The presenter is resolved first, and creating it also creates the cached view, which the next
   * line then returns unchanged.
   */
  private RegForgotPasswordActivity injectRegForgotPasswordActivity(RegForgotPasswordActivity instance) {
    RegForgotPasswordActivity_MembersInjector.injectPresenter(instance, forgetPasswordPresenterProvider.get());
    RegForgotPasswordActivity_MembersInjector.injectView(instance, forgetPasswordViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private RegistrationComponent registrationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * registration component.
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      // Rejects null with a NullPointerException at set time rather than at build time.
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  private static class IdentityRegistrationClientProvider implements Provider<IdentityRegistrationClient> {
    private final RegistrationComponent registrationComponent;

    IdentityRegistrationClientProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public IdentityRegistrationClient get() {
      // If the parent returns null, this throws NullPointerException with the given message, so a
      // missing client fails when first requested.
      return Preconditions.checkNotNull(registrationComponent.identityRegistrationClient(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final RegistrationComponent registrationComponent;

    RxSchedulersProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(registrationComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
