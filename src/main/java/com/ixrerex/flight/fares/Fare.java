/*
 * Serializable fare details: refundability, currency, an amount with its decimal count, a basis
 * code and a provider id; every field may be null.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;

import lombok.Data;

@Data
public class Fare implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private Boolean refundable;
	private String currency;
	private Integer numberOfDecimals;
	private Long amount;
	private String basisCode;
	private String providedId;

}
