package com.evrevex.android.gdpr_client.client;

import com.evrevex.android.gdpr_client.model.GDPRModel;

/**
 * Wraps together a {@link GDPRModel} instance with a flag indicating whether a policy review
 * should be requested.
 */
public class GDPRResult {

    /**
     * Holds either the freshly fetched config or the cached model. Nothing here rejects null.
     */
    private final GDPRModel gdprModel;
    private final boolean shouldRequestReview;

    public GDPRResult(GDPRModel gdprModel, boolean shouldRequestReview) {
        this.gdprModel = gdprModel;
        this.shouldRequestReview = shouldRequestReview;
    }

    public GDPRModel getGdprModel() {
        return gdprModel;
    }

    public boolean isShouldRequestReview() {
        return shouldRequestReview;
    }
}
