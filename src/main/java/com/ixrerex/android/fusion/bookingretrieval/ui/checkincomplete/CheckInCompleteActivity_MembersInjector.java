/*
 * Fills the two @Inject fields of CheckInCompleteActivity from Dagger providers. injectMembers
 * asks the presenter provider, then the view provider, and writes each result straight into the
 * activity's package-visible fields through the static helpers.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.CheckInCompletePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInCompleteActivity_MembersInjector
    implements MembersInjector<CheckInCompleteActivity> {
  /**
   * Providers are held unresolved, and nothing is fetched until injectMembers runs.
   */
  private final Provider<CheckInCompletePresenter> presenterProvider;

  private final Provider<CheckInCompleteView> viewProvider;

  public CheckInCompleteActivity_MembersInjector(
      Provider<CheckInCompletePresenter> presenterProvider,
      Provider<CheckInCompleteView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CheckInCompleteActivity> create(
      Provider<CheckInCompletePresenter> presenterProvider,
      Provider<CheckInCompleteView> viewProvider) {
    return new CheckInCompleteActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CheckInCompleteActivity instance) {
    // The presenter is fetched before the view. When both providers come from one component with
    // these scoped bindings, the presenter holds the same view instance that is then set on the
    // activity.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity.presenter")
  public static void injectPresenter(
      CheckInCompleteActivity instance, CheckInCompletePresenter presenter) {
    // Direct field writes require presenter and view in the activity to stay non-private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity.view")
  public static void injectView(
      CheckInCompleteActivity instance, CheckInCompleteView view) {
    instance.view = view;
  }
}
