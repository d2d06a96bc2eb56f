/*
 * Builds the object graph for the verification-sent screen and injects it into the activity. The
 * Builder takes a VerificationSentModule and a RegistrationComponent. initialize then wires one
 * provider per binding and wraps the scoped ones in DoubleCheck, so each component hands out a
 * single wireframe, view, interactor and presenter. inject writes the presenter and view into the
 * activity's fields, and the view it writes is the same instance the presenter received.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity_MembersInjector;
import com.ixrerex.registration.modules.verificationsent.core.interactor.VerificationSentInteractor;
import com.ixrerex.registration.modules.verificationsent.core.presenter.VerificationSentPresenter;
import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;
import com.ixrerex.registration.modules.verificationsent.wireframe.VerificationSentWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerificationSentComponent implements VerificationSentComponent {
  private Provider<VerificationSentWireframe> verificationSentWireframeProvider;

  private Provider<VerificationSentView> verificationSentViewProvider;

  /**
   * This provider does not cache: each get asks the registration component again. The presenter
   * still reads it only once, because the presenter itself is cached.
   */
  private RxSchedulersProvider rxSchedulersProvider;

  private Provider<VerificationSentInteractor> verificationSentInteractorProvider;

  private Provider<VerificationSentPresenter> verificationSentPresenterProvider;

  private DaggerVerificationSentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every later get returns the same wireframe for as
    // long as this component exists.
    this.verificationSentWireframeProvider =
        DoubleCheck.provider(
            VerificationSentModule_VerificationSentWireframeFactory.create(
                builder.verificationSentModule));

    this.verificationSentViewProvider =
        DoubleCheck.provider(
            VerificationSentModule_VerificationSentViewFactory.create(
                builder.verificationSentModule));

    // Set up before the presenter provider, because that provider takes it as an input along with
    // the wireframe, view and interactor providers.
    this.rxSchedulersProvider = new RxSchedulersProvider(builder.registrationComponent);

    this.verificationSentInteractorProvider =
        DoubleCheck.provider(
            VerificationSentModule_VerificationSentInteractorFactory.create(
                builder.verificationSentModule));

    // The first request for the presenter makes it pull the wireframe, view, schedulers and
    // interactor through their providers; the cached ones are reused afterwards.
    this.verificationSentPresenterProvider =
        DoubleCheck.provider(
            VerificationSentModule_VerificationSentPresenterFactory.create(
                builder.verificationSentModule,
                verificationSentWireframeProvider,
                verificationSentViewProvider,
                rxSchedulersProvider,
                verificationSentInteractorProvider));
  }

  @Override
  public void inject(RegVerificationSentActivity regVerificationSentActivity) {
    injectRegVerificationSentActivity(regVerificationSentActivity);
  }

  private RegVerificationSentActivity injectRegVerificationSentActivity(
      RegVerificationSentActivity instance) {
    // Presenter and view come from the cached providers, so the view set on the activity and the
    // view inside the presenter are one object.
    RegVerificationSentActivity_MembersInjector.injectVerificationSentPresenter(
        instance, verificationSentPresenterProvider.get());
    RegVerificationSentActivity_MembersInjector.injectVerificationSentView(
        instance, verificationSentViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerificationSentModule verificationSentModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one throws IllegalStateException naming its class, so
     * the failure shows here and not later inside initialize.
     */
    public VerificationSentComponent build() {
      if (verificationSentModule == null) {
        throw new IllegalStateException(
            VerificationSentModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationSentComponent(this);
    }

    public Builder verificationSentModule(VerificationSentModule verificationSentModule) {
      // Rejects null at once with a NullPointerException, so the null check in build only catches
      // a setter that was never called.
      this.verificationSentModule = Preconditions.checkNotNull(verificationSentModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }

  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final RegistrationComponent registrationComponent;

    RxSchedulersProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public RxSchedulers get() {
      // Throws NullPointerException with this message if the registration component returns null.
      return Preconditions.checkNotNull(
          registrationComponent.rxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
