/*
 * Builds the Dagger component for HealthCheckLandingFragment from a LandingFragmentModule and a
 * CheckInComponent, both of which the Builder requires. initialize turns the module's view and
 * wireframe methods into cached providers. It then builds a cached presenter provider on top of
 * those two. inject writes the presenter and the view into a fragment. Since the view is cached
 * once per component, the fragment and its presenter share one view instance.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.DefaultHealthCheckLandingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.HealthCheckLandingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.wireframe.HealthCheckLandingWireframe;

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
public final class DaggerLandingFragmentComponent implements LandingFragmentComponent {
  private final DaggerLandingFragmentComponent landingFragmentComponent = this;

  // Used both as an input to the presenter factory and directly at injection time. Caching it is
  // what keeps those two uses on the same object.
  private Provider<HealthCheckLandingView> viewProvider;

  private Provider<HealthCheckLandingWireframe> wireframeProvider;

  // Cached as well, so each fragment injected by this component gets the same presenter, which is
  // built only on the first get().
  private Provider<DefaultHealthCheckLandingPresenter> providePresenterProvider;

  private DaggerLandingFragmentComponent(LandingFragmentModule landingFragmentModuleParam,
      CheckInComponent checkInComponentParam) {

    initialize(landingFragmentModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LandingFragmentModule landingFragmentModuleParam,
      final CheckInComponent checkInComponentParam) {
    this.viewProvider = DoubleCheck.provider(LandingFragmentModule_ViewFactory.create(landingFragmentModuleParam));
    this.wireframeProvider = DoubleCheck.provider(LandingFragmentModule_WireframeFactory.create(landingFragmentModuleParam));
    // Must run after the two lines above, because it captures viewProvider and wireframeProvider.
    // If it were moved earlier, the factory would hold null providers and fail on its first get().
    this.providePresenterProvider = DoubleCheck.provider(LandingFragmentModule_ProvidePresenterFactory.create(landingFragmentModuleParam, viewProvider, wireframeProvider));
  }

  @Override
  public void inject(HealthCheckLandingFragment landingFragment) {
    injectHealthCheckLandingFragment(landingFragment);
  }

  @CanIgnoreReturnValue
  private HealthCheckLandingFragment injectHealthCheckLandingFragment(
      HealthCheckLandingFragment instance) {
    // The first get() builds the presenter, which pulls the view and wireframe and caches all
    // three. Example: the first inject runs the module's view(), wireframe() and
    // providePresenter() once each, and a second inject runs none of them.
    HealthCheckLandingFragment_MembersInjector.injectHealthCheckLandingPresenter(instance, providePresenterProvider.get());
    // Returns the view already cached by the presenter's construction, so no new view is created
    // here.
    HealthCheckLandingFragment_MembersInjector.injectHealthCheckLandingView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LandingFragmentModule landingFragmentModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder landingFragmentModule(LandingFragmentModule landingFragmentModule) {
      // Rejects a null module right away with a NullPointerException.
      this.landingFragmentModule = Preconditions.checkNotNull(landingFragmentModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public LandingFragmentComponent build() {
      // Checks the module first, then the CheckInComponent. An IllegalStateException for the first
      // missing one stops the component from being created.
      Preconditions.checkBuilderRequirement(landingFragmentModule, LandingFragmentModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerLandingFragmentComponent(landingFragmentModule, checkInComponent);
    }
  }
}
