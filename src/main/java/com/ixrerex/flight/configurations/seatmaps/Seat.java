/*
 * Serializable seat in a given column, carrying its characteristics, occupancy status, charges and
 * free-form properties; Lombok generates accessors, equals, hashCode and toString.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.ixrerex.flight.configurations.ancillary.Charge;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Seat implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Character column;

    private Set<SeatCharacteristic> seatCharacteristics;

	/**
	 * Lombok names the getter isSeat for this primitive boolean, which defaults to false.
	 */
	private boolean seat;

	private OccupationStatus status;
    
    private List<Charge> charges;
    
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();	
}
