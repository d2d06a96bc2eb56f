/*
 * Holds one recommendation item: its id, a segment label, and lists of distinct fares and
 * recommendation fares.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Recommendation implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private @NonNull Integer itemId;
	private String segment;
	private @NonNull List<DistinctFare> distinctFares;
	private @NonNull List<RecommendationFare> recommendationFares;
}
