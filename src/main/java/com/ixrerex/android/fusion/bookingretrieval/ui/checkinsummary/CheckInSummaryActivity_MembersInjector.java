/*
 * Assigns the activity's presenter and view fields. injectMembers asks its two providers on each
 * call, while the static setters let a component pass in instances it already holds.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.presenter.CheckInSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInSummaryActivity_MembersInjector implements MembersInjector<CheckInSummaryActivity> {
  private final Provider<CheckInSummaryPresenter> presenterProvider;

  private final Provider<CheckInSummaryView> viewProvider;

  public CheckInSummaryActivity_MembersInjector(Provider<CheckInSummaryPresenter> presenterProvider,
      Provider<CheckInSummaryView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CheckInSummaryActivity> create(
      Provider<CheckInSummaryPresenter> presenterProvider, Provider<CheckInSummaryView> viewProvider) {
    return new CheckInSummaryActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CheckInSummaryActivity instance) {
    // Both providers are asked again on every call, so whether the activity receives fresh or
    // shared objects depends entirely on the providers given to the constructor.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity.presenter")
  public static void injectPresenter(CheckInSummaryActivity instance, CheckInSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity.view")
  public static void injectView(CheckInSummaryActivity instance, CheckInSummaryView view) {
    instance.view = view;
  }
}
