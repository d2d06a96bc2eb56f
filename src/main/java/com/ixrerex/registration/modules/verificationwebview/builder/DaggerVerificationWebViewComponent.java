/*
 * Builds the object graph for the verification web view screen and fills a
 * RegVerificationWebViewActivity with its view and presenter. A Builder collects the screen module
 * and the parent registration component. The constructor then wires providers in dependency order:
 * registration config, then view, wireframe and interactor, then the presenter that takes them
 * all. Each of those four is wrapped in DoubleCheck, so one component hands out one instance of
 * each; the config is fetched from the parent on every request.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity_MembersInjector;
import com.ixrerex.registration.modules.verificationwebview.core.interactor.VerificationWebInteractor;
import com.ixrerex.registration.modules.verificationwebview.core.presenter.VerificationWebViewPresenter;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;
import com.ixrerex.registration.modules.verificationwebview.wireframe.VerificationWebViewWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerificationWebViewComponent implements VerificationWebViewComponent {
  private RegistrationConfigProvider registrationConfigProvider;

  private Provider<VerificationBrowserView> verificationWebViewViewProvider;

  private Provider<VerificationWebViewWireframe> verificationWebViewWireframeProvider;

  private Provider<VerificationWebInteractor> verificationWebInteractorProvider;

  private Provider<VerificationWebViewPresenter> verificationWebViewPresenterProvider;

  /**
   * Only build creates this, after checking both inputs.
   */
  private DaggerVerificationWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must exist before they are passed on, so the presenter is wired last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each get asks the parent component again.
    this.registrationConfigProvider = new RegistrationConfigProvider(builder.registrationComponent);

    // Cached so the activity and the presenter receive the same view object.
    this.verificationWebViewViewProvider =
        DoubleCheck.provider(
            VerificationWebViewModule_VerificationWebViewViewFactory.create(
                builder.verificationWebViewModule,
                registrationConfigProvider));

    this.verificationWebViewWireframeProvider =
        DoubleCheck.provider(
            VerificationWebViewModule_VerificationWebViewWireframeFactory.create(
                builder.verificationWebViewModule));

    this.verificationWebInteractorProvider =
        DoubleCheck.provider(
            VerificationWebViewModule_VerificationWebInteractorFactory.create(
                builder.verificationWebViewModule));

    // Example: inject fetches the view, creating it once; the presenter's first get asks the view
    // provider again and receives that same cached view, so both share one instance.
    this.verificationWebViewPresenterProvider =
        DoubleCheck.provider(
            VerificationWebViewModule_VerificationWebViewPresenterFactory.create(
                builder.verificationWebViewModule,
                verificationWebViewViewProvider,
                verificationWebViewWireframeProvider,
                registrationConfigProvider,
                verificationWebInteractorProvider));
  }

  @Override
  public void inject(RegVerificationWebViewActivity activity) {
    injectRegVerificationWebViewActivity(activity);
  }

  private RegVerificationWebViewActivity injectRegVerificationWebViewActivity(
      RegVerificationWebViewActivity instance) {
    // The view is injected before the presenter; getting the presenter may also build the
    // wireframe and interactor on first use.
    RegVerificationWebViewActivity_MembersInjector.injectView(instance, verificationWebViewViewProvider.get());
    RegVerificationWebViewActivity_MembersInjector.injectPresenter(
        instance, verificationWebViewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerificationWebViewModule verificationWebViewModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    public VerificationWebViewComponent build() {
      // Both parts are required; a missing one fails here with IllegalStateException naming its
      // type, before any provider is built.
      if (verificationWebViewModule == null) {
        throw new IllegalStateException(
            VerificationWebViewModule.class.getCanonicalName()
                + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationWebViewComponent(this);
    }

    public Builder verificationWebViewModule(VerificationWebViewModule verificationWebViewModule) {
      // A null argument fails at once via checkNotNull rather than later at build.
      this.verificationWebViewModule = Preconditions.checkNotNull(verificationWebViewModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's registration config method to a Provider.
   */
  private static class RegistrationConfigProvider implements Provider<RegistrationConfig> {
    private final RegistrationComponent registrationComponent;

    RegistrationConfigProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RegistrationConfig get() {
      // A null config from the parent throws with this message.
      return Preconditions.checkNotNull(
          registrationComponent.registrationConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
