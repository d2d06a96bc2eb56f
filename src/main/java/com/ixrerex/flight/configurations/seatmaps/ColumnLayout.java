/*
 * Serializable description of one seat-map column, keyed by a column letter, with two deprecated
 * type fields and free-form properties; Lombok still generates accessors for the deprecated
 * fields.
 */
package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ColumnLayout implements Serializable{
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
	/**
	 * @deprecated
 	 */
    @Deprecated
    private Set<Type> types;

	/**
	 * @deprecated
	 */
	@Deprecated
    private Type type;

    private Character column;
    
    /**
     * A ConcurrentHashMap, so null keys or values are rejected with NullPointerException.
     */
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
