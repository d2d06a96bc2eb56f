/*
 * Groups segment summaries under an item id; both setters reject null, but no-arg construction
 * leaves both fields null.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Segment implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private @NonNull Integer itemId;
	private @NonNull List<SegmentSummary> segments;
}
