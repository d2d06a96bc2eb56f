package com.ixrerex.android.fusion.bookingretrieval.model;

import com.ixrerex.android.searchablelist.SearchableContent;

import java.io.Serializable;

/** A loyalty program of the passenger details form's program picker (CMS loyalty_programs). */
public class LoyaltyProgram extends SearchableContent implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
