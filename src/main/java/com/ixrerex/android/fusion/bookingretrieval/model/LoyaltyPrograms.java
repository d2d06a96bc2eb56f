package com.ixrerex.android.fusion.bookingretrieval.model;

import java.util.List;

/** The CMS document loyalty_programs: the programs a passenger can give a number of. */
public class LoyaltyPrograms {

    private List<LoyaltyProgram> loyaltyPrograms;

    public List<LoyaltyProgram> getLoyaltyPrograms() {
        return loyaltyPrograms;
    }

    public void setLoyaltyPrograms(List<LoyaltyProgram> loyaltyPrograms) {
        this.loyaltyPrograms = loyaltyPrograms;
    }
}
