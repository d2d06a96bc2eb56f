/*
 * Reads a top-level JSON array of loyalty programs into a list and stores it on a new
 * LoyaltyPrograms holder.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyProgram;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyPrograms;
import com.ixrerex.cmsandroid.parser.Parser;

import java.lang.reflect.Type;
import java.util.List;

public class LoyaltyProgramsParser implements Parser<LoyaltyPrograms> {
    @Override
    public LoyaltyPrograms parse(String serializedData) {
        LoyaltyPrograms loyaltyPrograms = new LoyaltyPrograms();
        // The TypeToken preserves List<LoyaltyProgram>, so each element becomes a LoyaltyProgram
        // rather than a generic map.
        Type loyaltyResultsType = new TypeToken<List<LoyaltyProgram>>() {
        }.getType();
        // Empty input gives a null list, which is stored unchanged.
        List<LoyaltyProgram> loyaltyProgramList = new Gson().fromJson(serializedData, loyaltyResultsType);
        loyaltyPrograms.setLoyaltyPrograms(loyaltyProgramList);
        return loyaltyPrograms;
    }
}
