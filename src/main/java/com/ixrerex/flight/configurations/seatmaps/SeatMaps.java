/*
 * Bundles the seat maps for one leg and aircraft type into a serializable BooResponse, with extra
 * string properties.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.ixrerex.flight.BooResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class SeatMaps implements Serializable, BooResponse {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String legId;
    private String aircraftType;
    /**
     * Has no initial value, so it stays null until set.
     */
    private List<SeatMap> seatMaps;
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
