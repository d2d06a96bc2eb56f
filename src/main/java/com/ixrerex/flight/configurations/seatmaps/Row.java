package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One row of a cabin section. Rows the app adds itself (exit markers, facility rows) have no seats.
 */
@Data
@NoArgsConstructor
public class Row implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private int number;
    private List<Seat> seats;
    private Set<RowCharacteristic> rowCharacteristics;
    private Set<RowFacility> facilities;
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
