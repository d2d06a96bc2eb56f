/*
 * Builds the object graph for the validation screen and fills a RegValidationActivity's view and
 * presenter fields. The Builder collects a ValidationModule and a parent RegistrationComponent,
 * and build rejects either one if it is missing. initialize then wires the providers: resources,
 * the identity registration client, the error response handler, config and schedulers come from
 * the parent, while the view, interactor, wireframe and presenter come from the module. Those four
 * module objects are wrapped with DoubleCheck, so each is created once per component and then
 * shared, and inject reads them.
 */
package com.ixrerex.registration.modules.validation.builder;

import android.content.res.Resources;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.validation.RegValidationActivity;
import com.ixrerex.registration.modules.validation.RegValidationActivity_MembersInjector;
import com.ixrerex.registration.modules.validation.core.interactor.ValidationInteractor;
import com.ixrerex.registration.modules.validation.core.presenter.ValidationPresenter;
import com.ixrerex.registration.modules.validation.core.view.ValidationView;
import com.ixrerex.registration.modules.validation.wireframe.ValidationWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerValidationComponent implements ValidationComponent {
    /**
     * Pass-through providers to the parent component (this field and the ones of the same kind
     * below). They are not cached, so each get asks the parent again.
     */
    private IdentityRegistrationClientProvider identityRegistrationClientProvider;
    private ClientErrorResponseHandlerProvider clientErrorResponseHandlerProvider;
    /**
     * Module-backed providers wrapped by DoubleCheck: the first get creates the object, and every
     * later get returns that same instance for this component.
     */
    private Provider<ValidationInteractor> validationInteractorProvider;
    private Provider<ValidationView> validationViewProvider;
    private Provider<ValidationWireframe> validationWireframeProvider;
    private RegistrationConfigProvider registrationConfigProvider;
    private Provider<ValidationPresenter> validationPresenterProvider;
    private ResourcesProvider resourcesProvider;
    private RxSchedulersProvider rxSchedulersProvider;

  private DaggerValidationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This one cached view provider goes both to the presenter factory and to the activity
    // injection, so the presenter and the activity share one view object.
    this.validationViewProvider = DoubleCheck.provider(ValidationModule_ValidationViewFactory.create(builder.validationModule));
    // Parent-backed providers are created before the factories that take them, because create
    // stores the references it is given. Building a factory first would capture a null field and
    // fail with NullPointerException on its first get.
    this.resourcesProvider = new ResourcesProvider(builder.registrationComponent);
    this.identityRegistrationClientProvider = new IdentityRegistrationClientProvider(builder.registrationComponent);
    this.clientErrorResponseHandlerProvider = new ClientErrorResponseHandlerProvider(builder.registrationComponent);
    // Nothing is constructed here. The interactor is only made on the first get, which then pulls
    // resources, client and error handler from the parent.
    this.validationInteractorProvider = DoubleCheck.provider(ValidationModule_ValidationInteractorFactory.create(builder.validationModule, resourcesProvider, identityRegistrationClientProvider, clientErrorResponseHandlerProvider));
    this.registrationConfigProvider = new RegistrationConfigProvider(builder.registrationComponent);
    this.validationWireframeProvider = DoubleCheck.provider(ValidationModule_ValidationWireframeFactory.create(builder.validationModule, registrationConfigProvider));
    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);
    // The presenter depends on four upstream providers, so its first get also creates the view,
    // interactor and wireframe if they do not exist yet.
    this.validationPresenterProvider = DoubleCheck.provider(ValidationModule_ValidationPresenterFactory.create(builder.validationModule, validationViewProvider, validationInteractorProvider, validationWireframeProvider, resourcesProvider, rxSchedulersProvider));
  }

  @Override
  public void inject(RegValidationActivity activity) {
    injectRegValidationActivity(activity);
  }

  private RegValidationActivity injectRegValidationActivity(RegValidationActivity instance) {
    // The view is fetched before the presenter. When the presenter is built it receives this same
    // cached view, so both activity fields point at one object.
    RegValidationActivity_MembersInjector.injectView(instance, validationViewProvider.get());
    RegValidationActivity_MembersInjector.injectPresenter(instance, validationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ValidationModule validationModule;
    private RegistrationComponent registrationComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the unset type. For example, calling
     * registrationComponent(rc).build() without a module gives the ValidationModule canonical name
     * followed by " must be set".
     */
    public ValidationComponent build() {
      if (validationModule == null) {
        throw new IllegalStateException(ValidationModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerValidationComponent(this);
    }

    public Builder validationModule(ValidationModule validationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here rather than at the later build check.
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts a parent component method to a Provider: each get calls the parent again and throws
   * NullPointerException with the quoted message if the parent returns null. The four classes
   * below follow the same pattern for their own types.
   */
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

  private static class RegistrationConfigProvider implements Provider<RegistrationConfig> {
    private final RegistrationComponent registrationComponent;

    RegistrationConfigProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RegistrationConfig get() {
      return Preconditions.checkNotNull(registrationComponent.registrationConfig(), "Cannot return null from a non-@Nullable component method");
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
