/*
 * Navigation actions the sign-in presenter can request after a login outcome.
 */
package com.ixrerex.registration.modules.oauth.wireframe;

public interface OAuthLoginWireframe {

    void navigateToHome();

    void finish();

    void finishWithResult(int result);
}
