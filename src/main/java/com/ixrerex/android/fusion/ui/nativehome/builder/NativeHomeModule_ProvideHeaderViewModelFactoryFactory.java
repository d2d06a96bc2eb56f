/*
 * Supplies a HeaderViewModelFactory built by NativeHomeModule from a BookingStateRepository, which
 * is read from the held provider. It is the middle link between the booking repository and the
 * header view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideHeaderViewModelFactoryFactory implements Factory<HeaderViewModelFactory> {
  private final NativeHomeModule module;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  public NativeHomeModule_ProvideHeaderViewModelFactoryFactory(NativeHomeModule module,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.module = module;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  @Override
  public HeaderViewModelFactory get() {
    // Reads the repository at call time. With the memoized repository provider used by
    // DaggerNativeHomeComponent, every factory built wraps the same repository.
    return provideHeaderViewModelFactory(module, bookingStateRepositoryProvider.get());
  }

  public static NativeHomeModule_ProvideHeaderViewModelFactoryFactory create(
      NativeHomeModule module,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    // Keeps the provider unread, so nothing upstream is built until get.
    return new NativeHomeModule_ProvideHeaderViewModelFactoryFactory(module, bookingStateRepositoryProvider);
  }

  public static HeaderViewModelFactory provideHeaderViewModelFactory(NativeHomeModule instance,
      BookingStateRepository bookingStateRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderViewModelFactory(bookingStateRepository));
  }
}
