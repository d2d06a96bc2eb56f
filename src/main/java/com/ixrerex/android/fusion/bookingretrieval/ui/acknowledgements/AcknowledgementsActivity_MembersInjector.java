/*
 * Writes a presenter and a view into an AcknowledgementsActivity's fields. The instance method
 * pulls one object from each provider it was built with and assigns them presenter first, then
 * view. The static per-field methods do the raw assignment, and the component also calls them
 * directly with its own provider results.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements;

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AcknowledgementsActivity_MembersInjector implements MembersInjector<AcknowledgementsActivity> {
  /**
   * Queried once per injectMembers call; whether the same presenter comes back each time depends
   * on the provider passed in.
   */
  private final Provider<AcknowledgementsPresenter> presenterProvider;

  private final Provider<AcknowledgementsView> viewProvider;

  public AcknowledgementsActivity_MembersInjector(Provider<AcknowledgementsPresenter> presenterProvider,
      Provider<AcknowledgementsView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AcknowledgementsActivity> create(
      Provider<AcknowledgementsPresenter> presenterProvider,
      Provider<AcknowledgementsView> viewProvider) {
    return new AcknowledgementsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(AcknowledgementsActivity instance) {
    // Each call to get here may build a new object unless the provider caches, so injecting the
    // same activity twice can replace its fields.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity.presenter")
  public static void injectPresenter(AcknowledgementsActivity instance,
      AcknowledgementsPresenter presenter) {
    // Plain field write with no null check, so the activity field must be reachable from this
    // package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity.view")
  public static void injectView(AcknowledgementsActivity instance, AcknowledgementsView view) {
    instance.view = view;
  }
}
