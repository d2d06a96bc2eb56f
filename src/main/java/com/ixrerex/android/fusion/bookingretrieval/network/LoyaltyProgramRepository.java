/*
 * Contract for fetching the list of available loyalty programs.
 */
package com.ixrerex.android.fusion.bookingretrieval.network;

import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyProgram;

import java.util.List;

public interface LoyaltyProgramRepository {

    List<LoyaltyProgram> getLoyaltyProgramList();

}
