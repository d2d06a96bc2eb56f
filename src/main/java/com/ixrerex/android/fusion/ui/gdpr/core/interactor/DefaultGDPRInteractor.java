/*
 * Puts the GDPR client and the analytics manager behind the GDPRInteractor contract. Accept and
 * reject calls go straight to the client. URL and consent-status queries read the client's current
 * policy document model again on every call. The two event methods send analytics. The class holds
 * no state of its own beyond these two collaborators, so call order between its methods does not
 * matter.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.interactor;

import static com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPREvents.EVENT_GDPR_AGREEMENT_NOTICE_ACTION_ACCEPT_PROPERTY_ELEMENT_ID;
import static com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPREvents.EVENT_GDPR_AGREEMENT_NOTICE_SCREEN;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.evrevex.android.gdpr_client.client.GDPRClient;

public class DefaultGDPRInteractor implements GDPRInteractor {

    private final GDPRClient client;
    private AnalyticsManager analyticsManager;

    public DefaultGDPRInteractor(GDPRClient client, AnalyticsManager analyticsManager) {
        this.client = client;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void setAcceptedVersion() {
        client.acceptPrivacyPolicy();
    }

    @Override
    public void setRejectedVersion() {
        client.rejectPrivacyPolicy();
    }

    @Override
    public String getTermsOfUseURL() {
        // The model's terms-of-use value is passed through CoreLocale, which picks the translation
        // for the device language before it is returned as the URL; the privacy-policy getter
        // below works the same way.
        return CoreLocale.getTranslationByDeviceLanguage(client.currentPolicyDocumentModel().getTermsOfUseURL());
    }

    @Override
    public String getPrivacyPolicyURL() {
        return CoreLocale.getTranslationByDeviceLanguage(client.currentPolicyDocumentModel().getPrivacyPolicyURL());
    }

    @Override
    public boolean isLatestVersionAccepted() {
        return client.currentPolicyDocumentModel().isLatestVersionAccepted();
    }

    @Override
    public boolean hasRejectedConsent() {
        // The value "0.0" counts as no rejection recorded. Otherwise the consent counts as
        // rejected only if the rejected version equals the current one. For example, rejected
        // "2.1" with current "2.1" gives true, while rejected "2.0" with current "2.1" gives
        // false.
        return !client.currentPolicyDocumentModel().getLatestRejectedVersion().equals("0.0") &&
                client.currentPolicyDocumentModel().getLatestRejectedVersion().equals(client.currentPolicyDocumentModel().getCurrentVersion());
    }

    @Override
    public void sendGdprVersionAcceptedEvent() {

        // Records an open of the agreement notice screen under the "Fusion" product, not an
        // acceptance. The presenter calls this from onCreate.
        analyticsManager.openScreen(EVENT_GDPR_AGREEMENT_NOTICE_SCREEN, "Fusion");
    }

    @Override
    public void sendGdprAgreementNoticeVersionAcceptedEvent() {

        // Builds a "ScreenClick" event for the accept element on the agreement notice screen and
        // sends it through the manager's raw analytics client.
        analyticsManager.getAnalyticsClient().send(MttEvent.create().event("ScreenClick").property("Product", "Fusion")
                .property("screenName", EVENT_GDPR_AGREEMENT_NOTICE_SCREEN)
                .property("elementId", EVENT_GDPR_AGREEMENT_NOTICE_ACTION_ACCEPT_PROPERTY_ELEMENT_ID).build());
    }
}
