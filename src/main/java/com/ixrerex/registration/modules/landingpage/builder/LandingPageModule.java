/*
 * Supplies the four landing-page objects, each built around the activity passed to the
 * constructor. The view needs a themed context, config and state storage; the wireframe needs the
 * activity and config; the interactor needs only the activity. The presenter is assembled from the
 * other three. Every method is marked @LandingPageScope, so a component of that scope keeps one
 * instance of each.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity;
import com.ixrerex.registration.modules.landingpage.core.interactor.DefaultLandingPageInteractor;
import com.ixrerex.registration.modules.landingpage.core.interactor.LandingPageInteractor;
import com.ixrerex.registration.modules.landingpage.core.presenter.DefaultLandingPagePresenter;
import com.ixrerex.registration.modules.landingpage.core.presenter.LandingPagePresenter;
import com.ixrerex.registration.modules.landingpage.core.view.DefaultLandingPageView;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;
import com.ixrerex.registration.modules.landingpage.wireframe.DefaultLandingPageWireframe;
import com.ixrerex.registration.modules.landingpage.wireframe.LandingPageWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class LandingPageModule extends RegThemedModule {

  /**
   * Stored because the wireframe and interactor take the activity itself, while the view takes the
   * themed context from the superclass instead.
   */
  private RegLandingPageActivity regLandingPageActivity;

  public LandingPageModule(RegLandingPageActivity activity) {
    super(activity);

    this.regLandingPageActivity = activity;
  }

  /**
   * Receives its view, wireframe and interactor from the same scope, so the presenter works on the
   * very objects injected elsewhere in that component.
   */
  @Provides
  @LandingPageScope
  public LandingPagePresenter landingPagePresenter(
      LandingPageView view, LandingPageWireframe wireframe, LandingPageInteractor interactor) {
    return new DefaultLandingPagePresenter(view, wireframe, interactor);
  }

  @Provides
  @LandingPageScope
  public LandingPageWireframe landingPageWireframe(RegistrationConfig registrationConfig) {
    return new DefaultLandingPageWireframe(regLandingPageActivity, registrationConfig);
  }

  @Provides
  @LandingPageScope
  public LandingPageInteractor landingPageInteractor() {
    return new DefaultLandingPageInteractor(regLandingPageActivity);
  }

  @Provides
  @LandingPageScope
  public LandingPageView landingPageView(
      RegistrationConfig registrationConfig, UserRegistrationStateStorage storage) {
    // getThemedContext() comes from RegThemedModule, which received the same activity in the
    // constructor.
    return new DefaultLandingPageView(getThemedContext(), registrationConfig, storage);
  }
}
