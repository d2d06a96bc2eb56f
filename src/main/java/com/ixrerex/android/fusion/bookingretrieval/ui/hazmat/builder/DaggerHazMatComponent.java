/*
 * Builds the hazmat dependency graph and injects a HazMatActivity. The builder collects the module
 * and the check-in component, the constructor wires providers for the view, wireframe and
 * presenter, and inject then fills the activity's presenter, view and analytics client. Each
 * provider is wrapped in DoubleCheck, so one component instance hands out a single view, a single
 * wireframe and a single presenter however often they are requested.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.presenter.HazMatPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe.HazMatWireframe;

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
public final class DaggerHazMatComponent implements HazMatComponent {
  private final DaggerHazMatComponent hazMatComponent = this;

  private Provider<HazMatView> provideViewProvider;

  private Provider<HazMatWireframe> provideHazMatWireframeProvider;

  private Provider<HazMatPresenter> provideHazMatPresenterProvider;

  // Source of the analytics client, which is read again on every inject and not cached here.
  private final CheckInComponent checkInComponent;

  private DaggerHazMatComponent(HazMatModule hazMatModuleParam,
      CheckInComponent checkInComponentParam) {
    this.checkInComponent = checkInComponentParam;
    initialize(hazMatModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HazMatModule hazMatModuleParam,
      final CheckInComponent checkInComponentParam) {
    // The view and wireframe providers are built first because the presenter factory below
    // captures them; reversing the order would hand it null providers.
    this.provideViewProvider = DoubleCheck.provider(HazMatModule_ProvideViewFactory.create(hazMatModuleParam));
    this.provideHazMatWireframeProvider = DoubleCheck.provider(HazMatModule_ProvideHazMatWireframeFactory.create(hazMatModuleParam));
    this.provideHazMatPresenterProvider = DoubleCheck.provider(HazMatModule_ProvideHazMatPresenterFactory.create(hazMatModuleParam, provideViewProvider, provideHazMatWireframeProvider));
  }

  @Override
  public void inject(HazMatActivity hazMatActivity) {
    injectHazMatActivity(hazMatActivity);
  }

  @CanIgnoreReturnValue
  private HazMatActivity injectHazMatActivity(HazMatActivity instance) {
    // Getting the presenter first forces the cached view, so the view injected on the next line is
    // the same object the presenter holds.
    HazMatActivity_MembersInjector.injectPresenter(instance, provideHazMatPresenterProvider.get());
    HazMatActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    // Throws if the check-in component returns null for the analytics client.
    HazMatActivity_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient()));
    return instance;
  }

  public static final class Builder {
    private HazMatModule hazMatModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder hazMatModule(HazMatModule hazMatModule) {
      // Rejects null at once with a NullPointerException.
      this.hazMatModule = Preconditions.checkNotNull(hazMatModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was not called, since both are required.
     */
    public HazMatComponent build() {
      Preconditions.checkBuilderRequirement(hazMatModule, HazMatModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerHazMatComponent(hazMatModule, checkInComponent);
    }
  }
}
