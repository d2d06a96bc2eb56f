/*
 * Serializable bean that places one facility in a row: its type, its front, middle or rear
 * position, a cabin section qualifier, a free-text description and properties.
 */
package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RowFacility implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private FacilityType type;
    private RowLocation rowLocation;
	private LocationQualifier locationQualifier;
	private String description;
	
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();

}
