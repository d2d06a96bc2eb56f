/*
 * Navigation contract for the landing screen: opening login or registration, optionally for a
 * result under a request code, and finishing with a result code.
 */
package com.ixrerex.registration.modules.landingpage.wireframe;

import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;

public interface LandingPageWireframe {
    void navigateToLogin(boolean isWaitingForResult, int requestCode, LandingPageView.Type type);

    void finishWithResult(int resultCode);

    void navigateToRegistration(boolean isWaitingForResult, int requestCode, LandingPageView.Type type);
}
