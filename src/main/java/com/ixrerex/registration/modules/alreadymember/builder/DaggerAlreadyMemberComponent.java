/*
 * Builds the already-member injector: the Builder collects the module and the registration
 * component, and construction wires one memoized provider per binding. Injecting an activity asks
 * the presenter provider first, which in turn creates the view, interactor and wireframe. It then
 * hands the activity that same view instance. Each object is created at most once per component,
 * so one component yields a single presenter and view however often inject is called.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;
import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity_MembersInjector;
import com.ixrerex.registration.modules.alreadymember.core.interactor.AlreadyMemberInteractor;
import com.ixrerex.registration.modules.alreadymember.core.presenter.AlreadyMemberPresenter;
import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;
import com.ixrerex.registration.modules.alreadymember.wireframe.AlreadyMemberWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlreadyMemberComponent implements AlreadyMemberComponent {
  /**
   * Each provider field is set once in initialize and is never reassigned.
   */
  private Provider<AlreadyMemberView> alreadyMemberViewProvider;

  private Provider<AlreadyMemberInteractor> alreadyMemberInteractorProvider;

  private Provider<AlreadyMemberWireframe> alreadyMemberWireframeProvider;

  private Provider<AlreadyMemberPresenter> alreadyMemberPresenterProvider;

  private DaggerAlreadyMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory's first result in a thread-safe way, which is what makes
    // these bindings behave as AlreadyMemberScope singletons.
    this.alreadyMemberViewProvider =
        DoubleCheck.provider(
            AlreadyMemberModule_AlreadyMemberViewFactory.create(builder.alreadyMemberModule));

    this.alreadyMemberInteractorProvider =
        DoubleCheck.provider(
            AlreadyMemberModule_AlreadyMemberInteractorFactory.create(builder.alreadyMemberModule));

    this.alreadyMemberWireframeProvider =
        DoubleCheck.provider(
            AlreadyMemberModule_AlreadyMemberWireframeFactory.create(builder.alreadyMemberModule));

    // Must come after the three providers above, because the presenter factory captures those
    // field values; if assigned earlier, it would receive null providers.
    this.alreadyMemberPresenterProvider =
        DoubleCheck.provider(
            AlreadyMemberModule_AlreadyMemberPresenterFactory.create(
                builder.alreadyMemberModule,
                alreadyMemberViewProvider,
                alreadyMemberInteractorProvider,
                alreadyMemberWireframeProvider));
  }

  @Override
  public void inject(RegAlreadyMemberActivity alreadyMemberActivity) {
    injectRegAlreadyMemberActivity(alreadyMemberActivity);
  }

  private RegAlreadyMemberActivity injectRegAlreadyMemberActivity(
      RegAlreadyMemberActivity instance) {
    // The presenter is requested first, and its provider creates the view, so the following
    // injectView gets that same memoized instance rather than a second view.
    RegAlreadyMemberActivity_MembersInjector.injectPresenter(
        instance, alreadyMemberPresenterProvider.get());
    RegAlreadyMemberActivity_MembersInjector.injectView(instance, alreadyMemberViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private AlreadyMemberModule alreadyMemberModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    public AlreadyMemberComponent build() {
      // Both inputs are required; build fails fast rather than producing a component with a
      // missing module or dependency.
      if (alreadyMemberModule == null) {
        throw new IllegalStateException(AlreadyMemberModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlreadyMemberComponent(this);
    }

    public Builder alreadyMemberModule(AlreadyMemberModule alreadyMemberModule) {
      // Passing null throws immediately, so a field that has been set is never null.
      this.alreadyMemberModule = Preconditions.checkNotNull(alreadyMemberModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }
}
