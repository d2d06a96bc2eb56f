/*
 * Contract for turning the verification data, email and username into the body text the reset-sent
 * screen shows.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.core.interactor;

import com.ixrerex.identity.registration.model.Verification;

public interface ForgotPasswordSentInteractor {

    CharSequence formatBody(Verification verification, String email, String username);
}
