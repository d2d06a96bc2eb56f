/*
 * Exposes the SupportedBanks object stored in the CMS wrapper as the supported-banks repository
 * for the payment module.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.evrevex.android.payment.model.SupportedBanks;
import com.evrevex.android.payment.network.SupportedBanksRepository;

import org.jetbrains.annotations.NotNull;

public class SupportedBanksHelper implements SupportedBanksRepository {
    private final CmsWrapper cms;

    public SupportedBanksHelper(CmsWrapper cms) {
        this.cms = cms;
    }

    @NotNull
    @Override
    public SupportedBanks getSupportedBanks() {
        // Returned as fetched from the wrapper, with no fallback for a missing entry.
        return cms.get(SupportedBanks.class);
    }
}
