/*
 * Builds the object graph for the registration web view screen and fills an activity's view and
 * presenter fields. The builder takes a module wrapping the activity and a parent registration
 * component, and build stops unless both are set. initialize then wires the providers in
 * dependency order: the config from the parent, then the memoized view, wireframe and interactor,
 * then the storage from the parent, and last the memoized presenter that consumes the others. Each
 * component instance keeps one of each memoized object, so the view injected into the activity is
 * the same one handed to the presenter.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity_MembersInjector;
import com.ixrerex.registration.modules.registrationwebview.core.interactor.RegistrationWebInteractor;
import com.ixrerex.registration.modules.registrationwebview.core.presenter.RegistrationWebViewPresenter;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;
import com.ixrerex.registration.modules.registrationwebview.wireframe.RegistrationWebViewWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationWebViewComponent implements RegistrationWebViewComponent {
  private Provider<RegistrationBrowserView> registrationWebViewViewProvider;

  private Provider<RegistrationWebViewWireframe> registrationWebViewWireframeProvider;

  private Provider<RegistrationWebInteractor> registrationWebInteractorProvider;

  /**
   * Not memoized: each get calls back into the parent component rather than keeping the first
   * result.
   */
  private RegistrationConfigProvider registrationConfigProvider;

  private UserRegistrationStateStorageProvider userRegistrationStateStorageProvider;

  private Provider<RegistrationWebViewPresenter> registrationWebViewPresenterProvider;

  /**
   * Only Builder.build reaches this, after it has checked that both inputs are present.
   */
  private DaggerRegistrationWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the current value of the provider fields it is
   * passed. A field used before it is assigned would hand the factory a null that only fails
   * later, on get. The view factory needs registrationConfigProvider, and the presenter factory
   * needs all five other providers, so the presenter line comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.registrationConfigProvider =
        new RegistrationConfigProvider(builder.registrationComponent);
    // DoubleCheck.provider makes the first get build the object and every later get return that
    // same instance, which matches the scope on the module method.
    this.registrationWebViewViewProvider =
        DoubleCheck.provider(RegistrationWebViewModule_RegistrationWebViewViewFactory.create(builder.registrationWebViewModule, this.registrationConfigProvider));
    this.registrationWebViewWireframeProvider =
        DoubleCheck.provider(RegistrationWebViewModule_RegistrationWebViewWireframeFactory.create(builder.registrationWebViewModule));
    this.registrationWebInteractorProvider =
        DoubleCheck.provider(RegistrationWebViewModule_RegistrationWebInteractorFactory.create(builder.registrationWebViewModule));
    this.userRegistrationStateStorageProvider =
        new UserRegistrationStateStorageProvider(builder.registrationComponent);
    this.registrationWebViewPresenterProvider =
        DoubleCheck.provider(RegistrationWebViewModule_RegistrationWebViewPresenterFactory.create(builder.registrationWebViewModule, registrationWebViewViewProvider, registrationWebViewWireframeProvider, registrationConfigProvider, registrationWebInteractorProvider, userRegistrationStateStorageProvider));
  }

  @Override
  public void inject(RegRegistrationWebViewActivity RegRegistrationWebViewActivity) {
    injectRegRegistrationWebViewActivity(RegRegistrationWebViewActivity);
  }

  /**
   * The view provider is memoized, so the view field receives the same instance the presenter was
   * built with. Injecting a second activity gives it these same instances, still tied to the
   * module's activity.
   */
  private RegRegistrationWebViewActivity injectRegRegistrationWebViewActivity(RegRegistrationWebViewActivity instance) {
    RegRegistrationWebViewActivity_MembersInjector.injectView(instance, registrationWebViewViewProvider.get());
    RegRegistrationWebViewActivity_MembersInjector.injectPresenter(instance, registrationWebViewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegistrationWebViewModule registrationWebViewModule;

    private RegistrationComponent registrationComponent;

    private Builder() {
    }

    /**
     * initialize reads both fields directly, so they are checked here. A missing one throws
     * IllegalStateException naming the missing type, for example when registrationComponent was
     * never called.
     */
    public RegistrationWebViewComponent build() {
      if (registrationWebViewModule == null) {
        throw new IllegalStateException(RegistrationWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationWebViewComponent(this);
    }

    /**
     * A null argument throws at once through checkNotNull rather than at build, and calling this
     * again replaces the earlier module.
     */
    public Builder registrationWebViewModule(RegistrationWebViewModule registrationWebViewModule) {
      this.registrationWebViewModule = Preconditions.checkNotNull(registrationWebViewModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's registrationConfig method to a Provider. Each get calls through again and
   * throws NullPointerException if the parent returns null.
   */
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

  /**
   * Same adapter as above, for the parent's userRegistrationStateStorage method.
   */
  private static class UserRegistrationStateStorageProvider implements Provider<UserRegistrationStateStorage> {
    private final RegistrationComponent registrationComponent;

    UserRegistrationStateStorageProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public UserRegistrationStateStorage get() {
      return Preconditions.checkNotNull(registrationComponent.userRegistrationStateStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
