/*
 * Fills the injected view and presenter fields of a LegDetailsActivity from two providers.
 * injectMembers asks each provider for an instance and assigns it directly, view first. The static
 * inject methods let other code set one field without holding an injector instance.
 */
package com.ixrerex.conciergelibrary.screens.legdetails;

import com.ixrerex.conciergelibrary.screens.legdetails.core.presenter.LegDetailsPresenter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;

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
public final class LegDetailsActivity_MembersInjector implements MembersInjector<LegDetailsActivity> {
  private final Provider<LegDetailsView> viewProvider;

  private final Provider<LegDetailsPresenter> presenterProvider;

  public LegDetailsActivity_MembersInjector(Provider<LegDetailsView> viewProvider,
      Provider<LegDetailsPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LegDetailsActivity> create(Provider<LegDetailsView> viewProvider,
      Provider<LegDetailsPresenter> presenterProvider) {
    return new LegDetailsActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LegDetailsActivity instance) {
    // get() is called on every injection, so whether the same objects come back depends on each
    // provider's own scoping.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity.view")
  public static void injectView(LegDetailsActivity instance, LegDetailsView view) {
    // Direct field writes work because the fields are protected and this class shares their
    // package.
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity.presenter")
  public static void injectPresenter(LegDetailsActivity instance,
      LegDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
