package com.ixrerex.android.fusion.bookingretrieval.model;

import com.ixrerex.android.searchablelist.SearchableContent;

import java.io.Serializable;

/** A US state of the passenger details form's state picker (raw us_states). */
public class USState extends SearchableContent implements Serializable {

    private String stateCode;
    private String name;

    public String getStateCode() {
        return stateCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
