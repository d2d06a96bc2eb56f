/*
 * Serves the loyalty program list from the CMS by fetching the LoyaltyPrograms content object
 * through the wrapped CmsWrapper and returning its list.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyProgram;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyPrograms;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.fusion.cms.CmsWrapper;

import java.util.List;

public class LoyaltyProgramHelper implements LoyaltyProgramRepository {
    private final CmsWrapper cms;

    public LoyaltyProgramHelper(CmsWrapper cms) {
        this.cms = cms;
    }

    public CmsWrapper getCms() {
        return cms;
    }

    @Override
    public List<LoyaltyProgram> getLoyaltyProgramList() {
        // The wrapper is queried on each call; this helper caches nothing.
        return cms.get(LoyaltyPrograms.class).getLoyaltyPrograms();
    }
}
