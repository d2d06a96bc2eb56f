/*
 * Fills the view and presenter fields of a terms activity from two providers. The static inject
 * methods assign the fields directly, which needs them to be visible within the package. The
 * component can call those static methods without creating an injector.
 */
package com.ixrerex.registration.modules.terms;

import com.ixrerex.registration.modules.terms.core.presenter.TermsPresenter;
import com.ixrerex.registration.modules.terms.core.view.TermsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegTermsActivity_MembersInjector implements MembersInjector<RegTermsActivity> {
  private final Provider<TermsView> viewProvider;

  private final Provider<TermsPresenter> presenterProvider;

  public RegTermsActivity_MembersInjector(
      Provider<TermsView> viewProvider, Provider<TermsPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegTermsActivity> create(
      Provider<TermsView> viewProvider, Provider<TermsPresenter> presenterProvider) {
    return new RegTermsActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegTermsActivity instance) {
    // The view is assigned before the presenter; when the providers are scoped, both get calls
    // return the instances already built and shared.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(RegTermsActivity instance, TermsView view) {
    instance.view = view;
  }

  public static void injectPresenter(RegTermsActivity instance, TermsPresenter presenter) {
    instance.presenter = presenter;
  }
}
