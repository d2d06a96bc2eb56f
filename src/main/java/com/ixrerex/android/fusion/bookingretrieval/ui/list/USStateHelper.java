/*
 * Loads US states from a raw configuration resource through ConfigParser and looks up a state's
 * name by its code, parsing the resource again on every call.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list;

import android.content.Context;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.USState;
import com.ixrerex.android.fusion.bookingretrieval.model.USStates;
import com.ixrerex.android.fusion.bookingretrieval.utils.ConfigParser;

import java.util.ArrayList;
import java.util.List;

public class USStateHelper {

    private Context context;

    public USStateHelper(Context context) {
        this.context = context;
    }

    protected List<USState> buildSearchableModels() {
        USStates usStates = ConfigParser.parseConfigurationByType(context, USStates.class, R.raw.us_states);
        // A null parse result gives an empty list instead of null.
        return usStates == null ? new ArrayList<>() : usStates.getUsStates();
    }

    public String getStateNameById(String id) {

        // An empty string is returned for a null or empty id, and also when no state code matches
        // exactly (case-sensitive equals); when codes repeat, the first match wins.
        String result = "";
        if (id != null && !id.isEmpty()) {
            List<USState> states = buildSearchableModels();
            for (USState state : states) {
                if (state.getStateCode().equals(id)) {
                    result = state.getName();
                    break;
                }
            }
        }
        return result;
    }
}
