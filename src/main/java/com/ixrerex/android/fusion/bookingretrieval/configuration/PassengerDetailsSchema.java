package com.ixrerex.android.fusion.bookingretrieval.configuration;

import java.util.ArrayList;
import java.util.List;

/** The passenger details form of one route type (DOMESTIC, INTERNATIONAL, ...). */
public class PassengerDetailsSchema {

    private String routeType;
    private List<Section> sections = new ArrayList<>();

    public String getRouteType() {
        return routeType;
    }

    public List<Section> getSections() {
        return sections;
    }
}
