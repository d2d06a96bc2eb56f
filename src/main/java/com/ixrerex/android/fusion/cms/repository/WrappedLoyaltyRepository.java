/*
 * Declares string getters for the URLs of the loyalty web flow, one per page or redirect target.
 */
package com.ixrerex.android.fusion.cms.repository;

public interface WrappedLoyaltyRepository {

    String getRegistrationUrl();

    String getEditProfileUrl();

    String getOauthTwoLoginUrl();

    String getForgotPasswordUrl();

    String getRedirectOauthTwoUri();
}
