/*
 * Implements AddToMyTripsComponent by wiring the AddToMyTripsModule factories, plus an
 * AnalyticsManager bridge from FusionComponent, into a graph of providers built once in
 * initialize. The Builder requires both the module and the FusionComponent before it constructs
 * the component. The wireframe, view and presenter providers are wrapped in DoubleCheck, so each
 * object is created at most once per component. This means the presenter receives the same
 * wireframe that is later set on the Activity. inject writes both Activity fields through the
 * members injector's static setters.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity_MembersInjector;
import com.ixrerex.android.fusion.itinerary.ui.core.presenter.AddToMyTripsPresenter;
import com.ixrerex.android.fusion.itinerary.ui.core.view.AddToMyTripsView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAddToMyTripsComponent implements AddToMyTripsComponent {
  private final DaggerAddToMyTripsComponent addToMyTripsComponent = this;

  private Provider<RetrieveBookingWireframe> provideRetrieveBookingWireframeProvider;

  private Provider<AddToMyTripsView> provideAddToMyTripsViewProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AddToMyTripsPresenter> providesAddToMyTripsPresenterProvider;

  private DaggerAddToMyTripsComponent(AddToMyTripsModule addToMyTripsModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(addToMyTripsModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AddToMyTripsModule addToMyTripsModuleParam,
      final FusionComponent fusionComponentParam) {
    // DoubleCheck caches the first value produced, which gives the per-component lifetime that
    // AddToMyTripsScope declares. Without it, every get() would build a new wireframe.
    this.provideRetrieveBookingWireframeProvider = DoubleCheck.provider(AddToMyTripsModule_ProvideRetrieveBookingWireframeFactory.create(addToMyTripsModuleParam));
    this.provideAddToMyTripsViewProvider = DoubleCheck.provider(AddToMyTripsModule_ProvideAddToMyTripsViewFactory.create(addToMyTripsModuleParam));
    // This provider is not cached. Every get() asks FusionComponent again, so whether the
    // AnalyticsManager is shared is up to that component.
    this.analyticsManagerProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(fusionComponentParam);
    // This line must come after the three providers above, because the presenter factory captures
    // them when it is created. Moving it earlier would hand null providers to the factory.
    this.providesAddToMyTripsPresenterProvider = DoubleCheck.provider(AddToMyTripsModule_ProvidesAddToMyTripsPresenterFactory.create(addToMyTripsModuleParam, provideAddToMyTripsViewProvider, provideRetrieveBookingWireframeProvider, analyticsManagerProvider));
  }

  @Override
  public void inject(AddToMyTripsActivity activity) {
    injectAddToMyTripsActivity(activity);
  }

  @CanIgnoreReturnValue
  private AddToMyTripsActivity injectAddToMyTripsActivity(AddToMyTripsActivity instance) {
    // The presenter provider is cached and was built from the same cached wireframe, so the
    // Activity and its presenter end up holding one wireframe object. A second inject call on the
    // same component hands out these same instances.
    AddToMyTripsActivity_MembersInjector.injectWireframe(instance, provideRetrieveBookingWireframeProvider.get());
    AddToMyTripsActivity_MembersInjector.injectAddToMyTripsPresenter(instance, providesAddToMyTripsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddToMyTripsModule addToMyTripsModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder addToMyTripsModule(AddToMyTripsModule addToMyTripsModule) {
      // A null argument is rejected immediately with NullPointerException, so a missing dependency
      // is reported at the setter call.
      this.addToMyTripsModule = Preconditions.checkNotNull(addToMyTripsModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public AddToMyTripsComponent build() {
      // Throws IllegalStateException naming the class if the matching setter was never called.
      // Both the module and the FusionComponent are required.
      Preconditions.checkBuilderRequirement(addToMyTripsModule, AddToMyTripsModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerAddToMyTripsComponent(addToMyTripsModule, fusionComponent);
    }
  }

  // Adapts FusionComponent.analyticsManager() to the Provider interface, so the presenter factory
  // can resolve it lazily in the same way as its local dependencies.
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AnalyticsManager get() {
      // A null from the parent component throws NullPointerException here rather than reaching the
      // presenter.
      return Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager());
    }
  }
}
