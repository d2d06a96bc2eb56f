/*
 * Wires the landing-page object graph and fills in a RegLandingPageActivity's fields. A Builder
 * collects a LandingPageModule and a RegistrationComponent, build() checks that both are set, and
 * the constructor turns them into a chain of providers that inject() then reads from. Config and
 * state storage are fetched from the RegistrationComponent on every request. The view, wireframe,
 * interactor and presenter are each wrapped in DoubleCheck, so one component instance hands out a
 * single object of each.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity_MembersInjector;
import com.ixrerex.registration.modules.landingpage.core.interactor.LandingPageInteractor;
import com.ixrerex.registration.modules.landingpage.core.presenter.LandingPagePresenter;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;
import com.ixrerex.registration.modules.landingpage.wireframe.LandingPageWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLandingPageComponent implements LandingPageComponent {
  private Provider<RegistrationConfig> registrationConfigProvider;

  private Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider;

  private Provider<LandingPageView> landingPageViewProvider;

  private Provider<LandingPageWireframe> landingPageWireframeProvider;

  private Provider<LandingPageInteractor> landingPageInteractorProvider;

  private Provider<LandingPagePresenter> landingPagePresenterProvider;

  private DaggerLandingPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from those assigned above it. The two parent-backed
   * providers must exist before the view and wireframe factories, and those three before the
   * presenter factory. Moving an assignment earlier would pass a still-null field into create().
   */
  private void initialize(final Builder builder) {

    this.registrationConfigProvider =
        new RegistrationConfigProvider(builder.registrationComponent);

    this.userRegistrationStateStorageProvider =
        new UserRegistrationStateStorageProvider(builder.registrationComponent);

    // DoubleCheck keeps the first result, so the view injected into the activity is the same
    // object the presenter receives through this provider.
    this.landingPageViewProvider =
        DoubleCheck.provider(
            LandingPageModule_LandingPageViewFactory.create(
                builder.landingPageModule,
                registrationConfigProvider,
                userRegistrationStateStorageProvider));

    this.landingPageWireframeProvider =
        DoubleCheck.provider(
            LandingPageModule_LandingPageWireframeFactory.create(
                builder.landingPageModule, registrationConfigProvider));

    this.landingPageInteractorProvider =
        DoubleCheck.provider(
            LandingPageModule_LandingPageInteractorFactory.create(builder.landingPageModule));

    // The presenter factory is handed the memoized view, wireframe and interactor providers rather
    // than the raw factories, so it shares their single instances.
    this.landingPagePresenterProvider =
        DoubleCheck.provider(
            LandingPageModule_LandingPagePresenterFactory.create(
                builder.landingPageModule,
                landingPageViewProvider,
                landingPageWireframeProvider,
                landingPageInteractorProvider));
  }

  @Override
  public void inject(RegLandingPageActivity registrationStartActivity) {
    injectRegLandingPageActivity(registrationStartActivity);
  }

  /**
   * The view is injected before the presenter. Both resolve the view through the same DoubleCheck
   * provider, so the activity and its presenter hold one view object. The instance passed in is
   * returned unchanged.
   */
  private RegLandingPageActivity injectRegLandingPageActivity(RegLandingPageActivity instance) {
    RegLandingPageActivity_MembersInjector.injectLandingPageView(
        instance, landingPageViewProvider.get());
    RegLandingPageActivity_MembersInjector.injectLandingPagePresenter(
        instance, landingPagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LandingPageModule landingPageModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * Both setters must have been called. A missing one fails here with an IllegalStateException
     * naming the absent type, rather than failing later on first use.
     */
    public LandingPageComponent build() {
      if (landingPageModule == null) {
        throw new IllegalStateException(
            LandingPageModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLandingPageComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a field can only be unset,
     * never explicitly set to null, by the time build() checks it.
     */
    public Builder landingPageModule(LandingPageModule landingPageModule) {
      this.landingPageModule = Preconditions.checkNotNull(landingPageModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's registrationConfig() method to a Provider. It asks the parent on
   * each get(), caches nothing, and throws NullPointerException if the parent returns null.
   */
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

  /**
   * Same adapter for userRegistrationStateStorage(), with the same per-call lookup and the same
   * null check.
   */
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
}
