/*
 * Fills the Fragment's injected fields from two providers: injectMembers fetches a
 * RetrieveBookingView and then a DefaultRetrieveBookingPresenter and assigns them straight to the
 * fields. The static inject methods write the package-visible fields directly, which is why those
 * fields cannot be private.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.presenter.DefaultRetrieveBookingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RetrieveBookingFragment_MembersInjector implements MembersInjector<RetrieveBookingFragment> {
  private final Provider<RetrieveBookingView> viewProvider;

  private final Provider<DefaultRetrieveBookingPresenter> presenterProvider;

  public RetrieveBookingFragment_MembersInjector(Provider<RetrieveBookingView> viewProvider,
      Provider<DefaultRetrieveBookingPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory taking the same providers as the constructor; whether each get() yields a new or
   * shared instance depends on how they are bound.
   */
  public static MembersInjector<RetrieveBookingFragment> create(
      Provider<RetrieveBookingView> viewProvider,
      Provider<DefaultRetrieveBookingPresenter> presenterProvider) {
    return new RetrieveBookingFragment_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RetrieveBookingFragment instance) {
    // The view is fetched and assigned before the presenter; each injectMembers call fetches fresh
    // values from the providers and overwrites both fields.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment.view")
  public static void injectView(RetrieveBookingFragment instance, RetrieveBookingView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment.presenter")
  public static void injectPresenter(RetrieveBookingFragment instance,
      DefaultRetrieveBookingPresenter presenter) {
    instance.presenter = presenter;
  }
}
