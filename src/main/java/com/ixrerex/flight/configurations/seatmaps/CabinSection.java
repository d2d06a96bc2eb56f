/*
 * Serializable cabin section bean; Lombok generates getters, setters, equals, hashCode and
 * toString over its column layouts, rows, row span and free-form properties.
 */
package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CabinSection implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Set<ColumnLayout> columnLayouts;
	private Set<Row> rows;
    private RowSpan rowSpan;
	
	/**
	 * A ConcurrentHashMap, so putting a null key or value throws NullPointerException.
	 */
	private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
