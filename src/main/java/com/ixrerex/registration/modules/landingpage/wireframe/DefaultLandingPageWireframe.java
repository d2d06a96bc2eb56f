/*
 * Turns landing-screen actions into analytics events and activity launches chosen from the
 * registration config, and closes the hosting activity with a result. Each navigation first sends
 * an event whose name depends on whether the click was tagged SMALL, then chooses a web, OAuth or
 * native screen. For login, isWaitingForResult decides between start and startForResult. The
 * registration screens are always started for a result and receive the flag as an argument.
 */
package com.ixrerex.registration.modules.landingpage.wireframe;

import android.app.Activity;

import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity;
import com.ixrerex.registration.modules.validation.RegValidationActivity;

import java.util.List;

public class DefaultLandingPageWireframe implements LandingPageWireframe {

    private Activity activity;
    private RegistrationConfig config;

    public DefaultLandingPageWireframe(Activity activity, RegistrationConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void navigateToLogin(boolean isWaitingForResult, int requestCode, LandingPageView.Type type) {
        if (type == LandingPageView.Type.SMALL) {
            RegistrationAnalytics.send("landingNavigateToLoginSmall");
        } else {
            RegistrationAnalytics.send("landingNavigateToLogin");
        }
        // With the web flow, a null or empty provider list is a configuration error and throws
        // IllegalArgumentException before any screen starts.
        if (config.loginConfig.useWebFlow) {
            List<AuthProvider> authProviders = config.loginConfig.authProviders;
            if (authProviders == null || authProviders.isEmpty()) {
                throw new IllegalArgumentException("if useWebFlow == true, you must provide at least one oauth provider in 'loginConfig.authProviders' list");
            }
            // With exactly one provider, that provider is handed to the OAuth login screen.
            if (config.loginConfig.authProviders.size() == 1) {
                if (isWaitingForResult) {
                    RegOAuthLoginActivity.startForResult(activity, config.loginConfig.authProviders.get(0), requestCode);
                } else {
                    RegOAuthLoginActivity.start(activity, config.loginConfig.authProviders.get(0));
                }
            }
        } else {
            // Without the web flow, the native login screen opens, for a result with the given
            // request code when the caller is waiting.
            if (isWaitingForResult) {
                RegLoginActivity.startForResult(activity, null, true, requestCode);
            } else {
                RegLoginActivity.start(activity);
            }
        }
    }

    @Override
    public void navigateToRegistration(boolean isWaitingForResult, int requestCode, LandingPageView.Type type) {
        if (type == LandingPageView.Type.SMALL) {
            RegistrationAnalytics.send("landingNavigateToRegisterSmall");
        } else {
            RegistrationAnalytics.send("landingNavigateToRegister");
        }
        if (config.signUpConfig.useWebRegistrationFlow) {
            // The flag is passed along rather than used here to choose between start and
            // startForResult.
            RegRegistrationWebViewActivity.startForResult(activity, isWaitingForResult, requestCode);
        } else {
            RegValidationActivity.startForResult(activity, isWaitingForResult, requestCode,
                131072);
        }
    }

    @Override
    public void finishWithResult(int resultCode) {
        // The result is set before finish so that the caller receives resultCode.
        activity.setResult(resultCode);
        activity.finish();
    }
}
