/*
 * Holds a LoyaltyProgramRepository passed in by the caller and returns that same object whenever
 * the graph needs one, so the caller decides which repository the loyalty program list uses.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckInLoyaltyProgramsModule {

    LoyaltyProgramRepository loyaltyProgramRepository;

    public CheckInLoyaltyProgramsModule(LoyaltyProgramRepository loyaltyProgramRepository) {
        this.loyaltyProgramRepository = loyaltyProgramRepository;
    }

    @Provides
    LoyaltyProgramRepository provideLoyaltyProgramRepository() {
        return loyaltyProgramRepository;
    }
}
