/*
 * Supplies the web view screen's objects, all built around the one activity passed to the
 * constructor. The view gets the inherited themed context and the sign-up config's external URL
 * matchers. The wireframe and interactor get the activity. The presenter gets the sign-up web URL
 * plus the other four objects. Every method carries the screen scope, so the component keeps one
 * instance of each.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity;
import com.ixrerex.registration.modules.registrationwebview.core.interactor.DefaultRegistrationWebInteractor;
import com.ixrerex.registration.modules.registrationwebview.core.interactor.RegistrationWebInteractor;
import com.ixrerex.registration.modules.registrationwebview.core.presenter.DefaultRegistrationWebViewPresenter;
import com.ixrerex.registration.modules.registrationwebview.core.presenter.RegistrationWebViewPresenter;
import com.ixrerex.registration.modules.registrationwebview.core.view.DefaultRegistrationBrowserView;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;
import com.ixrerex.registration.modules.registrationwebview.wireframe.DefaultRegistrationWebViewWireframe;
import com.ixrerex.registration.modules.registrationwebview.wireframe.RegistrationWebViewWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class RegistrationWebViewModule extends RegThemedModule {

    /**
     * The wireframe and interactor methods read this field to pass the activity to their
     * constructors.
     */
    private RegRegistrationWebViewActivity registrationWebViewActivity;

    public RegistrationWebViewModule(RegRegistrationWebViewActivity registrationWebViewActivity) {
        super(registrationWebViewActivity);
        this.registrationWebViewActivity = registrationWebViewActivity;
    }

    @Provides
    @RegistrationWebViewScope
    public RegistrationWebViewPresenter registrationWebViewPresenter(
            RegistrationBrowserView view,
            RegistrationWebViewWireframe wireframe,
            RegistrationConfig config,
            RegistrationWebInteractor interactor,
            UserRegistrationStateStorage userRegistrationStateStorage) {
        // This reads config.signUpConfig directly, so a config whose signUpConfig is null throws
        // NullPointerException here.
        return new DefaultRegistrationWebViewPresenter(
                config.signUpConfig.identityRegistrationWebUrl,
                view,
                wireframe,
                interactor,
                userRegistrationStateStorage);
    }

    @Provides
    @RegistrationWebViewScope
    public RegistrationWebViewWireframe registrationWebViewWireframe() {
        return new DefaultRegistrationWebViewWireframe(registrationWebViewActivity);
    }

    @Provides
    @RegistrationWebViewScope
    public RegistrationWebInteractor registrationWebInteractor() {
        return new DefaultRegistrationWebInteractor(registrationWebViewActivity);
    }

    @Provides
    @RegistrationWebViewScope
    public RegistrationBrowserView registrationWebViewView(RegistrationConfig config) {
        // getThemedContext is inherited from RegThemedModule, which received this same activity in
        // the constructor.
        return new DefaultRegistrationBrowserView(getThemedContext(), config.signUpConfig.registrationExternalUrlMatchers);
    }
}
