/*
 * Wires a LoyaltyLoginFragment from two required inputs. LoyaltyLoginModule makes the view,
 * analytics, interactor, wireframe and presenter. A parent RegistrationComponent supplies the
 * context, session remember-me, identity auth client, resources, Rx schedulers, external flow and
 * registration state storage. initialize links all of these into one provider graph, and inject
 * places the presenter and the view into the fragment, with the presenter taken first.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import android.content.Context;
import android.content.res.Resources;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;
import com.dalsalor.android.loyalty.analytics.Analytics;
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView;
import com.dalsalor.android.loyalty.ui.loyaltylogin.interactor.LoginInteractor;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoyaltyLoginComponent implements LoyaltyLoginComponent {
  private Provider<LoyaltyLoginView> loginViewProvider;

  /**
   * The parent-backed wrapper types, like this one, keep no cache: each get() asks the
   * RegistrationComponent again. How often that happens depends on the cached module providers
   * that consume them.
   */
  private ContextProvider contextProvider;

  private ProvideSessionRememberMeProvider provideSessionRememberMeProvider;

  private IdentityAuthClientProvider identityAuthClientProvider;

  private Provider<Analytics> loginAnalyticsProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<LoginWireframe> loginWireframeProvider;

  private ResourcesProvider resourcesProvider;

  private RxSchedulersProvider rxSchedulersProvider;

  private ExternalFlowProvider externalFlowProvider;

  private UserRegistrationStateStorageProvider userRegistrationStateStorageProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerLoyaltyLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider field is assigned before the factory that receives it is created, because
    // create is handed the field's value at that moment. A field assigned later would be passed as
    // null.
    this.loginViewProvider =
        DoubleCheck.provider(LoyaltyLoginModule_LoginViewFactory.create(builder.loyaltyLoginModule));
    this.contextProvider = new ContextProvider(builder.registrationComponent);
    this.provideSessionRememberMeProvider =
        new ProvideSessionRememberMeProvider(builder.registrationComponent);
    this.identityAuthClientProvider = new IdentityAuthClientProvider(builder.registrationComponent);
    // Analytics comes from the module, not from the parent, and is cached, so there is one
    // instance per component.
    this.loginAnalyticsProvider =
        DoubleCheck.provider(
            LoyaltyLoginModule_LoginAnalyticsFactory.create(builder.loyaltyLoginModule));
    // Cached by DoubleCheck, so the presenter and any later request on this component share one
    // interactor, built from the context, remember-me and auth client bridges and the cached
    // analytics.
    this.loginInteractorProvider =
        DoubleCheck.provider(
            LoyaltyLoginModule_LoginInteractorFactory.create(
                builder.loyaltyLoginModule,
                contextProvider,
                provideSessionRememberMeProvider,
                identityAuthClientProvider,
                loginAnalyticsProvider));
    this.loginWireframeProvider =
        DoubleCheck.provider(
            LoyaltyLoginModule_LoginWireframeFactory.create(builder.loyaltyLoginModule));
    this.resourcesProvider = new ResourcesProvider(builder.registrationComponent);
    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);
    this.externalFlowProvider = new ExternalFlowProvider(builder.registrationComponent);
    this.userRegistrationStateStorageProvider =
        new UserRegistrationStateStorageProvider(builder.registrationComponent);
    // The presenter receives the cached view, interactor and wireframe providers plus four
    // parent-backed bridges. Being cached itself, it is built at most once per component.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoyaltyLoginModule_LoginPresenterFactory.create(
                builder.loyaltyLoginModule,
                loginViewProvider,
                loginInteractorProvider,
                loginWireframeProvider,
                resourcesProvider,
                rxSchedulersProvider,
                externalFlowProvider,
                userRegistrationStateStorageProvider));
  }

  /**
   * Fills the fragment in place and returns nothing; the private helper's return value is dropped.
   */
  @Override
  public void inject(LoyaltyLoginFragment fragment) {
    injectLoyaltyLoginFragment(fragment);
  }

  /**
   * The presenter is fetched first. The view set next comes from the same cached provider that was
   * handed to the presenter's factory.
   */
  private LoyaltyLoginFragment injectLoyaltyLoginFragment(LoyaltyLoginFragment instance) {
    LoyaltyLoginFragment_MembersInjector.injectLifeCyclePresenter(
        instance, loginPresenterProvider.get());
    LoyaltyLoginFragment_MembersInjector.injectLoginView(instance, loginViewProvider.get());
    return instance;
  }

  /**
   * Bridges RegistrationComponent.context() into the graph and turns a null answer into
   * NullPointerException with the quoted message.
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

  /**
   * The same bridge for provideSessionRememberMe(), feeding the interactor factory.
   */
  private static class ProvideSessionRememberMeProvider implements Provider<SessionRememberMe> {
    private final RegistrationComponent registrationComponent;

    ProvideSessionRememberMeProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public SessionRememberMe get() {
      return Preconditions.checkNotNull(
          registrationComponent.provideSessionRememberMe(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The bridge for identityAuthClient(), also fed to the interactor factory.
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
   * This bridge and the schedulers, external flow and registration state storage bridges below go
   * only to the presenter factory.
   */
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

  private static class UserRegistrationStateStorageProvider implements Provider<UserRegistrationStateStorage> {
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
   * Both setters reject null with NullPointerException. build() throws IllegalStateException
   * naming the first input that is unset, checking the module before the component.
   */
  public static final class Builder {
    private LoyaltyLoginModule loyaltyLoginModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    public LoyaltyLoginComponent build() {
      if (loyaltyLoginModule == null) {
        throw new IllegalStateException(
            LoyaltyLoginModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoyaltyLoginComponent(this);
    }

    public Builder loyaltyLoginModule(LoyaltyLoginModule loyaltyLoginModule) {
      this.loyaltyLoginModule = Preconditions.checkNotNull(loyaltyLoginModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }
}
