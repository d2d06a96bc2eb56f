/*
 * Gson model for a JSON object whose "states" array is mapped onto the usStates list.
 */
package com.ixrerex.android.fusion.bookingretrieval.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class USStates {

    /**
     * Gson leaves this field null when the "states" key is absent.
     */
    @SerializedName("states")
    List<USState> usStates;

    public List<USState> getUsStates() {
        return usStates;
    }

    public void setUsStates(List<USState> usStates) {
        this.usStates = usStates;
    }
}
