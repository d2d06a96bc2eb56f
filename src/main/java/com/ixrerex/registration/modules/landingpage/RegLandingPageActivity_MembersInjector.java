/*
 * Dagger members injector for the landing page activity. injectMembers takes one view and one
 * presenter from its providers and writes them into the activity's package-private fields, view
 * first. The static setters let other injection code set each field directly.
 */
package com.ixrerex.registration.modules.landingpage;

import com.ixrerex.registration.modules.landingpage.core.presenter.LandingPagePresenter;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegLandingPageActivity_MembersInjector implements MembersInjector<RegLandingPageActivity> {
  /**
   * The providers decide whether each get() returns a new or a shared instance; this class only
   * passes the values along.
   */
  private final Provider<LandingPageView> landingPageViewProvider;

  private final Provider<LandingPagePresenter> landingPagePresenterProvider;

  public RegLandingPageActivity_MembersInjector(Provider<LandingPageView> landingPageViewProvider, Provider<LandingPagePresenter> landingPagePresenterProvider) {
    this.landingPageViewProvider = landingPageViewProvider;
    this.landingPagePresenterProvider = landingPagePresenterProvider;
  }

  public static MembersInjector<RegLandingPageActivity> create(Provider<LandingPageView> landingPageViewProvider, Provider<LandingPagePresenter> landingPagePresenterProvider) {
    return new RegLandingPageActivity_MembersInjector(landingPageViewProvider, landingPagePresenterProvider);
  }

  @Override
  public void injectMembers(RegLandingPageActivity instance) {
    // Each call to injectMembers fetches new values and overwrites any fields already set.
    injectLandingPageView(instance, landingPageViewProvider.get());
    injectLandingPagePresenter(instance, landingPagePresenterProvider.get());
  }

  public static void injectLandingPageView(RegLandingPageActivity instance, LandingPageView landingPageView) {
    // A direct field write works because the fields have package access and this class is in the
    // activity's package.
    instance.landingPageView = landingPageView;
  }

  public static void injectLandingPagePresenter(RegLandingPageActivity instance,
      LandingPagePresenter landingPagePresenter) {
    instance.landingPagePresenter = landingPagePresenter;
  }
}
