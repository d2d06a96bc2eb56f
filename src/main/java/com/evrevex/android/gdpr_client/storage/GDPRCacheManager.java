/*
 * Contract for storing GDPR consent state: init binds it to a Context, the update methods record
 * versions and URL maps, and the query methods report acceptance, expiry and a combined GDPRModel.
 */
package com.evrevex.android.gdpr_client.storage;

import android.content.Context;

import com.evrevex.android.gdpr_client.model.GDPRModel;

import java.util.Map;

public interface GDPRCacheManager {
    void init(Context context);

    void updateCurrentVersion(String version);

    void updateAcceptedVersion();

    void updateRejectedVersion();

    boolean isLatestVersionAccepted();

    boolean isLatestDownloadedVersionExpired();

    GDPRModel getLatestGDPRModel();

    void updatePrivacyPolicyURL(Map<String, String> privacyPolicyURL);

    void updateTermsOfUseURL(Map<String, String> termsOfUseURL);
}
