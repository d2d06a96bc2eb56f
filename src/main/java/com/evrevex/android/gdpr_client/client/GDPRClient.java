package com.evrevex.android.gdpr_client.client;

import com.evrevex.android.gdpr_client.model.GDPRModel;

import rx.Single;

/**
 * Client for reading GDPR policy documents and informing when they are accepted by the user.
 */
public interface GDPRClient {

    /**
     * Tells whether the user should be asked to review the policy documents.
     *
     * @return a {@link Single} with a boolean result, or false in case of an error.
     */
    Single<Boolean> shouldRequestPolicyDocumentsReview();

    /**
     * Same as {@link #shouldRequestPolicyDocumentsReview()} but provides additional information
     * in the result model.
     *
     * @return a {@link Single} with a {@link GDPRResult} result.
     */
    Single<GDPRResult> shouldRequestPolicyDocumentsReviewWithResult();

    /**
     * Stores the current version as accepted by the user.
     */
    void acceptPrivacyPolicy();

    /**
     * Stores the current version in not an accepted state.
     */
    void rejectPrivacyPolicy();

    /**
     * Retrieves the latest stored document model state.
     *
     * @return a {@link GDPRModel} instance.
     */
    GDPRModel currentPolicyDocumentModel();

}
