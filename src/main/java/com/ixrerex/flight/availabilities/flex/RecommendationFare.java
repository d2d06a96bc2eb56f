/*
 * Lists the fare combinations for one item and segment, plus a flag for the overall cheapest
 * recommendation.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class RecommendationFare implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private @NonNull Integer itemId;
	private String segment;
	private @NonNull List<FareCombination> fareCombinations;
	/**
	 * Boxed and unchecked, so null is possible besides true and false.
	 */
	private Boolean overallCheapestRecommendation;
}
