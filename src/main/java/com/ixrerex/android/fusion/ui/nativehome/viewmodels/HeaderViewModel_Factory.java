/*
 * Creates a HeaderViewModel around a BookingStateRepository. get reads the repository from its
 * provider each time and passes it to newInstance, so each call yields a new view model. Whether
 * the repository is shared depends on how its provider is scoped.
 */
package com.ixrerex.android.fusion.ui.nativehome.viewmodels;

import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeaderViewModel_Factory implements Factory<HeaderViewModel> {
  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  public HeaderViewModel_Factory(
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  @Override
  public HeaderViewModel get() {
    return newInstance(bookingStateRepositoryProvider.get());
  }

  public static HeaderViewModel_Factory create(
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    return new HeaderViewModel_Factory(bookingStateRepositoryProvider);
  }

  // Calls the constructor directly for callers that already hold the repository.
  public static HeaderViewModel newInstance(BookingStateRepository bookingStateRepository) {
    return new HeaderViewModel(bookingStateRepository);
  }
}
