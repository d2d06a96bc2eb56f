/*
 * Dagger component that builds the objects for the web view screen. The Builder collects a module
 * and a parent RegistrationComponent. initialize wires providers for the config, view, wireframe
 * and presenter, and inject writes the view and presenter into an activity. The view, wireframe
 * and presenter providers are wrapped so each hands out one instance per component, which is why
 * the activity and its presenter share the same view.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity_MembersInjector;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter.ForgotPasswordWebViewPresenter;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;
import com.ixrerex.registration.modules.forgotpasswordwebview.wireframe.ForgotPasswordWebViewWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordWebViewComponent implements ForgotPasswordWebViewComponent {
  private Provider<ForgotPasswordWebViewWireframe> forgotPasswordWebViewWireframeProvider;

  private Provider<ForgotPasswordBrowserView> forgotPasswordWebViewViewProvider;

  /**
   * Not cached: every get asks the parent component for the config again.
   */
  private RegistrationConfigProvider registrationConfigProvider;

  private Provider<ForgotPasswordWebViewPresenter> forgotPasswordWebViewPresenterProvider;

  private DaggerForgotPasswordWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here: the config provider must exist before the view and presenter factories
    // that take it, and the view and wireframe providers must exist before the presenter's.
    this.registrationConfigProvider = new RegistrationConfigProvider(builder.registrationComponent);
    // DoubleCheck.provider creates the view on the first get and returns that same object
    // afterwards.
    this.forgotPasswordWebViewViewProvider = DoubleCheck.provider(ForgotPasswordWebViewModule_ForgotPasswordWebViewViewFactory.create(builder.forgotPasswordWebViewModule, registrationConfigProvider));
    this.forgotPasswordWebViewWireframeProvider = DoubleCheck.provider(ForgotPasswordWebViewModule_ForgotPasswordWebViewWireframeFactory.create(builder.forgotPasswordWebViewModule));
    this.forgotPasswordWebViewPresenterProvider = DoubleCheck.provider(ForgotPasswordWebViewModule_ForgotPasswordWebViewPresenterFactory.create(builder.forgotPasswordWebViewModule, forgotPasswordWebViewViewProvider, forgotPasswordWebViewWireframeProvider, registrationConfigProvider));
  }

  @Override
  public void inject(RegForgotPasswordWebViewActivity activity) {
    injectRegForgotPasswordWebViewActivity(activity);
  }

  private RegForgotPasswordWebViewActivity injectRegForgotPasswordWebViewActivity(RegForgotPasswordWebViewActivity instance) {
    // The view is fetched before the presenter; the presenter factory pulls the same cached view,
    // so both fields refer to one object.
    RegForgotPasswordWebViewActivity_MembersInjector.injectView(instance, forgotPasswordWebViewViewProvider.get());
    RegForgotPasswordWebViewActivity_MembersInjector.injectPresenter(instance, forgotPasswordWebViewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgotPasswordWebViewModule forgotPasswordWebViewModule;

    private RegistrationComponent registrationComponent;

    private Builder() {
    }

    public ForgotPasswordWebViewComponent build() {
      // Both inputs are required. A missing one fails here with an IllegalStateException naming
      // the absent type, instead of failing later during injection.
      if (forgotPasswordWebViewModule == null) {
        throw new IllegalStateException(ForgotPasswordWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordWebViewComponent(this);
    }

    public Builder forgotPasswordWebViewModule(ForgotPasswordWebViewModule forgotPasswordWebViewModule) {
      // A null argument throws NullPointerException at once, so build only has to check for
      // setters that were never called.
      this.forgotPasswordWebViewModule = Preconditions.checkNotNull(forgotPasswordWebViewModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  private static class RegistrationConfigProvider implements Provider<RegistrationConfig> {
    private final RegistrationComponent registrationComponent;

    RegistrationConfigProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RegistrationConfig get() {
      // A null config from the parent fails here with a NullPointerException carrying this
      // message, before it can reach the module's methods.
      return Preconditions.checkNotNull(registrationComponent.registrationConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
