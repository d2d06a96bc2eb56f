/*
 * Decides whether the user must review the privacy documents by combining cached policy state with
 * a remote policy config. While the cache says the downloaded version has not expired, answers
 * come from the cache alone. Otherwise the config file named by the service wrapper is fetched and
 * its current version is written to the cache. The result variant also writes the document URLs.
 * Acceptance is then checked again. Accept and reject only record state in the cache.
 */
package com.evrevex.android.gdpr_client.client;

import com.evrevex.android.gdpr_client.GDPRClientProvider;
import com.evrevex.android.gdpr_client.model.GDPRModel;
import com.evrevex.android.gdpr_client.network.GDPRServiceWrapper;
import com.evrevex.android.gdpr_client.storage.GDPRCacheManager;

import javax.inject.Inject;

import rx.Single;

public class DefaultGDPRClient implements GDPRClient {

    @Inject
    GDPRServiceWrapper serviceWrapper;

    @Inject
    GDPRCacheManager gdprCacheManager;

    private String currentVersion;

    /**
     * Injection must run first: both fields stay null until GDPRClientProvider fills them, and
     * init needs the wrapper's context.
     */
    public DefaultGDPRClient() {
        GDPRClientProvider.get().inject(this);
        gdprCacheManager.init(serviceWrapper.getContext());
    }

    @Override
    public Single<Boolean> shouldRequestPolicyDocumentsReview() {
        if (!gdprCacheManager.isLatestDownloadedVersionExpired()) {
            return Single.just(!gdprCacheManager.isLatestVersionAccepted());
        }
        // The fetched version is stored before isLatestVersionAccepted is read, so the check runs
        // after the cache update. Any fetch or mapping error yields false, meaning no review
        // prompt.
        return serviceWrapper.getService().fetchPrivacyPolicy(serviceWrapper.getFileName())
                .map(privacyPolicyConfig -> {
                    currentVersion = privacyPolicyConfig.getCurrentVersion();
                    gdprCacheManager.updateCurrentVersion(currentVersion);
                    return !gdprCacheManager.isLatestVersionAccepted();
                })
                .onErrorReturn(throwable -> Boolean.FALSE);
    }

    @Override
    public Single<GDPRResult> shouldRequestPolicyDocumentsReviewWithResult() {
        if (!gdprCacheManager.isLatestDownloadedVersionExpired()) {
            return Single.just(new GDPRResult(gdprCacheManager.getLatestGDPRModel(), !gdprCacheManager.isLatestVersionAccepted()));
        }
        // Unlike the boolean variant, errors here are not caught and reach the subscriber.
        return serviceWrapper.getService().fetchPrivacyPolicy(serviceWrapper.getFileName())
                .map(privacyPolicyConfig -> {
                    currentVersion = privacyPolicyConfig.getCurrentVersion();
                    gdprCacheManager.updateCurrentVersion(currentVersion);
                    gdprCacheManager.updatePrivacyPolicyURL(privacyPolicyConfig.getPrivacyPolicyURL());
                    gdprCacheManager.updateTermsOfUseURL(privacyPolicyConfig.getTermsOfUseURL());
                    return new GDPRResult(privacyPolicyConfig, !gdprCacheManager.isLatestVersionAccepted());
                });
    }

    @Override
    public void acceptPrivacyPolicy() {
        gdprCacheManager.updateAcceptedVersion();
    }

    @Override
    public void rejectPrivacyPolicy() {
        gdprCacheManager.updateRejectedVersion();
    }

    @Override
    public GDPRModel currentPolicyDocumentModel() {
        return gdprCacheManager.getLatestGDPRModel();
    }

}
