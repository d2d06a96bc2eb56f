/*
 * Builds and holds the object graph for one login screen. The Builder needs both a LoginModule and
 * a RegistrationComponent before build succeeds. initialize creates the providers in dependency
 * order. Small adapter classes fetch shared values from the parent RegistrationComponent and
 * reject null. The view, interactor, wireframe and presenter come from the module and are wrapped
 * in DoubleCheck, so each is made once per component and then reused. inject writes the cached
 * presenter and view into the activity.
 */
package com.ixrerex.registration.modules.login.builder;

import android.content.Context;
import android.content.res.Resources;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.login.RegLoginActivity_MembersInjector;
import com.ixrerex.registration.modules.login.core.interactor.LoginInteractor;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.core.view.LoginView;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Shared by the presenter factory and by injectRegLoginActivity. Because it is wrapped in
   * DoubleCheck, the view shown by the activity is the same instance the presenter drives.
   */
  private Provider<LoginView> loginViewProvider;

  /**
   * The adapter providers do not cache, so each get call asks the parent component again. Values
   * are kept only where a DoubleCheck-wrapped factory consumes them once.
   */
  private ContextProvider contextProvider;

  private SessionRememberMeProvider provideSessionRememberMeProvider;

  private IdentityAuthClientProvider identityAuthClientProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  private RegistrationConfigProvider registrationConfigProvider;

  private Provider<LoginWireframe> loginWireframeProvider;

  private ResourcesProvider resourcesProvider;

  private RxSchedulersProvider rxSchedulersProvider;

  private ExternalFlowProvider externalFlowProvider;

  private UserRegistrationStateStorageProvider userRegistrationStateStorageProvider;

  /**
   * Holds the presenter that both the activity and the scope reuse; it is built on its first get
   * call.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before any later factory that captures it. For example,
   * loginPresenterProvider is created last because it takes the view, interactor and wireframe
   * providers. Moving it earlier would hand null providers to the factory, and its first get would
   * then throw.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.loginViewProvider =
        DoubleCheck.provider(LoginModule_LoginViewFactory.create(builder.loginModule));

    this.contextProvider = new ContextProvider(builder.registrationComponent);

    this.provideSessionRememberMeProvider =
        new SessionRememberMeProvider(builder.registrationComponent);

    this.identityAuthClientProvider = new IdentityAuthClientProvider(builder.registrationComponent);

    // Nothing is built here. The interactor is created on the first get call, which also pulls the
    // context, remember-me session and identity client from the parent.
    this.loginInteractorProvider =
        DoubleCheck.provider(
            LoginModule_LoginInteractorFactory.create(
                builder.loginModule,
                contextProvider,
                provideSessionRememberMeProvider,
                identityAuthClientProvider));

    this.registrationConfigProvider = new RegistrationConfigProvider(builder.registrationComponent);

    this.loginWireframeProvider =
        DoubleCheck.provider(
            LoginModule_LoginWireframeFactory.create(
                builder.loginModule, registrationConfigProvider));

    this.resourcesProvider = new ResourcesProvider(builder.registrationComponent);

    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);

    this.externalFlowProvider = new ExternalFlowProvider(builder.registrationComponent);

    this.userRegistrationStateStorageProvider =
        new UserRegistrationStateStorageProvider(builder.registrationComponent);

    // Seven providers feed the presenter. The view, interactor and wireframe are cached within
    // this component, while the other four are resolved fresh from the parent when the presenter
    // is built.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginModule_LoginPresenterFactory.create(
                builder.loginModule,
                loginViewProvider,
                loginInteractorProvider,
                loginWireframeProvider,
                resourcesProvider,
                rxSchedulersProvider,
                externalFlowProvider,
                userRegistrationStateStorageProvider));
  }

  @Override
  public void inject(RegLoginActivity activity) {
    injectRegLoginActivity(activity);
  }

  /**
   * The presenter is fetched before the view. On the first call, building the presenter also
   * builds the view through the shared DoubleCheck provider, so the next loginViewProvider.get
   * returns that same view rather than a second one.
   */
  private RegLoginActivity injectRegLoginActivity(RegLoginActivity instance) {
    RegLoginActivity_MembersInjector.injectLifeCyclePresenter(
        instance, loginPresenterProvider.get());
    RegLoginActivity_MembersInjector.injectLoginView(instance, loginViewProvider.get());
    return instance;
  }

  /**
   * Each adapter below follows the same pattern. It keeps the parent component and, on each get
   * call, returns the parent's value or throws NullPointerException with the given message if that
   * value is null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final RegistrationComponent registrationComponent;

    ContextProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          registrationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionRememberMeProvider implements Provider<SessionRememberMe> {
    private final RegistrationComponent registrationComponent;

    SessionRememberMeProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public SessionRememberMe get() {
      return Preconditions.checkNotNull(
          registrationComponent.provideSessionRememberMe(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class RegistrationConfigProvider implements Provider<RegistrationConfig> {
    private final RegistrationComponent registrationComponent;

    RegistrationConfigProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RegistrationConfig get() {
      return Preconditions.checkNotNull(
          registrationComponent.registrationConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final RegistrationComponent registrationComponent;

    ResourcesProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          registrationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ExternalFlowProvider implements Provider<ExternalFlow> {
    private final RegistrationComponent registrationComponent;

    ExternalFlowProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public ExternalFlow get() {
      return Preconditions.checkNotNull(
          registrationComponent.externalFlow(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRegistrationStateStorageProvider
      implements Provider<UserRegistrationStateStorage> {
    private final RegistrationComponent registrationComponent;

    UserRegistrationStateStorageProvider(RegistrationComponent registrationComponent) {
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
   * Holds the two required inputs until build.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * The setters already reject null arguments, so these checks only catch a setter that was
     * never called. In that case build throws IllegalStateException naming the missing type.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(
            LoginModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Throws NullPointerException at once on a null module, instead of at build time.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }
}
