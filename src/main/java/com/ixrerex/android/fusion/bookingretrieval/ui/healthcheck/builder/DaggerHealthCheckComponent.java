/*
 * Builds the Dagger component that gives HealthCheckActivity its HealthCheckView. The nested
 * Builder takes a HealthCheckModule and a CheckInComponent, and build() refuses to continue unless
 * both are set. The constructor then runs initialize, which turns the module's view method into a
 * cached provider. After that, each inject call writes the cached view into the activity it is
 * given.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core.HealthCheckView;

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
public final class DaggerHealthCheckComponent implements HealthCheckComponent {
  private final DaggerHealthCheckComponent healthCheckComponent = this;

  // Set once in initialize and read on every inject. Because it is wrapped in DoubleCheck, the
  // module's view() runs at most once for this component instance, and each activity injected
  // through it receives that same view.
  private Provider<HealthCheckView> viewProvider;

  private DaggerHealthCheckComponent(HealthCheckModule healthCheckModuleParam,
      CheckInComponent checkInComponentParam) {

    initialize(healthCheckModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HealthCheckModule healthCheckModuleParam,
      final CheckInComponent checkInComponentParam) {
    this.viewProvider = DoubleCheck.provider(HealthCheckModule_ViewFactory.create(healthCheckModuleParam));
  }

  @Override
  public void inject(HealthCheckActivity activity) {
    injectHealthCheckActivity(activity);
  }

  @CanIgnoreReturnValue
  private HealthCheckActivity injectHealthCheckActivity(HealthCheckActivity instance) {
    // Calls the static setter with the value from this component's cached provider instead of
    // building a MembersInjector instance.
    HealthCheckActivity_MembersInjector.injectHealthCheckView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private HealthCheckModule healthCheckModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder healthCheckModule(HealthCheckModule healthCheckModule) {
      // A null module fails here at once with a NullPointerException rather than later in build().
      this.healthCheckModule = Preconditions.checkNotNull(healthCheckModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public HealthCheckComponent build() {
      // Checks the module before the CheckInComponent. An IllegalStateException naming the first
      // missing type stops construction before any provider is created.
      Preconditions.checkBuilderRequirement(healthCheckModule, HealthCheckModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerHealthCheckComponent(healthCheckModule, checkInComponent);
    }
  }
}
