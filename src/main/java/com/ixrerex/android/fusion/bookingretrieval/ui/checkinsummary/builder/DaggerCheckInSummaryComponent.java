/*
 * Implements the summary component. Its Builder requires a module and a CheckInComponent, and the
 * constructor wraps the module's three provider methods in DoubleCheck providers. inject then
 * assigns the activity's presenter and view from those providers, so one component holds at most
 * one presenter, view and wireframe and hands the same ones out on every inject call. Because the
 * presenter provider is fed the view provider, the view inside the presenter is the same object as
 * the activity's view field.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.presenter.CheckInSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe.CheckInSummaryWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckInSummaryComponent implements CheckInSummaryComponent {
  private final DaggerCheckInSummaryComponent checkInSummaryComponent = this;

  private Provider<CheckInSummaryView> provideCheckInSummaryViewProvider;

  private Provider<CheckInSummaryWireframe> provideCheckInSummaryWireframeProvider;

  private Provider<CheckInSummaryPresenter> provideCheckInSummaryPresenterProvider;

  private DaggerCheckInSummaryComponent(CheckInSummaryModule checkInSummaryModuleParam,
      CheckInComponent checkInComponentParam) {

    initialize(checkInSummaryModuleParam, checkInComponentParam);

  }

  // Sole entry point for callers, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CheckInSummaryModule checkInSummaryModuleParam,
      final CheckInComponent checkInComponentParam) {
    // The view and wireframe providers must be assigned before the presenter provider is built
    // from them; reordering would hand null providers to the presenter factory.
    this.provideCheckInSummaryViewProvider = DoubleCheck.provider(CheckInSummaryModule_ProvideCheckInSummaryViewFactory.create(checkInSummaryModuleParam));
    this.provideCheckInSummaryWireframeProvider = DoubleCheck.provider(CheckInSummaryModule_ProvideCheckInSummaryWireframeFactory.create(checkInSummaryModuleParam));
    this.provideCheckInSummaryPresenterProvider = DoubleCheck.provider(CheckInSummaryModule_ProvideCheckInSummaryPresenterFactory.create(checkInSummaryModuleParam, this.provideCheckInSummaryViewProvider, this.provideCheckInSummaryWireframeProvider));
  }

  @Override
  public void inject(CheckInSummaryActivity checkInSummaryActivity) {
    injectCheckInSummaryActivity(checkInSummaryActivity);
  }

  @CanIgnoreReturnValue
  private CheckInSummaryActivity injectCheckInSummaryActivity(
      CheckInSummaryActivity instance) {
    // Fetching the presenter first already creates the view through its cached provider, so the
    // view fetched on the next line is that same instance.
    CheckInSummaryActivity_MembersInjector.injectPresenter(instance, provideCheckInSummaryPresenterProvider.get());
    CheckInSummaryActivity_MembersInjector.injectView(instance, provideCheckInSummaryViewProvider.get());
    return instance;
  }

  // Each setter rejects null at once, and build throws if either value was never set.
  public static final class Builder {
    private CheckInSummaryModule checkInSummaryModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder checkInSummaryModule(CheckInSummaryModule checkInSummaryModule) {
      this.checkInSummaryModule = Preconditions.checkNotNull(checkInSummaryModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public CheckInSummaryComponent build() {
      Preconditions.checkBuilderRequirement(checkInSummaryModule, CheckInSummaryModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerCheckInSummaryComponent(checkInSummaryModule, checkInComponent);
    }
  }
}
