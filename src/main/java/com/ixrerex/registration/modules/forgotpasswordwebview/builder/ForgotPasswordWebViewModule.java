/*
 * Dagger module that creates the presenter, wireframe and view for the web view screen, each
 * scoped to one instance per component. The activity passed in serves as the base for
 * RegThemedModule and is also handed to the wireframe. RegistrationConfig supplies the web link
 * and the URL matchers.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter.DefaultForgotPasswordWebViewPresenter;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter.ForgotPasswordWebViewPresenter;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.DefaultForgotPasswordBrowserView;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;
import com.ixrerex.registration.modules.forgotpasswordwebview.wireframe.DefaultForgotPasswordWebViewWireframe;
import com.ixrerex.registration.modules.forgotpasswordwebview.wireframe.ForgotPasswordWebViewWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordWebViewModule extends RegThemedModule {

    private RegForgotPasswordWebViewActivity regForgotPasswordWebViewActivity;

    public ForgotPasswordWebViewModule(RegForgotPasswordWebViewActivity regForgotPasswordWebViewActivity) {
        super(regForgotPasswordWebViewActivity);
        // Kept for the wireframe provider below.
        this.regForgotPasswordWebViewActivity = regForgotPasswordWebViewActivity;
    }

    @ForgotPasswordWebViewScope
    @Provides
    public ForgotPasswordWebViewPresenter forgotPasswordWebViewPresenter(ForgotPasswordBrowserView view,
                                                                         ForgotPasswordWebViewWireframe wireframe,
                                                                         RegistrationConfig config) {
        // The presenter reads forgotPasswordWebLink through forgotPasswordConfig, so a config
        // whose forgotPasswordConfig is null throws NullPointerException here.
        return new DefaultForgotPasswordWebViewPresenter(config.forgotPasswordConfig.forgotPasswordWebLink, view, wireframe);
    }

    @ForgotPasswordWebViewScope
    @Provides
    public ForgotPasswordWebViewWireframe forgotPasswordWebViewWireframe() {
        return new DefaultForgotPasswordWebViewWireframe(regForgotPasswordWebViewActivity);
    }

    @ForgotPasswordWebViewScope
    @Provides
    public ForgotPasswordBrowserView forgotPasswordWebViewView(RegistrationConfig config) {
        // The view gets getThemedContext() from the base module and the
        // forgotPasswordExternalUrlMatchers value from the config.
        return new DefaultForgotPasswordBrowserView(getThemedContext(), config.forgotPasswordConfig.forgotPasswordExternalUrlMatchers);
    }
}
