/*
 * Serializable pair of an adapter URL and its status text, with accessors and equality generated
 * by Lombok @Data.
 */
package com.ixrerex.flight.status;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdapterStatus implements Serializable {
	
	private static final long serialVersionUID =
			com.ixrerex.flight.Version.SERIAL_VERSION;
	
	private String adapterURL;
	private String adapterStatus;
	
}
