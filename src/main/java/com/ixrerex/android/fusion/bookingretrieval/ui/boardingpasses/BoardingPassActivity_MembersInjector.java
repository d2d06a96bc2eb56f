/*
 * Dagger-generated injector that fills the field dependencies of a BoardingPassActivity. It holds
 * one Provider each for the airport repository, the boarding-pass view model and the V2 callback,
 * all captured at construction. injectMembers asks each provider for an instance and writes it
 * into the activity field through a static helper, in the order repository, view model, callback.
 * The static helpers can also be called on their own to set a single field.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses;

import com.ixrerex.android.fusion.bookingretrieval.app.IsBoardingPassV2Callback;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardingPassActivity_MembersInjector implements MembersInjector<BoardingPassActivity> {
  // Providers are kept rather than resolved here. Each injectMembers call therefore gets whatever
  // instance the provider yields at that moment, fresh or shared depending on its binding.
  private final Provider<CheckInFlowAirportRepository> repositoryProvider;

  private final Provider<BoardingPassViewModel> viewModelProvider;

  private final Provider<IsBoardingPassV2Callback> isBoardingPassV2EnabledCallbackProvider;

  public BoardingPassActivity_MembersInjector(
      Provider<CheckInFlowAirportRepository> repositoryProvider,
      Provider<BoardingPassViewModel> viewModelProvider,
      Provider<IsBoardingPassV2Callback> isBoardingPassV2EnabledCallbackProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.isBoardingPassV2EnabledCallbackProvider = isBoardingPassV2EnabledCallbackProvider;
  }

  // Factory used by generated components; it behaves the same as calling the constructor.
  public static MembersInjector<BoardingPassActivity> create(
      Provider<CheckInFlowAirportRepository> repositoryProvider,
      Provider<BoardingPassViewModel> viewModelProvider,
      Provider<IsBoardingPassV2Callback> isBoardingPassV2EnabledCallbackProvider) {
    return new BoardingPassActivity_MembersInjector(repositoryProvider, viewModelProvider, isBoardingPassV2EnabledCallbackProvider);
  }

  @Override
  public void injectMembers(BoardingPassActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectIsBoardingPassV2EnabledCallback(instance, isBoardingPassV2EnabledCallbackProvider.get());
  }

  // The annotation records the fully qualified target field so tooling can match this setter to
  // the activity field. The direct assignment requires that field to be non-private.
  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity.repository")
  public static void injectRepository(BoardingPassActivity instance,
      CheckInFlowAirportRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity.viewModel")
  public static void injectViewModel(BoardingPassActivity instance, BoardingPassViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity.isBoardingPassV2EnabledCallback")
  public static void injectIsBoardingPassV2EnabledCallback(BoardingPassActivity instance,
      IsBoardingPassV2Callback isBoardingPassV2EnabledCallback) {
    instance.isBoardingPassV2EnabledCallback = isBoardingPassV2EnabledCallback;
  }
}
