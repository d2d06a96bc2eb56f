/*
 * One fare option: a single outbound origin-destination leg, a list of inbound legs, and its
 * refund policy.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FareItinerary implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private OriginDestination outboundFlight;
	/**
	 * Unlike the outbound leg, this is a list, so it can hold several inbound legs.
	 */
	private List<OriginDestination> inboundFlights;
	private RefundPolicy refundPolicy;

}
