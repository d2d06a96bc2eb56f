/*
 * Summary of one segment: an id, a duration in minutes and its legs, with every field nullable.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SegmentSummary implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private String id;
	private Integer durationMinutes;
	private List<LegSummary> legs;
}
