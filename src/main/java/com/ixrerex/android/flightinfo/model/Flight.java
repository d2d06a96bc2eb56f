package com.ixrerex.android.flightinfo.model;

import java.io.Serializable;
import java.util.List;

/**
 * One flight of a flight info answer, made of one or more legs in flying order.
 */
public class Flight implements Serializable {

    private List<Leg> legs;

    public List<Leg> getLegs() {
        return legs;
    }

    public Leg getFirstLeg() {
        return legs.get(0);
    }

    public Leg getLastLeg() {
        return legs.get(legs.size() - 1);
    }
}
