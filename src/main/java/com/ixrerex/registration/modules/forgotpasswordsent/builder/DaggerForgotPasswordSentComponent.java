/*
 * Builds and holds the object graph for the forgot-password-sent screen and fills an activity's
 * presenter and view fields from it. A caller sets a ForgotPasswordSentModule and a
 * RegistrationComponent on the Builder, calls build, then calls inject with the activity. The
 * module supplies the interactor, wireframe, view and presenter, while the registration component
 * supplies Resources and RxSchedulers. The module-backed providers are wrapped in DoubleCheck, so
 * each of those objects is created at most once per component instance and then shared; for
 * example, the single view goes both into the presenter and onto the activity.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import android.content.res.Resources;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity_MembersInjector;
import com.ixrerex.registration.modules.forgotpasswordsent.core.interactor.ForgotPasswordSentInteractor;
import com.ixrerex.registration.modules.forgotpasswordsent.core.presenter.ForgotPasswordSentPresenter;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;
import com.ixrerex.registration.modules.forgotpasswordsent.wireframe.ForgotPasswordSentWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordSentComponent implements ForgotPasswordSentComponent {
  private ResourcesProvider resourcesProvider;

  private Provider<ForgotPasswordSentInteractor> forgetPasswordSentInteractorProvider;

  private Provider<ForgotPasswordSentWireframe> forgotPasswordSentWireframeProvider;

  private Provider<ForgotPasswordSentView> forgotPasswordSentViewProvider;

  private RxSchedulersProvider rxSchedulersProvider;

  private Provider<ForgotPasswordSentPresenter> forgotPasswordSentPresenterProvider;

  private DaggerForgotPasswordSentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the presenter factory captures the interactor,
   * wireframe, view and schedulers provider fields as they are at this moment, so building it
   * before them would hand it null providers.
   */
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so each get asks the registration component again; its only
    // caller here is the interactor factory, which is itself cached, so in practice Resources is
    // read once per component.
    this.resourcesProvider = new ResourcesProvider(builder.registrationComponent);

    this.forgetPasswordSentInteractorProvider =
        DoubleCheck.provider(
            ForgotPasswordSentModule_ForgetPasswordSentInteractorFactory.create(
                builder.forgotPasswordSentModule, resourcesProvider));

    this.forgotPasswordSentWireframeProvider =
        DoubleCheck.provider(
            ForgotPasswordSentModule_ForgotPasswordSentWireframeFactory.create(
                builder.forgotPasswordSentModule));

    this.forgotPasswordSentViewProvider =
        DoubleCheck.provider(
            ForgotPasswordSentModule_ForgotPasswordSentViewFactory.create(
                builder.forgotPasswordSentModule));

    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);

    this.forgotPasswordSentPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordSentModule_ForgotPasswordSentPresenterFactory.create(
                builder.forgotPasswordSentModule,
                forgetPasswordSentInteractorProvider,
                forgotPasswordSentWireframeProvider,
                forgotPasswordSentViewProvider,
                rxSchedulersProvider));
  }

  @Override
  public void inject(RegForgotPasswordSentActivity activity) {
    injectRegForgotPasswordSentActivity(activity);
  }

  /**
   * Gets the presenter first, which also creates and caches the view through the presenter
   * factory; the following view get then returns that same cached instance, so the activity and
   * the presenter hold one view.
   */
  private RegForgotPasswordSentActivity injectRegForgotPasswordSentActivity(
      RegForgotPasswordSentActivity instance) {
    RegForgotPasswordSentActivity_MembersInjector.injectPresenter(
        instance, forgotPasswordSentPresenterProvider.get());
    RegForgotPasswordSentActivity_MembersInjector.injectView(
        instance, forgotPasswordSentViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgotPasswordSentModule forgotPasswordSentModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException naming its
     * class, rather than later during injection.
     */
    public ForgotPasswordSentComponent build() {
      if (forgotPasswordSentModule == null) {
        throw new IllegalStateException(
            ForgotPasswordSentModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordSentComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling this again replaces the module
     * set earlier.
     */
    public Builder forgotPasswordSentModule(ForgotPasswordSentModule forgotPasswordSentModule) {
      this.forgotPasswordSentModule = Preconditions.checkNotNull(forgotPasswordSentModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  /**
   * Adapts the registration component's resources method into a Provider, so the interactor
   * factory can take it like any other dependency.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final RegistrationComponent registrationComponent;

    ResourcesProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    /**
     * Fails with NullPointerException if the registration component returns null Resources.
     */
    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          registrationComponent.resources(), "Cannot return null from a non-@Nullable component method");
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
          registrationComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
