/*
 * Builds the object graph for the health-check refusal fragment and fills in its presenter and
 * view fields. The Builder collects a RefusalFragmentModule and a CheckInComponent, and both are
 * required. The constructor then wires three memoized providers from the module's factories: one
 * for the view, one for the wireframe, and one for a presenter made from those two. Each provider
 * is wrapped by DoubleCheck, so one component instance hands out the same view, wireframe and
 * presenter on every request, and the fragment and its presenter share one view object.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.DefaultHealthCheckRefusalPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.HealthCheckRefusalView;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.wireframe.HealthCheckRefusalWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerRefusalFragmentComponent implements RefusalFragmentComponent {
  private Provider<HealthCheckRefusalView> viewProvider;

  private Provider<HealthCheckRefusalWireframe> wireframeProvider;

  private Provider<DefaultHealthCheckRefusalPresenter> providePresenterProvider;

  private final DaggerRefusalFragmentComponent refusalFragmentComponent = this;

  private DaggerRefusalFragmentComponent(RefusalFragmentModule refusalFragmentModuleParam,
      CheckInComponent checkInComponentParam) {
    initialize(refusalFragmentModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RefusalFragmentModule refusalFragmentModuleParam,
      final CheckInComponent checkInComponentParam) {
    // DoubleCheck.provider caches the first value, so the module's view() runs at most once per
    // component.
    this.viewProvider = DoubleCheck.provider(RefusalFragmentModule_ViewFactory.create(refusalFragmentModuleParam));
    this.wireframeProvider = DoubleCheck.provider(RefusalFragmentModule_WireframeFactory.create(refusalFragmentModuleParam));
    // The view and wireframe providers must be assigned before this line, because the presenter
    // factory keeps these provider references and would otherwise hold nulls.
    this.providePresenterProvider = DoubleCheck.provider(RefusalFragmentModule_ProvidePresenterFactory.create(refusalFragmentModuleParam, viewProvider, wireframeProvider));
  }

  @Override
  public void inject(HealthCheckRefusalFragment healthCheckRefusalFragment) {
    injectHealthCheckRefusalFragment(healthCheckRefusalFragment);
  }

  @CanIgnoreReturnValue
  private HealthCheckRefusalFragment injectHealthCheckRefusalFragment(
      HealthCheckRefusalFragment instance) {
    // The presenter is fetched first, which also resolves the cached view, so the view set on the
    // next line is the same instance the presenter received.
    HealthCheckRefusalFragment_MembersInjector.injectHealthCheckRefusalPresenter(instance, providePresenterProvider.get());
    HealthCheckRefusalFragment_MembersInjector.injectHealthCheckRefusalView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private RefusalFragmentModule refusalFragmentModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder refusalFragmentModule(RefusalFragmentModule refusalFragmentModule) {
      // checkNotNull throws NullPointerException at once on a null argument, rather than waiting
      // until build time.
      this.refusalFragmentModule = Preconditions.checkNotNull(refusalFragmentModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public RefusalFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(refusalFragmentModule, RefusalFragmentModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerRefusalFragmentComponent(refusalFragmentModule, checkInComponent);
    }
  }
}
