/*
 * Wires the check-in-complete screen's object graph with Dagger. A Builder takes a module and a
 * parent CheckInComponent, initialize turns them into providers, and inject gives the activity its
 * presenter and view. Objects made by the module are wrapped in DoubleCheck, so each is created
 * once per component and then reused. The passbook service, callback and analytics client are
 * instead fetched from the parent component on every get. Because the presenter and the activity
 * both draw on the same cached view provider, the presenter is built with the same view instance
 * that is injected into the activity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor.CheckInCompleteInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.CheckInCompletePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe.CheckInCompleteWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckInCompleteComponent implements CheckInCompleteComponent {
  private Provider<CheckInCompleteView> provideViewProvider;

  private Provider<RxPassbookService> passbookServiceProvider;

  private Provider<CheckInCompleteInteractor> interactorProvider;

  private Provider<CheckInProvider.Callback> callbackProvider;

  private Provider<CheckInCompleteWireframe> provideCheckInCompleteWireframeProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<CheckInCompletePresenter> providesCheckInCompletePresenterProvider;

  private final DaggerCheckInCompleteComponent checkInCompleteComponent = this;

  // Private so that instances come only from Builder.build, which has already checked that both
  // arguments are non-null.
  private DaggerCheckInCompleteComponent(CheckInCompleteModule checkInCompleteModuleParam,
      CheckInComponent checkInComponentParam) {
    initialize(checkInCompleteModuleParam, checkInComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each factory captures the providers passed to it. A provider must
  // be assigned before any later factory that uses it; moving the presenter line up would hand it
  // null providers. Nothing is built at this point, since DoubleCheck creates each object on its
  // first get.
  @SuppressWarnings("unchecked")
  private void initialize(final CheckInCompleteModule checkInCompleteModuleParam,
      final CheckInComponent checkInComponentParam) {
    this.provideViewProvider = DoubleCheck.provider(CheckInCompleteModule_ProvideViewFactory.create(checkInCompleteModuleParam));
    // Not wrapped in DoubleCheck, so each get asks the parent component for the service again.
    this.passbookServiceProvider = new PassbookServiceProvider(checkInComponentParam);
    this.interactorProvider = DoubleCheck.provider(CheckInCompleteModule_InteractorFactory.create(checkInCompleteModuleParam, passbookServiceProvider));
    this.callbackProvider = new CallbackProvider(checkInComponentParam);
    this.provideCheckInCompleteWireframeProvider = DoubleCheck.provider(CheckInCompleteModule_ProvideCheckInCompleteWireframeFactory.create(checkInCompleteModuleParam, callbackProvider));
    this.mttAnalyticsClientProvider = new MttAnalyticsClientProvider(checkInComponentParam);
    this.providesCheckInCompletePresenterProvider = DoubleCheck.provider(CheckInCompleteModule_ProvidesCheckInCompletePresenterFactory.create(checkInCompleteModuleParam, provideViewProvider, interactorProvider, provideCheckInCompleteWireframeProvider, mttAnalyticsClientProvider));
  }

  @Override
  public void inject(CheckInCompleteActivity activity) {
    injectCheckInCompleteActivity(activity);
  }

  // The presenter is fetched first, and building it also builds the cached view, so the view get
  // that follows returns that same instance rather than a new one.
  @CanIgnoreReturnValue
  private CheckInCompleteActivity injectCheckInCompleteActivity(CheckInCompleteActivity instance) {
    CheckInCompleteActivity_MembersInjector.injectPresenter(instance, providesCheckInCompletePresenterProvider.get());
    CheckInCompleteActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  // Both setters must be called before build, and each rejects null at once with a
  // NullPointerException.
  public static final class Builder {
    private CheckInCompleteModule checkInCompleteModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder checkInCompleteModule(CheckInCompleteModule checkInCompleteModule) {
      this.checkInCompleteModule = Preconditions.checkNotNull(checkInCompleteModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing class if either setter was skipped.
     */
    public CheckInCompleteComponent build() {
      Preconditions.checkBuilderRequirement(checkInCompleteModule, CheckInCompleteModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerCheckInCompleteComponent(checkInCompleteModule, checkInComponent);
    }
  }

  // Adapts a parent-component method to a Provider. checkNotNullFromComponent throws a
  // NullPointerException if the parent returns null, so a null service is reported here instead of
  // later inside the interactor.
  private static final class PassbookServiceProvider implements Provider<RxPassbookService> {
    private final CheckInComponent checkInComponent;

    PassbookServiceProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public RxPassbookService get() {
      return Preconditions.checkNotNullFromComponent(checkInComponent.passbookService());
    }
  }

  // Same pattern as PassbookServiceProvider, for the callback that the wireframe factory receives.
  private static final class CallbackProvider implements Provider<CheckInProvider.Callback> {
    private final CheckInComponent checkInComponent;

    CallbackProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public CheckInProvider.Callback get() {
      return Preconditions.checkNotNullFromComponent(checkInComponent.callback());
    }
  }

  private static final class MttAnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final CheckInComponent checkInComponent;

    MttAnalyticsClientProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      return Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient());
    }
  }
}
