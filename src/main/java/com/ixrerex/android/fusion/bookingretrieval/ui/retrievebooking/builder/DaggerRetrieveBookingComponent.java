/*
 * Builds the object graph for the booking-retrieval screen and fills a RetrieveBookingFragment
 * with its view and presenter. The Builder collects a RetrieveBookingModule and a
 * CheckInComponent, and build() stops unless both were set. initialize() then chains providers so
 * the presenter is made from the view, interactor, wireframe, form configurator and analytics
 * client. Module-backed providers are wrapped in DoubleCheck, so each of those objects is created
 * on first request and reused for the life of this component instance. The string loader, string
 * key builder, context and analytics client are fetched from the CheckInComponent on every
 * request.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.configuration.RetrieveBookingFormConfigurator;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.presenter.DefaultRetrieveBookingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRetrieveBookingComponent implements RetrieveBookingComponent {
  // The module-backed providers below are DoubleCheck wrappers holding one instance per component;
  // the four CheckInComponent-backed ones (string loader, key builder, context, analytics) cache
  // nothing.
  private Provider<RetrieveBookingWireframe> provideRetrieveBookingWireframeProvider;

  private Provider<StringLoader> stringLoaderProvider;

  private Provider<StringKeyBuilder> stringKeyBuilderProvider;

  private Provider<RetrieveBookingView> provideRetrieveBookingViewProvider;

  private Provider<RetrieveBookingInteractor> provideRetrieveBookingInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<RetrieveBookingFormConfigurator> provideFindBookingFormConfiguratorProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<DefaultRetrieveBookingPresenter> provideRetrieveBookingPresenterProvider;

  // Private, so only Builder.build() can create a component, and only after its null and presence
  // checks; all wiring happens once, here.
  private DaggerRetrieveBookingComponent(RetrieveBookingModule retrieveBookingModuleParam,
      CheckInComponent checkInComponentParam) {
    initialize(retrieveBookingModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RetrieveBookingModule retrieveBookingModuleParam,
      final CheckInComponent checkInComponentParam) {
    // Order matters: each provider must be assigned before it is passed to a later factory,
    // because create() captures the field's current value. Moving the view or presenter line above
    // this one would hand them a null Provider that fails on the first get().
    this.provideRetrieveBookingWireframeProvider = DoubleCheck.provider(RetrieveBookingModule_ProvideRetrieveBookingWireframeFactory.create(retrieveBookingModuleParam));
    this.stringLoaderProvider = new StringLoaderProvider(checkInComponentParam);
    this.stringKeyBuilderProvider = new StringKeyBuilderProvider(checkInComponentParam);
    // The view factory receives the same DoubleCheck wireframe provider as the presenter factory,
    // so both get one shared wireframe instance.
    this.provideRetrieveBookingViewProvider = DoubleCheck.provider(RetrieveBookingModule_ProvideRetrieveBookingViewFactory.create(retrieveBookingModuleParam, provideRetrieveBookingWireframeProvider, stringLoaderProvider, stringKeyBuilderProvider));
    this.provideRetrieveBookingInteractorProvider = DoubleCheck.provider(RetrieveBookingModule_ProvideRetrieveBookingInteractorFactory.create(retrieveBookingModuleParam));
    this.contextProvider = new ContextProvider(checkInComponentParam);
    // The form configurator's Context comes from CheckInComponent, not from the fragment.
    this.provideFindBookingFormConfiguratorProvider = DoubleCheck.provider(RetrieveBookingModule_ProvideFindBookingFormConfiguratorFactory.create(retrieveBookingModuleParam, contextProvider));
    this.mttAnalyticsClientProvider = new MttAnalyticsClientProvider(checkInComponentParam);
    // Built last because it needs five providers assigned above; DoubleCheck makes repeated
    // inject() calls on this component reuse one presenter.
    this.provideRetrieveBookingPresenterProvider = DoubleCheck.provider(RetrieveBookingModule_ProvideRetrieveBookingPresenterFactory.create(retrieveBookingModuleParam, provideRetrieveBookingViewProvider, provideRetrieveBookingInteractorProvider, provideRetrieveBookingWireframeProvider, provideFindBookingFormConfiguratorProvider, mttAnalyticsClientProvider));
  }

  @Override
  public void inject(RetrieveBookingFragment retrieveBookingFragment) {
    injectRetrieveBookingFragment(retrieveBookingFragment);
  }

  @CanIgnoreReturnValue
  private RetrieveBookingFragment injectRetrieveBookingFragment(
      RetrieveBookingFragment instance) {
    // The view is resolved before the presenter. The presenter's factory then reads the same
    // cached view provider, so the fragment's view field and the presenter's view are one
    // instance.
    RetrieveBookingFragment_MembersInjector.injectView(instance, provideRetrieveBookingViewProvider.get());
    RetrieveBookingFragment_MembersInjector.injectPresenter(instance, provideRetrieveBookingPresenterProvider.get());
    return instance;
  }

  private static final class StringLoaderProvider implements Provider<StringLoader> {
    private final CheckInComponent checkInComponent;

    StringLoaderProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public StringLoader get() {
      // Throws NullPointerException if CheckInComponent.stringLoader() returns null; nothing is
      // cached, so each get() reaches the dependency again.
      return Preconditions.checkNotNullFromComponent(checkInComponent.stringLoader());
    }
  }

  private static final class StringKeyBuilderProvider implements Provider<StringKeyBuilder> {
    private final CheckInComponent checkInComponent;

    StringKeyBuilderProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public StringKeyBuilder get() {
      return Preconditions.checkNotNullFromComponent(checkInComponent.stringKeyBuilder());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final CheckInComponent checkInComponent;

    ContextProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public Context get() {
      // Fetched again on each get(); in this component only the form configurator provider uses
      // it.
      return Preconditions.checkNotNullFromComponent(checkInComponent.context());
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

  public static final class Builder {
    private RetrieveBookingModule retrieveBookingModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder retrieveBookingModule(RetrieveBookingModule retrieveBookingModule) {
      // Rejects null at once with NullPointerException; a second call replaces the earlier module.
      this.retrieveBookingModule = Preconditions.checkNotNull(retrieveBookingModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public RetrieveBookingComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called;
      // each build() returns a new component with its own cached objects.
      Preconditions.checkBuilderRequirement(retrieveBookingModule, RetrieveBookingModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerRetrieveBookingComponent(retrieveBookingModule, checkInComponent);
    }
  }
}
