/*
 * Builds the passenger-list component from a PassengerListModule and a CheckInComponent and
 * injects a PassengerListActivity. initialize wires one provider per dependency: the view,
 * wireframe and presenter providers wrap module factories in DoubleCheck, so each object is
 * created at most once per component and then reused, while the analytics client is fetched from
 * CheckInComponent on every get. Because the presenter provider is fed the cached view and
 * wireframe providers, the view injected into the activity is the same instance the presenter
 * receives. Instances come only through builder(), which requires both inputs before build.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter.PassengerListPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe.PassengerListWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPassengerListComponent implements PassengerListComponent {
  private final DaggerPassengerListComponent passengerListComponent = this;

  private Provider<PassengerListView> providePassengerListViewProvider;

  private Provider<PassengerListWireframe> providePassengerListWireframeProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<PassengerListPresenter> providePassengerListPresenterProvider;

  private DaggerPassengerListComponent(PassengerListModule passengerListModuleParam,
      CheckInComponent checkInComponentParam) {

    initialize(passengerListModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PassengerListModule passengerListModuleParam,
      final CheckInComponent checkInComponentParam) {
    // The view and wireframe providers must be assigned before the presenter provider is created
    // below, since that factory keeps references to them.
    this.providePassengerListViewProvider = DoubleCheck.provider(PassengerListModule_ProvidePassengerListViewFactory.create(passengerListModuleParam));

    this.providePassengerListWireframeProvider = DoubleCheck.provider(PassengerListModule_ProvidePassengerListWireframeFactory.create(passengerListModuleParam));

    // Not cached: each get asks CheckInComponent again.
    this.mttAnalyticsClientProvider = new CheckInComponentMttAnalyticsClientProvider(checkInComponentParam);

    this.providePassengerListPresenterProvider = DoubleCheck.provider(PassengerListModule_ProvidePassengerListPresenterFactory.create(passengerListModuleParam, providePassengerListViewProvider, providePassengerListWireframeProvider, mttAnalyticsClientProvider));
  }

  @Override
  public void inject(PassengerListActivity activity) {
    injectPassengerListActivity(activity);
  }

  @CanIgnoreReturnValue
  private PassengerListActivity injectPassengerListActivity(PassengerListActivity instance) {
    // Both values come from cached providers, so every activity injected by this component
    // instance receives the same view and presenter.
    PassengerListActivity_MembersInjector.injectView(instance, providePassengerListViewProvider.get());
    PassengerListActivity_MembersInjector.injectPresenter(instance, providePassengerListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PassengerListModule passengerListModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder passengerListModule(PassengerListModule passengerListModule) {
      // A null argument throws at once instead of surfacing later in build.
      this.passengerListModule = Preconditions.checkNotNull(passengerListModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public PassengerListComponent build() {
      // build throws an IllegalStateException naming the missing class if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(passengerListModule, PassengerListModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerPassengerListComponent(passengerListModule, checkInComponent);
    }
  }

  private static final class CheckInComponentMttAnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final CheckInComponent checkInComponent;

    CheckInComponentMttAnalyticsClientProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      // Throws if CheckInComponent returns null for the analytics client.
      return Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient());
    }
  }
}
