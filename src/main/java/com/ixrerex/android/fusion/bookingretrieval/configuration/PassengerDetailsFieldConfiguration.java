package com.ixrerex.android.fusion.bookingretrieval.configuration;

import java.util.ArrayList;
import java.util.List;

/** The app's own settings of the passenger details sections and fields, merged into the schema. */
public class PassengerDetailsFieldConfiguration {

    private List<Section> sections = new ArrayList<>();

    public List<Section> getSections() {
        return sections;
    }
}
