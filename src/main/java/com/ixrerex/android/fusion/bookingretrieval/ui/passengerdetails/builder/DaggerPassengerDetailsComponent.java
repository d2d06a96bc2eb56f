/*
 * Assembles the passenger details screen's objects and injects them into a
 * PassengerDetailsActivity. The Builder collects a PassengerDetailsModule and a CheckInComponent,
 * and the constructor runs initialize once to wire every provider. inject then pulls the view and
 * presenter from those providers. Objects built by the module are cached per component instance,
 * so the wireframe, adapter, view, interactor and presenter each exist once per component. The
 * string key builder, string loader and analytics client are fetched from the CheckInComponent on
 * every request.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter.PassengerDetailsFormAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor.PassengerDetailsInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.PassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.PassengerDetailsWireframe;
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
public final class DaggerPassengerDetailsComponent implements PassengerDetailsComponent {
  private final DaggerPassengerDetailsComponent passengerDetailsComponent = this;

  // Providers wrapped in DoubleCheck create their object on the first get() and return that same
  // object afterwards; all of them are assigned in initialize.
  private Provider<PassengerDetailsWireframe> provideWireframeProvider;

  // Providers backed by the CheckInComponent keep no cache, so each get() asks that component
  // again.
  private Provider<StringKeyBuilder> stringKeyBuilderProvider;

  private Provider<StringLoader> stringLoaderProvider;

  private Provider<PassengerDetailsFormAdapter> provideAdapterProvider;

  private Provider<PassengerDetailsView> provideViewProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<PassengerDetailsInteractor> provideInteractorProvider;

  private Provider<PassengerDetailsPresenter> providePassengerDetailsPresenterProvider;

  private DaggerPassengerDetailsComponent(PassengerDetailsModule passengerDetailsModuleParam,
      CheckInComponent checkInComponentParam) {

    initialize(passengerDetailsModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider fields passed to it, so a provider must be
  // assigned before any factory that depends on it, or that factory would hold null. The wireframe
  // and string providers come first, then the adapter, view and interactor, and last the
  // presenter, which needs the view, wireframe and interactor.
  private void initialize(final PassengerDetailsModule passengerDetailsModuleParam,
      final CheckInComponent checkInComponentParam) {
    this.provideWireframeProvider = DoubleCheck.provider(PassengerDetailsModule_ProvideWireframeFactory.create(passengerDetailsModuleParam));
    this.stringKeyBuilderProvider = new StringKeyBuilderProvider(checkInComponentParam);
    this.stringLoaderProvider = new StringLoaderProvider(checkInComponentParam);
    this.provideAdapterProvider = DoubleCheck.provider(PassengerDetailsModule_ProvideAdapterFactory.create(passengerDetailsModuleParam, stringKeyBuilderProvider, stringLoaderProvider));
    this.provideViewProvider = DoubleCheck.provider(PassengerDetailsModule_ProvideViewFactory.create(passengerDetailsModuleParam, provideWireframeProvider, provideAdapterProvider));
    this.mttAnalyticsClientProvider = new MttAnalyticsClientProvider(checkInComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(PassengerDetailsModule_ProvideInteractorFactory.create(passengerDetailsModuleParam, mttAnalyticsClientProvider));
    // The presenter reuses the cached view and wireframe, so it shares them with the activity and
    // with each other.
    this.providePassengerDetailsPresenterProvider = DoubleCheck.provider(PassengerDetailsModule_ProvidePassengerDetailsPresenterFactory.create(passengerDetailsModuleParam, provideViewProvider, provideWireframeProvider, provideInteractorProvider));
  }

  @Override
  public void inject(PassengerDetailsActivity selectFlightActivity) {
    injectPassengerDetailsActivity(selectFlightActivity);
  }

  @CanIgnoreReturnValue
  private PassengerDetailsActivity injectPassengerDetailsActivity(
      PassengerDetailsActivity instance) {
    PassengerDetailsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    PassengerDetailsActivity_MembersInjector.injectPresenter(instance, providePassengerDetailsPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build, and each rejects null at once with a
  // NullPointerException.
  public static final class Builder {
    private PassengerDetailsModule passengerDetailsModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder passengerDetailsModule(PassengerDetailsModule passengerDetailsModule) {
      this.passengerDetailsModule = Preconditions.checkNotNull(passengerDetailsModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped, before
     * any provider is created.
     */
    public PassengerDetailsComponent build() {
      Preconditions.checkBuilderRequirement(passengerDetailsModule, PassengerDetailsModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerPassengerDetailsComponent(passengerDetailsModule, checkInComponent);
    }
  }

  // Adapts the CheckInComponent's stringKeyBuilder method to a Provider and fails with a
  // NullPointerException if that method returns null; the two classes below do the same for the
  // string loader and analytics client.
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

  private static final class StringLoaderProvider implements Provider<StringLoader> {
    private final CheckInComponent checkInComponent;

    StringLoaderProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public StringLoader get() {
      return Preconditions.checkNotNullFromComponent(checkInComponent.stringLoader());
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
