/*
 * Implements BoardingPassComponent by wiring BoardingPassModule's provide methods into providers
 * and injecting their results into a BoardingPassActivity. The Builder collects the module and a
 * CheckInComponent and rejects nulls and missing values; the constructor then runs initialize once
 * to build the provider chain. Every provider is wrapped in DoubleCheck, so each binding is
 * created at most once per component instance and shared by later inject calls. The view model
 * depends on the view-model factory, which depends on the package manager, so those providers must
 * be created in that order.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.IsBoardingPassV2Callback;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModelProviderFactory;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager;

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
public final class DaggerBoardingPassComponent implements BoardingPassComponent {
  private final DaggerBoardingPassComponent boardingPassComponent = this;

  private Provider<CheckInFlowAirportRepository> provideCheckInFlowAirportRepositoryProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  // Shared by the view model provider; because it is memoized, the view model and any other
  // consumer see one factory instance.
  private Provider<BoardingPassViewModelProviderFactory> provideViewModelFactoryProvider;

  // Memoized, so every activity injected by this component receives the same view model object.
  private Provider<BoardingPassViewModel> provideViewModelProvider;

  private Provider<IsBoardingPassV2Callback> provideIsBoardingPassV2EnabledProvider;

  private DaggerBoardingPassComponent(BoardingPassModule boardingPassModuleParam,
      CheckInComponent checkInComponentParam) {
    initialize(boardingPassModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BoardingPassModule boardingPassModuleParam,
      final CheckInComponent checkInComponentParam) {
    // DoubleCheck.provider caches the first get result under double-checked locking, so the
    // repository is built lazily on the first inject and reused afterwards.
    this.provideCheckInFlowAirportRepositoryProvider = DoubleCheck.provider(BoardingPassModule_ProvideCheckInFlowAirportRepositoryFactory.create(boardingPassModuleParam));
    this.providePackageManagerProvider = DoubleCheck.provider(BoardingPassModule_ProvidePackageManagerFactory.create(boardingPassModuleParam));
    // Takes the already memoized package manager provider, so the factory and any other consumer
    // share one PackageManager.
    this.provideViewModelFactoryProvider = DoubleCheck.provider(BoardingPassModule_ProvideViewModelFactoryFactory.create(boardingPassModuleParam, providePackageManagerProvider));
    // Must come after the factory provider is assigned, because the factory provider is captured
    // here; assigned any earlier, the field would still be null.
    this.provideViewModelProvider = DoubleCheck.provider(BoardingPassModule_ProvideViewModelFactory.create(boardingPassModuleParam, provideViewModelFactoryProvider));
    this.provideIsBoardingPassV2EnabledProvider = DoubleCheck.provider(BoardingPassModule_ProvideIsBoardingPassV2EnabledFactory.create(boardingPassModuleParam));
  }

  @Override
  public void inject(BoardingPassActivity activity) {
    injectBoardingPassActivity(activity);
  }

  @CanIgnoreReturnValue
  private BoardingPassActivity injectBoardingPassActivity(BoardingPassActivity instance) {
    // Members are injected in the order repository, view model, V2 callback. The view model's
    // first get builds the chain package manager, then factory, then view model.
    BoardingPassActivity_MembersInjector.injectRepository(instance, provideCheckInFlowAirportRepositoryProvider.get());
    BoardingPassActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    BoardingPassActivity_MembersInjector.injectIsBoardingPassV2EnabledCallback(instance, provideIsBoardingPassV2EnabledProvider.get());
    return instance;
  }

  public static final class Builder {
    private BoardingPassModule boardingPassModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder boardingPassModule(BoardingPassModule boardingPassModule) {
      // checkNotNull throws a NullPointerException right away for a null argument, so the failure
      // points at this setter rather than at build.
      this.boardingPassModule = Preconditions.checkNotNull(boardingPassModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      // Same null check as the module setter, so a CheckInComponent, once set, is never null.
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public BoardingPassComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if its setter was
      // never called; both requirements are checked before construction.
      Preconditions.checkBuilderRequirement(boardingPassModule, BoardingPassModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      // Each build call makes a new component with its own memoized providers, so instances are
      // not shared between two components.
      return new DaggerBoardingPassComponent(boardingPassModule, checkInComponent);
    }
  }
}
