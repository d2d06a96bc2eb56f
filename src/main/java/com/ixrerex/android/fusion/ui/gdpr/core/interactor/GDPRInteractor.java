/*
 * Lists the consent operations the presenter relies on: recording acceptance or rejection, reading
 * policy URLs and consent status, and sending analytics events.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.interactor;

public interface GDPRInteractor {
    void setAcceptedVersion();
    void setRejectedVersion();
    String getTermsOfUseURL();
    String getPrivacyPolicyURL();
    boolean isLatestVersionAccepted();
    boolean hasRejectedConsent();
    void sendGdprVersionAcceptedEvent();

    void sendGdprAgreementNoticeVersionAcceptedEvent();
}
