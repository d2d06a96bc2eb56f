/*
 * Supplies the verification web view screen's parts for injection. It holds the activity, passing
 * it up for the themed context and on to the wireframe and interactor. The view is built in that
 * themed context with URL matchers from the registration config. The presenter combines the view,
 * wireframe and interactor with the verification web URL from the same config, and every provider
 * is screen-scoped.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;
import com.ixrerex.registration.modules.verificationwebview.core.interactor.DefaultVerificationWebInteractor;
import com.ixrerex.registration.modules.verificationwebview.core.interactor.VerificationWebInteractor;
import com.ixrerex.registration.modules.verificationwebview.core.presenter.DefaultVerificationWebViewPresenter;
import com.ixrerex.registration.modules.verificationwebview.core.presenter.VerificationWebViewPresenter;
import com.ixrerex.registration.modules.verificationwebview.core.view.DefaultVerificationBrowserView;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;
import com.ixrerex.registration.modules.verificationwebview.wireframe.DefaultVerificationWebViewWireframe;
import com.ixrerex.registration.modules.verificationwebview.wireframe.VerificationWebViewWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationWebViewModule extends RegThemedModule {

    /**
     * Kept so the wireframe and interactor can act on this activity.
     */
    private RegVerificationWebViewActivity verificationWebViewActivity;

    public VerificationWebViewModule(
            RegVerificationWebViewActivity verificationWebViewActivity) {
        super(verificationWebViewActivity);
        this.verificationWebViewActivity = verificationWebViewActivity;
    }

    /**
     * Screen scope means the component creates this presenter once per component.
     */
    @Provides
    @VerificationWebViewScope
    public VerificationWebViewPresenter verificationWebViewPresenter(
            VerificationBrowserView verificationWebViewView,
            VerificationWebViewWireframe verificationWebViewWireframe,
            RegistrationConfig registrationConfig,
            VerificationWebInteractor verificationWebInteractor
    ) {
        // Only the verification web URL is taken from the config; the config object itself is not
        // passed on.
        return new DefaultVerificationWebViewPresenter(registrationConfig.verificationConfig.verificationWebUrl,
                verificationWebViewView, verificationWebViewWireframe, verificationWebInteractor);
    }

    @Provides
    @VerificationWebViewScope
    public VerificationWebViewWireframe verificationWebViewWireframe() {
        // The wireframe and the interactor both receive the same activity held by the module.
        return new DefaultVerificationWebViewWireframe(verificationWebViewActivity);
    }

    @Provides
    @VerificationWebViewScope
    public VerificationWebInteractor verificationWebInteractor() {
        return new DefaultVerificationWebInteractor(verificationWebViewActivity);
    }

    @Provides
    @VerificationWebViewScope
    public VerificationBrowserView verificationWebViewView(RegistrationConfig registrationConfig) {
        // Built in the themed context from RegThemedModule rather than the raw activity; the
        // matcher list comes from the registration config.
        return new DefaultVerificationBrowserView(getThemedContext(),
                registrationConfig.verificationConfig.verificationExternalUrlMatchers);
    }
}
