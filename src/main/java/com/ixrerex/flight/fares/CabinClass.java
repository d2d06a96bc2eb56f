/*
 * Serializable holder for a cabin class, given as a free-form type string.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;

import lombok.Data;

@Data
public class CabinClass implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private String type;

}
