/*
 * Serializable airline details: a code, a display name and a logo URL, with Lombok-generated
 * accessors and equality.
 */
package com.ixrerex.flight.fares;

import java.io.Serializable;

import lombok.Data;

@Data
public class Carrier implements Serializable {

	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;

	private String code;
	private String name;
	private String logoURL;

}
