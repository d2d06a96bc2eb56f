/*
 * Serializable baggage allowance with a bag count and a weight; both are Integer wrappers, so
 * either may be null.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaggageInformation implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private Integer numberOfBags;
	private Integer weightOfBaggage;

}
