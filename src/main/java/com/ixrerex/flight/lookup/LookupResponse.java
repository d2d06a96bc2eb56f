/*
 * Serializable result holding a list of destination locations; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.ixrerex.flight.lookup;

import com.ixrerex.flight.location.Location;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LookupResponse implements Serializable {
	
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private List<Location> destinations;
	
}
