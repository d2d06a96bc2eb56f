/*
 * Dagger-generated injector that fills ManageAncillariesActivity's view and presenter fields from
 * two providers. injectMembers fetches one instance from each provider and assigns the view first,
 * then the presenter. The static inject methods do the plain field assignment and can be called on
 * their own.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries;

import com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter.ManageAncillariesPresenter;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAncillariesActivity_MembersInjector implements MembersInjector<ManageAncillariesActivity> {
  private final Provider<ManageAncillariesView> viewProvider;

  private final Provider<ManageAncillariesPresenter> presenterProvider;

  public ManageAncillariesActivity_MembersInjector(Provider<ManageAncillariesView> viewProvider,
      Provider<ManageAncillariesPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageAncillariesActivity> create(
      Provider<ManageAncillariesView> viewProvider,
      Provider<ManageAncillariesPresenter> presenterProvider) {
    return new ManageAncillariesActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManageAncillariesActivity instance) {
    // If the view provider throws, the presenter is never set, a case the activity's onDestroy
    // null check covers.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct assignment needs the activity fields to be non-private and in this package. The
  // annotation records which field each method fills.
  @InjectedFieldSignature("com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity.view")
  public static void injectView(ManageAncillariesActivity instance, ManageAncillariesView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity.presenter")
  public static void injectPresenter(ManageAncillariesActivity instance,
      ManageAncillariesPresenter presenter) {
    instance.presenter = presenter;
  }
}
