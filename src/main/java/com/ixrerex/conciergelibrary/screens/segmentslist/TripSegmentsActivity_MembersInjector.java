/*
 * Fills the injectable fields of TripSegmentsActivity. injectMembers takes one instance from each
 * provider per call and assigns the view and then the presenter. The static inject methods write
 * the activity's fields directly, which works because those fields are package-visible and this
 * class is in the same package.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist;

import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.TripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripSegmentsActivity_MembersInjector implements MembersInjector<TripSegmentsActivity> {
  private final Provider<TripSegmentsView> viewProvider;

  private final Provider<TripSegmentsPresenter> presenterProvider;

  public TripSegmentsActivity_MembersInjector(Provider<TripSegmentsView> viewProvider,
      Provider<TripSegmentsPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripSegmentsActivity> create(Provider<TripSegmentsView> viewProvider,
      Provider<TripSegmentsPresenter> presenterProvider) {
    return new TripSegmentsActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TripSegmentsActivity instance) {
    // Each call asks the providers again, so injecting twice assigns whatever the providers return
    // at that moment.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity.view")
  public static void injectView(TripSegmentsActivity instance, TripSegmentsView view) {
    // Overwrites any value the field already had.
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity.presenter")
  public static void injectPresenter(TripSegmentsActivity instance, TripSegmentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
