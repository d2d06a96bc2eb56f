/*
 * Holds one upsell fare: a numeric index and its per-passenger fares, whose setters both reject
 * null.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class UpsellFare implements Serializable {
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private @NonNull Integer index;
	private @NonNull List<PassengerFare> passengerFares;
}
