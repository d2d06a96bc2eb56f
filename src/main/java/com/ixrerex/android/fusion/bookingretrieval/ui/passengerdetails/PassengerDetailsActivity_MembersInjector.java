/*
 * Fills PassengerDetailsActivity's view and presenter fields from two providers. injectMembers
 * asks each provider for an instance and assigns it directly to the package-visible field, view
 * first and presenter second. The static injectView and injectPresenter let a component set a
 * single field without building this injector.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.PassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassengerDetailsActivity_MembersInjector implements MembersInjector<PassengerDetailsActivity> {
  private final Provider<PassengerDetailsView> viewProvider;

  private final Provider<PassengerDetailsPresenter> presenterProvider;

  public PassengerDetailsActivity_MembersInjector(Provider<PassengerDetailsView> viewProvider,
      Provider<PassengerDetailsPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerDetailsActivity> create(
      Provider<PassengerDetailsView> viewProvider,
      Provider<PassengerDetailsPresenter> presenterProvider) {
    return new PassengerDetailsActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassengerDetailsActivity instance) {
    // Each call asks the provider again, and the binding's scope decides whether the same object
    // comes back.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity.view")
  public static void injectView(PassengerDetailsActivity instance, PassengerDetailsView view) {
    // The plain field assignment here is why the activity's injected fields cannot be private.
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity.presenter")
  public static void injectPresenter(PassengerDetailsActivity instance,
      PassengerDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
